/*
 * Adapts two parallel arrays, names and image resource ids, into list rows, where position n shows
 * name n beside image n; the row count comes from the names array alone.
 */
package com.belbenix.sMs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbenix.sMs.recycletTable.Antivirusdata;

import java.util.List;

public class CustomAdapter extends BaseAdapter {

    Context context;
    String[] cust_name;
    int[] cust_img;
    LayoutInflater layoutInflater;

    public CustomAdapter(Context applicationContext, String[] cust_name, int[] cust_img) {
        this.context = applicationContext;
        this.cust_name = cust_name;
        this.cust_img = cust_img;
        layoutInflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return cust_name.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object or id: every position gives null here and 0 below.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, ignoring convertView; with 3 names but 2 images,
        // position 2 reads past the image array and throws ArrayIndexOutOfBoundsException.
        convertView = layoutInflater.inflate(R.layout.layout_list_item, null);
        TextView name = convertView.findViewById(R.id.tv_cust_list);
        ImageView icon = convertView.findViewById(R.id.img_cust);

        name.setText(cust_name[position]);
        icon.setImageResource(cust_img[position]);

        return convertView;
    }


    public CustomAdapter(Antivirus antivirus, List<Antivirusdata> antidata) {
    }
}
