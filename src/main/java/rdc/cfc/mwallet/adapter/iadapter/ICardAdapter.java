/*
 * Contract for supplying card views by position, their count, and a base elevation.
 */
package rdc.cfc.mwallet.adapter.iadapter;

import androidx.cardview.widget.CardView;

public interface ICardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();

}
