/*
 * Builds the bookmarks screen. onCreateView inflates the layout, opens or reuses the shared Room
 * database, keeps its bookmark DAO and a result launcher, and then calls populateTable, which
 * onResume and the delete dialog also call. populateTable clears the table, adds a styled header
 * row and reads every bookmark, ordered by date, into dataSet. It then adds one striped row per
 * bookmark holding the page text, the description and a delete icon. Each row and icon gets its
 * list index as its view id, and the click listeners use that id to look the bookmark up in
 * dataSet, so dataSet and the table must always be rebuilt together.
 */
package app.reader;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import reader.BookDao;
import results.ResultCallback;
import runtime.ClassReferences;
import runtime.Holder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import site.business.chishti_innovatives.qasasulanbiya.AppDatabase;
import site.business.chishti_innovatives.qasasulanbiya.R;

/**
 * Shows the bookmarks database as a table. The table is rebuilt when the view is created, when
 * onResume runs, and after each delete.
 */
public final class BookmarksFragment extends Fragment {

    /**
     * Static, so RowClickListener can read it without a fragment reference. Each onCreateView
     * replaces it with a launcher registered by that fragment, whose results go to a
     * ResultCallback in mode 1.
     */
    public static ActivityResultLauncher<Intent> resultLauncherForBookmarkClick;
    /**
     * DAO from the shared AppDatabase, set in onCreateView. populateTable and DialogClickListener
     * use its db field and deletion adapter directly, so it must be set before either of them
     * runs.
     */
    public BookDao database;
    public View rootView;
    /**
     * Bookmarks in table order, replaced by each populateTable call; position k in this list is
     * the view id of the k-th data row and of its delete icon.
     */
    public List<BookMark> dataSet;

    /**
     * Needs rootView and database from onCreateView, and runs the query on the calling thread,
     * which the builder's allowMainThreadQueries permits.
     */
    public final void populateTable() {
        TableLayout tableLayout = getRootView().findViewById(R.id.BookmarksTable);
        // Clearing first stops repeated calls from onResume and after each delete from stacking
        // extra copies of the header and rows.
        tableLayout.removeAllViews();

        TableRow tableRow;
        tableRow = new TableRow(getRootView().getContext());

        final TextView tvHeaderDescription = new TextView(getRootView().getContext());
        final TextView tvHeaderDate = new TextView(getRootView().getContext());
        final TextView tvHeaderPageNo = new TextView(getRootView().getContext());
        tvHeaderDescription
            .setGravity(Gravity.CENTER);
        tvHeaderDate.setGravity(Gravity.CENTER);
        tvHeaderPageNo.setGravity(Gravity.CENTER);
        tvHeaderDescription.setTextColor(
            ContextCompat.getColor(
                getRootView().getContext(),
                R.color.header_text
            )
        );
        tvHeaderDate.setTextColor(
            ContextCompat.getColor(
                getRootView().getContext(),
                R.color.header_text
            )
        );
        tvHeaderPageNo.setTextColor(
            ContextCompat.getColor(
                getRootView().getContext(),
                R.color.header_text
            )
        );

        tvHeaderDescription.setBackgroundColor(
            ContextCompat.getColor(
                getRootView().getContext(),
                R.color.primaryColor
            )
        );
        tvHeaderDate.setBackgroundColor(
            ContextCompat.getColor(
                getRootView().getContext(),
                R.color.primaryColor
            )
        );
        tvHeaderPageNo.setBackgroundColor(
            ContextCompat.getColor(
                getRootView().getContext(),
                R.color.primaryColor
            )
        );

        // One typeface is loaded and reused for the bold header cells and for every data cell.
        Typeface tf = ResourcesCompat.getFont(
            getRootView().getContext(),
            R.font.nastaliq
        );
        tvHeaderDescription.setTypeface(tf, Typeface.BOLD);
        tvHeaderDate.setTypeface(tf, Typeface.BOLD);
        tvHeaderPageNo.setTypeface(tf, Typeface.BOLD);

        tvHeaderDescription.setTextSize(24f);
        tvHeaderDate.setTextSize(24f);
        tvHeaderPageNo.setTextSize(24f);

        // The page-number cell is padded 10 px on its left, the description cell 10 px on its
        // right and the date cell on both sides, so with the add order below each neighbouring
        // pair of cells sits 10 px apart.
        tvHeaderDescription
        .setPadding(0, 0, 10, 0);
        tvHeaderDate.setPadding(10, 0, 10, 0);
        tvHeaderPageNo.setPadding(10, 0, 0, 0);

        tvHeaderDescription.setText("\u062e\u062a\u0645 \u06a9\u0631\u06cc\u06ba");
        tvHeaderDate.setText("\u0645\u0636\u0645\u0648\u0646");
        tvHeaderPageNo.setText("\u0635\u0641\u062d\u06c1 \u0646\u0645\u0628\u0631");

        // The add order sets the columns from left to right: the page-number cell first and the
        // description cell last.
        tableRow.addView(tvHeaderPageNo);
        tableRow.addView(tvHeaderDate);
        tableRow.addView(tvHeaderDescription);

        // The header is the table's first child, so data row k ends up as child k + 1.
        tableLayout.addView(tableRow);

        // Get Dataset from db ordered by date
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from book_mark ORDER BY [date] ASC", 0);
        // The query acquired above takes no bind arguments (the 0) and runs through the DAO's
        // RoomDatabase rather than through a DAO method.
        RoomDatabase bookmarkDb = database.db;
        bookmarkDb.assertNotSuspendingTransaction();
        Cursor cursor = bookmarkDb.query(query, null);
        ArrayList<BookMark> list;
        // The finally block closes the cursor and releases the pooled query even when
        // getColumnIndexOrThrow throws for a missing column.
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // id is read as a plain int, while an SQL NULL in any of the text columns becomes
                // a null field instead of an exception.
                String page = cursor.isNull(pageIndex) ? null : cursor.getString(pageIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                list.add(new BookMark(id, page, description, date));
            }
        } finally {
            cursor.close();
            query.release();
        }
        // dataSet changes only after the whole read succeeds; if the read throws, the old list
        // stays but the table already shows only the header.
        dataSet = list;


