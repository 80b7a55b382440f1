package com.belbenix.sMs.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

/**
 * Adapter for a Spinner whose items are plain strings shown in the adapter_spinner layout.
 */
public class SpinnerAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> list = new ArrayList<>();
    boolean flagDisabled;

    /**
     * The context must be an Activity, because both view methods cast it to one to get a layout
     * inflater. The list is stored as given, not copied.
     */
    public SpinnerAdapter(Context applicationContext,  ArrayList<String> list,boolean flagDisabled) {
        this. context = applicationContext;
        this. list = list;
        this.flagDisabled = flagDisabled;
    }


    /**
     * Only swaps the data; the caller must call notifyDataSetChanged for the spinner to redraw.
     */
    public void setList( ArrayList<String> list,boolean flagDisabled) {
        this. list = list;
        this.flagDisabled = flagDisabled;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call; convertView is ignored and never reused.
        convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_spinner, parent, false);

        TextView tvName = convertView.findViewById(R.id.tvName);


            tvName.setTextColor(context.getResources().getColor(R.color.colorBlack));

        // A null entry in the list throws here.
        tvName.setText(getItem(position).toString());

        return convertView;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_spinner, parent, false);

      TextView tvName = convertView.findViewById(R.id.tvName);
        if (flagDisabled == true) {
            tvName.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }
        tvName.setText(getItem(i).toString());


        return convertView;
    }
}
