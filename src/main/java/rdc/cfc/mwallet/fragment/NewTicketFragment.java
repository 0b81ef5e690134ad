/*
 * Drives a form for building a ticket from chained selections. Categories load in a background
 * task, from the AppConfig cache when it already holds entries and otherwise through
 * SettingFactory. Picking a category with a positive id starts a second task that fetches that
 * category's articles and shows them in the RecyclerView. Picking an article fills the tarif
 * spinner from AppConfig, and picking a tarif writes its price and devise into tvCout, each step
 * clearing what an earlier choice left behind. The save button asks for confirmation once a tarif
 * is chosen.
 */
package rdc.cfc.mwallet.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.ArticleAdapter;
import rdc.cfc.mwallet.adapter.CategorieAdapter;
import rdc.cfc.mwallet.adapter.RecyclerArticleAdapter;
import rdc.cfc.mwallet.adapter.TarifAdapter;
import rdc.cfc.mwallet.entities.Article;
import rdc.cfc.mwallet.entities.Categorie;
import rdc.cfc.mwallet.entities.Tarif;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.metier.controllers.SettingFactory;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class NewTicketFragment extends Fragment implements BackPressedObserver {
    View view;
    Button btnSave;
    /**
     * Shared by the category listener, LoadArticles and the RecyclerArticleAdapter built from it,
     * so clearing it empties the displayed list; it stays null until the first article load
     * starts.
     */
    List<Article> articles = null;
    Spinner spCategorie, spArticles, spTarifs;
    CategorieAdapter categorieAdapter;
    ArticleAdapter articleAdapter;
    TarifAdapter tarifAdapter;
    /**
     * Null until the first LoadArticles finishes, which is why the category listener checks it
     * before notifying.
     */
    RecyclerArticleAdapter recyclerArticleAdapter;
    RecyclerView recyclerView;
    TextView tvCout;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;

    public NewTicketFragment() {
        // Required empty public constructor
    }


    /**
     * A failure anywhere in the three setup steps is only printed, and the view is returned with
     * whatever wiring completed before the exception.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_new_ticket, container, false);

        try
        {
            // Must run first: init and bindEvents dereference the widget fields assigned here.
            bindUIElements();
            init();
            bindEvents();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return view;
    }

    private void bindUIElements()
    {
        spCategorie = (Spinner) view.findViewById(R.id.spCategorie);
        spArticles = (Spinner) view.findViewById(R.id.spArticle);
        spTarifs = (Spinner) view.findViewById(R.id.spTarif);
        tvCout = (TextView) view.findViewById(R.id.tvCout);
        btnSave = (Button) view.findViewById(R.id.btnNext);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
    }

    private void init()
    {
        // execute runs onPreExecute on this thread at once, so the placeholder adapter is on
        // spCategorie before bindEvents attaches its listener; the real list arrives later in
        // onPostExecute.
        new LoadCategorie().execute();
        tvCout.setText("");
    }

    private void bindEvents()
    {
        try
        {
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AdapterView returns Long.MIN_VALUE when nothing is selected, so this covers
                    // both an empty spinner and a selected entry whose id is zero or negative.
                    if (spTarifs.getSelectedItemId() <= 0)
                    {
                        Toast.makeText(getContext(), "Veuillez remplir le formulaire", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
                        builder.setMessage("Et\u00eas-vous s\u00fbr de vouloir enregistrer ce ticket ?");
                        builder.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.setNegativeButton("Annuler", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.create();
                        builder.show();
                    }
                }
            });
            //Evenements des spinners
            spCategorie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        // The loading and error placeholders built in LoadCategorie carry id 0, so
                        // selecting them clears the form but never starts an article load.
                        int idCategorie = ((Categorie)parent.getItemAtPosition(position)).getId();
                        if (articles != null) {
                            // Cleared in place rather than replaced so the adapter holding the
                            // same list sees it empty before the new load finishes.
                            articles.clear();
                            if (recyclerArticleAdapter != null)
                                recyclerArticleAdapter.notifyDataSetChanged();
                        }
                        if (idCategorie > 0)
                            new LoadArticles().execute(idCategorie);
                        tvCout.setText("");
                    }catch (Exception ex)
                    {
                        Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            spArticles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Takes the adapter's id for the selected row rather than the position;
                        // the tarifs for it are read from AppConfig synchronously on the UI
                        // thread.
                        long idArticle = parent.getSelectedItemId();
                        tarifAdapter = new TarifAdapter(getContext(), AppConfig.getTarifs(idArticle));
                        // A new adapter resets the tarif selection, so the price shown for the
                        // previous article is cleared just after.
                        spTarifs.setAdapter(tarifAdapter);
                        tvCout.setText("");
                    } catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spTarifs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        Tarif tarif = (Tarif) parent.getItemAtPosition(position);
                        // A price of 0 is treated as no price and leaves the cost blank; otherwise
                        // the price and the devise value are joined with a single space.
                        if (tarif.getPrix() == 0)
                        {
                            tvCout.setText("");
                        }
                        else
                        {
                            tvCout.setText(String.valueOf(tarif.getPrix()) + " " + tarif.getFkDevise());
                        }
                    } catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Without a host implementing this interface the field stays null, so
        // returnButtonIsPressed relies on the hosting activity implementing it.
        if (context != null && context instanceof FragmentBasicInterractionListener)
        {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
        }
    }

    @Override
    public void returnButtonIsPressed() {
        fragmentBasicInterractionListener.homePressed();
    }

    /**
     * Fills spCategorie, first with a single loading placeholder and then with the cached
     * categories or an error entry.
     */
    private class LoadCategorie extends AsyncTask<Void, Void, Boolean>
    {
        ProgressDialog dialog;
        List<Categorie> list;
        SettingFactory controller = null;

        @Override
        public void onPreExecute() {
            // The dialog stays up until onPostExecute dismisses it on either outcome.
            dialog = ProgressDialog.show(getContext(), null, getResources().getString(R.string.loading));
            list = new ArrayList<>();
            list.add(new Categorie(0, getResources().getString(R.string.loading)));

            categorieAdapter = new CategorieAdapter(getContext(), list);
            spCategorie.setAdapter(categorieAdapter);
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            boolean result;
            controller = SettingFactory.getInstance();
            // Short-circuits on the cache: a non-null list with, say, 3 entries gives true without
            // calling the controller, while a null or empty list makes the result depend entirely
            // on controller.getCategorieList().
            result = AppConfig.categorieList != null && (AppConfig.categorieList == null || AppConfig.categorieList.size() > 0) || controller.getCategorieList();
            return result;
        }

        @Override
        public void onPostExecute(Boolean success) {
            if (success)
            {
                // Read from AppConfig after the background step, since the controller only reports
                // success here and the categories themselves come from the shared cache.
                list = AppConfig.getCategories();
            }
            else
            {
                list.clear();
                // The error text becomes the only spinner entry, with id 0 so the category
                // listener ignores it.
                list.add(new Categorie(0, controller.getError().getErrorDescription()));
            }
            categorieAdapter = new CategorieAdapter(getContext(), list);
            spCategorie.setAdapter(categorieAdapter);
            // The progress dialog is dismissed on both the success and failure paths.
            dialog.dismiss();
        }
    }

    /**
     * Fetches one category's articles through SettingFactory, then rebuilds the RecyclerView
     * adapter around the shared articles list.
     */
    private class LoadArticles extends AsyncTask<Integer, Void, Boolean>
    {
        ProgressDialog dialog = null;
        SettingFactory controller;
        /**
         * Kept from doInBackground so onPostExecute can read the same category's articles from
         * AppConfig.
         */
        int idCategorie = 0;

        @Override
        public void onPreExecute() {
            try
            {
                dialog = ProgressDialog.show(getContext(), null, getResources().getString(R.string.loading));
                // A fresh list is assigned here, so the recycler adapter built in the previous run
                // keeps its old list until onPostExecute replaces the adapter.
                articles = new ArrayList<>();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        @Override
        public Boolean doInBackground(Integer... id) {
            boolean result = false;
            try {
                idCategorie = id[0];
                controller = SettingFactory.getInstance();
                controller.getArticles(idCategorie);
                // Success is decided by the controller's error code being exactly "OK"; any
                // exception leaves result false.
                result = controller.getError().getErrorCode().equals("OK");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            return result;
        }

        @Override
        public void onPostExecute(Boolean success) {
            try
            {
                if (success)
                {
                    // The controller call fills the AppConfig cache, which is then read for this
                    // category.
                    articles = AppConfig.getArticles(idCategorie);
                }
                else
                {
                    articles.clear();
                    // On failure the list is emptied and the controller's error description is
                    // shown in an alert, so the recycler ends up showing nothing.
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),
                            controller.getError().getErrorDescription(), getContext());
                }
                recyclerArticleAdapter = new RecyclerArticleAdapter(getContext(), articles, getActivity());
                // The layout manager is set again on every load, together with the new adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(recyclerArticleAdapter);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // This runs outside the try, so the dialog is dismissed even when building the adapter
            // throws.
            dialog.dismiss();
        }
    }
}
