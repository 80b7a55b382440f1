/*
 * Supplies a list widget with one row per AntiTrackData record. getCount reports the size of the
 * list, and getView inflates layout_antivirus_track and copies seven fields of the record at that
 * position into its TextViews. The adapter holds the caller's list object by reference, so each
 * row shows whatever that list contains when getView runs.
 */
package com.belbenix.sMs.Antivirus_track;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomAntivirusTrackAdapter extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<AntiTrackData> antitracklist = new ArrayList<AntiTrackData>();
    Context context;


    /**
     * The untyped ArrayList is stored without any check, and getView casts each element to
     * AntiTrackData, so the list must hold only AntiTrackData objects.
     */
    public CustomAntivirusTrackAdapter(Context applicationcontext,ArrayList antitracklist) {
        this.context = applicationcontext;
        this.antitracklist = antitracklist;
        inflater = LayoutInflater.from(applicationcontext);
    }

    @Override
    public int getCount() {
        return antitracklist.size();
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
        view = inflater.inflate(R.layout.layout_antivirus_track, parent, false);
        TextView custnm = view.findViewById(R.id.custname_antitrack);
        TextView date = view.findViewById(R.id.date_antitrack);
        TextView recordno = view.findViewById(R.id.recordno1_antitrack);
        TextView callid=view.findViewById(R.id.callidname_antitrack);
        TextView emailid=view.findViewById(R.id.emailid_antitrack);
        TextView contactperson = view.findViewById(R.id.contactperson1_antitrack);
        TextView mobileno = view.findViewById(R.id.mobileno1_antitrack);
        // position must be below getCount(), or the list's get throws IndexOutOfBoundsException.
        final AntiTrackData antiTrackData = antitracklist.get(position);
        // Appending "" turns each getter result into a String, so a field that was never set shows
        // as the text "null".
        custnm.setText(antiTrackData.getCustnm_atrack()+"");
        date.setText(antiTrackData.getDate_atrack()+"");
        recordno.setText(antiTrackData.getRecordno_atrack()+"");
        callid.setText(antiTrackData.getCallid_atrack()+"");
        emailid.setText(antiTrackData.getEmailid_atrack()+"");
        contactperson.setText(antiTrackData.getContactpr_atrack()+"");
        mobileno.setText(antiTrackData.getMobile_atract()+"");
        return view;
    }
}
