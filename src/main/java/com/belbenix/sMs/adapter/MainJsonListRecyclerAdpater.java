/*
 * Shows a searchable list of JSON objects, one outer row per object, each row holding a nested
 * vertical list of that object's key/value pairs. onBindViewHolder turns the object at a position
 * into Product pairs, leaving out keys that contain "_0" unless they also contain "srchid", and
 * hands them to a SubJsonListRecyclerAdapter. The filter narrows jsonlist to objects with any
 * value containing the query, ignoring case. getItemCount and binding both read jsonlist, while
 * StoredArray keeps the constructor's array so an empty query restores the full list.
 */
package com.belbenix.sMs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbenix.sMs.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainJsonListRecyclerAdpater extends RecyclerView.Adapter<MainJsonListRecyclerAdpater.ListViewHolder> implements Filterable {
    public Context mContext;
    /**
     * The array rows are read from; the constructor and each published filter result replace it.
     */
    JSONArray jsonlist = new JSONArray();
    /**
     * The constructor's array, kept so an empty query can bring the whole list back.
     */
    JSONArray StoredArray;
    /**
     * The list that searches scan; it is set to jsonlist on the first search, so later searches
     * scan the whole list rather than the previous result.
     */
    JSONArray mOriginalNames;

    public MainJsonListRecyclerAdpater(Context context, JSONArray jsonarr) {
        mContext = context;
        jsonlist = jsonarr;
        StoredArray = jsonarr;
    }

    /**
     * One key/value pair of a JSON object, both held as strings and empty by default.
     */
    public static class Product {
        String key = "";
        String value = "";

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    @Override
    public MainJsonListRecyclerAdpater.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main_json_search, parent, false);
        return new MainJsonListRecyclerAdpater.ListViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(MainJsonListRecyclerAdpater.ListViewHolder holder, int position) {
        // Each bind gives the nested list a new vertical LinearLayoutManager.
        holder.layoutManager = new LinearLayoutManager(mContext);
        holder.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        holder.recyclerMainListJSonArray.setHasFixedSize(true);
        holder.recyclerMainListJSonArray.setLayoutManager(holder.layoutManager);

        JSONObject jsonobj = new JSONObject();
        try {
            // If the entry is not an object, jsonobj stays empty and no pairs are built for this
            // row.
            jsonobj = jsonlist.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<Product> products = new ArrayList<Product>();

        for (String key : iterate(jsonobj.keys())) {
            Product product = new Product();
            try {
                // keys marked "_0" are hidden, except the search id
                if (key.contains("_0") && !key.contains("srchid")) {
                    // Only this pair is hidden: it is left out of the nested list.
                    continue;
                } else {
                    try {
                        product.setKey("" + key);
                        try {
                            // get(...).toString() turns numbers, booleans and nested objects or
                            // arrays into text, so every value is stored as a string.
                            product.setValue("" + jsonobj.get("" + key).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        products.add(product);
                        // The nested adapter is rebuilt over the growing products list after each
                        // kept key, so once the loop ends it holds every kept pair in the order
                        // keys() gave them.
                        holder.subJsonListRecyclerAdapter = new SubJsonListRecyclerAdapter(mContext, products);
                        holder.recyclerMainListJSonArray.setAdapter(holder.subJsonListRecyclerAdapter);
                        holder.subJsonListRecyclerAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts jsonlist, so after a filter only the matching objects get rows.
        return jsonlist.length();
    }


    public static class ListViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutManager layoutManager;
        @BindView(R.id.recyclerMainListJSonArray)
        RecyclerView recyclerMainListJSonArray;
        SubJsonListRecyclerAdapter subJsonListRecyclerAdapter;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Lets a for-each loop walk a JSONObject's keys(); the Iterable hands back the same iterator
     * every time, so it can be looped over only once.
     */
    public <T> Iterable<T> iterate(final Iterator<T> i) {
        return new Iterable<T>() {
            public Iterator<T> iterator() {
                return i;
            }
        };
    }


    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls this on the UI thread with what performFiltering returned, which is
                // a JSONArray in both branches.
                jsonlist = (JSONArray) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                JSONArray FilteredArrayNames = new JSONArray();

                // perform filtering
                if (mOriginalNames == null) {
                    // store the old list pre-filter
                    mOriginalNames = jsonlist;
                }

                // no string sent in
                if (constraint == null || constraint.length() == 0) {
                    // An empty query points both the search base and the result back at the
                    // constructor's array.
                    mOriginalNames = StoredArray; // get original array from storedArray

                    results.count = mOriginalNames.length();
                    results.values = mOriginalNames;
                } else {
                    // Lower-casing the query and each value below makes the match ignore case, so
                    // "AB" matches a value "xabz".
                    constraint = constraint.toString().toLowerCase();
                    // keep each object where any value contains the constraint
                    for (int i = 0; i < mOriginalNames.length(); i++) {
                        JSONObject dataNames = new JSONObject();
                        try {
                            // A non-object entry leaves dataNames empty, so it has no keys to
                            // check and is never kept.
                            dataNames = mOriginalNames.getJSONObject(i);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        for (String key : MainJsonListRecyclerAdpater.this.iterate(dataNames.keys())) {

                            try {
                                if (dataNames.get("" + key).toString().toLowerCase().contains(constraint.toString())) {
                                    FilteredArrayNames.put(mOriginalNames.getJSONObject(i));
                                    // Stopping at the first matching value adds each object at
                                    // most once, even when several of its values match.
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }


                    }

                    results.count = FilteredArrayNames.length();
                    results.values = FilteredArrayNames;
                }
                return results;
            }
        };
        return filter;
    }

}
