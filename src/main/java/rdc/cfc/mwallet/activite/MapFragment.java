/*
 * Despite its name, an activity: onCreate inflates activity_map_fragment and sets the shared
 * AppConst display flag, and it adds no fragment itself.
 */
package rdc.cfc.mwallet.activite;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class MapFragment extends AppCompatActivity {

    protected void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_map_fragment);
        AppConst.isAnActivityDisplayed = true;
    }

}
