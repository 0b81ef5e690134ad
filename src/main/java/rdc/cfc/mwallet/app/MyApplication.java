/*
 * Runs AppUtility.createChanelID with the application context once, when the process starts.
 */
package rdc.cfc.mwallet.app;

import android.app.Application;

import rdc.cfc.mwallet.utilitaire.AppUtility;

public class MyApplication extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();
		AppUtility.createChanelID(this);
	}
}
