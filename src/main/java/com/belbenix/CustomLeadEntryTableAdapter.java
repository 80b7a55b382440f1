package com.belbenix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenix.sMs.LeadEntry.LeadEntryItemTableData;
import com.belbenix.sMs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows lead entry item rows. The list passed in is kept by reference, not copied.
 */
public class CustomLeadEntryTableAdapter extends RecyclerView.Adapter<CustomLeadEntryTableAdapter.MyViewHolderLeadEntry> {

    List<LeadEntryItemTableData> list_lead=new ArrayList<>();
    LayoutInflater inflater;
    Context context;
    private final OnItemLeadEntryListener mItemListener;
    /**
     * The inflater is built once from ctx and reused for every row.
     */
    public CustomLeadEntryTableAdapter(Context ctx, ArrayList<LeadEntryItemTableData> leadentrytable_list,final OnItemLeadEntryListener mItemListener){

        this.list_lead = leadentrytable_list;
        this.mItemListener = mItemListener;
        inflater=LayoutInflater.from(ctx);

    }

    @Override
    public MyViewHolderLeadEntry onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With no parent, the row root's layout_ attributes have nothing to resolve against, and
        // RecyclerView supplies default params when it attaches the row.
        View view=inflater.inflate(R.layout.leaditemtablelayout,null);
        return new MyViewHolderLeadEntry(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolderLeadEntry viewHolder, final int i) {

        final LeadEntryItemTableData data=list_lead.get(i);
        viewHolder.tv_itemnm.setText(data.getItemname());
        viewHolder.tv_description.setText(data.getDescription());
        viewHolder.tv_quantity.setText(data.getQuantity());
        // The listener is re-set on every bind, so a recycled row reports its current item.
        viewHolder.bind(list_lead.get(i),mItemListener);

    }

    @Override
    public int getItemCount() {
        return list_lead.size();
    }

    public class MyViewHolderLeadEntry extends RecyclerView.ViewHolder {
        TextView tv_itemnm,tv_description,tv_quantity;
        public MyViewHolderLeadEntry(View itemView) {
            super(itemView);
            tv_itemnm= itemView.findViewById(R.id.tv_itemname_listentryitemtable);
            tv_description= itemView.findViewById(R.id.tv_description_listentryitemtable);
            tv_quantity= itemView.findViewById(R.id.tv_quantiy_listentryitemtable);

        }

        public void bind(final LeadEntryItemTableData masterdata, final OnItemLeadEntryListener itemClickListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This can be RecyclerView.NO_POSITION (-1) during removal. Here the data
                    // callback fires before the position callback, the reverse of the customer
                    // master adapter.
                    int pos = getAdapterPosition();
                    itemClickListener.onImageClickLeadEntry(masterdata);
                    itemClickListener.recyclerViewListClickedLeadEntry(v, pos);

                }
            });

        }
    }
}
