/*
 * Spinner adapter for charge rows. It keeps the base labelling, so each row shows a FieldEntity
 * label or else the charge's toString.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;

import java.util.List;

import rdc.cfc.mwallet.entities.ChargeAmount;

/**
 * Lignes des frais d'une estimation FlashCash Lite.
 */
public class FlashCashLiteEstimationChargeAdapter extends SimpleBaseAdapter<ChargeAmount> {

    public FlashCashLiteEstimationChargeAdapter(Context context, List<ChargeAmount> list) {
        super(context, list);
    }
}
