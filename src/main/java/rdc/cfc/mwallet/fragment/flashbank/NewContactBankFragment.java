/*
 * Collects a new bank-account contact over two pages, sends it to the server through a view model,
 * and stores it on the device once the server reports it saved. The first page needs a country
 * picked from the spinner. The second page's button validates the fields, builds a ContactBank and
 * a matching SaveAccountEntityRequest, and submits the request to a small thread pool. The
 * background task posts loading, error and response values into the view model's LiveData.
 * Observers tied to the view lifecycle turn those values into a waiting dialog, error messages, or
 * the local save and a success dialog.
 */
package rdc.cfc.mwallet.fragment.flashbank;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.santalu.maskedittext.MaskEditText;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.dialog.WalletDialog;
import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragmodel.NewContactViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IForexEvent;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.FlashBankController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

/**
 * Implementing IForexEvent lets the wallet dialog report a choice through onWalletSelected, and
 * BackPressedObserver lets the host forward Back presses to returnButtonIsPressed.
 */
public class NewContactBankFragment extends Fragment implements IForexEvent, BackPressedObserver {
    private final static String LOG = NewContactBankFragment.class.getName();
    private WalletDialog walletDialog;
    private CountryListAdapter countryListAdapter;
    private NewContactViewModel newContactViewModel;
    private TextInputEditText etIBAN, etNom, etPrenom, etPostnom, etTelephone, etEmail, etAvenue, etNumero, etVille;
    private Spinner spCountry;
    private TextView tvDevise;
    private MaskEditText etBIC;
    private EditText etBankName;
    private ButtonH btnNextOne, btnNextTwo;
    private ConstraintLayout llFristPage;
    private ScrollView llSecondPage;
    private WaitingDialog waitingDialog;
    private View view;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    /**
     * Holds the currency chosen by refreshCaisse; the request instead takes its currency from the
     * tvDevise label.
     */
    String devise;
    /**
     * Each performClick builds a new contact, and saveBankAccountLocally reads it again when the
     * server answer arrives, so a second click before that answer replaces the contact that gets
     * stored.
     */
    private ContactBank contactBank;
    /**
     * Set by the first page's button and read by performClick for the phone prefix and the country
     * fields; it is null until that button succeeds.
     */
    private Country country;
    /**
     * Set by the account-number text watcher; performClick reads its id, so a bank must have been
     * matched before the request is built.
     */
    private BankSortCode bankSortCode;

