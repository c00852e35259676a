/*
 * Checks ShowBookActivity's go-to-page dialog, its opening at the newest bookmark and its toast on
 * a page error. Each test opens a reader through the inherited openReader helper and reads the
 * result back through the PDF view's current page or the latest toast.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;

import app.reader.BookMark;

import com.github.barteksc.pdfviewer.listener.Callbacks;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ReaderTest extends AppTest {
    @Test
    public void goToPageOpensThePrintedPage() throws Exception {
        ShowBookActivity reader = openReader(0);
        shadowOf(reader).clickMenuItem(R.id.go_to_page);
        // An empty field leaves the reader where it is.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, reader.getPdfView().getCurrentPage());

        shadowOf(reader).clickMenuItem(R.id.go_to_page);
        AlertDialog dialog = latestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("20");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        waitForBook(reader);
        // Printed page 20 is the viewer's zero-based index 12, so the dialog does not jump to the
        // typed number as it stands.
        assertEquals(12, reader.getPdfView().getCurrentPage());
    }

    @Test
    public void markedPagesOpensTheNewestBookmark() throws Exception {
        // Replaces the shared AppDatabase.instance with a Room database that allows main-thread
        // queries, so the inserts below run on the test thread.
        AppDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "bookmarks.db")
            .allowMainThreadQueries().build();
        // The newer one is stored first: the date decides, not the order of storing.
        AppDatabase.instance.bookDao().insert(new BookMark(0, "48", "newer", "2026-01-02 10:00:00"));
        AppDatabase.instance.bookDao().insert(new BookMark(0, "20", "older", "2026-01-01 10:00:00"));
        // The newer bookmark's page 48 opens at index 40, the same shift of 8 as from 20 to 12 in
        // the go-to-page test.
        assertEquals(40, openReader(ShowBookActivity.MARKED_PAGES).getPdfView().getCurrentPage());
    }

    @Test
    public void markedPagesWithoutBookmarksOpensTheFirstPage() throws Exception {
        assertEquals(0, openReader(ShowBookActivity.MARKED_PAGES).getPdfView().getCurrentPage());
    }

    @Test
    public void pageErrorShowsTheFailingPage() throws Exception {
        ShowBookActivity reader = openReader(0);
        // The PDF view's private callbacks are read by reflection, so a page error can be fired
        // without a failing render.
        Callbacks callbacks = ReflectionHelpers.getField(reader.getPdfView(), "callbacks");
        callbacks.callOnPageError(7, new RuntimeException("cannot render"));
        // The toast shows the page number passed in, 7, unchanged.
        assertEquals("Error at page: 7", ShadowToast.getTextOfLatestToast());
    }
}
