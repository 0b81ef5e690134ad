/*
 * Checks a ticket number with SellController.controlTicket on a background task and shows the
 * result. The number is either typed or returned as text by an external QR scanner started with
 * the zxing SCAN intent. The typed-number button and the scan result each create a new
 * ControlTicket, which clears the previous result before running. Afterwards a coloured band shows
 * pass or fail, with the controller's message and, when known, the ticket's article, category and
 * price. When no scanner app is installed, a dialog offers to search the store for one.
 */
package rdc.cfc.mwallet.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Article;
import rdc.cfc.mwallet.metier.controllers.SellController;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class ScanFragment extends Fragment {

  /**
   * Action handled by an installed zxing scanner app; without one, startActivityForResult throws
   * ActivityNotFoundException.
   */
  private static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

  View view;
  EditText etTicketNumber;
  Button btnScan,btnQRCodeScan;
  TextView tvMessage,tvPass,tvTarif,tvCategorie,tvArticle;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Any failure while inflating or binding is only printed, so the returned view may be only
    // partly set up.
    try {
      view = inflater.inflate(R.layout.fragment_scan, container, false);
      bindUIElements();
      init();
      bindElements();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return view;
  }

  private void bindUIElements() {
    etTicketNumber = (EditText) view.findViewById(R.id.etTicketNumber);
    btnScan = (Button) view.findViewById(R.id.btnScan);
    btnQRCodeScan = (Button) view.findViewById(R.id.btnQRCodeScan);
    tvMessage = (TextView) view.findViewById(R.id.tvMessage);
    tvPass = (TextView) view.findViewById(R.id.tvPass);
    tvTarif = (TextView) view.findViewById(R.id.tvTarif);
    tvCategorie = (TextView) view.findViewById(R.id.tvCategorie);
    tvArticle = (TextView) view.findViewById(R.id.tvArticle);
  }

  private void bindElements() {
    btnScan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try{
          AppConfig.hideSoftKeyboard(getActivity());
          String ticket = etTicketNumber.getText().toString();
          ControlTicket controlTicket = new ControlTicket();
          controlTicket.execute(ticket);
        }catch (Exception ex){
          // Shown for any exception from this block, not only for an empty ticket field.
          tvMessage.setText("Veuillez saisir ou scanner un ticket !");
        }
      }
    });

    btnQRCodeScan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        scanQRCode();
      }
    });
  }

  private void init() {

  }

  private void scanQRCode() {
    try {
      Intent intent = new Intent(ACTION_SCAN);
      intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
      AppConst.isAnActivityDisplayed = true;
      // Request code 0 is the one onActivityResult checks before reading the scan.
      startActivityForResult(intent, 0);

    } catch (ActivityNotFoundException anfe) {
      showDialog(getActivity(), "Scanner de QR Code non trouvé", "Voulez-vous télécharger un scannner ?", "Oui", "Non").show();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    if (requestCode == 0) {
      // Only a successful scan starts a check; a cancelled scan leaves the screen as it was.
      if (resultCode == Activity.RESULT_OK) {
        String contents = intent.getStringExtra("SCAN_RESULT");
        String format = intent.getStringExtra("SCAN_RESULT_FORMAT");
        ControlTicket controlTicket = new ControlTicket();
        controlTicket.execute(contents);
      }
    }
  }

  /**
   * Builds, shows and returns a yes/no dialog; "yes" opens a store search for the scanner package.
   */
  private static AlertDialog showDialog(final Activity act, CharSequence title, CharSequence message, CharSequence buttonYes, CharSequence buttonNo) {
    AlertDialog.Builder downloadDialog = new AlertDialog.Builder(act);
    downloadDialog.setTitle(title);
    downloadDialog.setMessage(message);
    downloadDialog.setPositiveButton(buttonYes, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialogInterface, int i) {
        Uri uri = Uri.parse("market://search?q=pname:" + "com.google.zxing.client.android");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
          AppConst.isAnActivityDisplayed = true;
          act.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {

        }
      }
    });
    downloadDialog.setNegativeButton(buttonNo, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialogInterface, int i) {
      }
    });
    return downloadDialog.show();
  }

  /**
   * The progress dialog is shown in the constructor, so it appears when the task is created on the
   * UI thread, before execute.
   */
  private class ControlTicket extends AsyncTask<String, Void, Boolean> {

    ProgressDialog progressDialog;
    SellController controller;

    public ControlTicket() {
      progressDialog = ProgressDialog.show(getContext(), null, "Control en cours\nVeuillez patienter !");
    }

    @Override
    protected void onPreExecute() {
      // Clears the previous outcome and resets the band to white before the new check starts.
      controller = SellController.getInstance(getResources());
      tvArticle.setText("");
      tvTarif.setText("");
      tvPass.setBackgroundColor(getResources().getColor(android.R.color.white));
      tvMessage.setText("");
      tvCategorie.setText("");
    }

    @Override
    protected Boolean doInBackground(String... params) {
      String numeroC = "";
      // A missing or empty parameter becomes an empty string, and controlTicket decides what that
      // means.
      if ((params != null) && !(params[0].isEmpty()))
        numeroC = params[0];

      return controller.controlTicket(numeroC);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
      progressDialog.dismiss();
      // The task can finish after the fragment has left its activity, so nothing is shown once it
      // has no context.
      if (getContext() == null) {
        return;
      }
      // The controller's message is shown for both outcomes.
      tvMessage.setText(controller.getError().getErrorDescription());
      if (aBoolean) {
        try {
          tvPass.setBackgroundColor(getResources().getColor(R.color.success));
          Article article = controller.getTicket().getArticleObject();

          // Category, article and clearing the input happen only when the ticket has an article
          // with a category; the price line is written in either case.
          if((article != null)) {
            if(article.getCategorieObject() != null) {
              tvCategorie.setText(article.getCategorieObject().getIntitule());
              tvArticle.setText(article.getIntitule());
              etTicketNumber.getText().clear();
            }
          }

          tvTarif.setText(String.valueOf(controller.getTicket().getCout()) + " "+ controller.getTicket().getDevise());
        } catch (Exception ex) {
          // An error here is only printed, and the band stays green.
          ex.printStackTrace();
        }
      } else
        tvPass.setBackgroundColor(getResources().getColor(R.color.error));
    }
  }


}
