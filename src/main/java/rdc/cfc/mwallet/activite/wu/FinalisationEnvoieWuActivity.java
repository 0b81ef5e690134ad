/*
 * Lets a user type a question and answer, pick an image from the device gallery and, after
 * confirming, post that image to the server page TransactionFlashCash.jsp together with the login
 * and token kept in shared preferences. onCreate reads the stored credentials and wires the two
 * buttons. The pick button opens the gallery, and onActivityResult keeps the chosen bitmap in
 * imageBitmap and sets iscaptured. The send button checks the question and iscaptured, asks for
 * confirmation, shows a progress dialog and starts UploadImage. UploadImage does the HTTP post in
 * its background step, and its onPostExecute closes the dialog and reports the outcome in a toast.
 */
package rdc.cfc.mwallet.activite.wu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;

public class FinalisationEnvoieWuActivity extends AppCompatActivity {
	static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Request code sent with the gallery intent and checked again in onActivityResult.
     */
    static final int RESULT_LOAD_IMAGE = 1;
    ImageView mImageView;
    String mCurrentPhotoPath;
    ImageButton btncapture;
    Button btnenvoie;
    EditText txtreponse,txtquestion;
    /**
     * Bitmap of the last successful pick, handed to UploadImage when the user confirms. It stays
     * null until a pick succeeds.
     */
    Bitmap imageBitmap;
    File savedImage;
    /**
     * Set only by a successful pick in onActivityResult. A later cancelled pick hides the image
     * and clears this flag.
     */
    boolean iscaptured = false;
    /**
     * A new dialog is created on each confirmation, and onPostExecute cancels it in every branch,
     * including the exception path.
     */
    private ProgressDialog mProgressBar;
    /**
     * Endpoint of the upload POST, built by appending the page name to the base URL from
     * ConfigurationURL.
     */
    private String url = ConfigurationURL.URL_APPLI+"TransactionFlashCash.jsp";
    String login;
    String token;
    
 // Nom du fichier de preferences "MyPrefsFile" (mode prive)

