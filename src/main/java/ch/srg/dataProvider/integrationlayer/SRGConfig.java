/*
 * Immutable pair of an integration-layer host and a business-unit code. SRGUrlFactory reads both
 * to build the service base URLs.
 */
package ch.srg.dataProvider.integrationlayer;

/**
 * Which integration-layer environment to talk to, and for which business unit.
 */
public class SRGConfig {

    public enum IlHost {
        PROD("https://il.example"),
        STAGE("https://il-stage.example"),
        TEST("https://il-test.example");

        /**
         * Scheme and host only, with no trailing slash; SRGUrlFactory appends a path that starts
         * with a slash.
         */
        private final String url;

        IlHost(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    private final IlHost ilHost;
    private final String bu;

    public SRGConfig(IlHost ilHost, String bu) {
        this.ilHost = ilHost;
        this.bu = bu;
    }

    public IlHost getIlHost() {
        return ilHost;
    }

    public String getBu() {
        return bu;
    }
}
