/*
 * Builds one input row of a RecyclerView form from a FieldEntity, showing either an option spinner
 * (type 1) or a text input (type 0), and the text input may be split into partitioned boxes.
 * Choosing an option can add a sub spinner built from that option's own options. It can also ask
 * the listener to load a further list, which comes back through onGettingList and adds a sub-sub
 * spinner or, one level deeper, a child spinner. Each bind creates a FieldEntityVew that holds the
 * widgets in use and hands it to addChildValues. onGettingList and the spinner callbacks read
 * fieldEntityVew and apnSelected, which onBind sets, so onBind must run first.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.SimpleBaseAdapter;
import rdc.cfc.mwallet.adapter.WuAPNAdapter;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.entities.FieldEntityVew;

/**
 * Implements the sub-list callback because loadSubAPNList is given this holder, so loaded lists
 * come back to the row that asked for them.
 */
public class WuAPNViewHolder extends RecyclerView.ViewHolder implements WuAPNAdapter.IReceiveSubListAPNListener
{
    private Context context;
    private LinearLayout llAPNView,llAPNSubView,llAPNSubSubView, llPartitionView;
    private TextView tvTitleApn, tvSubTitle,tvSubSubTitle;
    private TextView tvTitleApnMarquee,tvSubTitleMarquee,tvSubSubTitleMarquee;
    private LinearLayout llAPNChildSubSubView; // niveau 3 WU
    private TextView tvChildSubSubTitle, tvChildSubSubTitleMarquee;// niveau 3 WU
    private Spinner spOptionsApn; // view option spinner
    private EditText etTxtInputApn; //view textinput
    /**
     * Set only when the context implements the listener interface; otherwise it stays null.
     */
    private WuAPNAdapter.IWuAPNListener iWuAPNListener;
    /**
     * Replaced on every onBind; spinners that are created later in callbacks are stored on
     * whichever instance is current at that moment.
     */
    private FieldEntityVew fieldEntityVew;
    /**
     * The entity from the last onBind; the child-level request built in onGettingList puts it in
     * as its only option.
     */
    private FieldEntity apnSelected;
    /**
     * Kept so the next onBind can detach it first; otherwise a recycled holder would keep running
     * the watcher of an earlier entity on the same EditText.
     */
    private TextWatcher partitionWatcher;
    View view;

    public WuAPNViewHolder(View itemView, Context context)
    {
        super(itemView);
        view = itemView;
        this.context = context;
        if (context instanceof WuAPNAdapter.IWuAPNListener) {
            this.iWuAPNListener = (WuAPNAdapter.IWuAPNListener) context;
        }
        // Any failure during view lookup is ignored, so some fields may stay null.
        try
        {
            onBindView();
        }catch (Exception e){}
    }


    /**
     * Looks up each child view once per holder, so rebinding reuses the same references instead of
     * searching the tree again.
     */
    private void onBindView()
    {
        tvTitleApn = (TextView) view.findViewById(R.id.tvLblApnTxt);
        tvSubTitle = (TextView) view.findViewById(R.id.tvLblApnSubTxt);
        tvSubSubTitle = (TextView) view.findViewById(R.id.tvLblApnSubSubTxt);
        tvChildSubSubTitle = (TextView) view.findViewById(R.id.tvLblApnChildSubSubTxt);

        tvTitleApnMarquee = (TextView) view.findViewById(R.id.tvAPNMarquee);
        tvSubTitleMarquee = view.findViewById(R.id.tvApnSubMarquee);
        tvSubSubTitleMarquee = view.findViewById(R.id.tvApnSubSubMarquee);
        tvChildSubSubTitleMarquee = view.findViewById(R.id.tvApnChildSubSubMarquee);

        etTxtInputApn = view.findViewById(R.id.etApnTxtInput); // TextInput
        spOptionsApn = view.findViewById(R.id.spApnTxtOptions); //Spinner

        llAPNView = (LinearLayout) view.findViewById(R.id.llAPNView);
        llAPNSubView = (LinearLayout) view.findViewById(R.id.llAPNSubView);
        llAPNSubSubView = (LinearLayout) view.findViewById(R.id.llAPNSubSubView);
        llAPNChildSubSubView = (LinearLayout) view.findViewById(R.id.llAPNChildSubSubView);// niveau3
        llPartitionView = (LinearLayout) view.findViewById(R.id.llPartitionView);
    }

