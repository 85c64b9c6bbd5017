package ch.srg.analytics;

import android.content.Context;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Sends a bare audience hit (a GET of the tracker url, with a random value so that no cache answers it)
 * for each page view. The scheme and host of the tracker url are replaced by the system property
 * api.base.url; with no such setting the hit is only logged.
 */
class Netmetrix {
    private static final String TAG = "Netmetrix";

    private final URL trackerUrl;
    private final Random random = new Random();

    Netmetrix(URL trackerUrl, Context context) {
        this.trackerUrl = trackerUrl;
    }

    void track() {
        final String hit = trackerUrl.getFile() + "?r=" + Math.abs(random.nextLong());
        final String baseUrl = System.getProperty("api.base.url");
        if (baseUrl == null) {
            Log.d(TAG, "hit (not sent, no api.base.url): " + trackerUrl + hit);
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + hit).openConnection();
                try {
                    Log.d(TAG, "hit " + connection.getURL() + ": " + connection.getResponseCode());
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.w(TAG, "hit failed: " + e);
            }
        }, TAG).start();
    }
}
