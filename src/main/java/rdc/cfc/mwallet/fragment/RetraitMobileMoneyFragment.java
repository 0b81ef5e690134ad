/*
 * Runs a withdrawal to a phone number, taking the number either typed into a field or picked from
 * the contact picker. The user also sets an amount, a country and whether the withdrawal goes to a
 * merchant. The validate handler checks the number and the amount, stores the formatted number in
 * phoneNumber and opens a PIN dialog. A confirmed PIN starts EffectuerDepot, which sends currency,
 * amount, phoneNumber, typeTransac and isCashout to WalletManager.pushRetrait off the UI thread.
 * The displayed currency is not picked here: it arrives through updateInterface from the host's
 * wallet notifications. The host activity supplies every listener through onAttach, and that
 * happens before onCreateView runs.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.TelcoController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Registered with the host as back-button and wallet-change observer in onAttach, and unregistered
 * in onDetach.
 */
public class RetraitMobileMoneyFragment extends Fragment implements WalletChangeObserver, BackPressedObserver {

  private View view;
  /**
   * Set only when the host implements the listener, and cleared in onDetach, so each use checks
   * for null.
   */
  public FragmentBasicInterractionListener mListener = null;
  private TextView spDevise, tvNom, tvPhoneNumber;
  private ConstraintLayout tvPhone;
  private ImageView tvContact;
  private MaskEditNumber etMontant;
  private EditText etNumeroTelephone;
  private Spinner spPays;
  private ButtonH btnValider;
  private CheckBox checkMarchant;
  private List<Country> countryList = null;
  private CountryListAdapter countryListAdapter = null;
  /**
   * "BC" by default, switched to "BB" while the merchant box is checked, and passed unchanged to
   * pushRetrait.
   */
  private String typeTransac = "BC";
  WalletChangeListener walletChangeListener;
  /**
   * contact holds the phone of a picked contact and stays null while the number is typed; the
   * validate handler prefers it over the text field.
   */
  private String contact, type;
  /**
   * Becomes true only when the fragment argument "param" equals "cash_in_cash_out"; nothing here
   * sets it back to false.
   */
  boolean isCashout = false;

