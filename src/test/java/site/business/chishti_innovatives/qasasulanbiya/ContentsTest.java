/*
 * Checks the contents table on the main screen and the confirm dialog each chapter row opens: the
 * positive button starts the reader at the chapter's PDF page, and the negative one starts
 * nothing. Row 2 shows printed page 17, and the reader opens it at PDF index 9, which is 17 minus
 * 8; the last row's 573 likewise gives 565.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class ContentsTest extends AppTest {
    private static Intent answer(MainActivity main, TableRow row, int button) {
        row.performClick();
        // The framework AlertDialog is used here, so the shadow's latest alert dialog is read.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("پڑھنے کے لیے کلک کریں", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        idle();
        // Null when the button started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void yesOpensTheReaderAtTheChaptersPdfPage() throws Exception {
        MainActivity main = startMain();
        TableLayout toc = main.findViewById(R.id.my_toc);
        // Index 89 is the last row.
        assertEquals(90, toc.getChildCount());
        TableRow chapter2 = (TableRow) toc.getChildAt(2);
        assertEquals("17", ((TextView) chapter2.getChildAt(0)).getText().toString());
        assertEquals("2", ((TextView) chapter2.getChildAt(2)).getText().toString());

        Intent intent = answer(main, chapter2, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ShowBookActivity.class.getName(), intent.getComponent().getClassName());
        ShowBookActivity reader = Robolectric.buildActivity(ShowBookActivity.class, intent).setup().get();
        waitForBook(reader);
        // The whole book has 580 pages.
        assertEquals(580, reader.getPdfView().getPageCount());
        assertEquals(9, reader.getPdfView().getCurrentPage());

        TableRow last = (TableRow) toc.getChildAt(89);
        assertEquals("573", ((TextView) last.getChildAt(0)).getText().toString());
        assertEquals(565, answer(main, last, DialogInterface.BUTTON_POSITIVE).getIntExtra("PageNumber", 0));
    }

    @Test
    public void noOpensNothing() {
        MainActivity main = startMain();
        TableLayout toc = main.findViewById(R.id.my_toc);
        assertNull(answer(main, (TableRow) toc.getChildAt(1), DialogInterface.BUTTON_NEGATIVE));
    }
}
