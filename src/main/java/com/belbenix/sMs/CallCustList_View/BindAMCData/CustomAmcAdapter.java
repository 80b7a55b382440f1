/*
 * Shows one AmcData record per row. getCount returns the size of the list, and getView inflates
 * amc_listview_data, then copies the customer name and date into TextViews and six AMC values into
 * EditTexts. The adapter holds the caller's list by reference, so rows show whatever the list
 * contains when getView runs.
 */
package com.belbenix.sMs.CallCustList_View.BindAMCData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomAmcAdapter extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<AmcData> listAmcData = new ArrayList<AmcData>();
    Context context;
    /**
     * The untyped ArrayList is cast element by element in getView, so it must hold only AmcData
     * objects.
     */
    public CustomAmcAdapter(Context applicationcontext, ArrayList listAmcData) {
        this.context = applicationcontext;
        this.listAmcData = listAmcData;
        inflater = LayoutInflater.from(applicationcontext);
    }

    @Override
    public int getCount() {
        return listAmcData.size();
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
        View view;
        view = inflater.inflate(R.layout.amc_listview_data, parent, false);

        TextView pmcustname = view.findViewById(R.id.amctable_custnam);
        TextView pmdate=view.findViewById(R.id.amctable_date);
        EditText pmno=view.findViewById(R.id.edt_amctable_amcno);
        EditText pmaggreementtype=view.findViewById(R.id.edt_amctable_agreementtype);
        EditText pmagrrementperiod=view.findViewById(R.id.edt_amctable_agreementperiod);
        EditText pmstart=view.findViewById(R.id.edt_amctable_startdate);
        EditText pmend=view.findViewById(R.id.edt_amctable_enddate);
        EditText pmexpiry=view.findViewById(R.id.edt_amctable_expirydate);


        // position must be below getCount(), or the list's get throws IndexOutOfBoundsException.
        final AmcData pmData = (AmcData) listAmcData.get(position);

        // Appending "" turns each getter result into text, so a field that was never set shows as
        // "null".
        pmcustname.setText(pmData.getAmccustname()+"");
        // pmno receives the AMC number, while pmdate, a TextView, receives the AMC date. Each
        // setText targets its own widget, so the order of these calls does not matter.
        pmno.setText(pmData.getAmcno()+"");
        pmdate.setText(pmData.getAmcDate()+"");
        pmaggreementtype.setText(pmData.getAmcaggrementtype()+"");
        pmagrrementperiod.setText(pmData.getAmcaggrementperiod()+"");
        pmstart.setText(pmData.getAmcstartDate()+"");
        pmend.setText(pmData.getAmcenddate()+"");
        pmexpiry.setText(pmData.getAmcexpirydate()+"");
        return view;
    }
}
