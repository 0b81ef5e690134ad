/*
 * Shows FieldEntity items in layout_wu_apn_adapter_cell rows, binding each one through a
 * WuAPNViewHolder that also receives the context. The file declares two callback interfaces as
 * well. IWuAPNListener collects child values, runs validation and asks for a sub-list by parent
 * code and label. IReceiveSubListAPNListener is how that sub-list is handed back.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.WuAPNViewHolder;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.entities.FieldEntityVew;

public class WuAPNAdapter extends RecyclerView.Adapter<WuAPNViewHolder> {

    private Context context;
    private List<FieldEntity> fieldEntities;
    public WuAPNAdapter(Context context, List<FieldEntity> fieldEntities) {
        this.context = context;
        this.fieldEntities = fieldEntities;
    }

    @NonNull
    @Override
    public WuAPNViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WuAPNViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_wu_apn_adapter_cell, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull WuAPNViewHolder holder, int position) {
        holder.onBind(fieldEntities.get(position));
    }

    @Override
    public int getItemCount() {
        // fieldEntities must be non-null here, because this count has no null check.
        return fieldEntities.size();
    }

    /**
     * Callback contract for the screen that hosts these rows.
     */
    public interface IWuAPNListener {
        void addChildValues(FieldEntityVew fieldEntityVew);
        /**
         * onValidate may throw any Exception, so every caller must catch or declare it.
         */
        void onValidate() throws Exception;
        /**
         * The sub-list comes back through the given IReceiveSubListAPNListener rather than as a
         * return value, so an implementation can answer later.
         */
        void loadSubAPNList(Object parentCode, Object parentLabel, IReceiveSubListAPNListener iReceiveSubListAPNListener);
    }

    public interface IReceiveSubListAPNListener {
        /**
         * Hands over the loaded fields together with a commission agent code.
         */
        void onGettingList(List<FieldEntity> fieldEntities, Object comissionnaireCode);
    }
}
