/*
 * Each request reads the list on a new background thread and checks every package name with the
 * PackageManager. It posts the outcome through a Handler on the main looper, so the listener runs
 * on the main thread. Every call starts a fresh request, and nothing is cached between calls. A
 * missing base URL, a network error or malformed JSON ends in onApplicationCodeFailed, never in a
 * partial list.
 */
package ch.srg.analytics.applicationstatistics;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds which of the listed applications are installed on the device. The list, a JSON array of
 * {"code": ..., "android": package name}, is read from the path LIST_PATH under the system property
 * api.base.url; the listener hears, on the main thread, the codes of the installed ones, or of the failure.
 */
public class ApplicationOverlapStatistics {
    private static final String TAG = "AppOverlapStatistics";
    private static final String LIST_PATH = "/analytics/applications.json";

    public interface Listener {
        void onApplicationCodeListReady(List<String> applicationCodeList);

        void onApplicationCodeFailed();
    }

    private final PackageManager packageManager;
    private final Listener listener;
    /**
     * Bound to the main looper, so posts land on the main thread whichever thread created this
     * object.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debugMode;

    public ApplicationOverlapStatistics(PackageManager packageManager, Listener listener) {
        this.packageManager = packageManager;
        this.listener = listener;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void requestApplicationListService() {
        final String baseUrl = System.getProperty("api.base.url");
        if (baseUrl == null) {
            Log.d(TAG, "No application list (no api.base.url)");
            // Posted rather than called directly, so the listener runs on the main thread after
            // this method returns, just as on the network path.
            mainHandler.post(listener::onApplicationCodeFailed);
            return;
        }
        new Thread(() -> {
            try {
                // Any failure in fetching, parsing or reading a code throws into the catch below,
                // so the listener gets exactly one callback.
                List<String> codes = installedCodes(new JSONArray(read(new URL(baseUrl + LIST_PATH))));
                mainHandler.post(() -> listener.onApplicationCodeListReady(codes));
            } catch (Exception e) {
                Log.w(TAG, "Application list failed: " + e);
                mainHandler.post(listener::onApplicationCodeFailed);
            }
        }, TAG).start();
    }

    private List<String> installedCodes(JSONArray applications) throws Exception {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < applications.length(); i++) {
            JSONObject application = applications.getJSONObject(i);
            String packageName = application.optString("android");
            try {
                // A found package counts as installed. NameNotFoundException means it is not
                // installed, and only that entry is skipped; the whole list does not fail.
                packageManager.getPackageInfo(packageName, 0);
                codes.add(application.getString("code"));
            } catch (PackageManager.NameNotFoundException e) {
                if (debugMode) {
                    Log.d(TAG, packageName + " not installed");
                }
            }
        }
        return codes;
    }

    private static String read(URL url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream input = connection.getInputStream()) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until end of stream in 4 KB chunks; the whole body is held in memory, then
            // decoded as UTF-8.
            for (int count; (count = input.read(buffer)) != -1; ) {
                output.write(buffer, 0, count);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Runs after the stream is closed, even when reading throws.
            connection.disconnect();
        }
    }
}
