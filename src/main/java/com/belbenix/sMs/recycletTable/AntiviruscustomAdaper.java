/*
 * Shows a list of Antivirusdata items in a RecyclerView and reports clicks to an
 * OnItemClickListener. onCreateViewHolder inflates a row and looks up its seven text views once.
 * onBindViewHolder copies the item's seven values into them and attaches a click listener for that
 * item. A click first reports the row position and then the item itself.
 */
package com.belbenix.sMs.recycletTable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenix.sMs.R;
import com.belbenix.sMs.Antivirus;

import java.util.List;

public class AntiviruscustomAdaper extends RecyclerView.Adapter<AntiviruscustomAdaper.MyViewHolder> {

    /**
     * Held by reference, not copied, so the caller's list and removeAt share and change the same
     * data.
     */
    List<Antivirusdata> data;
    Class<Antivirus> mcontext = Antivirus.class;
    private final OnItemClickListener mItemListener;


    public AntiviruscustomAdaper(List<Antivirusdata> antidata, OnItemClickListener mItemListener) {

        this.data = antidata;
        this.mItemListener = mItemListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.antiname_list, viewGroup, false);

        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_new_antivirus_details, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {

        Antivirusdata antivirusdata = data.get(i);
        viewHolder.antiname.setText(antivirusdata.getAntivirusname());
        viewHolder.serialno.setText(antivirusdata.getSerialno());
        viewHolder.compnm.setText(antivirusdata.getComputername());
        viewHolder.year.setText(antivirusdata.getYear());
        viewHolder.installdt.setText(antivirusdata.getInstalldate());
        viewHolder.rdte.setText(antivirusdata.getReminderdate());
        viewHolder.edate.setText(antivirusdata.getExpirydate());

        // Binding again replaces the row's listener, so a recycled holder always reports the item
        // it currently shows.
        viewHolder.bind(data.get(i), mItemListener);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView antiname, serialno, compnm, year, installdt, rdte, edate;
        EditText editTextanti;
        Antivirusdata antivirusdata;


        Context context;


        public MyViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            antiname = itemView.findViewById(R.id.tv_annameN);
            serialno = itemView.findViewById(R.id.tv_snoN);
            compnm = itemView.findViewById(R.id.tvcnameN);
            year = itemView.findViewById(R.id.yearspinN);
            installdt = itemView.findViewById(R.id.installdtN);
            rdte = itemView.findViewById(R.id.reminderdtN);
            edate = itemView.findViewById(R.id.expirydtN);

        }


        public void bind(final Antivirusdata antivirusdata, final OnItemClickListener itemClickListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, not captured during binding, so it
                    // reflects moves since then. It may be RecyclerView.NO_POSITION while a layout
                    // change is pending.
                    int pos = getAdapterPosition();
                    itemClickListener.recyclerViewListClicked(v, pos);
                    itemClickListener.onImageClick(antivirusdata);

                }
            });
        }
        /**
         * Removes the item from the shared list, then announces the removal and refreshes later
         * rows so their positions update. Example: with 5 items, removeAt(1) leaves 4, signals
         * removal at 1 and a change range starting at 1 with count 4.
         */
        public void removeAt(int position) {
            data.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size());
        }
    }

    public interface ItemListener {
        void onItemClick(Antivirusdata data);
    }
}
