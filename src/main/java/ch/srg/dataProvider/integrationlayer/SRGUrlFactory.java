package ch.srg.dataProvider.integrationlayer;

/**
 * Builds the base URLs of the integration-layer services from the configured host. When the Java
 * system property api.base.url is set, it replaces the scheme and host of every URL built here.
 */
public class SRGUrlFactory {
    public static final String API_BASE_URL_PROPERTY = "api.base.url";

    private static final String IL_PATH = "/integrationlayer/2.0/";
    private static final String PERFORMANCE_HOST = "https://performance.example";
    private static final String PERFORMANCE_PATH = "/report/";

    private final SRGConfig config;

    public SRGUrlFactory(SRGConfig config) {
        this.config = config;
    }

    /**
     * Base URL of the integration layer, e.g. https://il.example/integrationlayer/2.0/
     */
    public String getIlHostUrl() {
        return host(config.getIlHost().getUrl()) + IL_PATH;
    }

    /**
     * Base URL with the business unit, e.g. https://il.example/integrationlayer/2.0/rts/
     */
    public String getIlHostUrlWithBu() {
        return getIlHostUrl() + config.getBu() + "/";
    }

    public String getPerformanceUrl() {
        return host(PERFORMANCE_HOST) + PERFORMANCE_PATH;
    }

    private static String host(String defaultHost) {
        String override = System.getProperty(API_BASE_URL_PROPERTY);
        if (override == null || override.isEmpty()) {
            return defaultHost;
        }
        return override.endsWith("/") ? override.substring(0, override.length() - 1) : override;
    }
}
