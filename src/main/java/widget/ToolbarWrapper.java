/*
 * Pairs the decor toolbar with its action bar, keeping the navigation icon and display options as
 * they were at construction. setDisplayOptions writes both the kept copy and the action bar, so
 * the two stay in step; changes made to the action bar elsewhere are not seen here.
 */
package widget;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * The decor toolbar with the action bar's display options, read when the wrapper is made.
 */
public final class ToolbarWrapper {
    public final Toolbar toolbar;
    public final ActionBar actionBar;
    public final Drawable defaultNavIcon;
    public int displayOptions;
    public Drawable navIcon;

    public ToolbarWrapper(Toolbar toolbar, ActionBar actionBar) {
        this.toolbar = toolbar;
        this.actionBar = actionBar;
        // Captured once, so the original icon is still known after it is replaced.
        this.defaultNavIcon = toolbar.getNavigationIcon();
        this.displayOptions = actionBar.getDisplayOptions();
    }

    public void setDisplayOptions(int options) {
        displayOptions = options;
        actionBar.setDisplayOptions(options);
    }
}
