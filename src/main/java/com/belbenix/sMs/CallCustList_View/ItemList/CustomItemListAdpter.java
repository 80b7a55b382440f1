/*
 * Adapts a list of IssueData to rows of item_list_layout, showing each entry's name, id and sale
 * rate.
 */
package com.belbenix.sMs.CallCustList_View.ItemList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomItemListAdpter extends BaseAdapter {
    Context context;
    ArrayList<IssueData> issueArrayList;
    LayoutInflater inflater;

    /**
     * Keeps the given list by reference rather than copying it, so later edits to it show on the
     * next refresh. The list must hold only IssueData.
     */
    public CustomItemListAdpter(Context applicationContext, ArrayList issueArrayList) {

        this.context = applicationContext;
        this.issueArrayList = issueArrayList;
        inflater = (LayoutInflater.from(applicationContext));
    }


    @Override
    public int getCount() {
        return issueArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A fresh row is inflated on every call with no parent, so the view passed in is not
        // reused.
        View itemListInflate = inflater.inflate(R.layout.item_list_layout, null);

        TextView i_name = itemListInflate.findViewById(R.id.issuename_data);
        TextView i_id = itemListInflate.findViewById(R.id.tv_itemidid1);
        TextView i_salerate = itemListInflate.findViewById(R.id.tv_itemsalerate1);
        // An element that is not IssueData throws ClassCastException here, and "" + value turns a
        // null field into the text null.
        IssueData issueData  = issueArrayList.get(i);
        i_name.setText("" + issueData.getIssuename_data());
        i_id.setText("" + issueData.getIssueid_data());
        i_salerate.setText(""+issueData.getIssueSalerate_data());

        return itemListInflate;


    }
}
