package ch.srg.dataProvider.integrationlayer.retromodel;

import java.util.Map;

/**
 * A playable stream of a chapter: its URL, whether it is live and has a DVR window, and its
 * comScore labels.
 */
public class Resource {
    public String url;
    public boolean live;
    public boolean dvr;
    private Map<String, String> analyticsData;

    public String getUrl() {
        return url;
    }

    public boolean isDvr() {
        return dvr;
    }

    public Map<String, String> getComscoreAnalyticsData() {
        return analyticsData;
    }
}
