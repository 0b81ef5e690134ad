/*
 * Shows the connected user's profile and bank accounts, lets the user add or delete an account,
 * and opens fragments to change the password, change the PIN or reset the PIN. Profile fields and
 * the account list come from static state in AppConfig: getConnectedUSer and the shared comptes
 * list, both read through init during onCreate. Adding runs from a dialog, through validation and
 * bankSelected, into the SaveAccount task. That task calls WalletManager in the background and, on
 * success, appends to AppConfig.comptes and rebuilds the list. Deletion starts from the
 * removeAccount callback; this activity is handed to every CompteAdapter as its listener. Each
 * fragment screen replaces the content of the profilFragment container.
 */
package rdc.cfc.mwallet.activite.profil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.BankAdapter;
import rdc.cfc.mwallet.adapter.CompteAdapter;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.entities.Compte;
import rdc.cfc.mwallet.fragment.ChangeCodePINFragment;
import rdc.cfc.mwallet.fragment.ChangePasswordFragment;
import rdc.cfc.mwallet.fragment.ResetPINFragment;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.process.IResetPinListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.IListerner;

public class MonProfilActivity extends AppCompatActivity implements IResetPinListener, IListerner {
    Button btnChangePassword, btnChangeCodePIN, btnAddAcount;
    ImageView btnPageReturn;
    ListView listView;
    TextView tvUsername, tvNomAgent, tvCodeAgence, tvPOSID, tvPhoneNumber;
    Context context;
    FrameLayout frameLayout;
    CompteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything in onCreate, including init, sits inside one try block, so any failure is
        // only printed to the log.
        try {

            // Window features must be requested before any content is set, so these two calls come
            // ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.onCreate(savedInstanceState);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            setContentView(R.layout.activity_mon_profil);

            //Déclaration des composants
            this.context = this;
            this.btnChangePassword = (Button) findViewById(R.id.btnmodifiermotdepasse);
            this.btnChangeCodePIN = (Button) findViewById(R.id.btnChangerCodePIN);
            this.btnAddAcount = (Button) findViewById(R.id.btnAddAccount);
            this.btnPageReturn = (ImageView) findViewById(R.id.btnPageRetour);
            this.listView = (ListView) this.findViewById(R.id.listView);

            tvUsername = (TextView) this.findViewById(R.id.txtviewidag);
            tvNomAgent = (TextView) this.findViewById(R.id.txtviewnomag);
            tvCodeAgence = (TextView) this.findViewById(R.id.txtviewcodeag);
            tvPOSID = (TextView) this.findViewById(R.id.txtviewposid);
            tvPhoneNumber = (TextView) this.findViewById(R.id.tvPhoneNumber);

            frameLayout = (FrameLayout)this.findViewById(R.id.profilFragment);

            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //AFFICHE MENU POPUP MENU
    void affichePopup(View view) {
        try {
            PopupMenu popup = new PopupMenu(this, view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_supprime_compte, popup.getMenu());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                popup.setGravity(Gravity.CENTER);            }
            popup.show();

        } catch (Exception e) {
            Toast.makeText(MonProfilActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    //INITIALISATION DE LA PAGE
    private void init() {
        try {
            displayComptes();
            // Each field re-reads AppConfig.getConnectedUSer() and copies the value once, so later
            // changes to the user appear only when init runs again.
            this.tvUsername.setText(AppConfig.getConnectedUSer().getUsername());
            this.tvNomAgent.setText(AppConfig.getConnectedUSer().getNomComplet());
            this.tvCodeAgence.setText(AppConfig.getConnectedUSer().getCodeAgence());
            this.tvPOSID.setText(AppConfig.getConnectedUSer().getFpid());
            this.tvPhoneNumber.setText(AppConfig.getConnectedUSer().getNumPhone());

            this.btnChangePassword.setOnClickListener(this._OnChangePassword);
            this.btnChangeCodePIN.setOnClickListener(this._OnChangeCodePIN);
            this.btnPageReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        MonProfilActivity.this.finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });

            // A fresh dialog is built on each click from bank_layout. It holds a bank spinner fed
            // by AppConfig.getBanks(), an account field, and a currency spinner built from the
            // user's origin country. If the currency list is null or throws, the currency spinner
            // is left without an adapter.
            this.btnAddAcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(MonProfilActivity.this);
                    LayoutInflater inflater = LayoutInflater.from(MonProfilActivity.this);
                    View dialogView = inflater.inflate(R.layout.bank_layout, null);
                    final Spinner spinner = (Spinner) dialogView.findViewById(R.id.spBank);
                    BankAdapter adapter = new BankAdapter(MonProfilActivity.this, AppConfig.getBanks());
                    final EditText etCompte = (EditText) dialogView.findViewById(R.id.etCompte);
                    Spinner spDevise = (Spinner) dialogView.findViewById(R.id.spDevise);
                    try {
                        ArrayList<ItemData> items = AppUtility.getCurrencyList(AppConfig.getConnectedUSer().getIdPaysOr());
                        if (items != null) {
                            SpinnerAdapter spAdapter = new SpinnerAdapter(MonProfilActivity.this, R.layout.spinner_layout, R.id.txt, items);
                            spDevise.setAdapter(spAdapter);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    spinner.setAdapter(adapter);
                    dialog.setView(dialogView);
                    final Spinner finalSpinner = spinner;
                    final Spinner finalSpDevise = spDevise;
                    // Validation runs in order: currency, then account text, then bank id. The
                    // first failure throws with its localized message, which the catch below shows
                    // as a toast. Example: a chosen currency with an empty account field shows
                    // incorrectCompte. If the currency spinner has no adapter, getSelectedItem
                    // returns null and the getText call throws into the same toast. Any bank id of
                    // 0 or below is rejected.
                    dialog.setPositiveButton(MonProfilActivity.this.getResources().getString(R.string.lblvalider), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            try {
                                ItemData items = (ItemData) finalSpDevise.getSelectedItem();
                                String devise = items.getText();
                                String compte = etCompte.getText().toString();
                                long idBank = finalSpinner.getSelectedItemId();

                                if (devise == null || (devise != null && devise.isEmpty())) {
                                    throw new Exception(MonProfilActivity.this.getResources().getString(R.string.errorDeviseIncorrect));
                                }
                                if (compte == null || (compte != null && compte.isEmpty())) {
                                    throw new Exception(MonProfilActivity.this.getResources().getString(R.string.incorrectCompte));
                                }
                                if (idBank <= 0) {
                                    throw new Exception(MonProfilActivity.this.getResources().getString(R.string.incorrectBank));
                                }
                                bankSelected(idBank, compte, devise);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(MonProfilActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    dialog.setNegativeButton(MonProfilActivity.this.getResources().getString(R.string.lblAnnuler), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {

                        }
                    });
                    dialog.create();
                    dialog.show();
                    // insert a dash after the 5th, 11th and 23rd character of the account number
                    etCompte.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (count > 0 && etCompte.getText() != null && !etCompte.getText().toString().isEmpty() && (etCompte.getText().toString().length() == 5 || etCompte.getText().toString().length() == 11 || etCompte.getText().toString().length() == 23)) {
                                etCompte.setText(etCompte.getText().append("-"));
                                etCompte.setSelection(etCompte.getText().length());
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private ActionMode mAction;
    /**
     * Contextual action callback that uses the account-deletion menu; it handles no item, and
     * every click returns false.
     */
    private ActionMode.Callback actionConxtuelle = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.getMenuInflater().inflate(R.menu.menu_supprime_compte, menu);
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {

        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }
    };
    /**
     * Each click creates a new fragment in the profilFragment container. No back-stack entry is
     * added, so Back leaves the activity rather than closing the fragment.
     */
    View.OnClickListener _OnChangeCodePIN = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                ChangeCodePINFragment fragment = new ChangeCodePINFragment();
                MonProfilActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.profilFragment, fragment).commit();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };
    /**
     * Same container replacement as the PIN button, but with no try block, so an exception here
     * reaches the click dispatcher.
     */
    View.OnClickListener _OnChangePassword = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            ChangePasswordFragment fragment = new ChangePasswordFragment();
            MonProfilActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.profilFragment, fragment).commit();
        }
    };

    /**
     * The id travels as a string because SaveAccount takes String parameters. doInBackground
     * parses it back with Long.parseLong, so the value round-trips exactly.
     */
    private void bankSelected(long idBank, String compte, String devise) {
        new SaveAccount().execute(
                String.valueOf(idBank),
                compte,
                devise
        );
    }

    @Override
    public void removeAccount(long idAccount) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(MonProfilActivity.this);
        dialog.setMessage(this.getResources().getString(R.string.deleteQuestionAccount));
        dialog.setNegativeButton(this.getResources().getString(R.string.lblNo), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        dialog.setPositiveButton(this.getResources().getString(R.string.lblYes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                new SupprimerCompte().execute(idAccount);
            }
        });
        dialog.create();
        dialog.show();
    }

    /**
     * Called at init and after every successful save. It installs a new adapter over the shared
     * AppConfig.comptes list instead of notifying the old one.
     */
    private void displayComptes() {
        CompteAdapter adapter = new CompteAdapter(this, AppConfig.comptes, true, this);
        this.listView.setAdapter(adapter);
    }

    /**
     * The progress dialog opens in the constructor, so it appears as soon as the task object is
     * created on the UI thread, before execute runs. The bank, account and currency fields are
     * written in doInBackground and read in onPostExecute, which AsyncTask makes visible across
     * threads.
     */
    private class SaveAccount extends AsyncTask<String, Void, Boolean> {

        ProgressDialog dialog;
        WalletManager controller;
        String numeroCompte = "";
        String devise = "";
        long bank;

        public SaveAccount() {
            dialog = ProgressDialog.show(MonProfilActivity.this, null, MonProfilActivity.this.getResources().getString(R.string.lblEnregistrementEncours));
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... strings) {
            Compte compte = new Compte();
            this.bank = Long.parseLong(strings[0]);
            this.numeroCompte = strings[1];
            this.devise = strings[2];
            compte.setBank(this.bank);
            compte.setNumcompte(this.numeroCompte);
            compte.setCodeiso(this.devise);
            controller = WalletManager.getInstance(MonProfilActivity.this.getResources());
            // The boolean from saveAccount becomes aBoolean in onPostExecute. On success, the
            // manager's getIdAccountBank supplies the id stored in the new local entry.
            return controller.saveAccount(compte);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            dialog.dismiss();
            if (aBoolean) {
                // The list may be null when no account was loaded yet, so it is created here and
                // the first save still works.
                if (AppConfig.comptes == null) {
                    AppConfig.comptes = new ArrayList<>();
                }
                AppConfig.comptes.add(new Compte(this.bank, this.numeroCompte, this.devise, controller.getIdAccountBank()));
                Toast.makeText(MonProfilActivity.this, MonProfilActivity.this.getResources().getString(R.string.accountAdd), Toast.LENGTH_LONG).show();
                displayComptes();
            } else {
                // On failure the message comes from the manager's error map under the key
                // "errorDescrption", spelled as that map uses it.
                Toast.makeText(MonProfilActivity.this, controller.getError().get("errorDescrption"), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onForgotPin() {
        try {
            // Custom animations apply only to operations added after them, so they are set before
            // replace.
            ResetPINFragment fragment = new ResetPINFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            transaction.replace(R.id.profilFragment, fragment).commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes one account server-side. On success, it removes the first local entry with a
     * matching id on the UI thread and installs a new adapter.
     */
    private class SupprimerCompte extends AsyncTask<Long, Void, Boolean> {

        WalletManager controller;
        ProgressDialog dialog = null;
        CompteAdapter adapter;
        long idAccount;

        @Override
        public void onPreExecute() {
            // The dialog opens before the background work starts and is dismissed first in
            // onPostExecute, whatever the result.
            dialog = ProgressDialog.show(MonProfilActivity.this.context, null, "Suppression en cours...");
        }

        @Override
        protected Boolean doInBackground(Long... longs) {
            controller = WalletManager.getInstance(MonProfilActivity.this.context.getResources());
            // Kept so onPostExecute can find the matching local entry after the server call.
            idAccount = longs[0];
            return controller.removeAccount(longs[0]);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            dialog.dismiss();
            if (aBoolean) {
                // Linear search that removes only the first matching id. If nothing matches, the
                // list stays unchanged but a new adapter is still built.
                for (int i = 0; i < AppConfig.comptes.size(); i++) {
                    if (AppConfig.comptes.get(i).getIdbankaccount() == idAccount) {
                        AppConfig.comptes.remove(i);
                        break;
                    }
                }
                adapter = new CompteAdapter(MonProfilActivity.this, AppConfig.comptes, true, MonProfilActivity.this);
            }
            // The toast reads errorDescrption from the manager whatever the outcome, so its text
            // depends on what removeAccount left in that map.
            Toast.makeText(MonProfilActivity.this, controller.getError().get("errorDescrption"), Toast.LENGTH_LONG).show();
            // The adapter is assigned only on success, so the list view is replaced only then.
            if (adapter != null) {
                listView.setAdapter(adapter);
            }
        }
    }

}
