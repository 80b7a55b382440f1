/*
 * Turns a list of lead item records into table rows, each showing item name, description and
 * quantity. The constructor's list is kept by reference and read by index in getView.
 */
package com.belbenix.sMs.LeadEntry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomLeadItemTableAdapter extends BaseAdapter {

    Context context;
    ArrayList<LeadEntryItemTableData> arrayList = new ArrayList<LeadEntryItemTableData>();
    LayoutInflater inflater;


    public CustomLeadItemTableAdapter(Context context, ArrayList list) {
        this.context = context;
        arrayList = list;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Null for every position, and getItemId below gives 0 for every row; getView reads the
        // list directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated for each call, with no parent attached.
        View rowView = inflater.inflate(R.layout.leaditemtablelayout,null);
        TextView tv_itemnm = rowView.findViewById(R.id.tv_itemname_listentryitemtable);
        TextView tv_description = rowView.findViewById(R.id.tv_description_listentryitemtable);
        TextView tv_quantity = rowView.findViewById(R.id.tv_quantiy_listentryitemtable);

        LeadEntryItemTableData leadEntryData = arrayList.get(i);

        // Fields are read directly and prefixed with an empty string, so a null shows as the word
        // null, and a numeric quantity of 2 shows as 2.
        tv_itemnm.setText(""+leadEntryData.itemname);
        tv_description.setText(""+leadEntryData.description);
        tv_quantity.setText(""+leadEntryData.quantity);


        return rowView;
    }
}
