/*
 * Adapts a list of strings to a list widget, one inflated row per entry. The row count is the
 * list's current size. getItem yields null and getItemId yields 0 for every position, so callers
 * that need an entry must read it from their own list. Each row's views are looked up by id inside
 * that new row only, and its name view shows the entry at that position.
 */
package com.belbenix.sMs.AntivirusDetails_View.AddAntivurus_Details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomAntivirusnameAdapter extends BaseAdapter {
    Context context;
    ArrayList<String > AntivirusList;
    LayoutInflater inflater;
    /**
     * The list is kept by reference, so later changes to it change what getCount returns. Because
     * the parameter is a raw ArrayList, no element type is checked here.
     */
    public CustomAntivirusnameAdapter(Context applicationContext,ArrayList antivirusList) {
        this.context=applicationContext;
        this.AntivirusList=antivirusList;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return AntivirusList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, replacing the recycled view passed in. With
        // attachToRoot false, the parent supplies layout params while the list widget adds the row
        // itself.
        view = inflater.inflate(R.layout.antivirusname_listview_layput, viewGroup, false);
        TextView txt_antivirusname = view.findViewById(R.id.antivirus_namelist);
        TextView txt_antivirusid = view.findViewById(R.id.antivirus_id);
        EditText edt_salerate=view.findViewById(R.id.edt_antivurus_salerate);
        EditText edt_totalstock=view.findViewById(R.id.edt_antivirus_totalstock);
        EditText edt_salerequired=view.findViewById(R.id.edt_antivirus_salerequired);
        EditText edt_totalsource=view.findViewById(R.id.edt_antivirus_totalsource);
        EditText edt_purchase=view.findViewById(R.id.edt_antivirus_purchase);
        txt_antivirusname.setText(AntivirusList.get(i));
        return view;
    }
}
