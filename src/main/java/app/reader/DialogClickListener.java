/*
 * Carries out the positive choice of two dialogs. In mode 0, target is the BookmarksFragment and
 * view is the tapped delete icon; the bookmark at the icon's id is deleted through the DAO's
 * deletion adapter and the table is rebuilt. In any other mode, target is the EditText holding the
 * page number and view is the ShowBookActivity, whose PDF view reloads the book at the typed page.
 */
package app.reader;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import reader.BookDao;

import site.business.chishti_innovatives.qasasulanbiya.ShowBookActivity;

/**
 * Dialog handler that deletes a bookmark (mode 0) or jumps to the entered page (any other mode).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final KeyEvent.Callback view;

    public DialogClickListener(Object target, KeyEvent.Callback view, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Object target = this.target;
        KeyEvent.Callback view = this.view;
        switch (mode) {
            case 0: {
                BookmarksFragment fragment = (BookmarksFragment) target;
                BookDao database = fragment.database;
                // populateTable set the icon's id to its row index, so this finds the bookmark
                // shown in the tapped row, provided dataSet has not been replaced since.
                BookMark bookMark = fragment.getDataSet().get(((View) view).getId());
                RoomDatabase bookmarkDb = database.db;
                bookmarkDb.assertNotSuspendingTransaction();
                // If binding or executing throws, endTransaction runs without
                // setTransactionSuccessful and the delete is rolled back.
                bookmarkDb.beginTransaction();
                try {
                    BookmarkDeletionAdapter adapter = database.deletionAdapter;
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, bookMark);
                        statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    bookmarkDb.setTransactionSuccessful();
                } finally {
                    bookmarkDb.endTransaction();
                }
                // Rebuilding reloads dataSet, so the remaining rows get fresh ids that match their
                // new positions.
                fragment.populateTable();
                return;
            }
            default: {
                ShowBookActivity activity = (ShowBookActivity) view;
                // Empty or non-numeric input leaves the reader where it is.
                int pageNumber;
                try {
                    pageNumber = Integer.parseInt(((EditText) target).getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                PDFView pdfView = activity.getPdfView();
                PDFView.Configurator configurator = pdfView.fromAsset(ShowBookActivity.BOOK);
                // The typed page is shifted down by 8, the same offset that bookmark rows apply;
                // typing 20 opens default page 12.
                configurator.defaultPage(pageNumber - 8);
                PdfErrorHandler errorHandler = new PdfErrorHandler(activity, 1);
                configurator.onPageError((page, error) -> errorHandler.showPageError(page));
                configurator.load();
                return;
            }
        }
    }
}
