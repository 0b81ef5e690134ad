/*
 * Shows the activation screen's title, a back button and one option button, and forwards both
 * clicks to the host activity through IFragmentListener. The host is cast and stored in onAttach
 * and cleared in onDetach.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;

public class ActivationFragment extends Fragment {




	LinearLayout btnKonnect;
	IFragmentListener 		mListener;
	TextView 				tvTitlePage;
	ImageView 				btnRetour;


	View v;
	public ActivationFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.fragment_activation, container, false);


		onBindView();
		// Must follow onBindView, because it attaches listeners to the views found there.
		init();

		return v;
	}

	private void onBindView(){
		btnKonnect  = ( LinearLayout) v.findViewById(R.id.llButtonDataKonnect);
		tvTitlePage = ( TextView) v.findViewById(R.id.tvPageTitle);
		btnRetour	= ( ImageView) v.findViewById(R.id.btnPageRetour);
	}
	private void init(){


		btnKonnect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
							// Hands the fixed choice code 46 to the host, which decides what it
							// means.
							mListener.onChoiceListener(46);
			}
		});

		tvTitlePage.setText(getString(R.string.lblactivation));
		btnRetour.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener._OnReturnPressed();
			}
		});

	}
	
	@Override
    public void onAttach(Context mContext) {
		
		
        super.onAttach(mContext);
        if(mContext != null){
     	   
            // The cast has no instanceof check, so a host that does not implement
            // IFragmentListener causes a ClassCastException during attach.
            mListener = (IFragmentListener) mContext;
        }
    }
    
    @Override
   	public void onDetach() {
		   
   		   super.onDetach();
   		   // Cleared after super.onDetach, so clicks arriving after detach find a null listener.
   		   mListener = null;
   	}
	
	
	

}
