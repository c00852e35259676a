package reader;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.reader.BookMark;
import app.reader.BookmarkDeletionAdapter;

/**
 * Access to the book_mark table.
 */
public final class BookDao {
    public final RoomDatabase db;
    public final BookmarkDeletionAdapter deletionAdapter;

    public BookDao(RoomDatabase db) {
        this.db = db;
        this.deletionAdapter = new BookmarkDeletionAdapter(db);
    }

    /**
     * Stores a new bookmark; its id is given by the database.
     */
    public void insert(BookMark bookMark) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement("INSERT INTO book_mark (page, description, date) VALUES (?, ?, ?)");
        statement.bindString(1, bookMark.page);
        statement.bindString(2, bookMark.description);
        statement.bindString(3, bookMark.date);
        statement.executeInsert();
    }

    /**
     * The page of the newest bookmark, or null when there is none.
     */
    public String newestPage() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT page FROM book_mark ORDER BY [date] DESC, id DESC LIMIT 1", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
