/*
 * Turns a list of AntiCustomerData into rows for a list widget, filling each row's text views from
 * the entry at the same position. getCount follows the list's current size, while getItem returns
 * null and getItemId returns 0 for every position. Row views are created afresh on every getView
 * call rather than reused.
 */
package com.belbenix.sMs.AntivirusDetails_View.Customer_Details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomAntiCustNameAdapter extends BaseAdapter {
    Context context;
    ArrayList<AntiCustomerData> listanticustname;
    LayoutInflater inflater;

    public CustomAntiCustNameAdapter(Context context, ArrayList listanticustname) {
        this.context=context;
        this.listanticustname=listanticustname;
        inflater = LayoutInflater.from(context);
    }



    @Override
    public int getCount() {
        return listanticustname.size();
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
        // With a null parent, the layout params on the row's root in the XML are dropped. The
        // recycled view argument is always replaced by this new one.
        view = inflater.inflate(R.layout.anitirus_custname_listviewlayout, null);

        TextView txt_CustName = view.findViewById(R.id.listlay_custnameanti);
        TextView txt_Email = view.findViewById(R.id.listlay_emailanti);
        TextView txt_Branch = view.findViewById(R.id.listlay_branch);
        TextView listlay_branchname = view.findViewById(R.id.listlay_branchname);
        TextView txt_address = view.findViewById(R.id.listlay_addressanti);
        TextView listlay_addressname = view.findViewById(R.id.listlay_addressnameanti);
        TextView txt_contactperson = view.findViewById(R.id.listlay_contactpersonanti);
        TextView listlay_contactno = view.findViewById(R.id.listlay_contactnoanti);
        TextView listlay_statename = view.findViewById(R.id.listlay_statename);



        // The raw constructor argument is unchecked, so an element of another type fails here with
        // ClassCastException. An index past the end of a list that shrank without notifying the
        // adapter throws IndexOutOfBoundsException.
        AntiCustomerData data=listanticustname.get(i);
        // Concatenating with an empty string turns a null field into the text "null" instead of
        // throwing.
        txt_CustName.setText(""+data.getCustname_anticust());

        txt_Email.setText(""+data.getEmail_anticust());

        listlay_branchname.setText(""+data.getBranch_anticust());
        listlay_addressname.setText(""+data.getAddress_anticust());
        listlay_contactno.setText(""+data.getMobile_anticust());
        listlay_statename.setText(""+data.getState_anticust());

        return view;
    }
}
