// Stand-in for Airship's AirshipConfigOptions (com.urbanairship, not served by any registry): the
// options an autopilot builds, with the builder setters it calls.
package com.urbanairship;

public class AirshipConfigOptions {
    public final String fcmSenderId;
    public final String productionAppKey;
    public final String productionAppSecret;
    public final boolean inProduction;
    public final int developmentLogLevel;
    public final int productionLogLevel;
    public final boolean analyticsEnabled;
    public final int notificationIcon;
    public final int notificationAccentColor;
    public final String notificationChannel;

    private AirshipConfigOptions(Builder builder) {
        fcmSenderId = builder.fcmSenderId;
        productionAppKey = builder.productionAppKey;
        productionAppSecret = builder.productionAppSecret;
        inProduction = builder.inProduction;
        developmentLogLevel = builder.developmentLogLevel;
        productionLogLevel = builder.productionLogLevel;
        analyticsEnabled = builder.analyticsEnabled;
        notificationIcon = builder.notificationIcon;
        notificationAccentColor = builder.notificationAccentColor;
        notificationChannel = builder.notificationChannel;
    }

    @Override
    public String toString() {
        return "AirshipConfigOptions{appKey=" + productionAppKey + ", fcmSenderId=" + fcmSenderId
                + ", inProduction=" + inProduction + ", analytics=" + analyticsEnabled
                + ", notificationIcon=0x" + Integer.toHexString(notificationIcon)
                + ", accentColor=#" + Integer.toHexString(notificationAccentColor)
                + ", channel=" + notificationChannel + "}";
    }

    public static class Builder {
        private String fcmSenderId;
        private String productionAppKey;
        private String productionAppSecret;
        private boolean inProduction;
        /**
         * Both log levels start at 0 here, not at Airship's defaults of Log.DEBUG for development
         * and Log.ERROR for production.
         */
        private int developmentLogLevel;
        private int productionLogLevel;
        /**
         * Starts false here, whereas Airship's builder starts with analytics enabled, so a caller
         * that never sets it gets analytics off in this stub.
         */
        private boolean analyticsEnabled;
        private int notificationIcon;
        private int notificationAccentColor;
        private String notificationChannel;

        public Builder setFcmSenderId(String fcmSenderId) {
            this.fcmSenderId = fcmSenderId;
            return this;
        }

        public Builder setProductionAppKey(String productionAppKey) {
            this.productionAppKey = productionAppKey;
            return this;
        }

        public Builder setProductionAppSecret(String productionAppSecret) {
            this.productionAppSecret = productionAppSecret;
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public Builder setDevelopmentLogLevel(int level) {
            this.developmentLogLevel = level;
            return this;
        }

        public Builder setProductionLogLevel(int level) {
            this.productionLogLevel = level;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        public Builder setNotificationAccentColor(int notificationAccentColor) {
            this.notificationAccentColor = notificationAccentColor;
            return this;
        }

        public Builder setNotificationChannel(String notificationChannel) {
            this.notificationChannel = notificationChannel;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
