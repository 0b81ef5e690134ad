/*
 * Shows a money screen with send, receive and back buttons and reports each press to the host
 * activity as an integer choice. The pageTag argument picks the mode: a value of 49 switches the
 * title to the Western string and sets isForWU, which changes the codes that the send and receive
 * buttons emit. onCreateView must call bindUIElements before init and bindEvents, because both
 * read the widget fields it fills. Presses reach the host through mListener, which onAttach sets
 * when the context implements IFragmentListener.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;

/**
 * A simple {@link Fragment} subclass.
 * Activities that create an instance of this fragment must
 * implement the {@link FlashCashLiteFragment.IFragmentListener} interface
 * to handle interaction events.
 */
public class FlashCashLiteFragment extends Fragment {

    View view;

    IFragmentListener mListener;

    ImageView btnPageReturn;
    LinearLayout btnSendMoney, btnTakeMoney;
    TextView tvPageTitle;

    /**
     * Set once in init. It decides whether send and receive emit 50 and 51 or 9 and 10.
     */
    boolean isForWU = false;

    public FlashCashLiteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_flash_cash_lite, container, false);

        bindUIElements();
        init();
        bindEvents();

        return view;
    }

    private void bindUIElements() {

        btnSendMoney = (LinearLayout) view.findViewById(R.id.llButtonFlashCashSend);
        btnTakeMoney = (LinearLayout) view.findViewById(R.id.llButtonFlashCashReceive);
        btnPageReturn = (ImageView) view.findViewById(R.id.btnPageRetour);
        tvPageTitle = (TextView) view.findViewById(R.id.tvPageTitle);

    }

    private void init(){

        if(getArguments() != null){
            // When arguments are present but pageTag is not 49, the title keeps whatever text the
            // layout gives it.
            if((Integer)getArguments().get("pageTag") == 49){
                tvPageTitle.setText(getText(R.string.app_western));
                isForWU = true;
            }
        }else
            tvPageTitle.setText(getResources().getString(R.string.app_flashcash));
    }

    private void bindEvents(){

        btnSendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isForWU){
                    buttonPressed(50);
                }else{
                    buttonPressed(9);
                }
            }
        });

        btnTakeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isForWU){
                    buttonPressed(51);
                }else{
                    buttonPressed(10);
                }
            }
        });

        btnPageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back button emits 17 in both modes.
                buttonPressed(17);
            }
        });

    }

    /**
     * Presses before attach or after detach are dropped, because mListener is null at those times.
     */
    private void buttonPressed(int app){

        if(mListener != null){

            mListener.onChoiceListener(app);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context != null && context instanceof IFragmentListener) {
            mListener = (IFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    /**
     * Implemented by the host activity to receive the choice codes 9, 10, 17, 50 and 51 that this
     * fragment sends.
     */
    public interface IFragmentListener {

        void onChoiceListener(int choice);

    }
}
