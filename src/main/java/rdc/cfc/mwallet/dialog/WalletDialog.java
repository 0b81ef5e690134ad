/*
 * Lists Caisse entries in a bottom sheet through a RecyclerView, and hands the list and the
 * IForexEvent listener to WalletDialogAdapter, which handles the selection. The four-argument
 * constructor inflates the layout and fills the list with the given accounts. show(boolean) swaps
 * in a fixed list of three currencies with another title before showing. onStop puts the account
 * title and list back, so the next plain show lists accounts again. The two shorter constructors
 * only pass their arguments on and bind no views.
 */
package rdc.cfc.mwallet.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.WalletDialogAdapter;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.IForexEvent;

public class WalletDialog extends BottomSheetDialog {

    private IForexEvent mListener;
    private Context mContext;
    private List<Caisse> listCaisse;
    private View view;

    private RecyclerView recyclerViewAccount;
    private TextView tvTitle;

    public WalletDialog(Context context, List<Caisse> caisses, IForexEvent listener) {
        super(context);
        mContext = context;
        this.listCaisse = caisses;
        this.mListener = listener;

        // Any exception during inflation or binding is caught and ignored, which can leave the
        // views unset.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_selection_wallet, (ViewGroup) findViewById(R.id.walletContenair));
            setContentView(view);

            onBindView();
            onBindEvent();

            // The inflated view's parent is the bottom sheet's container, and painting it with a
            // transparent colour lets the layout's own background show.
            View parent = (View) view.getParent();
            parent.setBackgroundColor(mContext.getResources().getColor(R.color.zxing_transparent));
        } catch (Exception e) {
        }
    }

    public WalletDialog(Context context, int theme) {
        super(context, theme);
    }

    protected WalletDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void onBindView() {
        recyclerViewAccount = findViewById(R.id.recycleViewWallet);
        tvTitle = findViewById(R.id.tvTitleWalletSelector);
    }

    private void onBindEvent() {
        recyclerViewAccount.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerViewAccount.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewAccount.setAdapter(new WalletDialogAdapter(listCaisse, mContext, mListener));
    }


    @Override
    protected void onStop() {
        super.onStop();
        // This runs after every close, and errors while resetting, such as views that were never
        // bound, are swallowed.
        try {
            tvTitle.setText(mContext.getString(R.string.select_account_wallet));
            recyclerViewAccount.setAdapter(new WalletDialogAdapter(listCaisse, mContext, mListener));
        } catch (Exception e) {
        }
    }


    public void show(boolean isForDevise) {
        tvTitle.setText(mContext.getString(R.string.select_devise_destination));
        Caisse xaf = new Caisse();
        xaf.setCurrency("XAF");

        Caisse usd = new Caisse();
        usd.setCurrency("USD");

        Caisse eur = new Caisse();
        eur.setCurrency("EUR");

        // The order is USD, XAF, EUR, and each entry carries only a currency code.
        List<Caisse> caisses = new ArrayList<>();

        caisses.add(usd);
        caisses.add(xaf);
        caisses.add(eur);
        recyclerViewAccount.setAdapter(new WalletDialogAdapter(caisses, mContext, mListener));
        show();
    }
}