  public static final String PREFS_NAME = "MyPrefsFile";

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_finalisation_envoie_wu);

	// Credentials come from the private preferences file. Missing keys yield empty strings, which
	// are then posted as they are.
	settings = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	
	 token =settings.getString("token","");
	 login = settings.getString("login", "");


	 
	btnenvoie = (Button)findViewById(R.id.btnenvoyerfinal);
	btncapture = (ImageButton)findViewById(R.id.btncaptureimage);
	
	btnenvoie.setOnClickListener(new View.OnClickListener(){
@Override
		public void onClick(View v) {
		
		 // The text fields are looked up on each click rather than in onCreate. An empty question
		 // stops here with a toast before the image check runs.
		 FinalisationEnvoieWuActivity.this.txtquestion= (EditText) findViewById(R.id.edittxtquestion);
		 String question = txtquestion.getText().toString();
		 FinalisationEnvoieWuActivity.this.txtreponse= (EditText) findViewById(R.id.edittxtreponse);
		 String reponse = txtreponse.getText().toString();
		 //si le champ question n'est pas rempli
		 if(question.equals("")){
			 
			 //une pop-up apparaît à l'écran
			 Toast.makeText(getApplicationContext(),"Question invalide", Toast.LENGTH_SHORT).show();
	     }else if(!iscaptured){
	    	 
	    	 //une pop-up apparaît à l'écran
			 Toast.makeText(getApplicationContext(),"Capture invalide", Toast.LENGTH_SHORT).show();
	    	 
	     }else{
// Both checks have passed, so the user is asked to confirm before any network work starts.
System.out.println("Vous avez cliqué sur Envoyer");
//Ajout d'une boite de dialogue pour confirmation de l'envoi d'argent
				 AlertDialog.Builder builder = new AlertDialog.Builder(FinalisationEnvoieWuActivity.this);
	     				
				// Add the buttons
	     				builder.setMessage("Voulez-vous effectuer l'envoi?");
	     				 builder.setIcon(R.drawable.ic_warning_black_dp);
	     				builder.setTitle("Confirmation Envoi");
	                     builder.setCancelable(true);
	     				builder.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
	     					public void onClick(DialogInterface dialog, int id) {
	     						
	     						
	     					// The progress dialog cannot be cancelled by the user, so the screen
	     					// stays blocked until onPostExecute cancels it.
	     					mProgressBar = new ProgressDialog(FinalisationEnvoieWuActivity.this);
	     					 mProgressBar.setCancelable(false);
	     					mProgressBar.setTitle(getString(R.string.lblchargement));
	     					mProgressBar.setMessage("Veuillez patienter");
	     					mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	     					mProgressBar.setProgress(0);
	     					// The dialog is shown before the task starts. UploadImage receives the
	     					// bitmap held at this moment, so a later pick does not change what is
	     					// sent.
	     					mProgressBar.show();
	     						//Envoi de l'image au serveur
	     						new UploadImage(imageBitmap).execute();
      					
	     						
	     					}
	     				});
	     				builder.setNegativeButton("Non", new DialogInterface.OnClickListener() {
	     					public void onClick(DialogInterface dialog, int id) {
	     						// User cancelled the dialog
	     						dialog.cancel();
	     						
	     						//une pop-up apparaît à l'écran
	     						 Toast.makeText(getApplicationContext(),"Envoie WU annulée", Toast.LENGTH_SHORT).show();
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
            // ACTION_PICK on the external images collection opens a gallery chooser. If no app can
            // handle it, resolveActivity returns null and the click does nothing.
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
	
	// A result counts as a pick only when the request code matches, the result is RESULT_OK and
	// data is non-null. Any other case, such as backing out of the gallery, takes the else branch.
	mImageView = (ImageView) findViewById(R.id.mImageView);
	
    if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
    	mImageView.setVisibility(View.VISIBLE);
        Uri selectedImage = data.getData(); 
        
        mImageView.setImageURI(selectedImage);
        
        Drawable d  = mImageView.getDrawable();
        // setImageURI has decoded the picked image into the view, and its drawable is cast to
        // BitmapDrawable so the upload works from the same bitmap that is displayed.
        imageBitmap = ((BitmapDrawable) d).getBitmap(); 
        
        iscaptured = true;
       
    }else{
    	mImageView.setVisibility(View.GONE);
    	iscaptured = false;
    	 //une pop-up apparaît à l'écran
	       Toast.makeText(getApplicationContext(),"La capture n'a pas ete realisee", Toast.LENGTH_SHORT).show();
    }
}

/**
 * Creates an empty .jpg in the public Pictures directory, named with JPEG_, a yyyyMMdd_HHmmss
 * timestamp and an underscore, plus the unique part added by createTempFile. It records the
 * absolute path in mCurrentPhotoPath for galleryAddPic and toasts that path.
 */
private File createImageFile() throws IOException {
    // Create an image file name
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    String imageFileName = "JPEG_" + timeStamp + "_";
    File storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES);
    File image = File.createTempFile(
        imageFileName,  /* prefix */
        ".jpg",         /* suffix */
        storageDir      /* directory */
    );

    mCurrentPhotoPath = image.getAbsolutePath();
    
    Toast.makeText(getApplicationContext(), mCurrentPhotoPath, Toast.LENGTH_LONG).show();
    return image;
}
/**
 * Asks the media scanner to index the file at mCurrentPhotoPath so that it appears in the gallery.
 * It relies on createImageFile having set that path first, since new File with a null path throws.
 */
private void galleryAddPic() {
    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    File f = new File(mCurrentPhotoPath);
    Uri contentUri = Uri.fromFile(f);
    mediaScanIntent.setData(contentUri);
    this.sendBroadcast(mediaScanIntent);
}

/**
 * Returns the bitmap as full-quality (100) JPEG bytes encoded in Base64. With the DEFAULT flag the
 * output contains line breaks.
 */
public String getStringImage(Bitmap bmp){
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    byte[] imageBytes = baos.toByteArray();
    String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
    return encodedImage;
}


/**
 * Runs the upload off the UI thread and returns a map of string entries that onPostExecute reads.
 * connexion is set on both network branches. statut is set only when the request returned a
 * status. resultCode and msg are set only on HTTP 200.
 */
private class UploadImage extends AsyncTask<Integer,String,Map<String,String>> {
	
	/**
     * Before starting background thread
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        
    }
    
	/**
	 * Bitmap given at construction. doInBackground compresses this reference, not the activity
	 * field.
	 */
	Bitmap image;
	

	public UploadImage(Bitmap image){
		 this.image = image;
		 
	 }


 protected Map<String,String> doInBackground(Integer... integers) {
	 Map<String, String> resultat = new HashMap<String, String>();
	 try {

	 // Check if Internet present
     ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
     // getActiveNetworkInfo returns null when no network is active, so both the null check and
     // isConnected must pass before any upload is attempted.
     NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
   if (activeNetwork !=null && activeNetwork.isConnected()) {
       
   	resultat.put("connexion","Internet OK");

   	String resultCode ="";
    	String msg ="";
    	 ByteArrayOutputStream stream = new ByteArrayOutputStream();
    	    // Uses JPEG quality 85. The Base64 text is also kept in the result map, so
    	    // onPostExecute can print it when the server status is not OK.
    	    image.compress(Bitmap.CompressFormat.JPEG, 85, stream);
    	    byte[] byteArray = stream.toByteArray();
    	    String imgcode = Base64.encodeToString(byteArray, Base64.DEFAULT);
   	resultat.put("imgcode", imgcode);
   	
   	// Form fields of the POST are login, token and imagecode. UrlEncodedFormEntity percent-encodes
   	// them, including the Base64 line breaks.
   	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	nameValuePairs.add(new BasicNameValuePair("login",login));
	nameValuePairs.add(new BasicNameValuePair("token",token));
	nameValuePairs.add(new BasicNameValuePair("imagecode",imgcode));

	 // Declared outside the try so the finally block can shut the connection manager down whether
	 // the request succeeded or threw.
	 HttpClient httpClient = null;
		 HttpPost httpPost;

   	try {
		httpClient = new DefaultHttpClient();
		httpPost = new HttpPost(url);
		
       // Envoi de la requete
		
		httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		HttpResponse response = httpClient.execute(httpPost);
		
		int statusCode = response.getStatusLine().getStatusCode();
      // Only HTTP 200 leads to reading the result. Any other status is stored as a server
      // connection failure.
      if(statusCode == HttpStatus.SC_OK){
		
		resultat.put("statut","Http OK");
//Connexion reussie 
        
		Header[] headers = response.getAllHeaders();

		
		//Lecture des resultat du Header Body
		
		for (Header header : headers) {
			// The outcome travels in response headers named resultCode and msg, not in the body.
			// If a header is absent its variable stays an empty string, and if a header repeats,
			// the last one wins.
			if ((header.getName()).equals( "resultCode")){
				
				
					  resultCode = header.getValue();

				
			}else if((header.getName()).equals( "msg")){
				 msg = header.getValue();
			
					  }
			
		}
		
		
		// Both branches store the same two entries, so onPostExecute receives resultCode and msg
		// whatever the server code.
		if(resultCode.equals("200")){
   			
			
   			
   			resultat.put("resultCode", resultCode);
   			resultat.put("msg", msg);
   			
		}else{
			
   			
   			resultat.put("resultCode", resultCode);
   			resultat.put("msg", msg);
			
			
		}		
   		
}else{
			//Connexion non reussie 
			
			resultat.put("statut","Connexion impossible avec le serveur");
		}
	} catch (Exception e){
		
		// An exception in this block, for example from execute, leaves statut unset in the map.
		Log.e("log_tag", "Erreur survenue :"+e);
		e.getMessage();
		 
	 } finally {
		if (httpClient != null) {
			httpClient.getConnectionManager().shutdown();
		}
	 }
   		
}else{
 		resultat.put("connexion","Erreur connexion internet");		
 	}


} catch (Exception e) {
	
	  Log.e("log_tag", "Erreur survenue :"+e);
}

return resultat;
     }

/**
 * Runs on the UI thread with the map from doInBackground. Each branch cancels the progress dialog
 * and shows one or two toasts.
 */
protected void onPostExecute (Map<String,String> o) { 
	
	try{
			if (o.get("connexion").equals("Internet OK")){
				
				mProgressBar.cancel();
				String imgcode = o.get("imgcode");
				String statut	= o.get("statut");
				// After an exception during the request statut is null, so this call throws and
				// control goes to the catch below, which shows the generic connection problem
				// message.
				if (statut.equals("Http OK")){

				
//					Connexion reussie 
					Toast.makeText(getApplicationContext(),statut, Toast.LENGTH_SHORT).show();
				
		   			
		   			String resultCode = o.get("resultCode");
		   			
		   			String msg = o.get("msg");
		   		
		   			
		   			// Whatever the server code, its msg is toasted right after the status toast.
		   			if(resultCode.equals("200")){
		   			
						mProgressBar.cancel();
				
		   			 Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
						
			   		
		   			}else{
						mProgressBar.cancel();
				
		   			//une pop-up apparaît à l'écran
		   				Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_SHORT).show();
		   			
				
		   			}		
		   			
		   		
			}else{
				mProgressBar.cancel();
				System.out.println("Code :"+imgcode);
				Toast.makeText(getApplicationContext(),"Connexion impossible avec le serveur", Toast.LENGTH_SHORT).show();
			}
			
		}else{
			mProgressBar.cancel();
			//une pop-up apparaît à l'écran
			   Toast.makeText(getApplicationContext(),"Erreur connexion internet", Toast.LENGTH_SHORT).show();
		}
	}catch(Exception e){
		mProgressBar.cancel();
		//une pop-up apparaît à l'écran
		   Toast.makeText(getApplicationContext(),"Problème de connexion internet", Toast.LENGTH_SHORT).show();
		   e.printStackTrace();
	}
}
 }


/**
 * Preferences handle assigned in onCreate and used there to read login and token.
 */
SharedPreferences settings;
	
}
