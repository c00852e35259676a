/*
 * Checks MainActivity's title and tabs, its action bar, its two menu entries and the dialog that
 * guards closing. Each test starts a fresh activity through the inherited startMain helper, acts
 * on it through Robolectric shadows, and reads the result from views, the queue of started intents
 * or the latest dialog. closeDialog checks that the close dialog is showing with its expected
 * message before a test presses one of its buttons.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends AppTest {
    @Test
    public void startsWithBothTabs() {
        MainActivity main = startMain();
        assertEquals("قصص الا نبیاء", main.getTitle().toString());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("فہرست", tabs.getTabAt(0).getText().toString());
        assertEquals("نشانیاں", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void actionBarShowsUpIconOnItsColour() {
        MainActivity main = startMain();
        int options = main.getSupportActionBar().getDisplayOptions();
        // DISPLAY_SHOW_HOME is 2 and DISPLAY_HOME_AS_UP is 4, so the mask 6 keeps only those two
        // bits. The expected value 6 needs both of them set, whatever the title or logo flags are.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME, options & 6);
        Toolbar toolbar = main.findViewById(androidx.appcompat.R.id.action_bar);
        assertEquals(R.drawable.ic_up, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        // The container's background is in a private field, so it is read by reflection. If it is
        // not a plain ColorDrawable, this assignment fails with a ClassCastException.
        ColorDrawable bar = ReflectionHelpers.getField(main.findViewById(androidx.appcompat.R.id.action_bar_container), "mBackground");
        assertEquals(main.getColor(R.color.action_bar_background), bar.getColor());
    }

    @Test
    public void menuItemsStartTheirScreens() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.about_app);
        // getNextStartedActivity takes the intent off the queue, so the next call sees only the
        // one started by the second click.
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.marked_pages);
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowBookActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(-10, reader.getIntExtra("PageNumber", 0));
    }

    private static AlertDialog closeDialog() {
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to close this app ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity main = startMain();
        main.onBackPressed();
        press(closeDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        assertFalse(latestDialog().isShowing());

        // Each back press opens a new dialog, so its message is checked again before the neutral
        // button is pressed.
        main.onBackPressed();
        press(closeDialog(), DialogInterface.BUTTON_NEUTRAL);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The neutral button opens the store page for this app's own package instead of closing
        // the app.
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());

        main.onBackPressed();
        press(closeDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void upAsksBeforeClosing() {
        MainActivity main = startMain();
        // The Up button goes through the same close dialog as the back button.
        shadowOf(main).clickMenuItem(android.R.id.home);
        press(closeDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }
}
