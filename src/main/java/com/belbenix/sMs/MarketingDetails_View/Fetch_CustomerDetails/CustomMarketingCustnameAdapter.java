/*
 * Turns a list of MarketingCustData rows into list-item views showing customer name, email,
 * address, branch, state and contact person. The constructor keeps the list it is given as is, and
 * getCount and getView read that same list, so changes to it appear the next time the list is
 * drawn. getView builds a new row view on every call and does not reuse convertView.
 */
package com.belbenix.sMs.MarketingDetails_View.Fetch_CustomerDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomMarketingCustnameAdapter extends BaseAdapter
{
    /**
     * Declared with a type, but the constructor takes a raw ArrayList, so the element type is
     * checked only when getView reads a row.
     */
    ArrayList<MarketingCustData> markCustData;
    Context context;
    LayoutInflater inflater;

    public CustomMarketingCustnameAdapter(Context context, ArrayList markCustData)                  // Constructors
    {
        this.context = context;                                                                     // Context
        this.markCustData = markCustData;                                                           // Array list
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor throws here rather than showing an empty list.
        return markCustData.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null here and id 0 below, so callers that need a row read it from
        // the list they passed in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // With a null parent, the root layout parameters of the row layout are not applied, and a
        // new view is inflated for each position.
        View view = inflater.inflate(R.layout.marketing_cust_layout,null);
        TextView tv_custname = view.findViewById(R.id.listlay_custnamemark);
        TextView tv_email = view.findViewById(R.id.listlay_emailmark);
        TextView tv_address = view.findViewById(R.id.listlay_addressnamemark);
        TextView tv_branch = view.findViewById(R.id.listlay_branchnamemark);
        TextView tv_state= view.findViewById(R.id.listlay_statenamemark);
        TextView tv_contactperson = view.findViewById(R.id.listlay_contactpersonnamemark);


        MarketingCustData marketingCustData = markCustData.get(position);
        // Adding "" turns a null field into the text "null" instead of throwing.
        tv_custname.setText(""+marketingCustData.getCustname_mark());
        tv_email.setText(""+marketingCustData.getEmail_mark());
        tv_address.setText(""+marketingCustData.getAddress_mark());
        tv_branch.setText(""+marketingCustData.getBranch_mark());
        tv_state.setText(""+marketingCustData.getState_mark());
        tv_contactperson.setText(""+marketingCustData.getContactpersonname_mark());

        return view;
    }

}
