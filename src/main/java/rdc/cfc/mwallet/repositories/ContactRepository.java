/*
 * Builds the outgoing contact-sync payload by reading four kinds of pending local contacts through
 * ContactsProductDao and converting each into a SaveAccountEntityRequest. It also totals the
 * contact counts and passes server sync results back to the DAO. Reads are submitted to
 * FlashRoomDB's write executor, and the caller blocks on Future.get, while confirmSync is
 * fire-and-forget. The DAO comes from ContactsProductDao.getInstance, so all methods work through
 * that one object.
 */
package rdc.cfc.mwallet.repositories;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import rdc.cfc.mwallet.dao.ContactsProductDao;
import rdc.cfc.mwallet.dao.model.database.FlashRoomDB;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.entities.MyMobileMoneyAccount;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;

public class ContactRepository {
    ContactsProductDao contactsProductDao;

    public ContactRepository(Context context) {
        /**instantiating the init product obj **/
        contactsProductDao = ContactsProductDao.getInstance(context);
    }

    /**
     * The result is ordered bank contacts first, then FlashPay, TV and mobile money. Each item is
     * tagged with a literal that differs per source list. An empty DAO list simply adds nothing.
     */
    public List<SaveAccountEntityRequest> getAllContactToSync() throws ExecutionException, InterruptedException {
        Future<List<SaveAccountEntityRequest>> future = FlashRoomDB.databaseWriteExecutor.submit(() -> {
            SaveAccountEntityRequest saveAccountEntityRequest;
            List<SaveAccountEntityRequest> contactSyncResponseList = new ArrayList<>();
            /**get contact Bank list for sync**/
            List<ContactBank> contactBankList = contactsProductDao.getListContactBankToSync();
            for (ContactBank contactBank : contactBankList) {
                // Bank contacts use the full constructor, carrying address, currency and country
                // fields that the other three kinds do not supply.
                saveAccountEntityRequest = new SaveAccountEntityRequest(contactBank.getCountryName(),
                        contactBank.getCountryID(), contactBank.getAccountNumber(), contactBank.getIdBank(),
                        contactBank.getDevise(), contactBank.getEmail(), contactBank.getNom(), contactBank.getPostnom(),
                        contactBank.getPrenom(), contactBank.getNumero(), contactBank.getStreet(), Long.valueOf(contactBank.getStreetNumber()),
                        null, null, contactBank.getCity(), contactBank.getId(), contactBank.getCategory(), "FLASHBANK");
                contactSyncResponseList.add(saveAccountEntityRequest);
            }
            /**get contact FlashPay list for sync**/
            List<FlashPayContact> flashPayContactList = contactsProductDao.getListFlashPayToSync();

            for (FlashPayContact flashPayContact : flashPayContactList) {
                // The id is narrowed with intValue before Long.valueOf widens it again, so only
                // its low 32 bits are kept.
                saveAccountEntityRequest = new SaveAccountEntityRequest(flashPayContact.getFpid(), flashPayContact.getName(), flashPayContact.getPrenom(),
                        flashPayContact.getCategory(), Long.valueOf(flashPayContact.getId().intValue()), "FLASH PAY");
                contactSyncResponseList.add(saveAccountEntityRequest);
            }

            /**get contact TV list for sync**/

            List<ContactTV> contactTvList = contactsProductDao.getListContactTVToSync();

            for (ContactTV contactTV : contactTvList) {

                // TV contacts pass the card number and TV type through a shorter constructor
                // overload.
                saveAccountEntityRequest = new SaveAccountEntityRequest(contactTV.getNumCard(), contactTV.getNom(), contactTV.getPostnom(),
                        contactTV.getPrenom(), contactTV.getTvType(), contactTV.getId(), "FLASHTV");
                contactSyncResponseList.add(saveAccountEntityRequest);
            }

            /**get MobileMoney list for sync**/
            List<MyMobileMoneyAccount> mobileMoneyAccountList = contactsProductDao.getListContactMobileMoneyToSync();
            for (MyMobileMoneyAccount mobileMoneyAccount :
                    mobileMoneyAccountList) {

                // Mobile-money accounts carry phone, mobile type and merchant, with the type
                // literal placed before the merchant argument.
                saveAccountEntityRequest = new SaveAccountEntityRequest(mobileMoneyAccount.getPhone(), mobileMoneyAccount.getNom(), mobileMoneyAccount.getMobileType(),
                        mobileMoneyAccount.getId(), "MOBILE MONEY", mobileMoneyAccount.getMerchant());
                contactSyncResponseList.add(saveAccountEntityRequest);

            }
            return contactSyncResponseList;
        });

        // Blocks until the whole list is built; any DAO exception arrives wrapped in
        // ExecutionException.
        return future.get();
    }

    /**
     * Adds the four per-kind counts on the executor thread. For example, 3 bank + 1 TV + 2 mobile
     * + 0 FlashPay returns 6.
     */
    public long getAllContactCount() throws ExecutionException, InterruptedException {
        Future<Long> future = FlashRoomDB.databaseWriteExecutor.submit(() -> {

            /**get contact Bank count**/
            long contactBankCount = contactsProductDao.getListContactBankCount();

            long contactTV = contactsProductDao.getListContactTVCount();

            long contactMobileMoney = contactsProductDao.getListContactNumberCount();

            long contactFlashPay = contactsProductDao.getListContactFlashCount();
            // The four counts are logged separately so a wrong total can be traced to one table.
            Log.d(":::contactBnkCount:", String.valueOf(contactBankCount));
            Log.d(":::contactTV:", String.valueOf(contactTV));
            Log.d(":::contactMobileMoney:", String.valueOf(contactMobileMoney));
            Log.d(":::contactFlashPay:", String.valueOf(contactFlashPay));


            return (contactBankCount + contactTV + contactMobileMoney + contactFlashPay);
        });
        return future.get();
    }

    /**
     * Returns immediately. The lambda captures the context and list, and they are used later on
     * the executor thread, so the caller should not change the list afterwards.
     */
    public void confirmSync(Context context, List<ContactSyncResponse> contactSyncResponseList) {
        FlashRoomDB.databaseWriteExecutor.execute(() -> {
            contactsProductDao.confirmSync(context, contactSyncResponseList);
        });
    }
}
