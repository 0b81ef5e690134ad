/*
 * Shows a menu of data-service cards and turns a tap on them into a numeric application code sent
 * to the hosting activity. onCreateView inflates the layout, hides each card whose role the
 * connected user lacks, then wires clicks: one card reports a code directly, and the other opens
 * KonnectMenuDialog and maps the chosen entry to a code. onAttach takes the activity as the
 * listener and registers the fragment as a back-button observer, and onDetach undoes both, so
 * every callback checks the listener for null. A back press is forwarded as homePressed.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.KonnectMenuDialog;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class DataFragment extends Fragment implements BackPressedObserver {
    View view;
    /**
     * Only btnKonnect and btnFlashNet are looked up and given listeners; the other two fields are
     * never assigned here.
     */
    CardView btnKonnect, btnFlashNet, btnOrange, btnAfricell;
    FragmentBasicInterractionListener mListener;
    public DataFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflation has to come first because bindUIElements and bindEvents look their views up
       // through this field.
       this.view = inflater.inflate(R.layout.fragment_data, container, false);
        init();
        bindUIElements();
        bindEvents();
        return view;
    }
    private void bindUIElements(){
        btnFlashNet = (CardView) view.findViewById(R.id.llButtonDataFlashNet);
        // GONE removes the card from the layout entirely, so a user without the DATA role, as
        // reported by hasRole on AppConfig's connected user, cannot tap it, although bindEvents
        // still sets its listener.
        if(!AppConfig.getConnectedUSer().hasRole("DATA")) {
            btnFlashNet.setVisibility(View.GONE);
        }

        btnKonnect = (CardView) view.findViewById(R.id.llButtonDataKonnect);
        if(!AppConfig.getConnectedUSer().hasRole("KONNECT")) {
            btnKonnect.setVisibility(View.GONE);
        }
    }
    private void bindEvents(){
        btnFlashNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener means the fragment is not attached to a listener activity, and
                // the tap is then dropped.
                if(mListener!=null){
                    mListener.applicationChoice(38);
                }
            }
        });

        btnKonnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // Only the dialog's success callback is acted on; failure, cancel and finish
                  // leave the screen as it is.
                  new KonnectMenuDialog(getContext(), new ThreadCallback() {
                      @Override
                      public void onSuccessed(Object object) {
                          // The dialog reports the chosen entry as a string. Each known string
                          // maps to an application code, and any other value is ignored.
                          if(mListener==null) return;
                          switch ((String)object){
                              case "newClient":
                                  mListener.applicationChoice(91);
                                  break;
                              case "oldClient":
                                 mListener.applicationChoice(47);
                                  break;
                              case "llBtnActivation":
                                  mListener.applicationChoice(48);
                                  break;
                              case "llBtnAbonnement":
                                  mListener.applicationChoice(65);
                                  break;
                                default:

                          }
                      }

                      @Override
                      public void onFailed(Object object) {

                      }

                      @Override
                      public void onCancel() {

                      }

                      @Override
                      public void onFinish(boolean responseState, Object object) {

                      }
                  }).show();
            }
        });
    }

    private void init(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a context implementing the listener interface is kept; with any other activity
        // mListener stays null, and taps and back presses do nothing.
        if(context instanceof FragmentBasicInterractionListener){
            this.mListener = (FragmentBasicInterractionListener)  context ;
            mListener.addReturnButtonObserver(this);
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before the field is cleared stops the activity from calling
        // returnButtonIsPressed on a detached fragment.
        if(mListener!=null)
            mListener.removeReturnButtonObserver(this);
        mListener = null;
    }

    @Override
    public void returnButtonIsPressed() {
        if(mListener!=null){
            mListener.homePressed();
        }
    }
}