  private String deviseIso = null;
  /**
   * Written by the validate handler after formatting with the country prefix, then read by
   * EffectuerDepot and both confirmation messages.
   */
  private String phoneNumber = null;
  FragmentLoadingProcessListener fragmentLoadingProcessListener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    view = inflater.inflate(R.layout.fragment_mobile_money_depot, container, false);
    // Must run first, because init and bindEvents use the views it looks up.
    bindUIElements();
    init();
    bindEvents();
    return view;
  }

  private void bindUIElements() {
    tvNom = (TextView) view.findViewById(R.id.tvNom);
    spDevise = (TextView) view.findViewById(R.id.spDevise);
    etMontant = (MaskEditNumber) view.findViewById(R.id.etMontant);
    // Lets the amount field take a fractional part, so a value such as 12.50 can be entered.
    etMontant.setHasDecimalPart(true);
    etNumeroTelephone = (EditText) view.findViewById(R.id.etNumeroTelephone);
    spPays = (Spinner) view.findViewById(R.id.spPays);
    btnValider = (ButtonH) view.findViewById(R.id.btnValider);
    tvPhone = (ConstraintLayout) view.findViewById(R.id.tvPhone);
    tvPhoneNumber = (TextView) view.findViewById(R.id.tvPhoneNumber);
    tvContact = view.findViewById(R.id.tvContact);
    checkMarchant = view.findViewById(R.id.checkMarchant);
  }

  /**
   * Fills the country spinner from resources and hides the contact card until a contact is picked.
   */
  private void init() {

    countryList = AppUtility.getCountryList(getResources());
    countryListAdapter = new CountryListAdapter(getContext(), countryList);
    spPays.setAdapter(countryListAdapter);

    // Needs a host that implements FragmentLoadingProcessListener, since this field is only
    // assigned in onAttach.
    fragmentLoadingProcessListener.fragmentLoaded();

    tvPhone.setVisibility(View.GONE);
  }

  /**
   * Called on every country selection; it reads the fragment argument "param" to decide isCashout.
   */
  private void initCurrency() {
    List<String> currencyList = new ArrayList<>();
    String code = ((Country) spPays.getSelectedItem()).getCode();


    if (getArguments() != null) {
      String param = getArguments().getString("param");
      if (param != null) {
        if (param.equals("cash_in_cash_out"))
          isCashout = true;
      }
    }
  }

  private void bindEvents() {

    checkMarchant.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The click is delivered after the box has toggled, so isChecked already gives the new
        // state.
        if (checkMarchant.isChecked())
          typeTransac = "BB";
        else typeTransac = "BC";
      }
    });

    spPays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        initCurrency();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    // Validates in order: phone number, then prefix formatting, then amount. Any exception along
    // the way, including ValueDataException, is shown in a MessageDialog, and the PIN dialog is
    // then not opened.
    btnValider.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        try {

          TelcoController controller = TelcoController.getInstance(getResources());

          if (contact != null) {
            // Merchant numbers only need five or more characters, while ordinary numbers go
            // through the country-specific check with the selected prefix.
            if (checkMarchant.isChecked()) {
              if (contact == null || contact.isEmpty() || contact.length() < 5) {
                throw new ValueDataException(getString(R.string.phoneIncorrect));
              }
            } else
              AppUtility.isCorrectPhoneNumber(((Country) spPays.getSelectedItem()).getPrefix(), contact, getResources());

            phoneNumber = contact;
          } else {
            if (checkMarchant.isChecked()) {
              if (etNumeroTelephone.getText() == null || etNumeroTelephone.getText().toString().isEmpty() || etNumeroTelephone.getText().toString().length() < 5) {
                throw new ValueDataException(getString(R.string.phoneIncorrect));
              }
            } else
              AppUtility.isCorrectPhoneNumber(((Country) spPays.getSelectedItem()).getPrefix(), etNumeroTelephone.getText().toString(), getResources());

            phoneNumber = etNumeroTelephone.getText().toString();
          }

          // Both branches end here, so a picked contact and a typed number are normalised the same
          // way.
          phoneNumber = AppUtility.formatPhoneNumber(((Country) spPays.getSelectedItem()).getPrefix(), phoneNumber);
          // An amount that cannot be read falls back to 0, so an empty field reaches
          // controlMontant as 0.0 and is judged there.
          Double montant = 0d;
          try {
            montant = etMontant.getNumericValue();
          } catch (Exception ignored) {
          }
          controller.controlMontant(montant);

          CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {
            @Override
            public void onFinish(boolean success, Object sender) {

            }

            @Override
            public void onSuccessed(Object sender) {
              // Connectivity is checked only after the PIN is accepted; without a network the user
              // gets a message and no request is made.
              if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                // A new task is built on each success because an AsyncTask instance can be
                // executed only once.
                EffectuerDepot task = new EffectuerDepot();
                task.execute();
              } else {
                MessageDialog.getDialog(getContext()).createDialog(getString(R.string.networkProbleme)).show();
              }
            }

            @Override
            public void onFailed(Object sender) {

            }

            @Override
            public void onCancel() {

            }
          });
          // CDF amounts are cut to whole units with longValue, so 1500.75 is shown as 1500; other
          // currencies keep two decimals.
          String montantFormate = spDevise.getText().toString().equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(montant.longValue()) : AppUtility.numberFormatToString(montant, 2);
          montantFormate += " " + spDevise.getText().toString();
          codePinDialog.setMessage(getString(R.string.mobile_hint_success_retrait_operation, montantFormate, phoneNumber));
          codePinDialog.show();
        } catch (Exception ex) {
          MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
        }
      }
    });

    etNumeroTelephone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    etNumeroTelephone
        .setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right
            // drawable; the layout must set one.
            final int DRAWABLE_RIGHT = 2;

            // A tap on the right-hand drawable opens the contact picker
            if (event.getAction() == MotionEvent.ACTION_UP) {
              if (event.getRawX() >= (etNumeroTelephone.getRight() - etNumeroTelephone.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                Log.d("ContactClicked", "clicked");
                AppUtility.callContactsActivity(getActivity());
                // Returning true consumes the tap so the field does not also react to it.
                return true;
              }
            }
            return false;
          }
        });
  }

  @Override
  public void returnButtonIsPressed() {
    // Sends the host the same choice, 39, that the success dialog sends.
    if (mListener != null) {
      mListener.applicationChoice(39);
    }
  }

  @Override
  public void updateInterface(Object sender) {
    // The sender must be a Caisse; any other type would throw a ClassCastException here.
    Caisse caisse = (Caisse) sender;

    if (caisse != null && spDevise != null) {
      // The wallet's currency becomes the text that both the PIN message and EffectuerDepot read
      // as the operation currency.
      spDevise.setText(caisse.getCurrency());
      deviseIso = spDevise.getText().toString();
    }

  }

  @Override
  public void onRefreshGUI() {

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Each listener is taken only if the host implements its interface, so a host may provide any
    // subset.
    if (context instanceof FragmentBasicInterractionListener) {
      mListener = (FragmentBasicInterractionListener) context;
      mListener.addReturnButtonObserver(this);
    }

    if (context instanceof WalletChangeListener) {
      walletChangeListener = (WalletChangeListener) context;
      walletChangeListener.addObserver(this);
    }

    if (context instanceof FragmentLoadingProcessListener) {
      fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // The back-button and wallet registrations made in onAttach are removed here so the host stops
    // calling a detached fragment.
    if (mListener != null) {
      mListener.removeReturnButtonObserver(this);
      mListener = null;
    }

    if (walletChangeListener != null) {
      walletChangeListener.removeObserver(this);
      walletChangeListener = null;
    }


  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The result code is not checked: a null intent resets the form to manual entry through
    // setContact(null).
    if (requestCode == AppConst.CONTACT_ACTIVITY) {
      try {
        // The "contact" extra must hold a ContactFlash; a wrong type or missing extras throws and
        // is ignored, leaving the form as it was.
        setContact(data != null ? (ContactFlash) data.getExtras().get("contact") : null);
        updateCountry();
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * A contact with a null or non-positive id counts as no contact. The text field is then shown
   * again and cleared; otherwise the contact card shows the name and phone and the phone becomes
   * contact.
   */
  private void setContact(ContactFlash contact) {

    if (contact == null || contact.getId() == null || contact.getId() <= 0) {
      tvPhone.setVisibility(View.GONE);
      etNumeroTelephone.setVisibility(View.VISIBLE);
      etNumeroTelephone.getText().clear();
      etNumeroTelephone.setFocusable(true);
      this.contact = null;
    } else {
      tvPhone.setVisibility(View.VISIBLE);
      etNumeroTelephone.setVisibility(View.GONE);
      tvNom.setText(contact.getNom());
      tvPhoneNumber.setText(contact.getPhone());
      Log.d("ContactSelected", contact.getPhone());
      this.contact = contact.getPhone();
    }
  }

  /**
   * Picks the spinner country from the contact's number. An international number like "+243..."
   * matches on its first four characters. A local number matches on "08" or "09" for position 1
   * and "05" for position 2.
   */
  private void updateCountry() {


    try {

      String prefix = "";
      boolean hasPhonPrefix = contact.startsWith("+");

      // A "+" number shorter than four characters, such as "+24", makes substring throw; the catch
      // below then leaves the selection unchanged.
      if (hasPhonPrefix)
        prefix = contact.substring(0, 4);

      if (hasPhonPrefix) {
        for (int i = 0; i < countryList.size(); i++) {
          if (countryList.get(i).getPrefix().equals(prefix)) {
            // The second argument animates the change; the first country whose prefix equals the
            // four characters wins.
            spPays.setSelection(i, true);
            break;
          }
        }

        // Only a number with position 1's prefix loses it for "0", so "+243812345678" becomes
        // "0812345678".
        if (spPays.getSelectedItemPosition() == 1 && countryList.get(1).getPrefix().equals(prefix)) {
          contact = "0" + contact.substring(4, contact.length());
        }
      } else if (contact.startsWith("0")) {
        // A lone "0" has no two-character head, so this throws and the catch keeps the current
        // country.
        switch (contact.substring(0, 2)) {
          case "09":
          case "08":
            spPays.setSelection(1);
            break;
          case "05":
            spPays.setSelection(2);
            break;
          default:
            break;
        }
      }
    } catch (Exception ignored) {
    }

    switch (spPays.getSelectedItemPosition()) {
      case 0:

        break;
      case 1:

        break;
      case 2:

        break;
    }
  }

  enum EtatView {
    OPERATION,
    CODE_PIN,
    QUESTION,
    SUMMARY
  }

  /**
   * Runs pushRetrait off the UI thread. As an inner class it reads phoneNumber, typeTransac and
   * isCashout straight from the fragment at run time.
   */
  public class EffectuerDepot extends AsyncTask<Void, Void, Boolean> {

    String currency;
    Double amount;
    WaitingDialog waitingDialog;

    WalletManager controller = null;

    @Override
    protected void onPreExecute() {
      // Currency and amount are read on the UI thread before the background step, because views
      // must not be touched from doInBackground.
      currency = spDevise.getText().toString();
      amount = etMontant.getNumericValue();
      waitingDialog = new WaitingDialog(getContext());
    }

    @Override
    protected Boolean doInBackground(Void... params) {

      // Stays false unless pushRetrait returns true.
      boolean reponse = false;

      try {
        controller = WalletManager.getInstance(getResources());
        // Any exception counts as failure, and the error description is then taken from the
        // controller, if getInstance returned one.
        reponse = controller.pushRetrait(currency, amount, phoneNumber, typeTransac, isCashout);
      } catch (Exception ignored) {
      }

      return reponse;
    }

    @Override
    protected void onPostExecute(Boolean success) {

      // Dismissed before the context check so the waiting dialog is closed even when nothing else
      // is shown.
      waitingDialog.dismiss();
      // The task can finish after the fragment has left its activity: nothing is shown then.
      if (getContext() == null) {
        return;
      }

      if (success) {

        // A successful withdrawal shows no dialog if the host does not implement
        // WalletChangeListener.
        if (walletChangeListener != null) {
          // Asks the host to reload wallet data so balances reflect the withdrawal before the
          // success dialog appears.
          walletChangeListener.refresh();

          SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
            @Override
            public void onFinish(boolean success, Object sender) {

            }

            @Override
            public void onSuccessed(Object sender) {
              if (mListener != null)
                mListener.applicationChoice(39);
            }

            @Override
            public void onFailed(Object sender) {

            }

            @Override
            public void onCancel() {

            }
          });
          // Formats the amount exactly like the PIN confirmation, so both dialogs show the same
          // figure.
          String montantFormate = currency.equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(amount.longValue()) : AppUtility.numberFormatToString(amount, 2);
          montantFormate += " " + currency;
          successOperationDialog.setMessage(getString(R.string.mobile_hint_success_retrait_operation, montantFormate, phoneNumber));
          successOperationDialog.setTitle(getString(R.string.mobile_money_retrait_title_dialog));
          successOperationDialog.show();
        }

      } else {
        // If getInstance threw, controller is still null and the generic unknown-error text is
        // shown instead of the controller's error.
        MessageDialog.getDialog(getContext()).createDialog(controller != null ? controller.getmError().getErrorDescription() : getString(R.string.unknowError)).show();
      }

    }
  }
}
