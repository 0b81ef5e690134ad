/*
 * Loads agency locations through WalletManager and switches between a loading area and a result
 * area in the view binding. onViewCreated hides the result area and starts the request with this
 * fragment as receiver. The controller then reports through the pre-load, loaded and failed
 * callbacks. binding is cleared in onDestroyView and every callback returns early without it, so
 * results that arrive after the view is gone are dropped.
 */
package rdc.cfc.mwallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.databinding.FragmentMapLocBinding;
import rdc.cfc.mwallet.entities.AgencesLocation;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.LocationController;

/**
 * Agences du wallet : les charge par WalletManager.getAgencesCFCLocations et les affiche, une par
 * ligne, sous la zone de chargement.
 */
public class MapLocFragment extends Fragment implements LocationController.IReceiptAgencesLocation {

    private FragmentMapLocBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMapLocBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until onLoadAgencesLngLat fills it.
        binding.relativeLayout.setVisibility(View.GONE);

        WalletManager walletManager = WalletManager.getInstance(getResources());
        walletManager.getAgencesCFCLocations(this);
        // Le contrôleur n'a pas pu partir (session, réseau) : rien ne reviendra par les retours
        String erreur = walletManager.getError().get("errorDescrption");
        // A non-null errorDescrption right after the call is shown at once through the failure
        // callback.
        if (erreur != null)
            onLoadAgencesLngLatFailed(erreur);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPreLoadAgencesLocations() {
        if (binding == null) return;
        binding.llLoadingLayout.setVisibility(View.VISIBLE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.loadingTextView.setText(R.string.lblchargement);
    }

    @Override
    public void onLoadAgencesLngLat(List<AgencesLocation> agencesLocations) {
        if (binding == null) return;
        StringBuilder texte = new StringBuilder();
        // Builds one line per agency in the form "name : address, city", joined by newlines, so
        // two agencies give "A : a1, c1\nB : a2, c2". An empty list gives empty text and still
        // shows the result area.
        for (AgencesLocation agence : agencesLocations) {
            if (texte.length() > 0) texte.append("\n");
            texte.append(agence.getNom()).append(" : ").append(agence.getAdresse()).append(", ").append(agence.getVille());
        }
        binding.figCaption.setText(texte);
        binding.llLoadingLayout.setVisibility(View.GONE);
        binding.relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadAgencesLngLatFailed(String messageFailed) {
        if (binding == null) return;
        // The loading area stays visible with the spinner hidden so that it holds the error text.
        // A null message falls back to the unknown-error string.
        binding.llLoadingLayout.setVisibility(View.VISIBLE);
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.loadingTextView.setText(messageFailed != null ? messageFailed : getString(R.string.unknowError));
        binding.relativeLayout.setVisibility(View.GONE);
    }
}
