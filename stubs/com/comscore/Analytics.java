// Stand-in for comScore analytics (not served): records and logs the view events and foreground/UX changes it is sent.
package com.comscore;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Analytics {
    private static final String TAG = "comScore";
    private static final Configuration CONFIGURATION = new Configuration();
    private static final List<String> SENT_EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final List<Map<String, String>> VIEW_EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static boolean initialized;
    private static int logLevel;

    public static boolean isInitialized() {
        return initialized;
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * Only marks the SDK started and logs the clients, where comScore's start begins collecting
     * and sending measurement data.
     */
    public static void start(Context context) {
        initialized = true;
        Log.i(TAG, "started, clients " + CONFIGURATION.getClients());
    }

    public static void notifyViewEvent(Map<String, String> labels) {
        VIEW_EVENTS.add(new HashMap<>(labels));
        record("view " + labels);
    }

    public static void notifyEnterForeground() {
        record("enter foreground");
    }

    public static void notifyExitForeground() {
        record("exit foreground");
    }

    public static void notifyUxActive() {
        record("ux active");
    }

    public static void notifyUxInactive() {
        record("ux inactive");
    }

    public static List<Map<String, String>> getViewEvents() {
        synchronized (VIEW_EVENTS) {
            return new ArrayList<>(VIEW_EVENTS);
        }
    }

    public static List<String> getSentEvents() {
        synchronized (SENT_EVENTS) {
            return new ArrayList<>(SENT_EVENTS);
        }
    }

    private static void record(String event) {
        SENT_EVENTS.add(event);
        Log.i(TAG, event);
    }
}
