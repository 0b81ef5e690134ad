/*
 * Shows report rows of several report-data types in one list adapter. It picks the layout and the
 * binding for each row from the runtime simple class name of the item. The holder given to the
 * constructor acts as a template: its class is instantiated by reflection for every newly inflated
 * row, text views are looked up into it, and it is stored as the row's tag. Recycled rows read
 * that tag back instead. Binding then copies the item's fields into the holder's views. Any
 * exception is printed, and the row is returned as far as it got, which is null if it failed
 * before a layout was inflated.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.CanalPlusViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.FlashCashViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.FlashTicketViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.KonnecttransactionViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.TelcoViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.TransfertFondViewHolder;
import rdc.cfc.mwallet.entities.CanalPlusReportData;
import rdc.cfc.mwallet.entities.DatasReportData;
import rdc.cfc.mwallet.entities.FlashCashEnvoiReportData;
import rdc.cfc.mwallet.entities.FlashTicketReportingData;
import rdc.cfc.mwallet.entities.KonnectReportData;
import rdc.cfc.mwallet.entities.MobileMoneyReportData;
import rdc.cfc.mwallet.entities.StartimesReportingData;
import rdc.cfc.mwallet.entities.TelcoReportData;
import rdc.cfc.mwallet.entities.TransfertFondReportData;

/**
 * T is the item type and V is the holder type. Every new holder is created from the class of the
 * holder given at construction, so all items in one adapter must map to that holder class. No view
 * types are declared, so the list relies on holding one item type.
 */
public class DetailsReportingAdapter<T, V> extends BaseAdapter {

    private Context context;
    private List<T> list;
    /**
     * Every newly inflated row gets a new instance of this holder's class, filled and tagged.
     * Recycled rows replace it with whatever their tag holds.
     */
    private V viewHolder;
    private int clickedElementPosition;
    private LayoutInflater inflater;
    /**
     * Status text colours taken from the first TV-layout row that is inflated. They are put back
     * before each TV bind, so that a recycled row that was turned red shows the layout's colour
     * again.
     */
    private ColorStateList defaultStatutColors;

    /**
     * The class of the holder given here must have a no-argument constructor that reflection can
     * call. If it does not, every new row fails inside the try block and comes back null.
     */
    public DetailsReportingAdapter(Context context, List<T> list, V viewHolder) {
        this.context = context;
        this.list = list;
        this.viewHolder = viewHolder;
        inflater = LayoutInflater.from(context);
    }