    /**
     * Three worker threads run the network save; after onDestroy shuts the pool down, no new task
     * is accepted.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(3);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because onBindView looks up every widget from it.
        view = inflater.inflate(R.layout.fragment_new_contact_bank, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: widgets are bound before init fills them, and before onBindEvent attaches
        // listeners and LiveData observers. An exception at any step is swallowed and the later
        // steps are skipped.
        try {
            // Scoped to this fragment rather than to its activity.
            newContactViewModel = new ViewModelProvider(this).get(NewContactViewModel.class);
            onBindView();
            init();
            onBindEvent();
        } catch (Exception ignored) {
        }

    }


    private void onBindView() {
        etNom = view.findViewById(R.id.etNom);
        etPrenom = view.findViewById(R.id.etPrenom);
        etPostnom = view.findViewById(R.id.etPostNom);
        etBIC = view.findViewById(R.id.etBIC);
        etIBAN = view.findViewById(R.id.etIBAN);
        etTelephone = view.findViewById(R.id.etNumeroTelephone);
        etBankName = view.findViewById(R.id.etBankName);
        etEmail = view.findViewById(R.id.etEmail);
        btnNextOne = view.findViewById(R.id.btnNext1);
        btnNextTwo = view.findViewById(R.id.btnNext2);
        llFristPage = view.findViewById(R.id.page_operation_1);
        llSecondPage = view.findViewById(R.id.page_operation_2);
        spCountry = view.findViewById(R.id.spCountry);
        tvDevise = view.findViewById(R.id.tvDevise);
        etAvenue = view.findViewById(R.id.etAvenue);
        etNumero = view.findViewById(R.id.etNumero);
        etVille = view.findViewById(R.id.etVille);
    }

    private void init() {
        refreshCaisse();
        countryListAdapter = new CountryListAdapter(getContext(), AppUtility.getCountryList(getResources()));
        spCountry.setAdapter(countryListAdapter);
        // The dialog lists the configured wallets and reports the choice back to this fragment
        // through onWalletSelected.
        walletDialog = new WalletDialog(requireContext(), AppConfig.getCaisses(), this);
        // For the user's own account, the contact fields are prefilled from the connected user and
        // any null value is skipped; otherwise the middle-name hint is marked optional.
        if (SecondActivity.IS_MY_BANK_ACCOUNT && AppConfig.getConnectedUSer() != null) {
            User user = AppConfig.getConnectedUSer();
            if (user.getNom() != null) {
                etNom.setText(user.getNom());
            }
            if (user.getPrenom() != null) {
                etPrenom.setText(user.getPrenom());
            }
            if (user.getNumPhone() != null) {
                etTelephone.setText(user.getNumPhone());
            }
            if (user.getUsername() != null) {
                // The username fills the email field.
                etEmail.setText(user.getUsername());
            }
            if (user.getAvenue() != null) {
                etAvenue.setText(user.getAvenue());
            }
            if (user.getNumAdress() != null) {
                etNumero.setText(user.getNumAdress());
            }
            if (user.getVille() != null) {
                etVille.setText(user.getVille());
            }
        } else {
            String postNum = getString(R.string.lblPostnom) + "(" + getString(R.string.lbl_optionnel) + ")";
            etPostnom.setHint(postNum);
        }
    }

    private void onBindEvent() {
        btnNextOne.setOnClickListener(view -> {
            try {
                // The entry whose code is "0" is refused with the country-not-selected message;
                // any other exception is ignored and the first page stays on screen.
                country = (Country) spCountry.getSelectedItem();
                if (country.getCode().equals("0")) {
                    throw new ValueDataException(getString(R.string.countryNotSelected));
                }
                // Animates from the first page to the second.
                AppUtility.nextAnimation(getContext(), llFristPage, llSecondPage);
            } catch (ValueDataException vde) {
                MessageDialog.getDialog(requireContext()).createDialog(vde.getMessage()).show();
            } catch (Exception e) {
            }
        });

        btnNextTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });

        tvDevise.setOnClickListener(view -> {
            // Opens the wallet picker, whose choice arrives in onWalletSelected.
            walletDialog.show();

        });


        etBIC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first five characters of the account number identify the bank
                if (editable.toString().length() > 4) {
                    try {
                        // The lookup runs again on every change of five or more characters, and a
                        // miss sets bankSortCode to null while the bank name shown stays
                        // unchanged. Shortening the text below five characters keeps the last
                        // match.
                        bankSortCode = AppConfig.getBankByCodeNorm(editable.toString().substring(0, 5));
                        if (bankSortCode != null)
                            etBankName.setText(bankSortCode.getName());
                    } catch (Exception ignored) {
                    }
                }

            }
        });

        // Observers are registered last, once the view lifecycle owner they bind to exists.
        observers();
    }


    private void refreshCaisse() {
        // Prefers the wallet already selected elsewhere and otherwise takes the first configured
        // wallet; with no wallet configured, both the label and devise stay unset.
        if (WalletManager._CAISSE_SELECTED != null) {
            tvDevise.setText(WalletManager._CAISSE_SELECTED.getCurrency());
            devise = WalletManager._CAISSE_SELECTED.getCurrency();
        } else {
            if (AppConfig.getCaisses().size() > 0) {
                tvDevise.setText(AppConfig.getCaisses().get(0).getCurrency());
                devise = AppConfig.getCaisses().get(0).getCurrency();
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the listener is registered; otherwise the listener stays
        // null and Back presses are not forwarded here.
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (fragmentBasicInterractionListener != null) {
            // Unregisters so the host stops forwarding Back presses to a detached fragment.
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tasks already submitted still run to completion, but their posts reach observers only
        // while the view lifecycle is active.
        executorService.shutdown();
    }


    @Override
    public void onWalletSelected(Caisse caisse) {
        // A null wallet leaves the label as it was, but the dialog is still dismissed; devise is
        // not updated here.
        if (caisse != null)
            tvDevise.setText(caisse.getCurrency());
        walletDialog.dismiss();
    }


    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void returnButtonIsPressed() {
        // The KEY_PARAM argument decides where Back leads: 1 closes the activity and 2 asks the
        // host for the self-transfer screen. A missing value (read as -1) or any other number only
        // prints a line.
        int i = getArguments().getInt(AppConfig.KEY_PARAM, -1);
        switch (i) {
            case 1:
                getActivity().finish();
                break;
            case 2:
                fragmentBasicInterractionListener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
                break;

            default:
                System.out.println("Nothing selected");
                break;
        }
    }

    private void executeTransaction(SaveAccountEntityRequest saveAccountEntityRequest) throws ExecutionException, InterruptedException {
        // Connectivity is checked before anything is submitted; when offline, only a message is
        // shown.
        if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
            executorService.submit(() -> {
                // This runs on a pool thread, so values are sent with postValue; the loading flag
                // set to true makes the observer create the waiting dialog on the main thread.
                newContactViewModel.getLoading().postValue(true);
                HttpDataResponse<ContactSyncResponse> responseHttpDataResponse
                        = newContactViewModel.saveByHttpRequest(saveAccountEntityRequest);

                // An error and a response are posted independently, so one call can fire both the
                // error observer and the response observer.
                if (!responseHttpDataResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE))
                    newContactViewModel.getErrorResponseMutableLiveData().postValue(responseHttpDataResponse.getError());
                if (responseHttpDataResponse.getResponse() != null) {
                    newContactViewModel.getContactSyncResponseLiveData().postValue(responseHttpDataResponse.getResponse());
                }

                return responseHttpDataResponse;
            });
        } else {
            MessageDialog.getDialog(requireContext()).createDialog(getString(R.string.notConnected)).show();
        }

    }

    /**
     * Observers run on the main thread, so they set values directly with setValue.
     */
    private void observers() {
        newContactViewModel.getErrorResponseMutableLiveData()
                .observe(getViewLifecycleOwner(), errorResponse -> {
                    if (errorResponse != null) {
                        // Loading is cleared first so the waiting dialog is dismissed before the
                        // error text appears.
                        newContactViewModel.getLoading().setValue(false);
                        MessageDialog.getDialog(requireContext()).createDialog(errorResponse.getErrorDescription()).show();
                    }

                });

        newContactViewModel.getLoading()
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    // True replaces any earlier waiting dialog with a new one, and false dismisses it.
                    if (aBoolean) {
                        // Connectivity is checked again here; when offline, a message replaces the
                        // waiting dialog.
                        if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {

                            if (waitingDialog != null)
                                waitingDialog.dismiss();
                            waitingDialog = new WaitingDialog(requireContext());
                        } else {
                            MessageDialog.getDialog(requireContext()).createDialog(getString(R.string.notConnected)).show();

                        }

                    } else {
                        if (waitingDialog != null)
                            waitingDialog.dismiss();
                    }
                });


        newContactViewModel.getContactSyncResponseLiveData()
                .observe(getViewLifecycleOwner(), contactSyncResponse -> {
                    // The task posts only non-null responses, so the else branch is reached when
                    // the server answers with saved set to false.
                    if (contactSyncResponse != null && contactSyncResponse.getSaved()) {
                        saveBankAccountLocally();
                    } else {
                        newContactViewModel.getLoading().setValue(false);
                        MessageDialog.getDialog(requireContext())
                                .createDialog(getResources().getString(R.string.unknowError)).show();
                    }
                });

    }


    private void saveBankAccountLocally() {
        // The local save runs only after the server has accepted the account. Loading is cleared
        // here whether or not the local save succeeds.
        if (FlashBankController.getInstance(getResources()).saveContact(requireContext(), contactBank)) {
            newContactViewModel.getLoading().setValue(false);
            // Only the success callback does anything: it sends the user back to the self-transfer
            // choice through the host.
            SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(requireContext(), new ThreadCallback() {

                @Override
                public void onSuccessed(Object data) {
                    fragmentBasicInterractionListener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
                }

                @Override
                public void onFailed(Object data) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish(boolean success, Object data) {

                }
            });
            // Name, middle name and first name are joined with single spaces, and a missing part
            // becomes empty, so a missing middle name leaves two spaces between the other two.
            successOperationDialog.setTitle(getString(R.string.lbl_compte_created_successful,
                    contactBank.getNom() + " " + AppUtility.getValue(contactBank.getPostnom(), "") + " " + AppUtility.getValue(contactBank.getPrenom(), "")));
            successOperationDialog.setMessage("");
            successOperationDialog.show();

        } else {
            newContactViewModel.getLoading().setValue(false);
            MessageDialog.getDialog(requireContext())
                    .createDialog(getResources().getString(R.string.unknowError)).show();
        }
    }

    private void performClick() {
        try {
            // A fresh contact each click, so fields left empty this time keep no value from an
            // earlier attempt.
            contactBank = new ContactBank();
            // The last name is always checked, while the middle and first names are checked only
            // when filled.
            AppUtility.controlValue(etNom.getText().toString(), getString(R.string.incorrect_name));
            contactBank.setNom(etNom.getText().toString());
            if (etPostnom.getText() != null && !etPostnom.getText().toString().isEmpty()) {
                AppUtility.controlValue(etPostnom.getText().toString(), getString(R.string.lblPostnomIncorrect));
                contactBank.setPostnom(etPostnom.getText().toString());
            }
            if (etPrenom.getText() != null && !etPrenom.getText().toString().isEmpty()) {
                AppUtility.controlValue(etPrenom.getText().toString(), getString(R.string.incorrect_prenom));
                contactBank.setPrenom(etPrenom.getText().toString());
            }

            // The IBAN field is not read here; the IBAN is set to NO_VALUE, and the account number
            // typed in etBIC goes into the BIC/SWIFT slot.
            contactBank.setValueIBAN(AppConst.NO_VALUE);

            // Two checks run in turn, first for presence and then for format, and each has its own
            // message.
            AppUtility.controlValue(etBIC.getText().toString(), getString(R.string.incorrect_bank_account));
            AppUtility.isBankAccountOk(etBIC.getText().toString(), getString(R.string.invalid_bank_account));
            contactBank.setValueBICorSWIFT(etBIC.getText().toString());

            // The number is kept only when it fits the country's prefix; a number that fails is
            // left unset and no message is shown.
            if (AppUtility.isCorrectPhoneNumber(country.getPrefix(), etTelephone.getText().toString())) {
                contactBank.setNumero(etTelephone.getText().toString());
            }
            // Email is optional, but a filled value that fails the format check stops the save
            // with a message.
            if (etEmail.getText() != null && !etEmail.getText().toString().isEmpty()) {
                boolean email = AppUtility.checkEmail(etEmail.getText().toString());
                if (!email)
                    throw new ValueDataException(getString(R.string.emailIncorrect));
                else
                    contactBank.setEmail(etEmail.getText().toString());
            }
            // Street, number and city are all required before the contact is filled in.
            AppUtility.controlValue(etAvenue.getText().toString(), getString(R.string.avenueNonSaisi));
            AppUtility.controlValue(etNumero.getText().toString(), getString(R.string.numeroAdresseNonfournit));
            AppUtility.controlValue(etVille.getText().toString(), getString(R.string.villeNonSaisie));
            contactBank.setCountryName(country.getLabel());
            // The country id stores the country's prefix, not its code.
            contactBank.setCountryID(country.getPrefix());
            contactBank.setDevise(tvDevise.getText().toString());
            AppUtility.controlValue(etAvenue.getText().toString(), getString(R.string.avenueNonSaisi));
            contactBank.setStreet(etAvenue.getText().toString());
            contactBank.setCity(etVille.getText().toString());
            contactBank.setStreetNumber(etNumero.getText().toString());

            SaveAccountEntityRequest accountEntityRequest = new SaveAccountEntityRequest();
            // Needs a connected user; if there is none, the exception lands in the generic catch
            // and the unknown-error dialog is shown.
            accountEntityRequest.setOwner(AppConfig.getConnectedUSer().getFpid());
            accountEntityRequest.setName(contactBank.getNom());
            accountEntityRequest.setMiddleName(contactBank.getPostnom());
            accountEntityRequest.setFirstName(contactBank.getPrenom());
            accountEntityRequest.setAccountNumber(contactBank.getValueBICorSWIFT());
            // When no bank matched the account number, bankSortCode is null; the exception here
            // then shows the unknown-error dialog.
            accountEntityRequest.setIdBank(bankSortCode.getId());
            accountEntityRequest.setPhoneNumber(contactBank.getNumero());
            accountEntityRequest.setEmail(contactBank.getEmail());
            accountEntityRequest.setDeviseISO(contactBank.getDevise());
            accountEntityRequest.setStreet(contactBank.getStreet());
            accountEntityRequest.setCity(contactBank.getCity());
            // The street number must parse as a long: "12" passes, while "12B" throws
            // NumberFormatException and ends in the unknown-error dialog.
            accountEntityRequest.setStreetNumber(Long.parseLong(contactBank.getStreetNumber()));
            // Marks whether the account is the user's own, using the same flag that chose the
            // prefill in init.
            accountEntityRequest.setForMySelf(SecondActivity.IS_MY_BANK_ACCOUNT);
            accountEntityRequest.setType(AppConst.PRODUCT_FLASHBANK);
            accountEntityRequest.setId(contactBank.getId());

            // A failed check earlier leaves nothing sent and no loading state set.
            executeTransaction(accountEntityRequest);

        } catch (ValueDataException vde) {
            // A ValueDataException shows its own message; any other exception shows the generic
            // unknown-error text.
            MessageDialog.getDialog(requireContext()).createDialog(vde.getMessage()).show();
        } catch (Exception e) {
            MessageDialog.getDialog(requireContext())
                    .createDialog(getResources().getString(R.string.unknowError)).show();
        }
    }

}
