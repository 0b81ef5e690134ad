/*
 * Bundles a send request, its response and two Bitmap images into one object. All four values come
 * through the only constructor, so every instance starts with them set, though any may be null,
 * and the setters can replace them later.
 */
package rdc.cfc.mwallet.entities;

import android.graphics.Bitmap;

public class WuSendTicket {

    private SendMoneyEntity sendMoneyEntity;
    private WUSendResponseEntity wuSendResponseEntity;
    /**
     * The bitmaps are kept by reference rather than copied, so recycling one elsewhere also
     * affects this ticket.
     */
    private Bitmap ic_WU, ic_CFC;

    /**
     * The order is send entity, response, ic_WU, then ic_CFC; swapping the two Bitmap arguments
     * still compiles but stores each image in the other field.
     */
    public WuSendTicket(SendMoneyEntity sendMoneyEntity, WUSendResponseEntity wuSendResponseEntity, Bitmap ic_WU, Bitmap ic_CFC) {
        this.sendMoneyEntity = sendMoneyEntity;
        this.wuSendResponseEntity = wuSendResponseEntity;
        this.ic_WU = ic_WU;
        this.ic_CFC = ic_CFC;
    }

    public SendMoneyEntity getSendMoneyEntity() {
        return sendMoneyEntity;
    }

    public void setSendMoneyEntity(SendMoneyEntity sendMoneyEntity) {
        this.sendMoneyEntity = sendMoneyEntity;
    }

    public WUSendResponseEntity getWuSendResponseEntity() {
        return wuSendResponseEntity;
    }

    public void setWuSendResponseEntity(WUSendResponseEntity wuSendResponseEntity) {
        this.wuSendResponseEntity = wuSendResponseEntity;
    }

    public Bitmap getIc_WU() {
        return ic_WU;
    }

    public void setIc_WU(Bitmap ic_WU) {
        this.ic_WU = ic_WU;
    }

    public Bitmap getIc_CFC() {
        return ic_CFC;
    }

    public void setIc_CFC(Bitmap ic_CFC) {
        this.ic_CFC = ic_CFC;
    }
}
