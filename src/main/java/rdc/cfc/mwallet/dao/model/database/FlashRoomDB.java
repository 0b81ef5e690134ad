/*
 * Declares the app's Room database as a process-wide singleton over the file flash.db, with one
 * DAO for bank sort codes and a shared four-thread pool for writes off the main thread.
 * getDatabase builds the instance on first use, and FlashRoomDB_Impl supplies the schema.
 * createStructure is a helper that runs raw SQL taken from an object's fields.
 */
package rdc.cfc.mwallet.dao.model.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rdc.cfc.mwallet.dao.BankSortCodeDao;

public abstract class FlashRoomDB extends RoomDatabase {

    public static String TAG = "rdc.cfc.mwallet.dao.model.database.FlashRoomDB";
    private static FlashRoomDB INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    /**
     * Created when the class loads and never shut down here; callers submit writes to it because
     * Room by default rejects queries on the main thread.
     */
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract BankSortCodeDao bankSortCodeDao();

    static final Migration MIGRATION_4_17 = new Migration(4,17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    public static FlashRoomDB getDatabase(final Context context)
    {
        if(INSTANCE == null)
        {
            synchronized (FlashRoomDB.class){
                if(INSTANCE == null)
                {
                    // Using the application context keeps the singleton from holding an Activity.
                    // With destructive fallback, a stored version that has no migration path gets
                    // its Room tables dropped and recreated, and their data is lost.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    FlashRoomDB.class,"flash.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }



    // Runs every non-null String field of the given object as an SQL statement; failures are ignored
    public static void createStructure(SupportSQLiteDatabase db,Object o) {
        // getDeclaredFields returns every field of the runtime class, including non-String ones.
        // Casting those fails, and the catch skips them. The JVM does not guarantee field order,
        // so the statements should not depend on one another. Example: with an UpgradeStructure
        // whose flashpay_contact already has isSynced, that ALTER throws and is skipped, and the
        // other fields still run.
        Class cl = o.getClass();
        Field[] fields = cl.getDeclaredFields();

        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            try {
                field.setAccessible(true);
                String res = (String) field.get(o);
                if (res != null) {
                    db.execSQL(res);

                }
            } catch (Exception exc) {
            }
        }
    }


}
