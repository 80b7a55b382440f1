/*
 * Turns a list of IssueAntivirusName records into rows, one per record in list order, each filling
 * seven text views with the record's name, id and five further values read from its getters.
 */
package com.belbenix.sMs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.IssueAntivirusName;

import java.util.ArrayList;

public class CustomIssueAntivirusAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ArrayList<IssueAntivirusName> issueantinamelis = new ArrayList<>();
    /**
     * The raw list is kept by reference, replacing the empty default; its elements must be
     * IssueAntivirusName, or the lookup in getView throws ClassCastException.
     */
    public CustomIssueAntivirusAdapter(Context context,ArrayList issueantinamelis) {
        this.context=context;
        this.issueantinamelis=issueantinamelis;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.issueantinamelis.size();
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

        // Inflated anew on each call rather than reusing convertView; with a null root the row is
        // not attached to parent here.
        convertView=layoutInflater.inflate(R.layout.layout_issue_antivirus_data,null);
        TextView textView_issuename =convertView.findViewById(R.id.tvissuename_anti);
        TextView editText_id =convertView.findViewById(R.id.edtid_anti);

        TextView editText_salerate=convertView.findViewById(R.id.edt_salerate);
        TextView editText_totalstock=convertView.findViewById(R.id.edt_totalstock);
        TextView editText_salereturned=convertView.findViewById(R.id.edt_salereturnstock);
        TextView editText_totalsold=convertView.findViewById(R.id.edt_totalsoldstock);
        TextView editText_purchase=convertView.findViewById(R.id.edt_purchasestock);

        IssueAntivirusName issueAntivirusName=issueantinamelis.get(position);
        // Prefixing "" turns each value into a String, so an int is shown as its digits instead of
        // being read by setText as a resource id, and a null becomes the text null.
        textView_issuename.setText(""+issueAntivirusName.getNameissueanti());
        editText_id.setText(""+issueAntivirusName.getIdissueanti());
        editText_salerate.setText(""+issueAntivirusName.getSalerateissueanti());
        editText_totalstock.setText(""+issueAntivirusName.getTotalstockissueanti());
        editText_salereturned.setText(""+issueAntivirusName.getSalereturneissueanti());
        editText_totalsold.setText(""+issueAntivirusName.getTotalsoldissueanti());
        editText_purchase.setText(""+issueAntivirusName.getPuecaseissueanti());

        return convertView;
    }
}
