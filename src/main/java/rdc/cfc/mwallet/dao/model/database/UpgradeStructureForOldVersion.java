/*
 * Holds three upgrade statements as String fields, in the same one-statement-per-field form as
 * UpgradeStructure.
 */
package rdc.cfc.mwallet.dao.model.database;

public class UpgradeStructureForOldVersion {

    private String createFlashNotification = "create table flash_notification (id integer primary key autoincrement, owner varchar(255) not null, title varchar(255) not null, body TEXT, date datetime not null)";
    /**
     * The default means rows already in flashpay_contact get application = 77 when the column is
     * added.
     */
    private String alterTableFlashPay      = "Alter table flashpay_contact add column application integer default 77";
    private String alterTableFlashPayLogo  = "Alter table flashpay_contact add column logoURL varchar(255) ";

    public UpgradeStructureForOldVersion(){}

}
