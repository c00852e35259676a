package delegates;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 1 of bookmarks.db: the book_mark table. RoomOpenHelper adds Room's master table with
 * the identity hash that AppDatabase_Impl gives it. Nothing observes the table, so opening needs
 * no more.
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {
    public AppDatabaseDelegate() {
        super(1);
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS book_mark (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, page TEXT, description TEXT, date TEXT)");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS book_mark");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
    }
}
