/*
 * Drives a withdrawal screen where the user enters a transaction number, types a secret answer and
 * picks an image from the gallery. Entering the number only reveals a hidden information block.
 * The validate button requires a non-empty answer and a successful pick, tracked by iscaptured,
 * which onActivityResult sets. It then asks for confirmation: Yes opens MenuPrincipalDrawer and No
 * shows a cancellation toast. No network call happens, so the number, answer and image stay on
 * this screen.
 */
package rdc.cfc.mwallet.activite.wu;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MenuPrincipalDrawer;

public class RetraitArgentWuActivity extends AppCompatActivity {
	LinearLayout linearLayout;
	Button btnrechercher,btnvalider;
	EditText edittxtnumtrans,editxtreponse;
	static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Request code for the gallery intent, checked again in onActivityResult.
     */
    static final int RESULT_LOAD_IMAGE = 1;
    ImageView mImageViewwu;
    ImageButton btncapture;
    /**
     * True only when the latest gallery result was a successful pick. It gates the validate
     * button.
     */
    boolean iscaptured = false;
    private ProgressDialog mProgressBar;


@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_retrait_argent_wu);

	
	// Shows the up arrow in the action bar. getSupportActionBar returns null when the theme has no
	// action bar, so this line needs one.
	this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	btnrechercher = (Button) findViewById(R.id.btnrechercherwu);
	btnvalider = (Button) findViewById(R.id.btnvaliderretwu);
	
	btncapture = (ImageButton)findViewById(R.id.btncaptureimage2wu);
	
	btnrechercher.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {

			 // The field is looked up on each click. An empty number only shows a toast, and any
			 // other value makes the information block visible without checking the number against
			 // anything.
			 RetraitArgentWuActivity.this.edittxtnumtrans= (EditText) findViewById(R.id.edittxtnumerotrans);
			 String numtrans = edittxtnumtrans.getText().toString();
			
			 if(numtrans.equals("")){
					
					//une pop-up apparaît à l'écran
				 	Toast.makeText(getApplicationContext(),"NUMERO TRANSACTION INVALIDE", Toast.LENGTH_SHORT).show();
				
					
				}else{
					
					 // Once shown, the block stays visible, and later clicks with an empty number
					 // do not hide it.
					 RetraitArgentWuActivity.this.linearLayout= (LinearLayout) findViewById(R.id.layout_infotransaction);
						
							linearLayout.setVisibility(View.VISIBLE);
			
				}
	}
});


btnvalider.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	

		
		 // The secret answer is checked first and the image second, so a missing answer is
		 // reported even when no image was picked.
		 RetraitArgentWuActivity.this.editxtreponse= (EditText) findViewById(R.id.edittxtreponsesec);
		
		 String reponsesec = editxtreponse.getText().toString();
		 
		 //si le champ reponse secrete n'est pas rempli
		 if(reponsesec.equals("")){
			 
			 //une pop-up apparaît à l'écran
			 Toast.makeText(getApplicationContext(),"REPONSE SECRETE INVALIDE", Toast.LENGTH_SHORT).show();
	     }
		
		 else if(!iscaptured){
	    	 
	    	 //une pop-up apparaît à l'écran
			 Toast.makeText(getApplicationContext(),"CAPTURE INVALIDE", Toast.LENGTH_SHORT).show();
	    	
	     }else{
			
			  //Ajout d'une boite de dialogue pour confirmation du retrait
     				 AlertDialog.Builder builder = new AlertDialog.Builder(RetraitArgentWuActivity.this);
     				
					// Add the buttons
     				builder.setMessage("VOULEZ-VOUS EFFECTUER LE RETRAIT?");
     				 builder.setIcon(R.drawable.ic_warning_black_dp);
     				builder.setTitle("CONFIRMATION RETRAIT");
                     builder.setCancelable(true);
     				// Confirming starts the main menu through a new intent, and this activity is
     				// not finished here.
     				builder.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
     					public void onClick(DialogInterface dialog, int id) {
     					
     						
     					
     						Intent intent = new Intent(RetraitArgentWuActivity.this, MenuPrincipalDrawer.class);
     					       startActivity(intent);
     					}
     				});
     				builder.setNegativeButton("Non", new DialogInterface.OnClickListener() {
     					public void onClick(DialogInterface dialog, int id) {
     						// User cancelled the dialog
     						dialog.cancel();
     						
     						//une pop-up apparaît à l'écran
     						 Toast.makeText(getApplicationContext(),"RETRAIT WU ANNULE", Toast.LENGTH_SHORT).show();
     					}
     				});

     				// Get the AlertDialog from create()
     				AlertDialog dialog = builder.create();
     				dialog.show();

     				 
	    	 }
	
	}
});

btncapture.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // ACTION_PICK on external images opens a gallery chooser. If no app can handle it,
        // resolveActivity returns null and the click does nothing.
        Intent takePictureIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
       
        if(takePictureIntent.resolveActivity(getPackageManager()) != null) {
        	
        	 startActivityForResult(takePictureIntent, RESULT_LOAD_IMAGE);
        }
    }
});


}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
	// A pick counts only when the request code matches, the result is RESULT_OK and data is
	// non-null. Backing out of the gallery takes the else branch.
	mImageViewwu = (ImageView) findViewById(R.id.mImageViewretwu);
	
    if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
    	mImageViewwu.setVisibility(View.VISIBLE);
        Uri selectedImage = data.getData(); 
        
        // The picked image is decoded into the view for display, and the next line casts the
        // view's drawable to BitmapDrawable.
        mImageViewwu.setImageURI(selectedImage);
        
        Drawable d  = mImageViewwu.getDrawable();
        ((BitmapDrawable) d).getBitmap(); 
        
        // Only the flag records the pick, and the picked image is held only by the view.
        iscaptured = true;
       
    }else{
    	// A failed pick after a successful one hides the image and clears iscaptured.
    	mImageViewwu.setVisibility(View.GONE);
    	iscaptured = false;
    	 //une pop-up apparaît à l'écran
	       Toast.makeText(getApplicationContext(),"LA CAPTURE N'A PAS ETE REALISEE", Toast.LENGTH_SHORT).show();
    }
}
}
