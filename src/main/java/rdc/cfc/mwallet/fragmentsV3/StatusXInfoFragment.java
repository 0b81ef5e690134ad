/*
 * Lists seven status rows; tapping row n opens StatusXInfoDetailFragment with n stored under
 * AppConfig.KEY_PARAM, so each row number selects the matching case in that fragment's switch.
 * init sets the action bar title and makes the left button return to MyProfileFragment, both
 * through the IProfileListener host captured in onAttach.
 */
package rdc.cfc.mwallet.fragmentsV3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragment.BasicFragment;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class StatusXInfoFragment extends BasicFragment {


    View view;
    IProfileListener iProfileListener;
    /**
     * Rows found in onBindView; btnN always sends key N.
     */
    RelativeLayout btn1, btn2, btn3, btn4, btn5, btn6, btn7;

    public StatusXInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_status_xinfo, container, false);
        super.onCreateFragment();

        return view;
    }

    @Override
    public void init() {
        // Rebinds the left button each time this list starts, because the detail screen points the
        // same button back to this list.
        iProfileListener.setActionBarListner("leftButton", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iProfileListener.loadFragment(new MyProfileFragment(), R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
            }
        });
        iProfileListener.changeActionBarValue(null, getString(R.string.statut), null);
    }

    @Override
    public void onBindEvent() {
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(1);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(2);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(3);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(4);
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(5);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(6);
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(7);
            }
        });
    }

    @Override
    public void onBindView() {
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);
        btn4 = view.findViewById(R.id.btn4);
        btn5 = view.findViewById(R.id.btn5);
        btn6 = view.findViewById(R.id.btn6);
        btn7 = view.findViewById(R.id.btn7);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IProfileListener) {
            iProfileListener = (IProfileListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iProfileListener = null;
    }

    /**
     * Builds a new detail fragment and Bundle for each tap. For example, tapping btn4 passes key
     * 4, which the detail screen maps to the x4 logo and the pro title. It uses the same
     * slide-in-from-left animations that the detail screen uses to come back here.
     */
    private void loadFragment(int key){
        StatusXInfoDetailFragment f = new StatusXInfoDetailFragment();
        Bundle b = new Bundle();
        b.putInt(AppConfig.KEY_PARAM, key);
        f.setArguments(b);

        iProfileListener.loadFragment(f, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
}
