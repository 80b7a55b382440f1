package com.belbenix.sMs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.belbenix.sMs.Location_Details.LocationDataModel;
import com.belbenix.sMs.Location_Details.LocationServiceProvider;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.application.SMS;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Started-only service that looks up the device's last known location, reverse-geocodes it and
 * posts it with the session's company and user ids.
 */
@SuppressLint("Registered")
public class LocationService extends Service implements LocationListener {

    boolean isGPSEnabled = false;

    boolean isNetworkEnabled = false;
    LocationManager locationManager;
    Location location;
    public Double latitude;
    public Double longitude;
    /**
     * 1000 * 60 * 10 = 600,000 ms, or ten minutes.
     */
    private static final int LOCATION_INTERVAL = 1000 * 60 * 10;
    public String bestProvider;
    public Criteria criteria;


    Geocoder geocoder;
    List<Address> addressList;
    String Totaladdress;

    /**
     * Delay in milliseconds, here 5 seconds, before startTimer's posted runnable runs, and the
     * period of the timer task it schedules.
     */
    long notify_interval = 5000;
    public static String str_receiver;
    Intent intent;

    String branchId, companyId, companyName, createdUser, employeeLedgerId, financialYearId;

    LocationServiceProvider locationServiceProvider;


    /**
     * Created when the service is constructed, so it posts to the main thread's looper. Toasts in
     * fn_getLocation need a looper thread.
     */
    private final Handler mhandle = new Handler();
    private Timer timer = null;

