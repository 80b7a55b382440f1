/*
 * Presents a home dashboard of tiles, each of which opens another screen. onCreateView finds the
 * tiles and gives them long-press handlers that only change the tile colour. It then binds the
 * @OnClick methods through ButterKnife. Several click handlers wait 200 or 300 ms, start a
 * MySyncTask and then open their target activity. The host must implement
 * OnFragmentInteractionListener or onAttach throws. The host must also be a HomeActivity, because
 * onResume casts to it and sets HomeActivity.BACKPRESS to 1.
 */
package com.belbenix.sMs.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.belbenix.sMs.Antivirus_track.AntivirusTrack;
import com.belbenix.sMs.CallCustList_View.Call_Entry_Details;
import com.belbenix.sMs.CustomeMaster_Activity;
import com.belbenix.sMs.ItemMasterActivity;
import com.belbenix.sMs.Marketingtrack;
import com.belbenix.sMs.MySyncTask;
import com.belbenix.sMs.R;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.activity.TimeSheetActivity;

import java.util.Timer;

public class HomeFragment extends Fragment {
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RelativeLayout relativeLayoutCallEntry;
    RelativeLayout relativeLayoutmarketingTrack;
    RelativeLayout relativeLayoutantivirus;

    RelativeLayout relativeLayoutCustomerMaster;

    RelativeLayout relativeLayoutItemMaster;
    RelativeLayout relativeTimeSheet;

    ProgressBar progressBarfragment;



    ProgressDialog progressDialog;

    private Timer mSliderTimer;
    private int mSliderIndex;
    private String mParam1;
    private String mParam2;
    private NavigationView navigationView;
    private OnFragmentInteractionListener mListener;

    public HomeFragment() {

    }


