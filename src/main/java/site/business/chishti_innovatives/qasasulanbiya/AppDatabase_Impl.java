package site.business.chishti_innovatives.qasasulanbiya;

import callbacks.OpenCallback;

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

import persistence.ChangeTracker;
import persistence.DatabaseConfig;
import persistence.OpenHelperConfig;

import sqlite.OpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile BookDao _bookDao;

    @Override
    public final ChangeTracker createChangeTracker() {
        // Only the book_mark table is tracked for changes. Both mapping maps are empty.
        return new ChangeTracker(this, new HashMap(0), new HashMap(0), "book_mark");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        OpenCallback openCallback = new OpenCallback(config, new AppDatabaseDelegate(this), "2758cd279183a895a229335c222a3a83", "5a5f0309e8bba64be830d20469c57daa");
        // A null config.context fails here, before the helper factory is called.
        NullChecks.checkParameterNotNull(config.context, "context");
        return config.openHelperFactory.create(new OpenHelperConfig(config.context, config.name, openCallback, false));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto migrations are defined. A new empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap localHashMap = new HashMap();
        // BookDao is listed with an empty list, meaning it needs no type converters.
        localHashMap.put(BookDao.class, Collections.emptyList());
        return localHashMap;
    }

    /**
     * Lazy double-checked creation. The volatile field lets other threads see the fully built DAO.
     * Every caller gets the same instance.
     */
    @Override
    public final BookDao bookDao() {
        BookDao localBookDao;
        if (this._bookDao != null) {
            return this._bookDao;
        }
        synchronized (this) {
            if (this._bookDao == null) {
                this._bookDao = new BookDao(this, 0);
            }
            localBookDao = this._bookDao;
        }
        return localBookDao;
    }
}
