/*
 * Shows one JSON object's key/value pairs as rows and sends a search id back to the calling
 * Activity when a row is tapped. Each bound row shows its key with every "_0" and "_1" removed,
 * shows the clickable area only for keys without "_0", and copies the value of any key containing
 * "srchid" into the shared searchId field. A tap on the key, the value or that area sets result
 * code 2 with a "CID" extra holding searchId and finishes the Activity.
 */
package com.belbenix.sMs.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class SubJsonListRecyclerAdapter extends RecyclerView.Adapter<SubJsonListRecyclerAdapter.MovieViewHolder> {
    public Context mContext;
    ArrayList<MainJsonListRecyclerAdpater.Product> products = new ArrayList<>();
    /**
     * Shared by all rows of this adapter; it holds the value from the last bound row whose key
     * contains "srchid", or stays empty if none has been bound.
     */
    String searchId = "";

    public SubJsonListRecyclerAdapter(Context context, ArrayList<MainJsonListRecyclerAdpater.Product> product) {
        mContext = context;
        products = product;

    }

    @Override
    public SubJsonListRecyclerAdapter.MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sub_json_search, parent, false);
        return new SubJsonListRecyclerAdapter.MovieViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(SubJsonListRecyclerAdapter.MovieViewHolder holder, int position) {
        holder.listView.setVisibility(View.GONE);

        // For example, key "srchid_0" shows as "srchid" and "name_1" as "name".
        holder.textViewKey.setText("" + products.get(position).key.replaceAll("_0", "").replaceAll("_1", ""));
        holder.textViewValue.setText("" + products.get(position).value);

        try {
            // Rows for "_0" keys, such as the search id, keep their text but lose the clickable
            // area.
            if (products.get(position).key.contains("_0")) {
                holder.listView.setVisibility(View.GONE);
            } else {
                holder.listView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (products.get(position).key.contains("srchid")) {
                try {
                    searchId = "" + products.get(position).value;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The listener reads searchId when tapped, not when bound, so it sends whatever value is
        // stored at that moment.
        holder.listView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity, or the casts below throw ClassCastException.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("CID", "" + searchId);
                ((Activity) mContext).setResult(2, returnIntent);
                ((Activity) mContext).finish();
            }
        });

        holder.textViewKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("CID", "" + searchId);
                ((Activity) mContext).setResult(2, returnIntent);
                ((Activity) mContext).finish();
            }
        });

        holder.textViewValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("CID", "" + searchId);
                ((Activity) mContext).setResult(2, returnIntent);
                ((Activity) mContext).finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewValue)
        TextView textViewValue;
        @BindView(R.id.textViewColon)
        TextView textViewColon;
        @BindView(R.id.textViewKey)
        TextView textViewKey;
        @BindView(R.id.listView)
        LinearLayout listView;

        public MovieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
