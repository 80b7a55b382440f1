/*
 * Fills one list row per lead-track record with twelve text fields: lead type, id, entry and
 * qualified dates, source, customer, engineer, request, description, status, remark and time. The
 * list passed to the constructor is held by reference, so its size sets getCount and getView reads
 * the record at each position without copying.
 */
package com.belbenix.sMs.LeadEntryTrack;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomLeadTrackAdapter extends BaseAdapter {

    Context context;
    ArrayList<LeadTrackBindDetails> listLeadtrack = new ArrayList<LeadTrackBindDetails>();
    LayoutInflater inflater;
    Dialog dialogcallmsg;


    /**
     * The context is kept for layout inflation; the list argument replaces the empty list from the
     * field initializer.
     */
    public CustomLeadTrackAdapter(Context context, ArrayList leadList) {
        this.context = context;
        listLeadtrack = leadList;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listLeadtrack.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, and getItemId gives 0 for every row; only getCount and
        // getView carry data.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Each call inflates a fresh row without a parent, so no earlier row's values carry over.
        final View rowView = inflater.inflate(R.layout.leadtrack_details_layout, null);

        TextView tv_leadTypetrack = rowView.findViewById(R.id.tv_leadTypeLeadTrack);
        TextView tv_leadId = rowView.findViewById(R.id.tv_tvleadIdLeadTrack);
        TextView tv_dateTrack = rowView.findViewById(R.id.tv_dateLeadTrack);
        TextView tv_qualifiedDate = rowView.findViewById(R.id.tv_qualifiedDateLeadTrack);
        TextView tv_leadSourcetrack = rowView.findViewById(R.id.tv_leadsourceLeadTrack);
        TextView tv_leadCustomName = rowView.findViewById(R.id.tv_customerNameLeadTrack);
        TextView tv_engineerNametrack = rowView.findViewById(R.id.tv_engineerNameLeadTrack);
        TextView tv_requestltrack = rowView.findViewById(R.id.tv_requestLeadTrack);

        TextView tv_leadDescltrack = rowView.findViewById(R.id.tv_LeadDesLeadTrack);
        TextView tv_statusltrack = rowView.findViewById(R.id.tv_statusLeadTrack);
        TextView tv_remarkltrack = rowView.findViewById(R.id.tv_remarkLeadTrack);
        TextView tv_timeltrack = rowView.findViewById(R.id.tv_timeLeadTrack);


        // Position i comes from the list view and lies between 0 and getCount minus 1.
        LeadTrackBindDetails lead = listLeadtrack.get(i);


        // Each getter result is prefixed with an empty string, turning it into text; a null result
        // appears as the word null.
        tv_leadTypetrack.setText("" + lead.getLeadType());
        tv_leadId.setText("" + lead.getLeadId());
        tv_dateTrack.setText("" + lead.getLeadDate());
        tv_qualifiedDate.setText("" + lead.getLeadQualified());
        tv_leadSourcetrack.setText("" + lead.getLeadSource());
        tv_leadCustomName.setText("" + lead.getLeadCustomerName());
        tv_engineerNametrack.setText("" + lead.getLeadEngineerName());
        tv_requestltrack.setText("" + lead.getLeadRequest());
        tv_leadDescltrack.setText("" + lead.getLeadDescription());
        tv_statusltrack.setText("" + lead.getLeadStatus());
        tv_remarkltrack.setText("" + lead.getLeadRemark());
        tv_timeltrack.setText("" + lead.getLeadTime());

        return rowView;
    }
}
