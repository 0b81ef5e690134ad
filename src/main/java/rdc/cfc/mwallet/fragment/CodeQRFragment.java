/*
 * Shows the connected user's receive screen: a badge with their initials, their full name, the
 * value from getFpid, and a QR code that QRCodeGenerator builds from the user into the image view
 * at 800 by 800. All of this is filled once in onCreateView, with bindUI finding the views before
 * init reads AppConfig's connected user. Exceptions while filling the views are caught, which
 * leaves those views as the layout defines them.
 */
package rdc.cfc.mwallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.QRCodeGenerator;

public class CodeQRFragment extends Fragment {
    private TextView tvNom;
    private ImageView ivQR_code;
    private ImageView imgFlashStatus1;
    private TextView imageView, tvPosId;
    View view;

    public CodeQRFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_code_qr, container, false);
        bindUI();
        init();
        bindEvents();

        return view;
    }

    private void bindUI() {
        ivQR_code = view.findViewById(R.id.qr_code);
        imageView = view.findViewById(R.id.imageView);
        imgFlashStatus1 = view.findViewById(R.id.notifFlashFan1);
        tvNom = (TextView) view.findViewById(R.id.txtNameUser);
        tvPosId = (TextView) view.findViewById(R.id.txtFidPOS);
    }

    private void init() {
        try {
            imgFlashStatus1.setImageDrawable(AppUtility.getFlashNotifStatus(getResources()));
            if (imageView != null) {
                String value = null;

                // Initials come from whichever name parts exist: only the last name if the first
                // is null, only the first if the last is null, otherwise both; for example, first
                // name "ana" and last name "lopez" give "AL".
                if (AppConfig.getConnectedUSer().getPrenom() ==null){
                    value = WordUtils.initials(AppConfig.getConnectedUSer().getNom()).toUpperCase();
                }else if (AppConfig.getConnectedUSer().getNom() ==null){
                    value = WordUtils.initials(AppConfig.getConnectedUSer().getPrenom()).toUpperCase();
                }else {
                    value = WordUtils.initials(AppConfig.getConnectedUSer().getPrenom() + " " + AppConfig.getConnectedUSer().getNom(), ' ').toUpperCase();
                }

                try {
                    imageView.setText(value);
                    imageView.setTextSize(22);

                } catch (Exception e) {
                    // If setting the badge text fails, the first letter of the first name, in
                    // capitals, is used instead.
                    imageView.setText(AppConfig.getConnectedUSer().getPrenom().substring(0, 1).toUpperCase());
                }
            }
        } catch (Exception ignored) {}
        // Name, id and QR code are filled in their own try block, so a failure in the badge block
        // above does not stop them.
        try {
            tvNom.setText(AppConfig.getConnectedUSer().getNomComplet());
            tvPosId.setText(AppConfig.getConnectedUSer().getFpid());

            //Génération du code QR
            QRCodeGenerator generator = new QRCodeGenerator(AppConfig.getConnectedUSer(), ivQR_code, 800, 800);
            generator.generateQRCode();

        } catch (Exception e) {
        }
    }

    private void bindEvents() {
    }
}
