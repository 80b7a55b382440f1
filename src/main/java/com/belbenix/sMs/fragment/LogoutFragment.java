package com.belbenix.sMs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belbenix.sMs.application.SMS;

/**
 * Loaded by the drawer's log-out item: ends the session through SMS.logoutUser(), which clears the
 * stored login and opens the login screen, and closes the home screen it was loaded into.
 */
public class LogoutFragment extends Fragment {

    public LogoutFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SMS.logoutUser();
        requireActivity().finish();
        return null;
    }
}
