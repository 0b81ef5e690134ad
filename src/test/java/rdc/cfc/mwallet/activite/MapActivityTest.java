package rdc.cfc.mwallet.activite;

import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragment.MapLocFragment;

@RunWith(RobolectricTestRunner.class)

public class MapActivityTest {

    @Test
    public void showsTheAgenciesFragment() {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.principal_view) instanceof MapLocFragment);
    }
}
