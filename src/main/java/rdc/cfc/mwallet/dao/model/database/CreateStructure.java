/*
 * Holds the CREATE TABLE statements for a fresh database as private String fields.
 * DatabaseManager.onCreate reads every declared field by reflection and executes each non-null
 * value as SQL, so adding a String field here adds a statement and the class needs no methods.
 * Each statement runs on its own, and one that throws is skipped without stopping the rest. SQLite
 * does not enforce the varchar lengths used below; they only give the columns text affinity.
 */
package rdc.cfc.mwallet.dao.model.database;

public class CreateStructure {
    /**
     * This is the table ContactDao works on. posid stays null until a contact is matched as a
     * flash user, nom, phone and categorie are required, used drives the recent-contacts ordering,
     * and idPhone is 0 when an insert gives no value.
     */
    private String createContactTable = "create table if not exists contact (" +
            "id integer primary key autoincrement," +
            "nom text not null," +
            "prenom text," +
            "phone text not null," +
            "posid varchar(50) null," +
            "categorie text not null," +
            "type text," +
            "used integer," +
            "idPhone integer default 0," +
            "isSynced int(1)" +
            ")";

    /**
     * Here name, fpid, category and usedAt are required, and application is 77 when an insert
     * omits it. Unlike contact, this statement has no if not exists, so it succeeds only where the
     * table is absent.
     */
    private String createFlashPayContactTable = "create table flashpay_contact (" +
            "id integer primary key autoincrement," +
            "name varchar(255) not null," +
            "prenom varchar(255)," +
            "fpid varchar(50) not null," +
            "category varchar(50) not null," +
            "application integer default 77," +
            "logoURL varchar(255)," +
            "usedAt datetime not null," +
            "isSynced int(1)" +
            ")";

    /**
     * Here name, ideleve and usedAt are required. Like most statements here, it fails if the table
     * already exists.
     */
    private String createFlashSchoolapElevetTable = "create table flash_eleve (" +
            "id integer primary key autoincrement," +
            "name varchar(255) not null," +
            "postnom varchar(255)," +
            "prenom varchar(255)," +
            "ideleve varchar(100) not null," +
            "usedAt datetime not null," +
            "isSynced int(1)" +
            ")";

    /**
     * Here iban, bic, devise, countryName, countryID, name and usedAt are all required, while
     * phone is optional. isMine and isSynced are declared int(1).
     */
    private String createFlashBankContactTable = "create table flashbank_contact (" +
            "id integer primary key autoincrement," +
            "name varchar(255) not null," +
            "postnom varchar(255)," +
            "prenom varchar(255)," +
            "devise varchar(50) not null," +
            "countryName varchar(255) not null," +
            "countryID varchar(25) not null," +
            "iban varchar(255) not null," +
            "bic varchar(255) not null," +
            "phone varchar(20)," +
            "usedAt datetime not null," +
            "isMine int(1)," +
            "isSynced int(1)" +
            ")";

    /**
     * Here only name and usedAt are required. tvNumberCard and phone are text columns of up to 20
     * declared characters.
     */
    private String createFlashTVContactTable = "create table flashtv_contact (" +
            "id integer primary key autoincrement," +
            "name varchar(255) not null," +
            "prenom varchar(255)," +
            "postnom varchar(255)," +
            "tvNumberCard varchar(20)," +
            "tvType varchar(255)," +
            "phone varchar(20)," +
            "usedAt datetime not null," +
            "isSynced int(1)" +
            ")";
    /**
     * Because of IF NOT EXISTS, rerunning this statement on a database that already has the table
     * does nothing.
     */
    private String createFlashMobileMoneyAccount = "create table IF NOT EXISTS mobilemoney_contact (" +
                                                            "id integer primary key autoincrement, " +
                                                            "mobileType varchar(255) not null, " +
                                                            "phone varchar(255) not null, " +
                                                            "accountType tinyint(1) not null, " +
                                                            "isSynced int(1)" +
                                            ") ";

    /**
     * Also guarded by if not exists. Every code column is nullable text, and only type is
     * required.
     */
    private String createBankSortCode = "create table if not exists bankSortCode (" +
                                                        "id INTEGER primary key autoincrement, "+
                                                        "name TEXT null," +
                                                        "codenorm TEXT null, " +
                                                        "codeswift TEXT null, " +
                                                        "sortcode TEXT null, " +
                                                        "idBank INTEGER, " +
                                                        "type INTEGER NOT NULL " +
                                        ")";

    /**
     * Here owner, title and date are required, and body is free TEXT.
     */
    private String createFlashNotification = "create table flash_notification (" +
                                                    "id integer primary key autoincrement," +
                                                    "owner varchar(255) not null," +
                                                    "title varchar(255) not null," +
                                                    "body TEXT," +
                                                    "date datetime not null" +
                                            ")";

}
