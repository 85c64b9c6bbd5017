package ch.srg.dataProvider.integrationlayer.retromodel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A chapter of a media composition: its metadata, availability window, blocking reason, playable
 * resources and comScore labels.
 */
public class Chapter {
    private String urn;
    public String title;
    public String imageUrl;
    private String validFrom;
    private String validTo;
    private String blockReason;
    private List<Resource> resourceList;
    private Map<String, String> analyticsData;

    public String getUrn() {
        return urn;
    }

    public Map<String, String> getComscoreAnalyticsData() {
        return analyticsData;
    }

    public List<Resource> getResourceList() {
        return resourceList;
    }

    public String getBlockReason() {
        return blockReason;
    }

    /** Start of availability (ms since the epoch), null when open or unreadable. */
    public Long getParsedValidFromTime() {
        return parseTime(validFrom);
    }

    /** End of availability (ms since the epoch), null when open or unreadable. */
    public Long getParsedValidToTime() {
        return parseTime(validTo);
    }

    private static Long parseTime(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
