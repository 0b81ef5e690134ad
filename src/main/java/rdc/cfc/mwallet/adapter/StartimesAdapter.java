/*
 * Spinner adapter that labels each StarTimes sub-bouquet by its display_name. The row id stays
 * ArrayAdapter's default, which is the position.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;

import java.util.List;

import rdc.cfc.mwallet.entities.StartimesSousBouquet;

/**
 * Sous-bouquets StarTimes par nom affiché.
 */
public class StartimesAdapter extends SimpleBaseAdapter<StartimesSousBouquet> {

    public StartimesAdapter(Context context, List<StartimesSousBouquet> list) {
        super(context, list);
    }

    @Override
    protected String getLabel(StartimesSousBouquet item) {
        return item.getDisplay_name();
    }
}