    /**
     * Does nothing for a null entity. For types other than 0 and 1 it changes no widget visibility
     * but still registers a holder and sets the title. Any exception stops the bind partway and is
     * swallowed, which leaves the row partly set up.
     */
    public void onBind(final FieldEntity fieldEntity)
    {
        if (fieldEntity != null)
        {
            try
            {
                apnSelected = fieldEntity;
                // Must come before any new watcher is attached, so that only the current entity's
                // watcher stays on the shared EditText.
                if (partitionWatcher != null)
                {
                    etTxtInputApn.removeTextChangedListener(partitionWatcher);
                    partitionWatcher = null;
                }
                fieldEntityVew = new FieldEntityVew();
                fieldEntityVew.setFieldEntity(fieldEntity);

                // getType() returns an Integer; a null type throws here and the catch below ends
                // the bind.
                if (fieldEntity.getType().intValue() == 1)
                {
                    //hideView TextInput
                    etTxtInputApn.setVisibility(View.GONE);
                    spOptionsApn.setVisibility(View.VISIBLE);
                    // The entity's own options fill the top spinner, and each item is itself a
                    // FieldEntity.
                    SimpleBaseAdapter adapter = new SimpleBaseAdapter(context, fieldEntity.getOptions());
                    spOptionsApn.setAdapter(adapter);
                    fieldEntityVew.setSpinner(spOptionsApn);

                    spOptionsApn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The option's getOptions() must not be null, because the size check
                            // below calls into it directly.
                            final FieldEntity selectedEntity = (FieldEntity) parent.getItemAtPosition(position);
                            // A sub spinner appears only when the chosen option has options of its
                            // own; otherwise any sub spinner from an earlier selection stays in
                            // place.
                            if (selectedEntity.getOptions().size() > 0)
                            {
                                FieldEntityVew subFieldEntityVew = new FieldEntityVew();

                                //Setting data into lower sub spinner field
                                SimpleBaseAdapter adapter = new SimpleBaseAdapter(context, selectedEntity.getOptions());
                                // A new spinner is made on every selection instead of reusing the
                                // old one, and the old one is removed below.
                                final Spinner spinner = new Spinner(context);
                                spinner.setBackground(context.getResources().getDrawable(R.drawable.control_forme));
                                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                                lparams.setMargins(10,0,10,10);
                                spinner.setLayoutParams(lparams);
                                spinner.setAdapter(adapter);
                                subFieldEntityVew.setSpinner(spinner);

                                //active sub spinner
                                tvSubTitle.setText(context.getString(R.string.branch));
                                tvSubTitle.setVisibility(View.VISIBLE);
                                if (selectedEntity.isRequired()) { tvSubTitleMarquee.setVisibility(View.VISIBLE); }
                                llAPNSubView.setVisibility(View.VISIBLE);

                                // Any view after the first child is the spinner added by an
                                // earlier selection, so removing it leaves at most one spinner in
                                // the layout.
                                if(llAPNSubView.getChildCount() > 1) {llAPNSubView.removeViewAt(1);}
                                llAPNSubView.addView(spinner);
                                fieldEntityVew.setSubSpinner(spinner);
                            }

                            // Builds a request that copies the parent's id, label, type, extra and
                            // options label, with the chosen option as its only option. The false
                            // flag means the result goes to the sub-sub level through
                            // onGettingList.
                            if (fieldEntity.getOptionslabel() != null)
                            {

                                FieldEntity tempfe = new FieldEntity();
                                List<FieldEntity> tempfes = new ArrayList<>();
                                tempfes.add(selectedEntity);
                                tempfe.setOptions(tempfes);
                                tempfe.setExtra(fieldEntity.getExtra());
                                tempfe.setLabel(fieldEntity.getLabel());
                                tempfe.setId(fieldEntity.getId());
                                tempfe.setType(fieldEntity.getType());
                                tempfe.setOptionslabel(fieldEntity.getOptionslabel());
                                iWuAPNListener.loadSubAPNList(tempfe, false, WuAPNViewHolder.this);// Sub Sub COntent

                                //Title sub sub view
                                tvSubSubTitle.setText(fieldEntity.getOptionslabel());
                                tvSubSubTitle.setVisibility(View.VISIBLE);

                                if (selectedEntity.isRequired())
                                {
                                    tvSubSubTitleMarquee.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent)
                        {
                            //Nothing
                        }
                    });
                }
                else if (fieldEntity.getType().intValue() == 0)
                {
                    //hide Spinner and show Textinput
                    spOptionsApn.setVisibility(View.GONE);

                    // An empty or null partition list falls through to the plain single-input
                    // branch.
                    if (fieldEntity.getPartitions() != null && fieldEntity.getPartitions().size() > 0)
                    {
                        final StringBuilder stringBuilder = new StringBuilder();

                        //Cas particulier du AU BSB
                        if (fieldEntity.getLabel().toLowerCase().trim().startsWith("bsb"))
                        {
                            etTxtInputApn.setVisibility(View.GONE);

                            List<EditText> partitionnedEditTexts = new ArrayList<>();
                            int i = 0;
                            for (FieldEntity.FieldEntityProperty inputFieldPartioner : fieldEntity.getPartitions())
                            {
                                StringBuilder stringBuilderHint = new StringBuilder();
                                // The hint has one X per character, so partitions of lengths 3 and
                                // 3 give two boxes, each showing "XXX" and limited to 3
                                // characters. A length of 0 gives an empty hint and
                                // LengthFilter(0), so that box accepts no input.
                                if (inputFieldPartioner.getLength() > 0)
                                {
                                    for (int j = 0; j < inputFieldPartioner.getLength(); j++)
                                    {
                                        stringBuilderHint.append("X"); // BSB
                                    }
                                }

                                //programmation des editexts
                                final EditText interactTxt = new EditText(context);
                                interactTxt.setBackground(context.getResources().getDrawable(R.drawable.control_forme));
                                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                lparams.setMargins(10, 10, 10, 10);
                                interactTxt.setLayoutParams(lparams);
                                interactTxt.setHint(stringBuilderHint);
                                InputFilter[] inputFilters = new InputFilter[1];
                                inputFilters[0] = new InputFilter.LengthFilter(stringBuilderHint.toString().trim().length());
                                interactTxt.setFilters(inputFilters);
                                partitionnedEditTexts.add(interactTxt);

                                // Replaces the box at the same index so that views from an earlier
                                // bind are overwritten in place.
                                if (llPartitionView.getChildAt(i) != null)
                                {
                                    llPartitionView.removeViewAt(i);
                                }
                                llPartitionView.addView(interactTxt, i);
                                i++;
                            }
                            // Removes boxes left over from an earlier bind that had more
                            // partitions, so the child count equals this entity's partition count.
                            while (llPartitionView.getChildCount() > i)
                            {
                                llPartitionView.removeViewAt(i);
                            }
                            llPartitionView.setVisibility(View.VISIBLE);
                            // Registers these boxes in the holder, not etTxtInputApn, which is
                            // hidden here.
                            fieldEntityVew.setEditTextPartionned(partitionnedEditTexts); //All TExtLbl list into FEV obj

                        }
                        else
                            {
                            fieldEntityVew.setEditText(etTxtInputApn);
                            etTxtInputApn.setVisibility(View.VISIBLE);
                            etTxtInputApn.setHint(fieldEntity.getLabel());

                            // Zero-length partitions are skipped. For lengths 3 and 6 the builder
                            // becomes "XXX XXXXXX ", with a trailing space after each group.
                            for (FieldEntity.FieldEntityProperty inputFieldPartioner : fieldEntity.getPartitions())
                            {
                                if (inputFieldPartioner.getLength() > 0)
                                {
                                    for (int i = 0; i < inputFieldPartioner.getLength(); i++)
                                    {
                                        stringBuilder.append("X");
                                    }
                                    stringBuilder.append(" ");
                                }
                            }

                            // Trimming drops the trailing space, so the hint is "XXX XXXXXX" and
                            // the limit is 10, which counts the one space between the groups.
                            etTxtInputApn.setHint(stringBuilder.toString().trim());
                            InputFilter[] inputFilters = new InputFilter[1];
                            inputFilters[0] = new InputFilter.LengthFilter(stringBuilder.toString().trim().length());
                            etTxtInputApn.setFilters(inputFilters);


                            etTxtInputApn.addTextChangedListener(partitionWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    //nothing
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    // count > 0 limits this to insertions, so deleting back to
                                    // three characters does not add a separator again.
                                    if (count > 0 && fieldEntity.getPartitions() != null && fieldEntity.getPartitions().size() > 0)
                                    {
                                        StringBuilder interBuilder = new StringBuilder();
                                        // This is the untrimmed length, 11 in the 3 and 6 example,
                                        // so it includes the trailing space.
                                        int length = stringBuilder.length();

                                        // add a separator once the first partition is filled
                                        if (s.length() == stringBuilder.toString().split(" ")[0].length()) {
                                            interBuilder.append(s);
                                            interBuilder.append(" ");
                                        }
                                        // In the example, "123 " has 4 characters, which is within
                                        // 11, so the text is replaced.
                                        if (!interBuilder.toString().isEmpty() && interBuilder.length() <= length) {
                                            // setText fires onTextChanged again with the new text
                                            // (s plus the separator). That is one longer than the
                                            // first group length, so the branch above does not
                                            // repeat.
                                            etTxtInputApn.setText(interBuilder);
                                            // Moves the cursor past the inserted space; setText
                                            // would otherwise put the cursor back at the start.
                                            etTxtInputApn.setSelection(interBuilder.length()); //set cursor :: last
                                        }
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    //nothing
                                }
                            });
                        }

                    }
                    else
                        {
                        //No partition
                        etTxtInputApn.setVisibility(View.VISIBLE);
                        etTxtInputApn.setHint(fieldEntity.getLabel());
                        fieldEntityVew.setEditText(etTxtInputApn);
                    }
                }

                // Registers the holder after the input branch has set its widgets. Spinners added
                // later by callbacks are stored on this same object.
                iWuAPNListener.addChildValues(fieldEntityVew);

                //Title apn view
                tvTitleApn.setText(fieldEntity.getLabel());
                // The marker is only shown here and never hidden, so it changes only for required
                // fields.
                if (fieldEntity.isRequired()) {
                    tvTitleApnMarquee.setVisibility(View.VISIBLE);
                }

            }
            catch (Exception e){
                //void
            }
        }
    }


    /**
     * Adds the loaded list as a spinner at the level chosen by isChild: true puts it at the child
     * level, and false puts it at the sub-sub level with a listener that can request child
     * options. A non-Boolean flag builds a spinner but adds it nowhere. An empty list hides both
     * deeper levels.
     */
    @Override
    public void onGettingList(List<FieldEntity> response, Object isChild)
        {

            if (response.size() > 0)
            {
                //Setting data into lower sub spinner field
                SimpleBaseAdapter adapter = new SimpleBaseAdapter(context, response);
                final Spinner spinner = new Spinner(context);
                spinner.setBackground(context.getResources().getDrawable(R.drawable.control_forme));
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lparams.setMargins(10, 0, 10, 10);
                spinner.setLayoutParams(lparams);
                spinner.setAdapter(adapter);

                if (isChild instanceof Boolean)
                {
                    if ((Boolean) isChild)
                    {
                        //active child Sbu sub
                        llAPNChildSubSubView.setVisibility(View.VISIBLE);

                        // Keeps the first child and swaps out only the spinner from a previous
                        // load.
                        if (llAPNChildSubSubView.getChildCount() > 1) {
                            llAPNChildSubSubView.removeViewAt(1);
                        }

                        llAPNChildSubSubView.addView(spinner); //add spinner value
                        fieldEntityVew.setChildSubSubpinner(spinner);
                    }
                    else
                        {
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                // Reads the chosen sub-sub option; only options that have an
                                // options label lead to a further request.
                                final FieldEntity fieldEntityje = (FieldEntity) parent.getItemAtPosition(pos);
                                if (fieldEntityje.getOptionslabel() != null)
                                {
                                    // The request puts apnSelected, the entity from the last bind,
                                    // in as its only option, instead of the chosen item, and
                                    // copies the chosen item's id, label, type, extra and options
                                    // label. The true flag routes the reply to the child level.
                                    FieldEntity tempfe = new FieldEntity();
                                    List<FieldEntity> tempfes = new ArrayList<>();
                                    tempfes.add(apnSelected);
                                    tempfe.setOptions(tempfes);
                                    tempfe.setExtra(fieldEntityje.getExtra());
                                    tempfe.setLabel(fieldEntityje.getLabel());
                                    tempfe.setId(fieldEntityje.getId());
                                    tempfe.setType(fieldEntityje.getType());
                                    tempfe.setOptionslabel(fieldEntityje.getOptionslabel());
                                    iWuAPNListener.loadSubAPNList(tempfe, true, WuAPNViewHolder.this); //Child OPTIONS

                                    tvChildSubSubTitle.setText(fieldEntityje.getOptionslabel());
                                    tvChildSubSubTitle.setVisibility(View.VISIBLE);
                                    if (fieldEntityje.isRequired()) {
                                        tvChildSubSubTitleMarquee.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent)
                            {
                            }
                        });

                        //active sub sub
                        llAPNSubSubView.setVisibility(View.VISIBLE);

                        // Same rule as the sub level: index 1 holds the spinner from an earlier
                        // load.
                        if (llAPNSubSubView.getChildCount() > 1)
                        {
                            llAPNSubSubView.removeViewAt(1);
                        }

                        llAPNSubSubView.addView(spinner);
                        fieldEntityVew.setSubSubSpinner(spinner);
                    }
                }
            }
            else
            {
                //Hide sub
                tvSubSubTitle.setVisibility(View.GONE);
                tvSubSubTitleMarquee.setVisibility(View.GONE);
                llAPNSubSubView.setVisibility(View.GONE);
                llAPNChildSubSubView.setVisibility(View.GONE);
                tvChildSubSubTitle.setVisibility(View.GONE);
                tvChildSubSubTitleMarquee.setVisibility(View.GONE);
            }
        }

}
