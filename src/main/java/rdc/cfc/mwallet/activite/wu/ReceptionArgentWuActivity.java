/*
 * Displays the money reception screen layout and does nothing beyond inflating it.
 */
package rdc.cfc.mwallet.activite.wu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import rdc.cfc.mwallet.R;

public class ReceptionArgentWuActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reception_argent_wu);
	}
}
