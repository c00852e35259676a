/*
 * Checks the about screen's three buttons and its Up action by clicking them in a Robolectric
 * activity and reading the intents the activity starts. The buttons are found by position under
 * the content view's first child, so their order in the layout matters.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutActivityTest extends AppTest {
    @Test
    public void buttonsOpenTheStoreAndShare() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("About", about.getTitle().toString());
        ViewGroup buttons = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        String store = "https://play.google.com/store/apps/details?id=" + about.getPackageName();

        buttons.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the queue, so each click is checked before
        // the next one.
        Intent more = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        buttons.getChildAt(1).performClick();
        assertEquals("market://details?id=" + about.getPackageName(), shadowOf(about).getNextStartedActivity().getDataString());

        buttons.getChildAt(2).performClick();
        Intent share = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text has to end with the store listing link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
    }

    @Test
    public void upClosesTheScreen() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        // Up arrives as the home menu item.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
