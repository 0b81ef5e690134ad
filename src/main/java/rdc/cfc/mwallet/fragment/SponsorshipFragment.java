/*
 * Shows a sponsorship screen whose button shares a plain-text invitation that includes the
 * connected user's getFpid value. On creation it points the host's action-bar left button at
 * MyProfileFragment through IProfileListener. Exceptions thrown during setup are caught, so the
 * inflated view is always returned.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragmentsV3.MyProfileFragment;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class SponsorshipFragment extends Fragment {

    View view;
    ButtonRounded btnShare;

    /**
     * Host callbacks, set in onAttach when the context implements IProfileListener and cleared in
     * onDetach.
     */
    IProfileListener iProfileListener;

    public SponsorshipFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_sponsorship, container, false);
        // Any exception in these three steps is swallowed. Because init runs before onBindEvent, a
        // failure in init leaves the share button without a click listener.
        try{
            onBindView();
            init();
            onBindEvent();
        }
        catch(Exception e){}

        return view;
    }

    private void onBindView(){
        btnShare = (ButtonRounded)view.findViewById(R.id.btnInvite);
    }

    private void init(){
        iProfileListener.setActionBarListner("leftButton", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iProfileListener != null){
                    // Checked again inside the click, because the host may have detached between
                    // setup and the press.
                    iProfileListener.loadFragment(new MyProfileFragment(),
                            R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
                }
            }
        });
    }

    private void onBindEvent(){
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConst.isAnActivityDisplayed = true;
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The string resource is formatted with the connected user's getFpid value as its
                // argument. The intent is sent as plain text without a chooser, so the system
                // resolves which app receives it.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(
                        R.string.lbl_sharing_sponsor_txt, AppConfig.getConnectedUSer().getFpid()));
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof IProfileListener){
            iProfileListener = (IProfileListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iProfileListener = null;
    }
}
