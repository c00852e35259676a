/*
 * Concrete Room database for the book_mark table: it builds the open helper, watches book_mark for
 * changes, deletes its rows on request and creates the BookDao lazily, once.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import androidx.room.RoomOpenHelper;

import checks.NullChecks;

import delegates.AppDatabaseDelegate;

import reader.BookDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile BookDao _bookDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; only book_mark is tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "book_mark");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new AppDatabaseDelegate(), "2758cd279183a895a229335c222a3a83", "5a5f0309e8bba64be830d20469c57daa");
        NullChecks.checkParameterNotNull(config.context, "context");
        // The helper comes from the configuration's factory, given the database name and the Room
        // callback that checks and creates the schema on open.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build());
    }

    @Override
    public final void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM book_mark");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap localHashMap = new HashMap();
        // BookDao is listed with an empty list, so it needs no type converters.
        localHashMap.put(BookDao.class, Collections.emptyList());
        return localHashMap;
    }

    @Override
    public final BookDao bookDao() {
        BookDao localBookDao;
        // Fast path without the lock; the volatile field makes a DAO set by another thread visible
        // here.
        if (this._bookDao != null) {
            return this._bookDao;
        }
        synchronized (this) {
            // Checked again inside the lock so two racing threads still create only one BookDao.
            if (this._bookDao == null) {
                this._bookDao = new BookDao(this);
            }
            localBookDao = this._bookDao;
        }
        return localBookDao;
    }
}
