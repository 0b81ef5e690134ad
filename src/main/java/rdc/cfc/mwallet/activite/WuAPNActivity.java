/*
 * Loads a list of delivery fields from WesternUnionController for the estimation request passed in
 * the launching intent, shows them in a RecyclerView through WuAPNAdapter, and returns what the
 * user entered as JSON. init reads the intent extras and, after a 250 ms delay, checks
 * connectivity and starts AsyncLoadWuApnTask, whose success sets the adapter and resets
 * fieldEntityList to empty. The adapter then calls back into this activity: addChildValues
 * registers each field's views, and loadSubAPNList fetches nested option lists through
 * AsyncLoadSubWuApnListTask, handing results back through the stored listener. The validate button
 * runs onValidate to fill dynamicFields, serializes them with Gson and finishes with
 * RESPONSE_DYNAMIC_FIELDS.
 */
package rdc.cfc.mwallet.activite;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.WuAPNAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.entities.FieldEntityVew;
import rdc.cfc.mwallet.entities.SubAPNListRequestEntity;
import rdc.cfc.mwallet.entities.WuEstimationRequestEntity;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

/**
 * Acts as the adapter's listener, so the adapter drives validation, field registration and
 * sub-list loading through the overridden methods below.
 */
public class WuAPNActivity extends AppCompatActivity implements WuAPNAdapter.IWuAPNListener {

    RecyclerView recyclerView;
    /**
     * Built by loadSubAPNList and read later by the background task, so only the most recent
     * request is sent if calls overlap.
     */
    SubAPNListRequestEntity requestFieldEntity;
    /**
     * Stays null until onValidate runs with a non-empty fieldEntityList; its contents become the
     * activity result.
     */
    List<FieldEntity> dynamicFields;
    /**
     * Null until the main load finishes, so addChildValues drops any views registered before then.
     */
    List<FieldEntityVew> fieldEntityList;
    private Button btnValidate;


