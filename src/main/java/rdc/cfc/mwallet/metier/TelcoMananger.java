/*
 * Gives one shared holder for the Android Resources passed on first use, and hands them to
 * TelcoController.getInstance whenever a caller asks for that controller.
 */
package rdc.cfc.mwallet.metier;

import android.content.res.Resources;

import rdc.cfc.mwallet.metier.controllers.TelcoController;

public class TelcoMananger {
    private static TelcoMananger telcoMananger=null;
    Resources resources =null ;
    public static TelcoMananger getInstance(Resources resources){
        // Only the first call's resources are kept; later calls return the same instance and
        // ignore their argument.
        if(telcoMananger==null)telcoMananger=new TelcoMananger(resources);
        return telcoMananger;
    }
    private TelcoMananger(Resources resources) {
        super();
        this.resources=resources;
    }

    public TelcoController getTelcoController(){
        return TelcoController.getInstance(resources);
    }
}
