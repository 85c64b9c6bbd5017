package ch.srg.dataProvider.integrationlayer.retromodel;

import java.util.Map;

/**
 * A chapter of a media composition, with its comScore labels.
 */
public class Chapter {
    private String urn;
    private Map<String, String> analyticsData;

    public String getUrn() {
        return urn;
    }

    public Map<String, String> getComscoreAnalyticsData() {
        return analyticsData;
    }
}
