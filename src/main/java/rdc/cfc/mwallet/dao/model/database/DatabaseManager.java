/*
 * Base SQLiteOpenHelper for flash.db at schema version 26. It builds or upgrades the schema by
 * executing, through reflection, every String field of a structure object. onCreate uses
 * CreateStructure. onUpgrade uses UpgradeStructureForOldVersion when the installed version is
 * below 14 and UpgradeStructure otherwise.
 */
package rdc.cfc.mwallet.dao.model.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;

public abstract class DatabaseManager extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseManager";
    /**
     * Raising VERSION makes SQLiteOpenHelper call onUpgrade on existing installs, passing the
     * number they were created with.
     */
    public static final int VERSION = 26;
    public static final String DATABASE = "flash.db";

    public DatabaseManager(Context context) {
        super(context, DATABASE, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDBStructure(db, new CreateStructure());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An install at version 10 takes the first branch, while one at 20 takes the second.
        if (oldVersion < 14) {
            createDBStructure(db, new UpgradeStructureForOldVersion());
        } else{
            createDBStructure(db, new UpgradeStructure());
        }
    }

    /**
     * creating the database structure
     *
     * @param db the database to run the statements on
     * @param o  the sql structure object
     */
    private final void createDBStructure(SQLiteDatabase db, Object o) {
        Field[] fields = o.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                Object value = field.get(o);
                // Each field has its own catch, so a statement that fails is skipped and later
                // fields still run.
                if (value != null) {
                    String sql = (String) value;
                    db.execSQL(sql);
                }
            } catch (Exception e) {
            }
        }
    }

}
