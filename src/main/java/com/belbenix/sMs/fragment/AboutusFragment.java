/*
 * Shows company information in a modal dialog every time the fragment's view is created. Returns
 * the inflated fragmentaboutus layout as the fragment's own view.
 */
package com.belbenix.sMs.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belbenix.sMs.R;

public class AboutusFragment extends Fragment {

    View view;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragmentaboutus, container, false);
        // The two leading newlines put blank lines between the dialog's title and the text.
        final String message = "\n\nAcme Softworks (ASW) is a Software Development company located in Pune. ASW is founded in 2013 since then we are providing various solutions to (Non Destructive Testing) NDT Industries & IT Solutions. ASW has strong dominical expertise in NDT, Quality & IT Industries. ASW always strives to provide customer satisfaction through its legendary services at an affordable price. We have developed various solutions for these Industries and upgraded ourselves time to time to meet the market requirements. We believe in long term relationship with our customers and to add more and more to our client list from the reference of our existing once.\n" +
               "\n" +
               "Acme Softworks is an upcoming company in IT solution providing sector in INDIA. It has been established in early 2014 with the team of high standard and well expertise people.\n" +
               "\n" +
               "Our aim is removing complete paper work from Business world.\n" +
               "\n" +
               "We are providing various solutions to (Non Destructive Testing) NDT Industries & IT Solutions. ASW has strong dominical expertise in NDT, Quality & IT Industries. We develop web based application and desktop solutions for specific needs of industries. Acme Softworks works with its clients to deliver high performance business. Our \"high performance business\" strategy builds on our expertise in consulting, technology and outsourcing to help clients to perform at the highest levels. Acme Softworks (ASW) a successful organization for our total dedication to providing exceptional customer service and support to our client.";

        // onCreateView runs while the fragment is attached, so getContext() is the host Activity,
        // which is the window an AlertDialog needs in order to show.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("ABOUT US");
        // With this set, the back key and touches outside the dialog do not close it; its OK
        // button does.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ravi_icon);
        builder.setMessage("" + message);
        // A null listener is enough: AlertDialog dismisses itself after any button click.
        builder.setPositiveButton("OK", null);
        AlertDialog alert = builder.create();
        // The dialog is shown on each onCreateView. Recreating the view, for example on rotation,
        // shows it again.
        alert.show();

        return view;
    }


}
