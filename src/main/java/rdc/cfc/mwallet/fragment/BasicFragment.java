/*
 * onCreateFragment calls the subclass's onBindView, init and onBindEvent in that order; any
 * exception ends the sequence silently.
 */
package rdc.cfc.mwallet.fragment;

import androidx.fragment.app.Fragment;

public abstract class BasicFragment extends Fragment {


    public abstract void onBindView();
    public abstract void init();
    public abstract void onBindEvent();

    public void onCreateFragment(){
        try{
            onBindView();
            init();
            onBindEvent();

        }catch (Exception ex){
        }

    }

}
