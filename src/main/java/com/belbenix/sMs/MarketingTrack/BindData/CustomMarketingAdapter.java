/*
 * Turns a list of MarketingTrackBindDetails into rows showing customer name, date, state, mobile
 * number, feedback, transport and remark. The constructor keeps the given list as is, so getCount,
 * getItem and getView all read whatever the list holds when the list is drawn. Each call to
 * getView inflates a new row instead of reusing convertView.
 */
package com.belbenix.sMs.MarketingTrack.BindData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomMarketingAdapter extends BaseAdapter
{
    ArrayList<MarketingTrackBindDetails> listmarktrack;
    Context context;
    LayoutInflater inflater;

    public CustomMarketingAdapter(Context context, ArrayList listmarktrack) {

        this.context = context;
        this.listmarktrack = listmarktrack;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list passed to the constructor throws here.
        return listmarktrack.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row object itself. A position outside the list throws from ArrayList.get.
        return listmarktrack.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // With a null parent, the root layout parameters are not applied, and each position gets a
        // newly inflated view.
        View view = inflater.inflate(R.layout.marketing_cust_listlayout,null);
        TextView tv_cnm = view.findViewById(R.id.tv_cusnamemarktrack);
        TextView tv_date = view.findViewById(R.id.tv_datemarktrack);
        TextView tv_state = view.findViewById(R.id.tv_statemarktrack);
        TextView tv_mobile = view.findViewById(R.id.tv_mobilemarktrack);
        TextView tv_feedback = view.findViewById(R.id.tv_feedbackmarktrack);
        TextView tv_remark = view.findViewById(R.id.tv_remarkmarktrack);
        TextView tv_transport = view.findViewById(R.id.tv_transportmarktrack);

        TextView tv_tvfeedback = view.findViewById(R.id.tv_tvfeedbackmarktrack);
        TextView tv_tvtransport = view.findViewById(R.id.tv_tvtransportmarktrack);
        TextView tv_tvremark = view.findViewById(R.id.tv_tvreemarkmarktrack);


        MarketingTrackBindDetails marketingTrackBindDetails = listmarktrack.get(position);
        // Adding "" shows a null field as the text "null". srno_marktrack is not shown in the row.
        tv_cnm.setText(""+marketingTrackBindDetails.getCustname_marktrack());
        tv_date.setText(""+marketingTrackBindDetails.getDate_marktrack());
        tv_mobile.setText(""+marketingTrackBindDetails.getMobile_marktrack());
        tv_state.setText(""+marketingTrackBindDetails.getState_marktrack());
        tv_feedback.setText(""+marketingTrackBindDetails.getFeedback_marktrack());
        tv_transport.setText(""+marketingTrackBindDetails.getTransport_marktrack());
        tv_remark.setText(""+marketingTrackBindDetails.getRemark_marktrack());

        return view;
    }
}
