package ui;

import android.app.Activity;

import androidx.appcompat.R;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.Toolbar;

import widget.ToolbarWrapper;

/**
 * The parts of an activity's decor action bar: its toolbar and the container that draws its
 * background.
 */
public final class DecorActionBar {
    public final ToolbarWrapper decorToolbar;
    public final ActionBarContainer containerView;
    public boolean homeAsUpSet;

    public DecorActionBar(Activity activity, ActionBar actionBar) {
        this.decorToolbar = new ToolbarWrapper((Toolbar) activity.findViewById(R.id.action_bar), actionBar);
        this.containerView = activity.findViewById(R.id.action_bar_container);
    }
}
