/*
 * Gives subclasses helpers to start the main screen or the reader, run the main looper, reach the
 * latest dialog and search view trees. Helpers that touch the database leave AppDatabase.instance
 * set; closeDatabase closes and clears it after every test, so the next test opens the database
 * afresh.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the app's tests share: the main looper, the reader's loading and the shared database,
 * which each test closes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            // Closing the open helper releases the database, and nulling the field makes the next
            // bookDao call build a new instance.
            AppDatabase.instance.getOpenHelper().close();
            AppDatabase.instance = null;
        }
    }

    static void idle() {
        // Runs everything queued on the main looper, such as posted callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static ShowBookActivity openReader(int pageNumber) throws InterruptedException {
        Intent intent = new Intent().putExtra("PageNumber", pageNumber);
        ShowBookActivity reader = Robolectric.buildActivity(ShowBookActivity.class, intent).setup().get();
        waitForBook(reader);
        return reader;
    }

    /** The book loads on a background thread, then finishes on the main looper. */
    static void waitForBook(ShowBookActivity reader) throws InterruptedException {
        // Stops once pages exist, or after 1000 rounds of 10 ms, about ten seconds; a timeout
        // raises no error, so the caller's assertions have to catch it.
        for (int i = 0; i < 1000 && reader.getPdfView().getPageCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The dialog runs the button's listener through its handler. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: the view itself is checked before its children, and the first match wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        // Null when the tree holds no view of that type.
        return null;
    }
}
