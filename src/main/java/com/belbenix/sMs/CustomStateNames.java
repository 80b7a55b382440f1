/*
 * Lists StateName records as single-text rows, one per record in list order, each showing the
 * record's state name.
 */
package com.belbenix.sMs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomStateNames extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<StateName> statenameslist = new ArrayList<>();
    /**
     * The raw list is held by reference, so later changes to the caller's list appear after
     * notifyDataSetChanged; elements must be StateName or getView throws ClassCastException.
     */
    public CustomStateNames(Context context,ArrayList statenames) {
        this.context=context;
        this.statenameslist=statenames;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.statenameslist.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.layout_statenames, null);
        TextView textView_state= convertView.findViewById(R.id.tv_statenames_dialog);

        StateName state=statenameslist.get(position);
        // Concatenation with "" shows a null name as the text null rather than failing.
        textView_state.setText(""+state.getStateName());

        return convertView;
    }
}
