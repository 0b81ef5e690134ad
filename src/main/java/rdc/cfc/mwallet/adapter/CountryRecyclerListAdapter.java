/*
 * Shows countries in a RecyclerView through CountriesListViewHolder and lets the list be narrowed
 * by label. The constructor keeps the caller's list as the displayed list and takes a copy of it
 * as the full list. Each filter pass searches the copy and rewrites the displayed list in place,
 * which also changes the caller's list.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.CountriesListViewHolder;
import rdc.cfc.mwallet.entities.Country;

public class CountryRecyclerListAdapter extends RecyclerView.Adapter<CountriesListViewHolder> implements Filterable {


    private Context context = null;
    private List<Country> countryList;
    private List<Country> countryFullList;


    public CountryRecyclerListAdapter(Context context, List<Country> countryList) {
        this.context = context;
        this.countryList = countryList;
        // The copy is taken once, so countries added to the caller's list later are never searched
        // by the filter.
        this.countryFullList = new ArrayList<>(countryList);
    }

    @Override
    public CountriesListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new CountriesListViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_country_cell_adapter, parent, false), context);
    }

    @Override
    public void onBindViewHolder(CountriesListViewHolder contactsViewHolder, int i) {
        contactsViewHolder.onBindEvent(countryList.get(i));
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    @Override
    public Filter getFilter() {
        return countriesFilter;
    }

    /**
     * Uses a case-insensitive substring match on getLabel after lowercasing and trimming. For
     * example, " FR " becomes "fr" and matches both "France" and "Afrique". A null or empty query
     * restores every country from the full copy.
     */
    private Filter countriesFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<Country> filterCountryList = new ArrayList<>();

            if (charSequence== null || charSequence.length()==0)
            {
                filterCountryList.addAll(countryFullList);
            }
            else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (Country country : countryFullList){
                    if (country.getLabel().toLowerCase().contains(filterPattern)){
                        filterCountryList.add(country);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filterCountryList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // Clearing first loses nothing, because the results were built from countryFullList, a
            // separate list.
            countryList.clear();
            countryList.addAll((List)results.values);
            notifyDataSetChanged();
        }
    };
}
