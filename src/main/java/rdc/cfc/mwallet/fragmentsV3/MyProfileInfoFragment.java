/*
 * Shows the connected user's details: onCreateView inflates the layout, onBindView finds the
 * views, and init fills the header from AppConfig's connected user, draws that user's QR code and
 * lists the personal fields built by getUserInfos. The IProfileListener host is set in onAttach
 * only when the context implements it and is cleared in onDetach. It supplies the back button that
 * returns to MyProfileFragment.
 */
package rdc.cfc.mwallet.fragmentsV3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONException;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.InfoUserProfileAdapter;
import rdc.cfc.mwallet.entities.UserInfos;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.QRCodeGenerator;

public class MyProfileInfoFragment extends Fragment {
    private View view;
    private RecyclerView recyclerView;
    /**
     * Built in init from getUserInfos; it holds the nine label/value rows.
     */
    InfoUserProfileAdapter adapter;
    private TextView tvFlashID, tvFlashStatus, tvFlashNum, tvMe;
    private ImageView imgFlashStatus, imgFlashStatus1, qrcode;
    private IProfileListener iProfileListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_profile_info, container, false);
        // Exceptions are only logged. Without a listener, init skips the action bar button and
        // fills the rest of the view.
        try {
            onBindView();
            init();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return view;
    }

    private void onBindView() {
        recyclerView = view.findViewById(R.id.userInfo);
        tvFlashID = view.findViewById(R.id.flashIdValue);
        tvFlashStatus = view.findViewById(R.id.identityValue);
        tvFlashNum = view.findViewById(R.id.identifiantNumber);
        tvMe = view.findViewById(R.id.imageView);
        imgFlashStatus = view.findViewById(R.id.notifFlashFan);
        imgFlashStatus1 = view.findViewById(R.id.notifFlashFan1);
        qrcode = view.findViewById(R.id.qr_code);
    }

    private void init() {

        // Unlike MyProfileFragment, this call is guarded. Going back slides MyProfileFragment in
        // from the top, the reverse of how this screen opened.
        if (iProfileListener != null)
            iProfileListener.setActionBarListner("leftButton", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iProfileListener.loadFragment(new MyProfileFragment(), R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
                }
            });

        tvFlashID.setText(AppConfig.getConnectedUSer().getFpid());
        tvFlashNum.setText(AppConfig.getConnectedUSer().getNumPhone());
        tvFlashStatus.setText(AppConfig.getConnectedUSer().getCategorynom());

        imgFlashStatus.setImageDrawable(AppUtility.getFlashNotifStatus(getResources()));

        imgFlashStatus1.setImageDrawable(AppUtility.getFlashNotifStatus(getResources()));

        if (tvMe != null) {
            String me = AppConfig.getConnectedUSer().getPrenom() + " " + AppConfig.getConnectedUSer().getNom();
            try {
                tvMe.setText(WordUtils.initials(me, ' ').toUpperCase());
                tvMe.setTextSize(22);
            } catch (Exception e) {
                // substring(0, 1) throws on an empty or null first name. That exception reaches
                // the catch in onCreateView, so the QR code and the list are then skipped.
                tvMe.setText(AppConfig.getConnectedUSer().getPrenom().substring(0, 1).toUpperCase());
            }
        }

        // Asks for a 600 by 600 code made from the connected user and drawn into the qr_code
        // ImageView.
        QRCodeGenerator qrCodeGenerator = new QRCodeGenerator(AppConfig.getConnectedUSer(), qrcode, 600, 600);
        // Only the two checked exceptions are caught here; they are logged and the list below is
        // still built. Other exceptions go up to onCreateView.
        try {
            qrCodeGenerator.generateQRCode();
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter = new InfoUserProfileAdapter(getUserInfos());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof check leaves the field null for a host that doesn't implement
        // IProfileListener, so init skips the back button.
        if (context instanceof IProfileListener)
            iProfileListener = (IProfileListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iProfileListener = null;
    }

    /**
     * Returns nine rows in a fixed order. Only the two name values are re-cased; the others are
     * passed on as the user object returns them.
     */
    private List<UserInfos> getUserInfos() {
        List<UserInfos> items = new ArrayList<>();

        // Lower-casing before capitalizing normalises case, so "ABC DEF" becomes "Abc Def". A null
        // name gives an empty value.
        items.add(new UserInfos(getString(R.string.nom),
                WordUtils.capitalize(StringUtils.lowerCase(AppConfig.getConnectedUSer().getNom()))));

        items.add(new UserInfos(getString(R.string.prenom),
                WordUtils.capitalize((StringUtils.lowerCase(AppConfig.getConnectedUSer().getPrenom())))));

        items.add(new UserInfos(getString(R.string.lbldnaissance),
                AppConfig.getConnectedUSer().getBirthday()));

        items.add(new UserInfos(getString(R.string.email),
                AppConfig.getConnectedUSer().getUsername()));

        items.add(new UserInfos(getString(R.string.ville),
                AppConfig.getConnectedUSer().getVille()));

        items.add(new UserInfos(getString(R.string.pays),
                AppConfig.getConnectedUSer().getLibellePaysOr()));

        items.add(new UserInfos(getString(R.string.numPrincipal),
                AppConfig.getConnectedUSer().getNumPhone()));

        // A null recovery number becomes "", so the row shows an empty value.
        items.add(new UserInfos(getString(R.string.num_restauration),
                (AppConfig.getConnectedUSer().getNumPhoneRecovery() != null ? AppConfig.getConnectedUSer().getNumPhoneRecovery() : "")));

        // Confirmed takes priority over pushed; a user with neither flag set shows as not
        // certified.
        items.add(new UserInfos(getString(R.string.identite),
                AppConfig.getConnectedUSer().isStatusInfoConfirmed() ? getString(R.string.status_valide) :
                        (AppConfig.getConnectedUSer().isStatusInfoPushed() ? getString(R.string.status_prevalide) :
                                getString(R.string.status_not_certified))));
        return items;
    }


}
