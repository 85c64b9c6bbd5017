// Stand-in for comScore's publisher configuration (not served): the publisher id and transport settings.
package com.comscore;

public class PublisherConfiguration {
    private final String publisherId;
    private final boolean secureTransmission;
    private final boolean httpRedirectCaching;

    /**
     * These settings are only kept for toString, while comScore uses them for how the publisher's
     * data is transmitted.
     */
    private PublisherConfiguration(Builder builder) {
        publisherId = builder.publisherId;
        secureTransmission = builder.secureTransmission;
        httpRedirectCaching = builder.httpRedirectCaching;
    }

    @Override
    public String toString() {
        return "publisher " + publisherId + " secure " + secureTransmission + " redirect caching " + httpRedirectCaching;
    }

    public static class Builder {
        private String publisherId;
        private boolean secureTransmission;
        private boolean httpRedirectCaching;

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder secureTransmission(boolean secureTransmission) {
            this.secureTransmission = secureTransmission;
            return this;
        }

        public Builder httpRedirectCaching(boolean httpRedirectCaching) {
            this.httpRedirectCaching = httpRedirectCaching;
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(this);
        }
    }
}
