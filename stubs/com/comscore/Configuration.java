// Stand-in for comScore's configuration (not served): keeps the publisher clients and settings.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private int usagePropertiesAutoUpdateMode;
    private boolean implementationValidationMode;

    public void addClient(PublisherConfiguration configuration) {
        clients.add(configuration);
    }

    public void setUsagePropertiesAutoUpdateMode(int mode) {
        usagePropertiesAutoUpdateMode = mode;
    }

    /**
     * Only sets a flag, unlike comScore, which then logs implementation validation messages.
     */
    public void enableImplementationValidationMode() {
        implementationValidationMode = true;
    }

    List<PublisherConfiguration> getClients() {
        return clients;
    }
}
