/*
 * Feeds a list of reminder call records into a list view, with one inflated row per record. The
 * caller passes the list in the constructor. getCount reports its size, and getView copies six
 * text fields of the record at each position into the row's labels.
 */
package com.belbenix.sMs.PendingResolveReminder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbenix.sMs.R;

import java.util.ArrayList;

public class CustomReminderCallsAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    ArrayList<ReminderCallsDetails> listremindercalls = new ArrayList<ReminderCallsDetails>();

    public CustomReminderCallsAdapter(Context context, ArrayList listremindercalls) {
        this.context = context;
        this.listremindercalls = listremindercalls;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return listremindercalls.size();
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


        // Each call inflates a new row from the layout.
        View view = inflater.inflate(R.layout.layout_reminder_list, null);

        TextView tv_srno = view.findViewById(R.id.tv_srnoReminderCalls);
        TextView tv_name = view.findViewById(R.id.tv_custnameReminderCall);
        TextView tv_object = view.findViewById(R.id.tv_objectnamecallreminder);
        TextView tv_status = view.findViewById(R.id.tv_statusreminadarcalls);
        TextView tv_remindate = view.findViewById(R.id.tv_remindardateremindercalls);
        TextView tv_description = view.findViewById(R.id.tv_descriptioncallreminder);

        ReminderCallsDetails reminderCallsDetails = listremindercalls.get(position);

        // Prefixing with "" turns a null field into the text "null" rather than throwing.
        tv_srno.setText("" + reminderCallsDetails.getSrnoreminder());
        tv_name.setText("" + reminderCallsDetails.getNamereminde());
        tv_object.setText("" + reminderCallsDetails.getObjectnamereminder());
        tv_remindate.setText("" + reminderCallsDetails.getReminderdatereminde());
        tv_status.setText("" + reminderCallsDetails.getStatusreminder());
        tv_description.setText("" + reminderCallsDetails.getDescriptionreminder());

        return view;
    }
}
