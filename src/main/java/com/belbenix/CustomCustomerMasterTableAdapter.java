package com.belbenix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenix.sMs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows CustomerMasterData rows. The list passed in is kept by reference, not copied, so later
 * changes to it appear only after the adapter is notified.
 */
public class CustomCustomerMasterTableAdapter extends RecyclerView.Adapter<CustomCustomerMasterTableAdapter.MyViewHolderCustomerMaster> {

    List<CustomerMasterData> listcustmast = new ArrayList<>();
    private final OnItemCustomerMasterListener mItemListener;

    public CustomCustomerMasterTableAdapter(List<CustomerMasterData> arrayList, OnItemCustomerMasterListener mItemListener) {
        listcustmast = arrayList;
        this.mItemListener = mItemListener;
    }

    @Override
    public MyViewHolderCustomerMaster onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the row's layout params, and
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.customermastertable_layout, viewGroup, false);
        return new MyViewHolderCustomerMaster(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolderCustomerMaster myViewHolder, final int i) {

        // i must be a valid index into listcustmast, which holds when getItemCount reports its
        // size.
        final CustomerMasterData cmd=listcustmast.get(i);
        myViewHolder.tv_address.setText(cmd.getAddress_cm());
        myViewHolder.tv_contactno.setText(cmd.getContactno_cm());
        myViewHolder.tv_emailid.setText(cmd.getEmailid_cm());
        // The listener is re-set on every bind, so a recycled row always reports the item it
        // currently shows.
        myViewHolder.bind(listcustmast.get(i),mItemListener);
    }


    @Override
    public int getItemCount() {
        return listcustmast.size();
    }

    public class MyViewHolderCustomerMaster extends RecyclerView.ViewHolder {

        TextView tv_branch,tv_depart,tv_contactperson,tv_address,tv_contactno,tv_emailid;
        public MyViewHolderCustomerMaster(View itemView) {
            super(itemView);
            tv_branch = itemView.findViewById(R.id.tv_branchname_cm);
            tv_depart = itemView.findViewById(R.id.tv_department_cm);

            tv_contactperson = itemView.findViewById(R.id.tv_contactperson_cm);
            tv_address = itemView.findViewById(R.id.tv_address_cm);

            tv_contactno = itemView.findViewById(R.id.tv_contactno_cm);
            tv_emailid = itemView.findViewById(R.id.tv_emailid_cm);
        }

        public void bind(final CustomerMasterData masterdata, final OnItemCustomerMasterListener itemClickListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This can be RecyclerView.NO_POSITION (-1) if the row is being removed. The
                    // position callback fires before the data callback.
                    int pos = getAdapterPosition();
                    itemClickListener.recyclerViewListClickedCM(v, pos);
                    itemClickListener.onImageClickCM(masterdata);

                }
            });

        }
    }

}