    /**
     * Stays null when the intent carries no nested bundle, and is passed as is to
     * loadDeliveryFields.
     */
    WuEstimationRequestEntity wuEstimationRequestEntity;
    TextView tvTitle;
    LinearLayout tvRetour;
    ImageView ivLogo;
    /**
     * Holds only the last listener given to loadSubAPNList; a newer call replaces it before an
     * earlier task finishes.
     */
    WuAPNAdapter.IReceiveSubListAPNListener receiveSubListAPNListener;
    /**
     * Remembered so it can be echoed back to the listener with the fetched sub-list.
     */
    Boolean isSecondCall=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wu_apn);
        try {
            onBindView();
            init();
        }catch (Exception e){}
    }

    private void onBindView() {
        recyclerView = findViewById(R.id.rcwApnList);
        recyclerView.setLayoutManager(new LinearLayoutManager(WuAPNActivity.this, LinearLayoutManager.VERTICAL, false));
        btnValidate = findViewById(R.id.btnValidateOptions);

    }

    private void init() {

        AppConst.isAnActivityDisplayed = true;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.layout_action_bar);
            View vue = getSupportActionBar().getCustomView();
            ivLogo = vue.findViewById(R.id.imageView);
            tvTitle = vue.findViewById(R.id.tvTitle);
            tvRetour = vue.findViewById(R.id.btnReturnLeft);
            View nfc = vue.findViewById(R.id.btnQRCode);
            nfc.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.lbl_delivery_service));
        }

      if(getIntent()!=null && getIntent().getExtras()!=null){
            // The nested bundle and the serializable inside it are both keyed by the simple name
            // of FieldEntity.
            Bundle bundle = getIntent().getExtras().getBundle(FieldEntity.class.getSimpleName());
            if(bundle!=null){
                wuEstimationRequestEntity = (WuEstimationRequestEntity) bundle.getSerializable(FieldEntity.class.getSimpleName());
            }

      }

        // The Handler posts to the current (main) thread's looper; without a connection,
        // confirming the message dialog closes the activity instead of loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppConfig.isDeviceConnected(WuAPNActivity.this)) {
                    new AsyncLoadWuApnTask().execute();
                } else {
                    MessageDialog.getDialog(WuAPNActivity.this, new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object result) {
                            finish();
                        }
                        @Override
                        public void onCancel() {}
                        @Override
                        public void onFailed(Object result) {}
                        @Override
                        public void onFinish(boolean loadState, Object data) {}
                    }).createDialog(getString(R.string.notConnected)).show();
                }
            }

        },250);

        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // If onValidate throws, no result is set and the exception message is shown in
                    // a dialog, leaving the activity open for correction.
                    onValidate();
                    Intent intent = new Intent();
                    // The extra key is this activity's simple class name; if onValidate built
                    // nothing, whatever dynamicFields already held, possibly null, is serialized.
                    intent.putExtra(WuAPNActivity.this.getClass().getSimpleName(), new Gson().toJson(dynamicFields));
                    setResult(AppConst.RESPONSE_DYNAMIC_FIELDS, intent);
                    WuAPNActivity.this.finish();

                } catch (Exception e) {

                    MessageDialog.getDialog(WuAPNActivity.this).createDialog(e.getMessage()).show();
                }
            }
        });

        // Closes without calling setResult, unlike onBackPressed, which reports an error code.
        tvRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WuAPNActivity.this.finish();
            }
        });
    }

    @Override
    public void onValidate() throws Exception {
        // A null or empty list leaves dynamicFields untouched.
        if (fieldEntityList != null && fieldEntityList.size() > 0) {
            dynamicFields = new ArrayList<>();
            for (FieldEntityVew fieldEntityVew : fieldEntityList) {
                // Type 0 is a text field and type 1 a chain of spinners; fields of any other type
                // are added unchanged.
                if (fieldEntityVew.getFieldEntity().getType() == 0) {
                    // Partitioned input is checked piece by piece when required and joined with
                    // spaces, e.g. pieces "12" and "34" give "12 34" once the trailing space is
                    // trimmed.
                    if (fieldEntityVew.getEditTextPartionned() != null && fieldEntityVew.getEditTextPartionned().size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (EditText editText : fieldEntityVew.getEditTextPartionned()) {

                            if (fieldEntityVew.getFieldEntity().isRequired()) {
                                WesternUnionController.getInstance(getResources()).checkStringParams(fieldEntityVew.getFieldEntity().getLabel(), ((editText)).getText().toString(), editText);
                            }
                            stringBuilder.append((editText).getText().toString()).append(" ");
                        }
                        fieldEntityVew.getFieldEntity().setValue(stringBuilder.toString().trim());

                    } else {
                        if (fieldEntityVew.getFieldEntity().isRequired()) {
                            WesternUnionController.getInstance(getResources()).checkStringParams(fieldEntityVew.getFieldEntity().getLabel(), fieldEntityVew.getEditText().getText().toString(), fieldEntityVew.getEditText());
                        }
                        // A single EditText's text is stored exactly as typed, without trimming.
                        fieldEntityVew.getFieldEntity().setValue(fieldEntityVew.getEditText().getText().toString());
                    }
                } else if (fieldEntityVew.getFieldEntity().getType() == 1) {
                    List<FieldEntity> optionList = new ArrayList<>();
                    // The top spinner's selected FieldEntity is used as the root; its options are
                    // replaced below with one-element lists of the deeper selections.
                    FieldEntity slectedItem = (FieldEntity) fieldEntityVew.getSpinner().getSelectedItem();
                    if (fieldEntityVew.getSubSpinner() != null) {
                        List<FieldEntity> childOptionList =new ArrayList<>();
                        childOptionList.add((FieldEntity) fieldEntityVew.getSubSpinner().getSelectedItem());
                        slectedItem.setOptions(childOptionList);
                    }

                    // When present, this one-element list with the sub-sub selection replaces any
                    // list set from the sub spinner just above.
                    if (fieldEntityVew.getSubSubSpinner() != null) {
                        List<FieldEntity> child2OptionList =new ArrayList<>();
                        child2OptionList.add((FieldEntity) fieldEntityVew.getSubSubSpinner().getSelectedItem());
                        slectedItem.setOptions(child2OptionList);
                    }

                    // The third level is attached under the first child of the selected item, and
                    // only when that item already has options.
                    if (fieldEntityVew.getChildSubSubpinner() != null) {
                        List<FieldEntity> child3OptionList =new ArrayList<>();
                        child3OptionList.add((FieldEntity) fieldEntityVew.getChildSubSubpinner().getSelectedItem());

                        if(slectedItem.getOptions()!=null && slectedItem.getOptions().size()>0 )
                         slectedItem.getOptions().get(0).setOptions(child3OptionList);
                    }

                    // The field ends up with a single option: the selected chain built above.
                    optionList.add(slectedItem);
                    fieldEntityVew.getFieldEntity().setOptions(optionList);
                }
                // Every registered field is collected here, whatever its type.
                dynamicFields.add(fieldEntityVew.getFieldEntity());
            }
        }
    }

    @Override
    public void addChildValues(FieldEntityVew fieldEntityVew) {
        if (fieldEntityList != null) {
            fieldEntityList.add(fieldEntityVew);
        }
    }

    @Override
    public void loadSubAPNList(Object object, Object isSecondCall,WuAPNAdapter.IReceiveSubListAPNListener receiveSubListAPNListener) {

        this.receiveSubListAPNListener=receiveSubListAPNListener;
        // Anything other than a FieldEntity, or an isSecondCall that is not a Boolean, returns
        // without sending a request.
        if(object instanceof  FieldEntity){

            FieldEntity field=(FieldEntity) object;

            if(isSecondCall instanceof  Boolean) {
                 this.isSecondCall=(Boolean) isSecondCall;
                 // Both branches read field.getOptions().get(0), so the field must carry at least
                 // one option; the two branches place label and option data into different extra
                 // slots.
                 if((Boolean) isSecondCall){
                     requestFieldEntity=new SubAPNListRequestEntity();
                     requestFieldEntity.setExtra1(field.getOptionslabel());
                     requestFieldEntity.setExtra0(field.getExtra());
                     requestFieldEntity.setExtra4(field.getLabel());
                     requestFieldEntity.setExtra2(field.getOptions().get(0).getOptionslabel());
                 }else {
                     requestFieldEntity=new SubAPNListRequestEntity();
                     requestFieldEntity.setExtra0(field.getOptions().get(0).getExtra());
                     requestFieldEntity.setExtra1(field.getOptionslabel());
                     requestFieldEntity.setExtra2(field.getLabel());
                 }
                 // Each call starts a new task that reads the shared requestFieldEntity when it
                 // runs.
                 new AsyncLoadSubWuApnListTask().execute();
            }
        }
    }



    @Override
    public void onBackPressed() {
        // Back navigation reports RESULT_ACTIVITY_ERROR to the caller before closing.
        setResult(AppConst.RESULT_ACTIVITY_ERROR);
        finish();
    }

    public class AsyncLoadSubWuApnListTask extends AsyncTask<Void, Integer, Boolean> {
        WaitingDialog waitingDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            waitingDialog = new WaitingDialog(WuAPNActivity.this);
        }

        @Override
        protected void onPostExecute(Boolean isOk) {
            super.onPostExecute(isOk);
            waitingDialog.dismiss();

            if (isOk) {
                // Hands the controller's freshly loaded sub-list and the stored flag back to the
                // listener that asked for it.
                receiveSubListAPNListener.onGettingList( WesternUnionController.getInstance(getResources()).getFieldEntitySubAPNList(),isSecondCall);

            } else {

                // The text comes from the controller's error map under the key "errorDescrption";
                // confirming the dialog closes the whole activity.
                MessageDialog.getDialog(WuAPNActivity.this, new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object result) {
                        finish();
                    }
                    @Override
                    public void onCancel() {}
                    @Override
                    public void onFailed(Object result) {}
                    @Override
                    public void onFinish(boolean loadState, Object data) {}
                }).createDialog(WesternUnionController.getInstance(getResources()).getError().get("errorDescrption")).show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs off the main thread and sends whatever request the latest loadSubAPNList
            // stored.
            return WesternUnionController.getInstance(getResources()).loadDeliverySubFields(requestFieldEntity);
        }
    }

    public class AsyncLoadWuApnTask extends AsyncTask<Void, Integer, Boolean> {
        WaitingDialog waitingDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            waitingDialog = new WaitingDialog(WuAPNActivity.this);
        }

        @Override
        protected void onPostExecute(Boolean isOk) {
            super.onPostExecute(isOk);
            waitingDialog.dismiss();
            // A fresh empty list is created on each load, success or not, so views the adapter
            // registers afterward accumulate in it.
            fieldEntityList = new ArrayList<>();

            if (isOk) {

                // An empty field list closes the activity without setting a result.
                if (WesternUnionController.getInstance(getResources()).getFieldEntityAPNList().size() > 0) {
                    WuAPNAdapter wuAPNAdapter = new WuAPNAdapter(WuAPNActivity.this, WesternUnionController.getInstance(getResources()).getFieldEntityAPNList());
                    recyclerView.setAdapter(wuAPNAdapter);
                }else{
                    finish();
                }
            } else {

                MessageDialog.getDialog(WuAPNActivity.this, new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object result) {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(Object result) {

                    }

                    @Override
                    public void onFinish(boolean loadState, Object data) {

                    }
                }).createDialog(WesternUnionController.getInstance(getResources()).getError().get("errorDescrption")).show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs off the main thread; the outcome is read from the controller's field list and
            // error map in onPostExecute.
            return WesternUnionController.getInstance(getResources()).loadDeliveryFields(wuEstimationRequestEntity);

        }
    }
}