    /**
     * Returning null means clients cannot bind. The service is used only through startService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(@NonNull String s) {

    }

    @Override
    public void onProviderDisabled(@NonNull String s) {

    }


    /**
     * Uses the network provider when it is enabled, even if GPS is also enabled. GPS is used only
     * when the network provider is off. Nothing is sent when getLastKnownLocation returns null.
     */
    public void fn_getLocation() {
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGPSEnabled && !isNetworkEnabled) {
            Toast.makeText(getApplicationContext(), "No GPS/No Network",
                    Toast.LENGTH_LONG).show();
        } else if (isNetworkEnabled) {
            // First get location from Network Provider
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "permission denied", Toast.LENGTH_LONG).show();
                return;
            }

            // The ids below are appended with "", so a null field is sent as the text "null".
            if (locationManager != null) {
                criteria = new Criteria();

                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    Log.e("latitude", location.getLatitude() + "");
                    Log.e("longitude", location.getLongitude() + "");
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // If the geocoder returns an empty list, get(0) throws. The outer catch then
                    // swallows it and no location is sent for this round. Geocoder must already be
                    // set by startTimer.
                    try {
                        addressList = geocoder.getFromLocation(latitude, longitude, 1);
                        String address = addressList.get(0).getAddressLine(0);

                        Totaladdress = address;

                        Log.e("Address", Totaladdress + "");
                        JSONObject jsonObject_sendLocation = new JSONObject();
                        try {
                            // Key names, including the spelling "Lattitude", form the server
                            // payload and must match what the server expects.
                            jsonObject_sendLocation.put("Lattitude", latitude + "");
                            jsonObject_sendLocation.put("Longitude", longitude + "");
                            jsonObject_sendLocation.put("Address", Totaladdress + "");
                            jsonObject_sendLocation.put("EmpLedId", employeeLedgerId + "");
                            jsonObject_sendLocation.put("FinaYrId", financialYearId + "");
                            jsonObject_sendLocation.put("BranchId", branchId + "");
                            jsonObject_sendLocation.put("CompanyId", companyId + "");
                            jsonObject_sendLocation.put("CreatedUser", createdUser + "");
                            jsonObject_sendLocation.put("CompanyName", companyName + "");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        sendLocationToServer(jsonObject_sendLocation.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "No Network connection",
                        Toast.LENGTH_LONG).show();
            }

        } else if (isGPSEnabled) {
            // if GPS Enabled get lat/long using GPS Services
            if (locationManager != null) {
                criteria = new Criteria();
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                if (location != null) {
                    Log.e("latitude", location.getLatitude() + "");
                    Log.e("longitude", location.getLongitude() + "");
                    latitude = location.getLatitude();
                    Toast.makeText(getApplicationContext(), "latitude" + latitude,
                            Toast.LENGTH_LONG).show();
                    longitude = location.getLongitude();

                    // Same payload as the network branch. City, state, country and postal code are
                    // read but not included.
                    try {
                        addressList = geocoder.getFromLocation(latitude, longitude, 1);
                        String address = addressList.get(0).getAddressLine(0);
                        String city = addressList.get(0).getLocality();
                        String state = addressList.get(0).getAdminArea();
                        String country = addressList.get(0).getCountryName();
                        String postalCode = addressList.get(0).getPostalCode();

                        Totaladdress = address;

                        Log.e("Address", Totaladdress + "");
                        Toast.makeText(getApplicationContext(), "Totaladdress" + Totaladdress,
                                Toast.LENGTH_LONG).show();

                        JSONObject jsonObject_sendLocation = new JSONObject();
                        try {
                            jsonObject_sendLocation.put("Lattitude", latitude + "");
                            jsonObject_sendLocation.put("Longitude", longitude + "");
                            jsonObject_sendLocation.put("Address", Totaladdress + "");
                            jsonObject_sendLocation.put("EmpLedId", employeeLedgerId + "");
                            jsonObject_sendLocation.put("FinaYrId", financialYearId + "");
                            jsonObject_sendLocation.put("BranchId", branchId + "");
                            jsonObject_sendLocation.put("CompanyId", companyId + "");
                            jsonObject_sendLocation.put("CreatedUser", createdUser + "");
                            jsonObject_sendLocation.put("CompanyName", companyName + "");

                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                        sendLocationToServer(jsonObject_sendLocation.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "No GPS",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTimer();
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * The session ids are read before init() so every later payload carries the current user and
     * company. init() must run before sendLocationToServer, which uses locationServiceProvider.
     */
    public void startTimer() {
        branchId = SMS.onGetBranchId();
        companyId = SMS.onGetCompId();
        companyName = SMS.onGetCompName();
        createdUser = SMS.onGetUserId();
        employeeLedgerId = SMS.onGetEmpLegerId();
        financialYearId = SMS.onGetFinalYearId();
        init();


        mhandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                // One timer per service: a later start command keeps the running schedule.
                if (timer == null) {
                    timer = new Timer();
                    timer.schedule(new TimerTaskToGetLocation(), 0, notify_interval);
                }
            }
        }, notify_interval);
        // Assigned synchronously, so both are set before the runnable above fires after
        // notify_interval ms.
        intent = new Intent(str_receiver);
        geocoder = new Geocoder(this, Locale.getDefault());


    }

    /**
     * Needs startTimer to have created the intent first. Receivers must use the key spelling
     * "Adddress" exactly.
     */
    private void fn_update(Location location, String address) {
        intent.putExtra("latitude", location.getLatitude() + "");
        intent.putExtra("longitude", location.getLongitude() + "");
        intent.putExtra("Adddress", address + "");

        sendBroadcast(intent);

    }

    /**
     * Runs on a Timer thread, so the work is posted to mhandle to run fn_getLocation on the main
     * thread.
     */
    private class TimerTaskToGetLocation extends TimerTask {
        @Override
        public void run() {
            mhandle.post(new Runnable() {
                @Override
                public void run() {
                    fn_getLocation();

                }

            });
        }

    }


    public void init() {
        locationServiceProvider = new LocationServiceProvider(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mhandle.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
    }

    public void sendLocationToServer(String str) {

        Log.e("Location", "loc");

        locationServiceProvider.callLocation(str, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                Log.e("Location", "Location");
                LocationDataModel locationDataModel = ((LocationDataModel) serviceResponse);
                int status = locationDataModel.getStatus();

                // Only statuses 200 and 400 show a toast. Any other status is ignored silently.
                if (status == 200) {
                    Toast.makeText(LocationService.this, "successssss", Toast.LENGTH_LONG).show();
                } else if (status == 400) {
                    Toast.makeText(LocationService.this, "faillllll", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public <T> void onFailure(T apiErrorModel, T t1) {
                Toast.makeText(LocationService.this, "Fail location", Toast.LENGTH_LONG).show();
            }
        });
    }
}
