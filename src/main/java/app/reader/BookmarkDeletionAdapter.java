/*
 * Room compiles the statement from createQuery and calls bind once for each bookmark handed to the
 * adapter.
 */
package app.reader;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes a bookmark by its id.
 */
public final class BookmarkDeletionAdapter extends EntityDeletionOrUpdateAdapter<BookMark> {
    public BookmarkDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM book_mark WHERE id = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, BookMark bookMark) {
        // Index 1 is the only placeholder, so the other fields of the bookmark play no part in
        // which row is deleted.
        statement.bindLong(1, bookMark.id);
    }
}
