/*
 * List adapter that shows each PmData entry as one row with customer name, date, number, agreement
 * type and agreement period. The row count comes straight from the list size.
 */
package com.belbenix.sMs.CallCustList_View.BindPmData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomPmcdataAdpter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<PmData> listPmData =new ArrayList<>();
    /**
     * The list parameter is a raw ArrayList and is stored without copying, so later changes by the
     * caller show in the list. Any element that is not a PmData throws ClassCastException in
     * getView.
     */
    public CustomPmcdataAdpter(Context applicationContext, ArrayList listPmData) {
        this.context = applicationContext;
        this.listPmData = listPmData;
        inflater =LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return listPmData.size();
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
        View view= inflater.inflate(R.layout.pmdata_listview_layout,parent,false);
        TextView pmcustname =view.findViewById(R.id.pmctable_custnam);
        TextView pmdate =view.findViewById(R.id.pmctable_date);
        EditText pmno =view.findViewById(R.id.edt_pmctable_amcno);
        EditText pmaggreementtype = view.findViewById(R.id.edt_pmctable_agreementtype);
        EditText pmagrrementperiod = view.findViewById(R.id.edt_pmctable_agreementperiod);
        PmData pmData =listPmData.get(position);

        // Prefixing with "" turns a null field into the text "null" instead of throwing.
        pmcustname.setText(""+pmData.getPmcustname());
        pmno.setText(""+pmData.getPmno());
        pmdate.setText(""+pmData.getPmDate());
        pmaggreementtype.setText(""+pmData.getPmaggrementtype());
        pmagrrementperiod.setText(""+pmData.getPmaggrementperiod());

        return view;
    }
}
