/*
 * Binds a list of call-track records to list-view rows, one inflated layout per record. The
 * constructor keeps the caller's list by reference, so getCount and getView read it as it stands
 * at each call. getView copies each record's fields into the row's text views and colours the
 * engineer name red when it reads as unassigned. It also underlines the mobile number, which opens
 * the phone dialer when tapped.
 */
package com.belbenix.sMs.CallTrack.BindData;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

/**
 * Shows one CallTrackBindDetails per row, with the mobile number underlined and opening the dialer
 * when tapped.
 */
public class CustomCallTrackAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and, from the tap handler, to start the dialer activity.
     */
    Context context;
    ArrayList<CallTrackBindDetails> listcalltrack = new ArrayList<CallTrackBindDetails>();
    LayoutInflater inflater;
    Dialog dialogcallmsg;

    public CustomCallTrackAdapter(Context context, ArrayList list) {
        this.context = context;
        // Keeps the caller's list object itself, replacing the empty list from the field
        // initializer; a null argument makes getCount throw.
        listcalltrack = list;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Sets how many rows the list view asks for; positions 0 to size minus 1 are then passed
        // to getView.
        return listcalltrack.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position; getView reads records straight from the list by index
        // instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row from the layout with no parent; the view argument passed in
        // is not reused.
        final View vi = inflater.inflate(R.layout.calltrack_details_layout, null);

        LinearLayout linearLayout = vi.findViewById(R.id.linear_calltrackk);
        final TextView tv_mobilectrack = vi.findViewById(R.id.tv_mobileNoCallTrack1);
        TextView tv_custnamectrack = vi.findViewById(R.id.tv_custnameCallTrack);
        TextView tv_datectrack = vi.findViewById(R.id.tv_dateCallTrack);
        TextView tv_callidctrack = vi.findViewById(R.id.tv_callidCallTrack);

        TextView tv_branchctrack = vi.findViewById(R.id.tv_branchnmCallTrack);
        TextView tv_engineerctrack = vi.findViewById(R.id.tv_engineerCallTrack);
        TextView tv_priorityctrack = vi.findViewById(R.id.tv_priorityCallTrack);
        TextView tv_issuectrack = vi.findViewById(R.id.tv_issueCallTrack);

        TextView tv_issuedetailsctrack = vi.findViewById(R.id.tv_issuedetailsCallTrack);
        TextView tv_servicetypectrack = vi.findViewById(R.id.tv_servicetypeCallTrack);
        TextView tv_callstatusctrack = vi.findViewById(R.id.tv_callstatusCallTrack);

        TextView tv_timectrack = vi.findViewById(R.id.tv_timeCallTrack);
        TextView tv_actionctrack = vi.findViewById(R.id.tv_actiontakenCallTrack);
        TextView tv_resolvedctrack = vi.findViewById(R.id.tv_resolveddateCallTrack);

        TextView tv_billctrack = vi.findViewById(R.id.tv_billCallTrack);


        CallTrackBindDetails callDetails = listcalltrack.get(i);

        // Concatenating with an empty string turns any value into text; a null field shows as the
        // word null rather than blank.
        tv_custnamectrack.setText("" + callDetails.getCustname_calltrack());
        tv_datectrack.setText("" + callDetails.getDate_calltrack());
        tv_callidctrack.setText("" + callDetails.getCallid_calltrack());
        tv_branchctrack.setText("" + callDetails.getBranch_calltrack());
        tv_engineerctrack.setText("" + callDetails.getEngineer_calltrack());
        tv_priorityctrack.setText("" + callDetails.getPriority_calltrack());
        tv_issuectrack.setText("" + callDetails.getIssue_calltrack());
        tv_issuedetailsctrack.setText("" + callDetails.getIssuedetails_calltrack());
        tv_servicetypectrack.setText("" + callDetails.getServicetype_calltrack());
        tv_callstatusctrack.setText("" + callDetails.getCallstatus_calltrack());
        tv_timectrack.setText("" + callDetails.getTime_calltrack());
        tv_actionctrack.setText("" + callDetails.getAction_calltrack());
        tv_resolvedctrack.setText("" + callDetails.getResolveddate_calltrack());
        tv_billctrack.setText("" + callDetails.getBillgenerated_calltrack());

        // Reads the text back from the view, so the check sees exactly the string shown, including
        // null for a missing engineer.
        String empdetail = tv_engineerctrack.getText().toString();
        // Only these two exact spellings turn red: UNASSIGNED and unassigned match, but Unassigned
        // falls to the else branch and is set to black.
        if (empdetail.equals("UNASSIGNED") || empdetail.equals("unassigned")) {
            tv_engineerctrack.setTextColor(Color.RED);
        } else {
            tv_engineerctrack.setTextColor(Color.BLACK);
        }

        //************  For underline the mobile number *****************
        tv_mobilectrack.setTextColor(Color.parseColor("#1E90FF"));

        // Wrapped in a SpannableString so an UnderlineSpan can be attached; the span runs from
        // index 0 to the full length, so a ten-digit number is underlined across all ten
        // characters.
        SpannableString content = new SpannableString("" + callDetails.getMobile_calltrack());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        tv_mobilectrack.setText(content);

        //****************  For phone calling *******************************
        tv_mobilectrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills the number into the dialer and places no call, so no call
                // permission is needed. A row without a number has nothing to dial.
                String phone = callDetails.mobile_calltrack;
                if (phone == null) {
                    return;
                }

                // Uri.fromParts builds a tel URI with the number as its scheme-specific part,
                // encoding characters as needed, so the dialer receives the number as given.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", phone, null));
                context.startActivity(intent);
            }
        });

        return vi;
    }
}
