/*
 * A bottom-sheet fragment with two actions on a bank contact. A tap reports the string "DELETE" or
 * "SHOW" to the ActionListener and then closes the sheet.
 */
package rdc.cfc.mwallet.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import rdc.cfc.mwallet.databinding.BotomDialogContactBankActionViewBinding;

public class ContactBankActionSheetDialog extends BottomSheetDialogFragment {
    /**
     * Tag for the sheet, usable when showing it through a FragmentManager.
     */
    public static String ID = "ContactBankActionSheetDialog";
    private ActionListener listener;
    BotomDialogContactBankActionViewBinding binding;



    public interface ActionListener {
        void onActionSelected(String action);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. An
     * instance made this way has no listener.
     */
    public ContactBankActionSheetDialog() {
        super();
    }

    public ContactBankActionSheetDialog(Context context, ActionListener listener) {

        super();
        // The listener lives only in this field and is not saved in arguments, so it does not
        // survive the fragment being recreated.
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BotomDialogContactBankActionViewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A transparent root background lets the layout's own shape show through the sheet.
        binding.getRoot().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // The action strings are the contract with the listener: "DELETE" for the delete row and
        // "SHOW" for the transfer row.
        binding.tvDelete.setOnClickListener(vv -> {
            listener.onActionSelected("DELETE");
            dismiss();
        });
        binding.tvDoTransfer.setOnClickListener(vv -> {
            listener.onActionSelected("SHOW");
            dismiss();
        });
    }

}
