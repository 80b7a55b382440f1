package com.belbenix.sMs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.belbenix.sMs.Location_Details.LocationServiceProvider;
import com.belbenix.sMs.utils.Constant;
import com.belbenix.sMs.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Started service that polls the last known location until it gets a usable address. Results are
 * kept in public fields (latitude, longitude, addressList, address).
 */
public class TimerService extends Service  implements LocationListener {

    public static String str_receiver = "servicetutorial.service.receiver";
    Intent  intent;
    public LocationServiceProvider locationServiceProvider;
    LocationManager locationManager;
    public Location location;
    public Geocoder geocoder;
    NotificationManager notificationManager;
    public double latitude = 0.0d;
    public double longitude = 0.0d;
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    /**
     * While true, the timer task keeps calling fn_getLocation; fn_getLocation sets it false once
     * it accepts a location.
     */
    boolean stop = true;
    /**
     * Built when the service object is constructed, so it posts to that thread's looper. Timer
     * callbacks are handed to it so that Toasts and location calls leave the Timer thread.
     */
    private final Handler mHandler = new Handler();
    private Timer mTimer = new Timer();


    public List<Address> addressList = new ArrayList<>();
    public String address = "";

    Context context = this;

    public TimerService() {
    }

    public TimerService(Context context) {
        this.context = context;
    }

    public void init() {
        locationServiceProvider = new LocationServiceProvider(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        intent = new Intent(str_receiver);
    }

    @Override

      public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String NOTIFICATION_CHANNEL_ID = this.getString(R.string.app_name);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                            .setAutoCancel(true)
                            .setSmallIcon(R.drawable.ravi_appicon)
                            .setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_LIGHTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Update service",
                        NotificationManager.IMPORTANCE_NONE);

                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                NotificationManager mNotificationManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            if (notificationManager == null) {
                throw new AssertionError();
            }
            Notification note = mBuilder.build();
            note.defaults |= Notification.DEFAULT_VIBRATE;
            note.defaults |= Notification.DEFAULT_SOUND;
            // A random id for each start; the same id makes this note the foreground notification.
            int notificationId = new Random().nextInt();
            notificationManager.notify(notificationId , note);
            startForeground(notificationId,note);

        }
         catch (Exception e)
         {
             e.printStackTrace();
         }
        /** INITIALISE THE INTENT TYPE ACTIVITY TO BE LOADED ON PENDING INTENT CLICK **/
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        geocoder = new Geocoder(this, Locale.getDefault());
        init();
        // Reset on every start command, so polling starts again even if an earlier run had stopped
        // it.
        stop = true;
        try {
            // First poll after 1 s, then every 10 s. Each start command adds another task to the
            // same Timer.
            mTimer.schedule(new TimerTaskToGetLocation(), 1000, 10000);
            // Runs one lookup at once, on the calling thread, without waiting for the first timer
            // tick.
            fn_getLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent = new Intent(str_receiver);
        // Asks the system to recreate the service after it is killed; onStartCommand runs again
        // then.
        return START_STICKY;

    }
        @SuppressLint("RestrictedApi")
    private void fn_getLocation() {
        locationManager = (LocationManager)getApplicationContext()
                .getSystemService(LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Log.e("NetworkEnabled", isNetworkEnabled + "");
        Log.e("GPSEnabled", isGPSEnabled + "");
        // The closing brace of this block is the final brace of the method, so the GPS branch and
        // "No GPS" are nested inside it.
        if (isGPSEnabled || isNetworkEnabled) {
        Log.e("locationManager",locationManager+"");

        Log.e("NetworkEnabled",isNetworkEnabled+"");
        if (isNetworkEnabled) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "permission denied", Toast.LENGTH_LONG).show();

                return;

            }
            if (locationManager != null) {
                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                Log.e("GPSTrackLOCATION",location+"");
                // A null last known location leaves stop unchanged, so the timer tries again on
                // the next tick.
                if (location != null) {
                    Log.e("GPSTralatitude",location.getLatitude()+"");
                    Log.e("GPSTrclongitude",location.getLongitude()+"");


                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    try {
                        // Geocoding is skipped only for a 0,0 position; addressList then keeps
                        // its earlier value, which starts out empty.
                        if (latitude != 0.0d || longitude != 0.0d) {
                            addressList = geocoder.getFromLocation(latitude, longitude, 1);
                            Log.e("GPSTrcAddress",addressList+"");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // An empty addressList makes get(0) throw. The catch returns with stop
                        // still true, so the timer tries again on the next tick.
                        address = Constant.checkNull(addressList.get(0).getAddressLine(0));

                        if ("".equalsIgnoreCase(address)) {
                            stop = true;
                            address = "";
                            return;
                        }
                        else  if(address.toLowerCase().contains("ussia")){
                            stop = true;
                            address = "";
                            return;
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // Reached only when the address was not rejected; it halts further lookups by
                    // the timer.
                    stop = false;

                }
            }
            else {
                Toast.makeText(getApplicationContext(), "No Network connection", Toast.LENGTH_LONG).show();
            }
        }
        else if (isGPSEnabled) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "permission denied", Toast.LENGTH_LONG).show();

                return;

            }
            if (locationManager != null) {
                location = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                Log.e("GPSTrackLOCATION",location+"");
                if (location != null) {
                    Log.e("GPSTralatitude",location.getLatitude()+"");
                    Log.e("GPSTrclongitude",location.getLongitude()+"");
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    try {
                        if (latitude != 0.0d || longitude != 0.0d) {
                            addressList = geocoder.getFromLocation(latitude, longitude, 1);
                            Log.e("GPSTrcAddress",addressList+"");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        address = Constant.checkNull(addressList.get(0).getAddressLine(0));
                        if ("".equalsIgnoreCase(address)) {
                            stop = true;
                            address = "";
                            return;
                        }
                        else if(address.toLowerCase().contains("ussia")){
                            stop = true;
                            address = "";
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    stop = false;

                }
            }
            else {
                Toast.makeText(getApplicationContext(), "No Network connection", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "No GPS", Toast.LENGTH_LONG).show();
        }
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onStart(Intent intent, int startId) {


    }

    public IBinder onUnBind(Intent intent) {
        return null;
    }


    public void onStop() {

    }

    public void onPause() {

    }


    @Override
    public void onDestroy() {  //when service killed
        super.onDestroy();
        stopSelf();
        mTimer.cancel();

    }

    @Override
    public void onLowMemory() {

    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);


    }

    private class TimerTaskToGetLocation extends TimerTask {
        @Override
        public void run() {

            try {
                // The timer keeps firing after stop becomes false; those ticks do nothing.
                if (stop) {

                    mHandler.post(new Runnable() {
                        @SuppressLint("RestrictedApi")
                        @Override
                        public void run() {
                            fn_getLocation();
                            Log.e("LOCRunnable","Locc");

                        }
                    });



                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }


        }
    }

}
