// Stand-in for comScore's content metadata (not served): the custom labels of a playback session.
package com.comscore.streaming;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only custom labels, unlike comScore's class; build copies them, so later Builder calls
 * leave built metadata unchanged.
 */
public class ContentMetadata {
    private final Map<String, String> customLabels;

    private ContentMetadata(Map<String, String> customLabels) {
        this.customLabels = customLabels;
    }

    @Override
    public String toString() {
        return customLabels.toString();
    }

    public static class Builder {
        private final Map<String, String> customLabels = new HashMap<>();

        public Builder customLabels(Map<String, String> labels) {
            customLabels.putAll(labels);
            return this;
        }

        public ContentMetadata build() {
            return new ContentMetadata(new HashMap<>(customLabels));
        }
    }
}
