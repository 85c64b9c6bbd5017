package ch.srg.analytics;

/**
 * Account of the TagCommander container that the hits go to, and the labels that name the sender.
 */
public class TagCommanderConfig {
    private final int siteId;
    private final int containerId;
    private final String buDistributer;
    private final String virtualSite;

    public TagCommanderConfig(int siteId, int containerId, String buDistributer, String virtualSite) {
        this.siteId = siteId;
        this.containerId = containerId;
        this.buDistributer = buDistributer;
        this.virtualSite = virtualSite;
    }

    public int getSiteId() {
        return siteId;
    }

    public int getContainerId() {
        return containerId;
    }

    public String getBuDistributer() {
        return buDistributer;
    }

    public String getVirtualSite() {
        return virtualSite;
    }
}
