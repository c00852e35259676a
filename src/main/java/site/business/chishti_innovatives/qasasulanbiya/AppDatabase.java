/*
 * Room database type exposing its table access through the abstract bookDao().
 */
package site.business.chishti_innovatives.qasasulanbiya;

import androidx.room.RoomDatabase;

import reader.BookDao;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public abstract BookDao bookDao();
}
