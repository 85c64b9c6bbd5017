// Stand-in for the TagCommander SDK (not served): sendData records and logs the hit built from the added data.
package com.tagcommander.lib;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagCommander {
    private static final List<Map<String, String>> SENT_HITS = Collections.synchronizedList(new ArrayList<>());

    private final int siteId;
    private final int containerId;
    private final Map<String, String> data = new HashMap<>();

    public TagCommander(int siteId, int containerId, Context context) {
        this.siteId = siteId;
        this.containerId = containerId;
    }

    public void addData(String key, String value) {
        data.put(key, value);
    }

    /** Sends the data added since the last send, then starts afresh. */
    public void sendData() {
        Map<String, String> hit = new HashMap<>(data);
        data.clear();
        SENT_HITS.add(hit);
        Log.i("TagCommander", "site " + siteId + " container " + containerId + " hit: " + hit);
    }

    /** Every hit sent in this process, oldest first. */
    public static List<Map<String, String>> getSentHits() {
        synchronized (SENT_HITS) {
            return new ArrayList<>(SENT_HITS);
        }
    }
}