        // The loop index x later becomes the id of both the row and its icon; for example, the
        // third bookmark gets x = 2 and is found again as getDataSet().get(2).
        for (int x = 0; x < getDataSet().size(); x++) {
            // The views go into Holder objects so RowClickListener can compare the clicked view
            // with the view it was created for; the casts below recover the view types.
            Holder iv_del = new Holder();
            iv_del.value = new ImageView(getRootView().getContext());
            final TextView tvDescription =
                new TextView(getRootView().getContext());
            final TextView tvContent =
                new TextView(getRootView().getContext());

            Holder row = new Holder();
            row.value = new TableRow(getRootView().getContext());

            TableRow.LayoutParams layoutParams =
                new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.MATCH_PARENT
                );
            layoutParams.gravity = Gravity.CENTER;
            ((ImageView) iv_del.value)
                .setLayoutParams(layoutParams);
            ((ImageView) iv_del.value).setPadding(0, 0, 0, 0);
            ((ImageView) iv_del.value)
                .setImageResource(R.drawable.ic_bookdelete);
            tvDescription.setGravity(Gravity.RIGHT);
            tvContent.setGravity(Gravity.CENTER);

            TableRow.LayoutParams layoutParams2 =
                new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT
                );

            tvDescription.setLayoutParams(layoutParams2);

            // Alternate the row colours
            Context context;
            int textColor;
            // Even indices get one background and text colour pair and odd indices the other, so
            // rows x = 0, 2, 4 share one look and rows x = 1, 3 share the other.
            if (x % 2 == 0) {
                ((ImageView) iv_del.value).setBackgroundColor(ContextCompat.getColor(
                    getRootView().getContext(),
                    2131034910
                ));
                tvDescription.setBackgroundColor(ContextCompat.getColor(
                    getRootView().getContext(),
                    2131034910
                ));
                tvContent.setBackgroundColor(ContextCompat.getColor(
                    getRootView().getContext(),
                    2131034910
                ));
                ((TableRow) row.value).setBackgroundColor(ContextCompat.getColor(
                    getRootView().getContext(),
                    2131034910
                ));
                context = getRootView().getContext();
                textColor = 2131034165;
            } else {
                ((ImageView) iv_del.value).setBackgroundColor(ContextCompat.getColor(
                    getRootView().getContext(),
                    2131034912
                ));
                tvDescription.setBackgroundColor(ContextCompat.getColor(
                    getRootView().getContext(),
                    2131034912
                ));
                tvContent.setBackgroundColor(ContextCompat.getColor(
                    getRootView().getContext(),
                    2131034912
                ));
                ((TableRow) row.value).setBackgroundColor(ContextCompat.getColor(
                    getRootView().getContext(),
                    2131034912
                ));
                context = getRootView().getContext();
                textColor = 2131034167;
            }
            // context and textColor come from whichever branch ran, so the text colour is applied
            // once here for both stripes.
            tvDescription.setTextColor(ContextCompat.getColor(
                context,
                textColor
            ));
            tvContent.setTextColor(ContextCompat.getColor(
                getRootView().getContext(),
                textColor
            ));

            // Set fonts to these Textviews
            tvDescription.setTypeface(tf);
            tvContent.setTypeface(tf);
            tvDescription.setTextSize(24f);
            tvContent.setTextSize(24f);

            // Set the values from dataset to TextViews
            tvDescription.setText(
                getDataSet().get(x) != null ? getDataSet().get(x).description : null
            );
            // A TextView shows null text as empty, so a bookmark with a null description or page
            // gives a blank cell.
            tvContent.setText(
                getDataSet().get(x) != null ? getDataSet().get(x).page : null
            );


            // Add these views to the Row
            ((TableRow) row.value).addView(tvContent);
            ((TableRow) row.value).addView(tvDescription);
            ((TableRow) row.value).addView((View) iv_del.value);


            // Add the Row to Table

            tableLayout.addView(((TableRow) row.value));

            ((TableRow) row.value).setClickable(true);
            ((TableRow) row.value).setId(x);
            ((ImageView) iv_del.value).setId(x);


            ((TableRow) row.value).setOnClickListener(new RowClickListener(row, this, 0));

            ((ImageView) iv_del.value).setOnClickListener(new RowClickListener(iv_del, this, 1));
        }
    }

    /**
     * Returns the live list rather than a copy, and returns null until the first populateTable
     * call.
     */
    public final List<BookMark> getDataSet() {
        return this.dataSet;
    }

    /**
     * This is null until onCreateView has inflated the layout.
     */
    public final View getRootView() {
        return this.rootView;
    }

    /**
     * Order matters here: rootView must be set before getRootView is used, and the database and
     * the launcher must be set before populateTable builds rows that use them.
     */
    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
            R.layout.fragment_bookmarks,
            container,
            false
        );
        this.rootView = view;

        // Get the Db
        Context context = getRootView().getContext();
        // The database is built on the application context, so it outlives this fragment.
        // Main-thread queries are allowed, and populateTable and the delete dialog rely on that.
        if (AppDatabase.instance == null) {
            synchronized (ClassReferences.of(AppDatabase.class)) {
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder builder = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase.class,
                    "bookmarks.db"
                );
                builder.allowMainThreadQueries();
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }
        AppDatabase appDatabase = AppDatabase.instance;
        BookDao bookmarkDao;
        if (appDatabase != null) {
            bookmarkDao = appDatabase.bookDao();
        } else {
            bookmarkDao = null;
        }
        // Fails here with a NullPointerException if no DAO could be obtained, rather than later
        // inside populateTable.
        Objects.requireNonNull(bookmarkDao);
        database = bookmarkDao;

        resultLauncherForBookmarkClick = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 1));
        this.populateTable();
        view = getRootView();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reloading from the database when onResume runs shows bookmarks that were added or removed in
        // the meantime.
        getRootView().requestLayout();
        this.populateTable();

    }
}
