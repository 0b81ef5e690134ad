/*
 * Shows the description of one status entry, chosen by an integer argument under
 * AppConfig.KEY_PARAM. It fills an image, a header, a title and a body text, and sets the action
 * bar's left button to go back to the status list. StatusXInfoFragment creates it with keys 1 to
 * 7. The host activity must implement IProfileListener, which is reached through the reference
 * kept between onAttach and onDetach.
 */
package rdc.cfc.mwallet.fragmentsV3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragment.BasicFragment;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class StatusXInfoDetailFragment extends BasicFragment {


    View view;
    IProfileListener iProfileListener;
    private ImageView img;
    private TextView tvTitle, tvContent, tvHeader;

    public StatusXInfoDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_status_xinfo_detail, container, false);
        // view is assigned before this call, because the overridden hooks below look up their
        // widgets through it.
        super.onCreateFragment();
        return view;
    }

    @Override
    public void onBindView() {
        img = view.findViewById(R.id.imgDescriptif);
        tvTitle = view.findViewById(R.id.tvTitleDescriptif);
        tvContent = view.findViewById(R.id.tvContentDescriptif);
        tvHeader = view.findViewById(R.id.tvHeader);
    }

    @Override
    public void init() {
        // Both strings start empty, so a key outside 1 to 7 leaves the image and header as
        // inflated and blanks the title and content.
        String title = "", content = "";
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and 0 matches no case.
            int key = getArguments().getInt(AppConfig.KEY_PARAM);

            // Each case picks a logo, a title and a body string, and builds the header from the
            // title. For example, key 3 shows the x3 logo, uses lbl_user_flash_pos as the title,
            // and fills the header string with that same title.
            switch (key){
                case 1:
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_flash_x1));
                    title = getString(R.string.lbl_user_flash);
                    content = getString(R.string.lbl_user_flash_content);
                    tvHeader.setText(getString(R.string.lbl_status_flash_header_status, title));
                    break;
                case 2:
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_flash_x2));
                    title = getString(R.string.lbl_user_flash_fan);
                    content = getString(R.string.lbl_user_flash_fan_content);
                    tvHeader.setText(getString(R.string.lbl_status_flash_header_status, title));
                    break;
                case 3:
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_flash_x3));
                    title = getString(R.string.lbl_user_flash_pos);
                    content = getString(R.string.lbl_user_flash_pos_content);
                    tvHeader.setText(getString(R.string.lbl_status_flash_header_status, title));
                    break;
                case 4:
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_flash_x4));
                    title = getString(R.string.lbl_user_flash_pro);
                    content = getString(R.string.lbl_user_flash_pro_content);
                    tvHeader.setText(getString(R.string.lbl_status_flash_header_status, title));
                    break;
                case 5:
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_flash_x5));
                    title = getString(R.string.lbl_user_flash_marchand);
                    content = getString(R.string.lbl_user_flash_marchand_content);
                    tvHeader.setText(getString(R.string.lbl_status_flash_header_status, title));
                    break;
                case 6:
                    img.setImageDrawable(getResources().getDrawable(R.drawable.x_1));
                    title = getString(R.string.lbl_your_dashboard);
                    content = getString(R.string.lbl_your_dashboard_content);
                    tvHeader.setText(getString(R.string.lbl_status_flash_header_status, title));
                    break;
                case 7:
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_img_2774));
                    title = getString(R.string.lbl_compte_fcn_title);
                    content = getString(R.string.lbl_compte_fcn_content);
                    // Unlike the other cases, the header here is filled with lbl_compte_fcn rather
                    // than with the title shown below it.
                    tvHeader.setText(getString(R.string.lbl_status_flash_header_status, getString(R.string.lbl_compte_fcn)));
                    break;
            }
            // These run after the switch, for unknown keys too. With no arguments at all, neither
            // runs and the layout keeps its inflated texts.
            tvTitle.setText(title);
            tvContent.setText(content);
        }
    }

    @Override
    public void onBindEvent() {
        // Needs iProfileListener to be set, meaning the host implements IProfileListener. The left
        // button loads a new StatusXInfoFragment with the slide-in-from-left animation.
        iProfileListener.setActionBarListner("leftButton", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               iProfileListener.loadFragment(new StatusXInfoFragment(), R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, the field stays null.
        if (context instanceof IProfileListener) {
            iProfileListener = (IProfileListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment keeps no reference to the host activity.
        iProfileListener = null;
    }
}
