/*
 * Maps each page label to its comScore key string; toString returns that key, so constants go
 * straight into label maps.
 */
package ch.srg.analytics;

/**
 * Label constants usable with comscore
 */
public enum ComscoreLabel {
    PAGE_NAME("name"),
    PAGE_TITLE("srg_title"),
    PAGE_CATEGORY("ns_category"),
    PAGE_LEVEL_PREFIX("srg_n");

    public final String label;

    ComscoreLabel(String nsLabel) {
        this.label = nsLabel;
    }

    @Override
    public String toString() {
        return label;
    }
}
