/*
 * Extends the send ticket with payout data, so one object carries the send entity, the send
 * response, both bitmaps and a WuPayoutMoneyEntity.
 */
package rdc.cfc.mwallet.entities;

import android.graphics.Bitmap;

public class WuReceiveTicket extends WuSendTicket {

    private WuPayoutMoneyEntity wuPayoutMoneyEntity;

    public WuReceiveTicket(SendMoneyEntity sendMoneyEntity, WUSendResponseEntity wuSendResponseEntity, WuPayoutMoneyEntity wuPayoutMoneyEntity, Bitmap ic_WU, Bitmap ic_CFC) {
        // The superclass constructor runs first and stores the four shared values; only the payout
        // entity is assigned here, with no null check.
        super(sendMoneyEntity, wuSendResponseEntity, ic_WU, ic_CFC);
        this.wuPayoutMoneyEntity = wuPayoutMoneyEntity;
    }

    public WuPayoutMoneyEntity getWuPayoutMoneyEntity() {
        return wuPayoutMoneyEntity;
    }

    public void setWuPayoutMoneyEntity(WuPayoutMoneyEntity wuPayoutMoneyEntity) {
        this.wuPayoutMoneyEntity = wuPayoutMoneyEntity;
    }
}
