/*
 * Drives bookmarks end to end: saves them from reader screens, then checks the bookmarks tab's
 * table, opening a bookmark in the reader and the delete confirmation. The table's first row is a
 * header, so bookmark rows start at index 1 and appear in save order, oldest first. The second
 * test checks that a result coming back from the reader rebuilds the table.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BookmarksTest extends AppTest {
    /**
     * Opens a reader at the given PDF page and saves a bookmark there, which stores the printed
     * page, pdfPage plus 8.
     */
    private static void addBookmark(int pdfPage, String description) throws Exception {
        ShowBookActivity reader = openReader(pdfPage);
        shadowOf(reader).clickMenuItem(R.id.add_bookmark);
        AlertDialog dialog = latestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(description);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    private static int storedBookmarks() {
        // Counts rows directly in the table, whatever the screen shows.
        try (Cursor cursor = AppDatabase.instance.query("SELECT id FROM book_mark", null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void addListOpenAndDelete() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Switches to the second tab, which holds the bookmarks table.
        main.viewPager.setCurrentItem(1, false);
        idle();
        TableLayout table = main.findViewById(R.id.BookmarksTable);
        // An empty database leaves only the header row.
        assertEquals(1, table.getChildCount());

        addBookmark(12, "first");
        // More than a second apart so the two stored times differ, since they are kept to the
        // second.
        Thread.sleep(1100);
        addBookmark(40, "second");
        // The new rows appear only after the main screen is paused and resumed.
        controller.pause().resume();
        idle();
        assertEquals(3, table.getChildCount());
        // PDF page 12 plus 8.
        assertEquals("20", cell(table, 1, 0));
        assertEquals("first", cell(table, 1, 1));
        assertEquals("48", cell(table, 2, 0));

        table.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        ShowBookActivity reader = Robolectric.buildActivity(ShowBookActivity.class, intent).setup().get();
        waitForBook(reader);
        // The reader comes back to PDF page 12, the page this bookmark was saved from.
        assertEquals(12, reader.getPdfView().getCurrentPage());

        ((TableRow) table.getChildAt(2)).getChildAt(2).performClick();
        assertEquals("Do you want to delete this Bookmark at Page 48 ?",
            ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        // Cancelling keeps both the row and the stored bookmark.
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, table.getChildCount());
        assertEquals(2, storedBookmarks());

        ((TableRow) table.getChildAt(2)).getChildAt(2).performClick();
        // Confirming removes both the row and the stored record; the first bookmark is the row
        // left.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, table.getChildCount());
        assertEquals(1, storedBookmarks());
        assertEquals("20", cell(table, 1, 0));
    }

    @Test
    public void readerResultRebuildsTheTable() throws Exception {
        // Saved before the main screen starts, so its table shows this one bookmark.
        addBookmark(30, "one");
        MainActivity main = startMain();
        main.viewPager.setCurrentItem(1, false);
        idle();
        TableLayout table = main.findViewById(R.id.BookmarksTable);
        table.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Saved while the main screen stays as it is, so its table does not change yet.
        addBookmark(40, "two");
        assertEquals(2, table.getChildCount());

        // Even a cancelled result rebuilds the table, which then shows both bookmarks.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(3, table.getChildCount());
    }
}
