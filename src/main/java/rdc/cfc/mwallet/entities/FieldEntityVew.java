/*
 * Bundles a FieldEntity with the Android widgets built for it: one EditText, four Spinner slots
 * and a list of EditTexts. The class keeps references only and nothing links the slots to one
 * another. Whichever code fills it decides which widgets the field needs and leaves the others
 * null.
 */
package rdc.cfc.mwallet.entities;

import android.widget.EditText;
import android.widget.Spinner;

import java.util.List;

public class FieldEntityVew {
    /**
     * The field definition these widgets belong to. The setter stores the given reference without
     * copying or checking it.
     */
    private FieldEntity fieldEntity;
    private EditText editText;
    private Spinner spinner;
    private Spinner subSpinner;
    private Spinner subSubSpinner;
    /**
     * Fourth Spinner slot after spinner, subSpinner and subSubSpinner. Its accessors keep the name
     * exactly as spelled here.
     */
    private Spinner childSubSubpinner;

    /**
     * Several EditTexts for a single field. The list object itself is stored, so later changes the
     * caller makes to that list are seen through this getter too.
     */
    private List<EditText> editTextPartionned;

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }

    public FieldEntity getFieldEntity() {
        return fieldEntity;
    }

    public void setFieldEntity(FieldEntity fieldEntity) {
        this.fieldEntity = fieldEntity;
    }

    public Spinner getSubSpinner() {
        return subSpinner;
    }

    public void setSubSpinner(Spinner subSpinner) {
        this.subSpinner = subSpinner;
    }

    public Spinner getSubSubSpinner() {
        return subSubSpinner;
    }

    public void setSubSubSpinner(Spinner subSubSpinner) {
        this.subSubSpinner = subSubSpinner;
    }

    public Spinner getChildSubSubpinner() {
        return childSubSubpinner;
    }

    public void setChildSubSubpinner(Spinner childSubSubpinner) {
        this.childSubSubpinner = childSubSubpinner;
    }

    public List<EditText> getEditTextPartionned() {
        return editTextPartionned;
    }

    public void setEditTextPartionned(List<EditText> editTextPartionned) {
        this.editTextPartionned = editTextPartionned;
    }
}
