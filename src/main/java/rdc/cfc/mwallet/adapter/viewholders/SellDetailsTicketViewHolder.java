/*
 * Shows one sold ticket (creation date, code, tariff label) with buttons to cancel or reprint it.
 * Each button first asks for confirmation in an AlertDialog, and only the positive answer passes
 * the ticket code to the ticket listener. The buttons are wired once in the constructor and read
 * the ticket field set by init. init must therefore run before any tap, and rebinding changes
 * which code is sent.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Ticket;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;

public class SellDetailsTicketViewHolder  extends RecyclerView.ViewHolder{
    private Context context;
    private IFragementNewTicket mListener;
    private TextView tvDate;
    private TextView tvCode;
    private Button btnReprint;
    private Button btnCancel;
    private Ticket ticket;
    private TextView tvTarif;

    public SellDetailsTicketViewHolder(Context context, IFragementNewTicket mListener, View view) {
        super(view);
        this.context = context;
        this.mListener = mListener;
        bindUIElements();
        bindUIEvents();
    }

    private void bindUIElements() {
        tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        tvCode = (TextView) itemView.findViewById(R.id.tvCode);
        tvTarif = (TextView) itemView.findViewById(R.id.tvTarif);
        btnReprint = (Button) itemView.findViewById(R.id.btnReprint);
        btnCancel = (Button) itemView.findViewById(R.id.btnCancel);
    }

    /**
     * A failure such as a null tariff is printed, and the views not yet reached keep the text of
     * the previously bound ticket.
     */
    public void init(Ticket ticket) {
        try {
            this.ticket = ticket;
            // The pattern pairs 24-hour HH with the am/pm marker aa. A 14:05 creation time shows
            // "14:05" followed by the default locale's PM marker.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm aa");
            tvDate.setText(simpleDateFormat.format(ticket.getDateCreat()));
            tvCode.setText(ticket.getCode());
            tvTarif.setText(ticket.getFkTarif().getIntitule());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindUIEvents() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while building or showing the dialog is swallowed, so the tap then
                // does nothing.
                try {
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(context);
                    builder
                            .setMessage(context.getResources().getString(R.string.questionCancel))
                            .setNegativeButton(context.getResources().getString(R.string.lblAnnuler), new DialogInterface.OnClickListener() {
                                // The negative button has no action; the dialog closes by default.
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                            .setPositiveButton(context.getResources().getString(R.string.lblYes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    if(mListener != null) {
                                        // Sends the code of the ticket bound at confirmation time.
                                        // With no listener, the confirmation has no effect.
                                        mListener.cancelTicket(ticket.getCode());
                                    }
                                }
                            });
                    builder.create();
                    // show() creates and displays the dialog itself.
                    builder.show();
                } catch(Exception err) {  }
            }
        });
        btnReprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(context);
                    builder
                            .setMessage(context.getResources().getString(R.string.questionReprintTicket))
                            .setNegativeButton(context.getResources().getString(R.string.lblAnnuler), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                            .setPositiveButton(context.getResources().getString(R.string.lblYes), new DialogInterface.OnClickListener() {
                                // As with cancel, only a positive answer with a listener present
                                // sends the code for reprinting.
                                public void onClick(DialogInterface dialog, int id) {
                                    if(mListener != null) {
                                        mListener.reprintTicket(ticket.getCode());
                                    }
                                }
                            });
                    builder.create();
                    builder.show();
                } catch(Exception err) {}
            }
        });
    }
}
