/*
 * Shows the book asset in a PDF view, choosing the start page from the intent, and lets the user
 * jump to a page or save a bookmark from the options menu. The start-page lookup and the bookmark
 * save both go through bookDao, which builds the shared database under the class lock the first
 * time it is needed. The start page is resolved before the view is configured, because defaultPage
 * is fixed when load is called.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.github.barteksc.pdfviewer.PDFView;

import app.reader.BookMark;
import app.reader.DialogClickListener;
import app.reader.PdfErrorHandler;
import reader.BookDao;
import runtime.ClassReferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The reader. It opens the book at the PDF page given as "PageNumber"; -10 asks for the newest
 * bookmark. Printed pages are PDF pages plus 8.
 */
public final class ShowBookActivity extends AppCompatActivity {
    /**
     * A negative value, so it cannot match a real page index.
     */
    public static final int MARKED_PAGES = -10;
    /** The book, kept as an asset. */
    public static final String BOOK = "book.pdf";
    /**
     * Set in onCreate and read by the options menu and by getPdfView.
     */
    public PDFView pdfView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_book);
        pdfView = findViewById(R.id.pdfView);
        // When the extra is missing, the book opens at index 0, the first PDF page.
        int page = getIntent().getIntExtra("PageNumber", 0);
        if (page == MARKED_PAGES) {
            // The newest bookmark's page, or the first page when there is none.
            String newestPage = bookDao().newestPage();
            // Stored pages are printed numbers, so 8 is taken off: a bookmark saved as "20"
            // reopens at PDF page 12. parseInt throws if the stored text is not a number.
            page = newestPage == null ? 0 : Integer.parseInt(newestPage) - 8;
        }
        // The page-error lambda below passes only the failing page index on to this handler; the
        // error object itself is dropped.
        PdfErrorHandler errorHandler = new PdfErrorHandler(this, 0);
        pdfView.fromAsset(BOOK)
            .defaultPage(page)
            .onPageError((errorPage, error) -> errorHandler.showPageError(errorPage))
            .load();
    }

    public final PDFView getPdfView() {
        return pdfView;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_show_book, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // One EditText serves whichever dialog opens, and it is created even for items that open
        // none.
        EditText editText = new EditText(this);
        switch (item.getItemId()) {
            case R.id.go_to_page:
                // Limits the field's keyboard and input to numbers.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                new AlertDialog.Builder(this)
                    .setTitle("Go to page")
                    .setView(editText)
                    .setPositiveButton("Go", new DialogClickListener(editText, this, 1))
                    .setNegativeButton("Cancel", null)
                    .show();
                return true;

            case R.id.add_bookmark:
                // The bookmark keeps the printed page of the page shown.
                String page = String.valueOf(pdfView.getCurrentPage() + 8);
                // The Save lambda reads the typed text and the current time only when pressed, not
                // when the dialog opens.
                new AlertDialog.Builder(this)
                    .setTitle("Bookmark page " + page)
                    .setView(editText)
                    .setPositiveButton("Save", (dialog, which) -> bookDao().insert(new BookMark(0, page,
                        editText.getText().toString(),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()))))
                    .setNegativeButton("Cancel", null)
                    .show();
                return true;

            default:
                // Any other item, Up included, goes to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The bookmarks database, opened here when the bookmarks tab has not opened it yet.
     */
    private BookDao bookDao() {
        // Locking on the class object serialises creation with other code that locks the same
        // class, so only one instance gets built.
        synchronized (ClassReferences.of(AppDatabase.class)) {
            if (AppDatabase.instance == null) {
                // allowMainThreadQueries is needed because newestPage runs in onCreate and insert
                // runs in a click listener, both on the UI thread.
                AppDatabase.instance = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "bookmarks.db")
                    .allowMainThreadQueries()
                    .build();
            }
        }
        return AppDatabase.instance.bookDao();
    }
}
