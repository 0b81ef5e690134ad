/*
 * Shows one point of sale (name, id, initials icon) in a selectable list and keeps a shared set of
 * chosen POS ids in step with the row's checkbox. The set given to the constructor is shared with
 * the code that created the holder. onBind reads it to restore the check state, and the checkbox
 * listener adds or removes the id as the user toggles it. In success-list mode the checkbox is
 * hidden and an extra text may show; otherwise the row lists the POS balances, one line per entry.
 * Exceptions during binding are swallowed, which can leave the row partly filled.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.apache.commons.lang3.text.WordUtils;

import java.util.Set;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.Propos;
import rdc.cfc.mwallet.process.ISearchPosidProcess;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class ProposViewHolder extends RecyclerView.ViewHolder {
    private TextView tvNomPOS;
    private TextView tvPOSID;
    private TextView tvMontantSent;
    private TextView tvBalance;
    private CheckBox checkBox;
    private ISearchPosidProcess.IOnChoosePosId mListner;
    private Boolean mIsSuccessList;
    private Context mContext;
    View view;
    private TextView tvIcContact;
    /**
     * The ids of checked POS entries, shared across rows so a selection survives view recycling.
     */
    private Set<String> mChoisis;

    public ProposViewHolder(View itemView, ISearchPosidProcess.IOnChoosePosId mListner, Boolean isSuccessList, Context context, Set<String> choisis) {
        super(itemView);
        this.view = itemView;
        this.mListner = mListner;
        this.mIsSuccessList = isSuccessList;
        this.mContext = context;
        this.mChoisis = choisis;
        try {
            onBindView();
        } catch (Exception e) {

        }
    }

    private void onBindView () {
        tvNomPOS = (TextView) view.findViewById(R.id.tvNomPOS);
        tvPOSID = (TextView) view.findViewById(R.id.tvPOSID);
        checkBox = (CheckBox) view.findViewById(R.id.chkPosId);
        tvMontantSent = (TextView)view.findViewById(R.id.tvMontantSent);
        // Both optional texts start hidden, and onBind shows each one only when there is data for
        // it.
        tvMontantSent.setVisibility(View.GONE);

        tvBalance = (TextView) view.findViewById(R.id.tvBalance);
        tvBalance.setVisibility(View.GONE);

        tvIcContact = (TextView) view.findViewById(R.id.ic_Contact);
    }

    public void onBind(final Propos propos) {

        if(propos != null) {
            try {
                // The listener is removed before setChecked, so restoring the state from mChoisis
                // cannot fire the handler left by a previous bind and change the set for a
                // different POS.
                this.checkBox.setOnCheckedChangeListener(null);
                this.checkBox.setChecked(mChoisis.contains(propos.getPosId()));

                this.tvNomPOS.setText(propos.getPosName());
                this.tvPOSID.setText(propos.getPosId());

                if (this.mIsSuccessList) {
                    checkBox.setVisibility(View.GONE);

                    if(propos.getExtra() != null && !propos.getExtra().isEmpty()) {
                        tvMontantSent.setVisibility(View.VISIBLE);
                        tvMontantSent.setText(propos.getExtra());

                    } else {
                        tvMontantSent.setVisibility(View.GONE);
                    }
                } else {

                    if(propos.getBalance() != null && propos.getBalance().size() > 0) {

                        StringBuilder sb = new StringBuilder();
                        int index = 0;

                        // Each balance adds one line. CDF amounts are cut to a whole number
                        // through longValue before formatting, so 1500.75 becomes 1500. Other
                        // currencies are formatted with 2 as the digits argument.
                        for (Caisse caisse: propos.getBalance()) {
                            // A newline goes before every entry except the first, so the text has
                            // no trailing blank line.
                            if (index > 0)
                                sb.append("\n");

                            sb.append(mContext.getResources().getString(R.string.lbl_balance_bulk_list,
                                    caisse.getCurrency(),
                                    (caisse.getCurrency().equalsIgnoreCase("cdf")) ? AppUtility.numberFormatToString(Long.valueOf(Double.valueOf(caisse.getAmount()).longValue())):
                                            AppUtility.numberFormatToString(Double.valueOf(caisse.getAmount()), 2)
                                    ));

                            index++;
                        }

                        tvBalance.setVisibility(View.VISIBLE);
                        tvBalance.setText(sb);
                    } else {
                        tvBalance.setVisibility(View.GONE);
                    }
                }

                // The default icon is the initials of the full name. It is kept for one-word names
                // and whenever the block below throws.
                String icnon = WordUtils.initials(propos.getPosName());


                try {
                    if(propos.getPosName().contains(" ") && propos.getPosName().split(" ").length > 1) {
                        String[] iconTabString = propos.getPosName().split(" ");

                        // For three or more words, the first word and any "pos" word are blanked.
                        // Example: "POS Alpha Beta" builds " Alpha Beta", and the space-delimited
                        // initials are "AB".
                        if(iconTabString.length > 2 ) {

                            StringBuilder sb = new StringBuilder();
                            boolean needToAppend = false;
                            int index = 0;

                            for (String c: iconTabString) {

                                if(index == 0 || c.equalsIgnoreCase("pos")) {
                                    iconTabString[index] = "";
                                }

                                if(index > 0) {
                                    sb.append(" ");
                                    needToAppend = true;
                                }

                                if(!iconTabString[index].isEmpty()) {
                                    sb.append(iconTabString[index]);
                                }

                                index ++;
                            }

                            icnon = (needToAppend) ? WordUtils.initials(sb.toString(), ' ') : WordUtils.initials(sb.toString());
                        } else {
                            // Two-word names use both initials, upper-cased, so "alpha beta" gives
                            // "AB".
                            icnon = WordUtils.initials(propos.getPosName(), ' ').toUpperCase();
                        }
                    }

                    tvIcContact.setText(icnon);
                    // The size 22 is applied only when icon building succeeds. The catch sets the
                    // text without changing the size.
                    tvIcContact.setTextSize(22);

                } catch(Exception e) {
                    tvIcContact.setText(icnon);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap anywhere on the row goes through performClick, so it toggles the
                        // box and reaches the change listener below.
                        checkBox.performClick();
                    }
                });

                // Installed after setChecked, so only toggles made after binding update mChoisis
                // and notify the listener.
                this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(b) {
                            mChoisis.add(propos.getPosId());
                            mListner.onChooseOne(propos);
                        } else {
                            mChoisis.remove(propos.getPosId());
                            mListner.onRemoveOne(propos);
                        }
                    }
                });
                // The checkbox is handed to the listener on every bind, including rebinds of a
                // recycled holder.
                this.mListner.addCheckBox(this.checkBox);
            } catch (Exception e) {

            }
        }
    }
}
