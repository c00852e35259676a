package site.business.chishti_innovatives.qasasulanbiya;

import persistence.BaseDatabase;

import reader.BookDao;

/**
 * Database base type. Subclasses supply the BookDao. The static instance field is not assigned in
 * this class.
 */
public abstract class AppDatabase extends BaseDatabase {
    public static AppDatabase instance;

    public abstract BookDao bookDao();
}
