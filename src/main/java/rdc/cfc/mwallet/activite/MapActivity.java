/*
 * Portrait-only activity that sets the shared AppConst display flag and fades MapLocFragment into
 * principal_view. Its IFragmentListener callbacks are empty, so the fragment's progress, return,
 * balance and choice notifications do nothing here.
 */
package rdc.cfc.mwallet.activite;

import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragment.IFragmentListener;
import rdc.cfc.mwallet.fragment.MapLocFragment;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class MapActivity extends AppCompatActivity implements IFragmentListener{

    private LocationManager locationManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Locked to portrait before setContentView, so the map screen does not rotate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_map);
        AppConst.isAnActivityDisplayed = true;

        showFragment(new MapLocFragment());
    }


    @Override
    public void onPostResume(){
        super.onPostResume();

    }




    private void showFragment(Fragment fragment)
    {
        // A null fragment is ignored rather than passed to replace.
        if(fragment==null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Animations are set before replace so that they apply to this replace operation.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.principal_view, fragment);
        transaction.commit();
    }

    @Override
    public void _OnProgressUpdate(boolean mustShow) {

    }

    @Override
    public void _OnReturnPressed() {

    }

    @Override
    public void _OnBalanceUpdated()  {

    }

    @Override
    public void onChoiceListener(int application) {

    }
}
