/*
 * Dashboard fragment whose six image tiles each open one screen: Call_Entry_Details,
 * AntivirusTrack, Marketingtrack, LeadEntryActivity, CustomeMaster_Activity or ItemMasterActivity.
 * A tap posts a delayed task on the main thread that first starts MySyncTask with the host
 * activity and then starts the tile's activity. The host must implement
 * OnFragmentInteractionListenerDah, which onAttach checks, and onButtonPressed forwards a Uri to
 * it.
 */
package com.belbenix.sMs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belbenix.sMs.Antivirus_track.AntivirusTrack;
import com.belbenix.sMs.CallCustList_View.Call_Entry_Details;

public class Fragment_Dashboard extends Fragment {

    private OnFragmentInteractionListenerDah mListener;
    /**
     * Tile labels are looked up but given no listeners; only the images respond to taps.
     */
    TextView grid_callentry,grid_antivirus,grid_marketing,grid_leadentry,grid_custmaster,grid_itemmaster;

    ImageView image_grid_antivirus,image_grid_callentry,image_grid_marketing,image_grid_leadentry,image_grid_custmaster,image_grid_itemmaster;
    /**
     * The system recreates fragments through this public no-argument constructor, for example
     * after a configuration change.
     */
    public Fragment_Dashboard() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view=inflater.inflate(R.layout.fragment__dashboard, container, false);

        grid_callentry=view.findViewById(R.id.tv_grid_callentry);
        grid_antivirus=view.findViewById(R.id.tv_grid_antivirus);
        grid_marketing=view.findViewById(R.id.tv_grid_marketing);
        grid_leadentry=view.findViewById(R.id.tv_grid_lead);
        grid_custmaster=view.findViewById(R.id.tv_grid_customermaster);
        grid_itemmaster=view.findViewById(R.id.tv_grid_itemmaster);

        image_grid_callentry=view.findViewById(R.id.img_grid_callentry);
        image_grid_antivirus=view.findViewById(R.id.img_grid_antivirus);
        image_grid_marketing=view.findViewById(R.id.img_grid_marketing);
        image_grid_leadentry=view.findViewById(R.id.img_grid_lead);
        image_grid_custmaster=view.findViewById(R.id.img_grid_customemaster);
        image_grid_itemmaster=view.findViewById(R.id.img_grid_itemmaster);

        image_grid_callentry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // new Handler() binds to the looper of the thread running this click, the main
                // thread, so run executes there after 300 ms.
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        // The sync task is started before the activity, so its work is already
                        // queued when the new screen begins.
                        new MySyncTask(getActivity()).execute("");
                        Intent i=new Intent(getActivity(), Call_Entry_Details.class);
                        startActivity(i);
                    }
                }, 300);

            }
        });

        image_grid_antivirus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This tile waits 200 ms, as does the marketing tile; the other four wait 300 ms.
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        new MySyncTask(getActivity()).execute("");
                        Intent i=new Intent(getActivity(),AntivirusTrack.class);
                        startActivity(i);
                    }
                }, 200);

            }
        });

        image_grid_marketing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        new MySyncTask(getActivity()).execute("");
                        Intent i=new Intent(getActivity(),Marketingtrack.class);
                        startActivity(i);
                    }
                }, 200);

            }
        });
        image_grid_leadentry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        new MySyncTask(getActivity()).execute("");
                        Intent i=new Intent(getActivity(),LeadEntryActivity.class);
                        startActivity(i);
                    }
                }, 300);

            }
        });

        // Same pattern as the tiles above; only the delay and target class differ.
        image_grid_custmaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        new MySyncTask(getActivity()).execute("");
                        Intent intent = new Intent(getActivity(), CustomeMaster_Activity.class);
                        startActivity(intent);
                    }
                }, 300);

            }
        });
        image_grid_itemmaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        new MySyncTask(getActivity()).execute("");
                        Intent intent = new Intent(getActivity(), ItemMasterActivity.class);
                        startActivity(intent);
                    }
                }, 300);

            }
        });

        return view;
    }

    /**
     * Does nothing when no listener is set; mListener is assigned only in onAttach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here with a RuntimeException during
        // attach, instead of at first use.
        if (context instanceof OnFragmentInteractionListenerDah) {
            mListener = (OnFragmentInteractionListenerDah) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Contract the host activity must fulfil to receive Uris from onButtonPressed.
     */
    public interface OnFragmentInteractionListenerDah {

        void onFragmentInteraction(Uri uri);
    }
}
