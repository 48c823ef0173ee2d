// Stand-in for the Baidu location SDK's LocationClient (a device: no registry serves it, and
// there is no positioning hardware here). After start() it reports, on the main thread, the
// position that the setting stub.location gives - "lat,lng,city,address[,province]" in BD-09
// coordinates - read from the system property of that name, else from the data file
// stub-settings.properties on the classpath. A missing or unreadable setting is reported as a
// failed fix (TypeServerError). With a scan span of 1000 ms or more it repeats until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private static final String TAG = "LocationClient";
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The user's consent to the location service; without it no fix is reported. */
    public static void setAgreePrivacy(boolean agree) {
        privacyAgreed = agree;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void restart() {
        stop();
        start();
    }

    private void report() {
        if (!started) return;
        BDLocation location = locate();
        for (BDLocationListener l : listeners) {
            l.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) handler.postDelayed(report, option.scanSpan);
    }

    private BDLocation locate() {
        String value = privacyAgreed ? setting("stub.location") : null;
        if (value != null) {
            String[] p = value.split(",", 5);
            try {
                double lat = Double.parseDouble(p[0].trim());
                double lng = Double.parseDouble(p[1].trim());
                String city = p.length > 2 ? p[2].trim() : null;
                String address = option.needAddress && p.length > 3 ? p[3].trim() : null;
                String province = p.length > 4 ? p[4].trim() : null;
                return new BDLocation(option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation,
                        lat, lng, 30f, 0f, new Address(address, province, city));
            } catch (RuntimeException e) {
                Log.w(TAG, "unreadable stub.location: " + value);
            }
        }
        return new BDLocation(BDLocation.TypeServerError, Double.MIN_VALUE, Double.MIN_VALUE, 0f, 0f, null);
    }

    static String setting(String key) {
        String value = System.getProperty(key);
        if (value != null) return value;
        try (InputStream in = LocationClient.class.getClassLoader().getResourceAsStream("stub-settings.properties")) {
            if (in == null) return null;
            Properties p = new Properties();
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            return p.getProperty(key);
        } catch (Exception e) {
            return null;
        }
    }
}