    /**
     * The arguments Bundle survives when the framework recreates the fragment, whereas
     * constructor-set fields would not. onCreate reads both values back from it.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the no-argument constructor
        // instead of newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        relativeLayoutCallEntry = view.findViewById(R.id.relativeCallEntry);
        relativeTimeSheet = view.findViewById(R.id.relativeTimeSheet);
        relativeLayoutantivirus = view.findViewById(R.id.relativeCallTrack);
        relativeLayoutmarketingTrack = view.findViewById(R.id.relativePendingWork);
        relativeLayoutCustomerMaster=view.findViewById(R.id.relativeLayoutcustomermaster);
        relativeLayoutItemMaster = view.findViewById(R.id.relativeLayoutItemMaster);
        // Binds each @OnClick method below to the view with the matching id in this layout. An
        // annotated id missing from the layout makes bind fail.
        ButterKnife.bind(this,view);

        // Returning false leaves the long press unconsumed. This tile turns #87CEEB, unlike the
        // #969696 of the other tiles, and relativeCallEntry later sets it to #00c6d7.
        relativeLayoutCallEntry.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                relativeLayoutCallEntry.setBackgroundColor(Color.parseColor("#87CEEB"));


                return false;
            }
        });


        relativeLayoutantivirus.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                relativeLayoutantivirus.setBackgroundColor(Color.parseColor("#969696"));


                return false;
            }
        });

        relativeLayoutmarketingTrack.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                relativeLayoutmarketingTrack.setBackgroundColor(Color.parseColor("#969696"));


                return false;
            }
        });
        // The click handlers for the time sheet, customer master and item master tiles change no
        // colour, so a long-press colour on those tiles stays until the view is recreated.
        relativeTimeSheet.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                relativeTimeSheet.setBackgroundColor(Color.parseColor("#969696"));


                return false;
            }
        });

        relativeLayoutCustomerMaster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                relativeLayoutCustomerMaster.setBackgroundColor(Color.parseColor("#969696"));


                return false;
            }
        });


        relativeLayoutItemMaster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                relativeLayoutItemMaster.setBackgroundColor(Color.parseColor("#969696"));


                return false;
            }
        });





        return view;
    }




    @OnClick(R.id.relativeLayoutcustomermaster)
    protected void relativeCustomeMaster(){

        Intent intent = new Intent(getActivity(),CustomeMaster_Activity.class);
        startActivity(intent);
    }
    @OnClick(R.id.relativeLayoutItemMaster)
    protected void relativeItemMaster(){

        Intent intent = new Intent(getActivity(),ItemMasterActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.relativeTimeSheet)
    protected void relativeTimeSheet(){
        Intent intent = new Intent(getActivity(), TimeSheetActivity.class);
        startActivity(intent);
    }

    /**
     * Clicks on relativeCallEntry run this through ButterKnife; the long-press listener above
     * handles only long presses.
     */
    @OnClick(R.id.relativeCallEntry)
    protected void relativeCallEntry() {
        // new Handler() binds to the calling thread's looper, here the main thread, so run
        // executes on the UI thread 300 ms after the click. getActivity() is read at that later
        // moment.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                relativeLayoutCallEntry.setBackgroundColor(Color.parseColor("#00c6d7"));


                // The sync task is started just before the intent is sent, and nothing here waits
                // for its result.
                new MySyncTask(getActivity()).execute("");
                Intent i = new Intent(getActivity(),Call_Entry_Details.class);
                startActivity(i);

            }
        }, 300);
    }



    @OnClick(R.id.relativeSalesEntry)
    protected void relativeMarketingMain() {

        // Opens ItemMasterActivity, as relativeItemMaster does, but after a 300 ms delay and a
        // sync task.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                new MySyncTask(getActivity()).execute("");
                Intent i = new Intent(getActivity(), ItemMasterActivity.class);
                startActivity(i);
            }
        }, 300);

    }


    @OnClick(R.id.relativePendingWork)
    protected void relativePendingWork()
    {

        // Uses a 200 ms delay, shorter than the 300 ms of the call entry and sales entry tiles.
        // The tile is set to #3c3c3c before the sync task starts.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {

                        relativeLayoutmarketingTrack.setBackgroundColor(Color.parseColor("#3c3c3c"));

                        new MySyncTask(getActivity()).execute("");
                        Intent i = new Intent(getActivity(),Marketingtrack.class);
                        startActivity(i);

                    }
                },
                200);


    }




    @OnClick(R.id.relativeProductComplaint)
    protected void antivirus() {
      // Opens CustomeMaster_Activity at once, with no delay and no sync task.
      startActivity(new Intent(getActivity(),CustomeMaster_Activity.class));
    }
   @OnClick(R.id.relativeCallTrack)
    protected void calltrack(){

        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        relativeLayoutantivirus.setBackgroundColor(Color.parseColor("#3c3c3c"));
                        new MySyncTask(getActivity()).execute("");
                        Intent i = new Intent(getActivity(),AntivirusTrack.class);
                        startActivity(i);
                    }
                },
                200);
    }
    /**
     * Opens Marketingtrack directly, without the delay and sync that relativePendingWork adds.
     */
    @OnClick(R.id.relativemarkettrack)
    protected void marktrack(){
        startActivity(new Intent(getActivity(),Marketingtrack.class));
    }
    @OnClick(R.id.relativeCallTrack2)
    protected void antitrack(){
        startActivity(new Intent(getActivity(),AntivirusTrack.class));
    }

    /**
     * Forwards the uri only while the fragment is attached, since onDetach sets mListener to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here turns a host that lacks the interface into an immediate crash, not a
        // silent loss of callbacks.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops a detached fragment from calling into a host activity it
        // has left.
        mListener = null;
    }

    private void onFragmentTrans(Fragment framgent) {
        // Sets BACKPRESS to 0 before swapping this fragment out of R.id.content_home, the opposite
        // of the 1 set in onResume.
        HomeActivity.BACKPRESS=0;
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_home, framgent).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).setTitle(""+getString(R.string.title_activity_home));
        HomeActivity.BACKPRESS=1;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

    }
}