    public void setClickedPosition(int clickedElementPosition) {
        this.clickedElementPosition = clickedElementPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable if items are inserted, removed or
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        try {

            // Dispatch compares simple names rather than using instanceof. A subclass of a report
            // type matches no branch, and two classes with the same simple name in different
            // packages match the same branch.
            final String listSimpleName = list.get(position).getClass().getSimpleName();

            if (convertView == null) {
                // A fresh holder is needed for each inflated row, because each row keeps its own
                // holder as its tag. Reusing one instance would let later rows overwrite the views
                // of earlier ones.
                viewHolder = (V) viewHolder.getClass().getDeclaredConstructor().newInstance();
                // Canal+ and Startimes items share this layout and the CanalPlusViewHolder, so the
                // holder class must be CanalPlusViewHolder for either type.
                if (listSimpleName.equals(CanalPlusReportData.class.getSimpleName()) || listSimpleName.equals(StartimesReportingData.class.getSimpleName())) {
                    convertView = inflater.inflate(R.layout.layout_details_reporting_tv_tocheck, parent, false);
                    ((CanalPlusViewHolder)viewHolder).tvBouquet = (TextView) convertView.findViewById(R.id.tvBouquet);
                    ((CanalPlusViewHolder)viewHolder).tvCarte = (TextView) convertView.findViewById(R.id.tvCarte);
                    ((CanalPlusViewHolder)viewHolder).tvDate = (TextView) convertView.findViewById(R.id.tvDate);
                    ((CanalPlusViewHolder)viewHolder).tvMontant = (TextView) convertView.findViewById(R.id.tvMontant);
                    ((CanalPlusViewHolder)viewHolder).tvStatut = (TextView) convertView.findViewById(R.id.tvStatut);
                    // The colours are captured only once, from the first inflated row, before any
                    // red colour has been applied to it.
                    if (defaultStatutColors == null) {
                        defaultStatutColors = ((CanalPlusViewHolder)viewHolder).tvStatut.getTextColors();
                    }
                    ((CanalPlusViewHolder)viewHolder).tvBouquetTitle = (TextView)convertView.findViewById(R.id.titleBouquet);
                }

                if (listSimpleName.equals(FlashTicketReportingData.class.getSimpleName())) {
                    convertView = inflater.inflate(R.layout.layout_details_reporting_flashticket, parent, false);
                    ((FlashTicketViewHolder)viewHolder).tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);
                    ((FlashTicketViewHolder)viewHolder).tvDate = (TextView) convertView.findViewById(R.id.tvDate);
                    ((FlashTicketViewHolder)viewHolder).tvMontant = (TextView) convertView.findViewById(R.id.tvMontant);
                    ((FlashTicketViewHolder)viewHolder).tvStatut = (TextView) convertView.findViewById(R.id.tvStatut);
                    ((FlashTicketViewHolder)viewHolder).tvTicket = (TextView) convertView.findViewById(R.id.tvTicket);
                }

                // Telco, data and mobile money items share the telco layout and the
                // TelcoViewHolder. They differ only in which item fields fill each view.
                if (listSimpleName.equals(TelcoReportData.class.getSimpleName()) || listSimpleName.equals(DatasReportData.class.getSimpleName()) || listSimpleName.equals(MobileMoneyReportData.class.getSimpleName())) {
                    convertView = inflater.inflate(R.layout.reporting_details_telco, parent, false);
                    ((TelcoViewHolder)viewHolder).tvDate = (TextView) convertView.findViewById(R.id.tvTelcoDate);
                    ((TelcoViewHolder)viewHolder).tvDevise = (TextView) convertView.findViewById(R.id.tvTelcoDevise);
                    ((TelcoViewHolder)viewHolder).tvMontant = (TextView) convertView.findViewById(R.id.tvTelcoMontant);
                    ((TelcoViewHolder)viewHolder).tvNom = (TextView) convertView.findViewById(R.id.tvTelcoNom);
                    ((TelcoViewHolder)viewHolder).tvNumPhone = (TextView) convertView.findViewById(R.id.tvTelcoNumPhone);
                    ((TelcoViewHolder)viewHolder).tvStatut = (TextView) convertView.findViewById(R.id.tvTelcoStatut);
                }

                if (listSimpleName.equals(TransfertFondReportData.class.getSimpleName())) {
                    convertView = inflater.inflate(R.layout.list_itemtransfert, parent, false);
                    ((TransfertFondViewHolder)viewHolder).tvAgence = (TextView) convertView.findViewById(R.id.txtviewagencetransfert);
                    ((TransfertFondViewHolder)viewHolder).tvDate = (TextView) convertView.findViewById(R.id.txtviewheuretransfert);
                    ((TransfertFondViewHolder)viewHolder).tvMontant = (TextView) convertView.findViewById(R.id.txtviewmontanttransfert);
                    ((TransfertFondViewHolder)viewHolder).tvType = (TextView) convertView.findViewById(R.id.txtviewtypetransfert);
                    ((TransfertFondViewHolder)viewHolder).tvDevise = (TextView) convertView.findViewById(R.id.txtviewdevisetransfert);
                }

                if (listSimpleName.equals(FlashCashEnvoiReportData.class.getSimpleName())) {
                    convertView = inflater.inflate(R.layout.list_itemflashcash, parent, false);
                    ((FlashCashViewHolder)viewHolder).tvDate = (TextView) convertView.findViewById(R.id.txtviewheureflashcash);
                    ((FlashCashViewHolder)viewHolder).tvType = (TextView) convertView.findViewById(R.id.txtviewtypeflashcash);
                    ((FlashCashViewHolder)viewHolder).tvPCN = (TextView) convertView.findViewById(R.id.txtviewpcnflashcash);
                    ((FlashCashViewHolder)viewHolder).tvMontant = (TextView) convertView.findViewById(R.id.txtviewmontantflashcash);
                    ((FlashCashViewHolder)viewHolder).tvDevise = (TextView) convertView.findViewById(R.id.txtviewdeviseflashcash);
                    ((FlashCashViewHolder)viewHolder).tvStatut = (TextView) convertView.findViewById(R.id.txtviewstatutflashcash);
                    ((FlashCashViewHolder)viewHolder).tvBeneficiaire = (TextView)convertView.findViewById(R.id.txtviewbeneficiaireflashcash);
                }

                if(listSimpleName.equals(KonnectReportData.class.getSimpleName())){
                    convertView = inflater.inflate(R.layout.layout_konnect_transaction_viewholder, parent, false);
                    ((KonnecttransactionViewHolder)viewHolder).tvDate = (TextView)convertView.findViewById(R.id.tvDateKonnect);
                    ((KonnecttransactionViewHolder)viewHolder).tvCodeActivation = (TextView)convertView.findViewById(R.id.tvCodeActivationKonnect);
                    ((KonnecttransactionViewHolder)viewHolder).tvNomClient = (TextView)convertView.findViewById(R.id.tvClientKonnect);
                    ((KonnecttransactionViewHolder)viewHolder).tvStatut = (TextView)convertView.findViewById(R.id.tvStatutKonnect);
                    ((KonnecttransactionViewHolder)viewHolder).tvMontant = (TextView)convertView.findViewById(R.id.tvMontantKonnect);
                    ((KonnecttransactionViewHolder)viewHolder).tvForfait = (TextView)convertView.findViewById(R.id.tvForfaitKonnect);
                    ((KonnecttransactionViewHolder)viewHolder).tvTypeProduit = (TextView)convertView.findViewById(R.id.tvTypeProduit);
                }

                // When the item's type matches no branch, no layout is inflated, convertView stays
                // null and null is returned.
                if (convertView != null)
                convertView.setTag(viewHolder);

            } else {
                // A recycled row brings back the holder created when it was first inflated, so the
                // binding below writes into that row's views.
                viewHolder = (V) convertView.getTag();
            }

            // The amount and currency are joined with a space. For example, an amount of 10 in USD
            // is shown as "10 USD".
            if (listSimpleName.equals(CanalPlusReportData.class.getSimpleName())) {
                CanalPlusReportData canalPlusReportData = (CanalPlusReportData) list.get(position);
                ((CanalPlusViewHolder)viewHolder).tvMontant.setText(canalPlusReportData.getMontant() + " " + canalPlusReportData.getDevise());
                ((CanalPlusViewHolder)viewHolder).tvDate.setText(canalPlusReportData.getDate());
                ((CanalPlusViewHolder)viewHolder).tvCarte.setText(canalPlusReportData.getNumeroabonne());
                ((CanalPlusViewHolder)viewHolder).tvStatut.setText(canalPlusReportData.getStatut());
                ((CanalPlusViewHolder)viewHolder).tvBouquet.setText(canalPlusReportData.getAbonnement());
                // The bouquet title is hidden when there is no subscription name. Otherwise it
                // is shown.
                if (canalPlusReportData.getAbonnement() == null || canalPlusReportData.getAbonnement().isEmpty()){
                    ((CanalPlusViewHolder)viewHolder).tvBouquetTitle.setVisibility(View.GONE);
                } else {
                    ((CanalPlusViewHolder)viewHolder).tvBouquetTitle.setVisibility(View.VISIBLE);
                }
                ((CanalPlusViewHolder)viewHolder).tvStatut.setTextColor(defaultStatutColors);
                // A null or empty status skips the colour check and keeps the default colours
                // restored just above.
                if (canalPlusReportData.getStatut() != null && !canalPlusReportData.getStatut().isEmpty()) {
                    // Only the status "A VERIFIER" (in any case) is turned red. Other statuses
                    // keep the layout's colour.
                    if (canalPlusReportData.getStatut().equalsIgnoreCase("A VERIFIER")) {
                        ((CanalPlusViewHolder)viewHolder).tvStatut.setTextColor(context.getResources().getColor(R.color.color_red));
                    }
                }

            }

            // Each field is copied as it is, with no formatting or colour.
            if (listSimpleName.equals(FlashTicketReportingData.class.getSimpleName())) {
                FlashTicketReportingData flashTicketReportingData = (FlashTicketReportingData) list.get(position);
                ((FlashTicketViewHolder)viewHolder).tvPhone.setText(flashTicketReportingData.getPhone());
                ((FlashTicketViewHolder)viewHolder).tvDate.setText(flashTicketReportingData.getDate());
                ((FlashTicketViewHolder)viewHolder).tvMontant.setText(flashTicketReportingData.getMontant());
                ((FlashTicketViewHolder)viewHolder).tvStatut.setText(flashTicketReportingData.getStatut());
                ((FlashTicketViewHolder)viewHolder).tvTicket.setText(flashTicketReportingData.getTicket());
            }

            // The network name goes into the view named tvNom, and the phone number goes into
            // tvNumPhone.
            if (listSimpleName.equals(TelcoReportData.class.getSimpleName())) {
                TelcoReportData telcoReportData = (TelcoReportData) list.get(position);
                ((TelcoViewHolder)viewHolder).tvDate.setText(telcoReportData.getDate());
                ((TelcoViewHolder)viewHolder).tvDevise.setText(telcoReportData.getDevise());
                ((TelcoViewHolder)viewHolder).tvMontant.setText(telcoReportData.getMontant());
                ((TelcoViewHolder)viewHolder).tvNom.setText(telcoReportData.getReseau());
                ((TelcoViewHolder)viewHolder).tvNumPhone.setText(telcoReportData.getNumero());
                ((TelcoViewHolder)viewHolder).tvStatut.setText(telcoReportData.getStatut());
            }

            // All five fields are copied directly. No field is cleared or coloured.
            if (listSimpleName.equals(TransfertFondReportData.class.getSimpleName())) {
                TransfertFondReportData transfertFondReportData = (TransfertFondReportData) list.get(position);
                ((TransfertFondViewHolder)viewHolder).tvDevise.setText(transfertFondReportData.getDevise());
                ((TransfertFondViewHolder)viewHolder).tvType.setText(transfertFondReportData.getType());
                ((TransfertFondViewHolder)viewHolder).tvMontant.setText(transfertFondReportData.getMontant());
                ((TransfertFondViewHolder)viewHolder).tvDate.setText(transfertFondReportData.getDate());
                ((TransfertFondViewHolder)viewHolder).tvAgence.setText(transfertFondReportData.getAgence());
            }

            // The beneficiary and type views are cleared first, so that a recycled row never keeps
            // the previous row's values when none of the cases below applies.
            if (listSimpleName.equals(FlashCashEnvoiReportData.class.getSimpleName())) {
                FlashCashEnvoiReportData flashCashEnvoiReportData = (FlashCashEnvoiReportData) list.get(position);
                ((FlashCashViewHolder)viewHolder).tvDate.setText(flashCashEnvoiReportData.getDate());
                ((FlashCashViewHolder)viewHolder).tvPCN.setText(flashCashEnvoiReportData.getPcn());
                ((FlashCashViewHolder)viewHolder).tvStatut.setText(flashCashEnvoiReportData.getStatut());
                ((FlashCashViewHolder)viewHolder).tvMontant.setText(flashCashEnvoiReportData.getMontant());
                ((FlashCashViewHolder)viewHolder).tvDevise.setText(flashCashEnvoiReportData.getDevise());
                ((FlashCashViewHolder)viewHolder).tvBeneficiaire.setText("");
                ((FlashCashViewHolder)viewHolder).tvType.setText("");
                // When a beneficiary is present, it is shown together with the item's own type
                // text. The sender rules below then do not apply.
                if (flashCashEnvoiReportData.getBeneficiaire() != null) {
                    ((FlashCashViewHolder)viewHolder).tvBeneficiaire.setText(flashCashEnvoiReportData.getBeneficiaire());
                    ((FlashCashViewHolder)viewHolder).tvType.setText(flashCashEnvoiReportData.getType());
                }
                // With no beneficiary but a sender, an envoi row shows the sender under the envoi
                // label. A null type matches neither label.
                if (flashCashEnvoiReportData.getBeneficiaire() == null && flashCashEnvoiReportData.getSender() != null) {
                    if (context.getString(R.string.envoiTxt).equalsIgnoreCase(flashCashEnvoiReportData.getType())) {
                        ((FlashCashViewHolder) viewHolder).tvBeneficiaire.setText(flashCashEnvoiReportData.getSender());
                        ((FlashCashViewHolder) viewHolder).tvType.setText(context.getString(R.string.envoiTxt));
                    }
                }
                // The same null-beneficiary, non-null-sender condition applies, but a payment row
                // shows the receiver instead of the sender, under the retrait label. Any other
                // type leaves both fields blank.
                if (flashCashEnvoiReportData.getBeneficiaire() == null && flashCashEnvoiReportData.getSender() != null) {
                    if (context.getString(R.string.payementTxt).equalsIgnoreCase(flashCashEnvoiReportData.getType())) {
                        ((FlashCashViewHolder) viewHolder).tvBeneficiaire.setText(flashCashEnvoiReportData.getReceiver());
                        ((FlashCashViewHolder) viewHolder).tvType.setText(context.getString(R.string.retraitTxt));
                    }
                }
            }

            // Startimes reuses the Canal+ holder. The card number goes into tvCarte and the
            // bouquet name into tvBouquet, and the amount is joined to the currency as for Canal+.
            if (listSimpleName.equals(StartimesReportingData.class.getSimpleName())) {
                StartimesReportingData startimesReportingData = (StartimesReportingData)list.get(position);
                String montant = startimesReportingData.getMontant() + " " + startimesReportingData.getDevise();
                ((CanalPlusViewHolder)viewHolder).tvMontant.setText(montant);
                ((CanalPlusViewHolder)viewHolder).tvDate.setText(startimesReportingData.getDate());
                ((CanalPlusViewHolder)viewHolder).tvCarte.setText(startimesReportingData.getNumcarte());
                ((CanalPlusViewHolder)viewHolder).tvStatut.setText(startimesReportingData.getStatut());
                ((CanalPlusViewHolder)viewHolder).tvBouquet.setText(startimesReportingData.getBouquetnom());
                // As for Canal+, the bouquet title is hidden when the bouquet name is null or
                // empty, and shown otherwise.
                if (startimesReportingData.getBouquetnom() == null || startimesReportingData.getBouquetnom().isEmpty()){
                    ((CanalPlusViewHolder)viewHolder).tvBouquetTitle.setVisibility(View.GONE);
                } else {
                    ((CanalPlusViewHolder)viewHolder).tvBouquetTitle.setVisibility(View.VISIBLE);
                }
                ((CanalPlusViewHolder)viewHolder).tvStatut.setTextColor(defaultStatutColors);
                // The colour rule is the same as for Canal+. For example, "a verifier" and "A
                // Verifier" both turn red, while "VALIDE" keeps the restored default colours.
                if (startimesReportingData.getStatut() != null && !startimesReportingData.getStatut().isEmpty()) {
                    if (startimesReportingData.getStatut().equalsIgnoreCase("A VERIFIER")) {
                        ((CanalPlusViewHolder)viewHolder).tvStatut.setTextColor(context.getResources().getColor(R.color.color_red));
                    }
                }
            }

            // Data items put their type where telco items show the network.
            if (listSimpleName.equals(DatasReportData.class.getSimpleName())) {
                DatasReportData datasReportData = (DatasReportData)list.get(position);
                ((TelcoViewHolder)viewHolder).tvDate.setText(datasReportData.getDate());
                ((TelcoViewHolder)viewHolder).tvDevise.setText(datasReportData.getDevise());
                ((TelcoViewHolder)viewHolder).tvMontant.setText(datasReportData.getMontant());
                ((TelcoViewHolder)viewHolder).tvNom.setText(datasReportData.getType());
                ((TelcoViewHolder)viewHolder).tvNumPhone.setText(datasReportData.getPhone());
                ((TelcoViewHolder)viewHolder).tvStatut.setText(datasReportData.getStatut());
            }

            // Mobile money items put the product name in tvNom and the receiver in the
            // phone-number view.
            if (listSimpleName.equals(MobileMoneyReportData.class.getSimpleName())) {
                MobileMoneyReportData mobileMoneyReportData = (MobileMoneyReportData)list.get(position);
                ((TelcoViewHolder)viewHolder).tvDate.setText(mobileMoneyReportData.getDate());
                ((TelcoViewHolder)viewHolder).tvDevise.setText(mobileMoneyReportData.getDevise());
                ((TelcoViewHolder)viewHolder).tvMontant.setText(mobileMoneyReportData.getMontant());
                ((TelcoViewHolder)viewHolder).tvNom.setText(mobileMoneyReportData.getProduit());
                ((TelcoViewHolder)viewHolder).tvNumPhone.setText(mobileMoneyReportData.getReceiver());
                ((TelcoViewHolder)viewHolder).tvStatut.setText(mobileMoneyReportData.getStatut());
            }

            if(listSimpleName.equals(KonnectReportData.class.getSimpleName())){
                KonnectReportData konnectReportData = (KonnectReportData)list.get(position);
                // The amount and currency are joined with a space, as for the TV rows.
                String montant = konnectReportData.getMontant() + " " + konnectReportData.getDevise();
                ((KonnecttransactionViewHolder)viewHolder).tvDate.setText(konnectReportData.getDate());
                ((KonnecttransactionViewHolder)viewHolder).tvCodeActivation.setText(konnectReportData.getActivationKey());
                ((KonnecttransactionViewHolder)viewHolder).tvNomClient.setText(konnectReportData.getNomClient());
                ((KonnecttransactionViewHolder)viewHolder).tvStatut.setText(konnectReportData.getStatut());
                ((KonnecttransactionViewHolder)viewHolder).tvMontant.setText(montant);
                ((KonnecttransactionViewHolder)viewHolder).tvForfait.setText(konnectReportData.getProduitKonnect());
                ((KonnecttransactionViewHolder)viewHolder).tvTypeProduit.setText(konnectReportData.getTypeProduit());
            }

        } catch (Exception e) {
            // When an exception occurs, the views bound before it keep their new text. The views
            // not yet reached keep whatever the recycled row last showed.
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHolderCanalPlus {
        TextView tvMontant, tvDate, tvCarte, tvBouquet;
    }


}
