// Stand-in for Airship's PushManager (com.urbanairship, not served by any registry): keeps whether user
// notifications are enabled.
package com.urbanairship.push;

public class PushManager {
    private boolean userNotificationsEnabled;

    public boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }
}
