package ch.srg.dataProvider.integrationlayer.model;

/**
 * Why the integration layer blocks a chapter, as its blockReason text.
 */
public final class BlockingReason {
    public static final String START_DATE = "STARTDATE";
    public static final String END_DATE = "ENDDATE";

    private BlockingReason() {
    }

    public static boolean isStartDate(String blockingReason) {
        return START_DATE.equals(blockingReason);
    }

    public static boolean isEndDate(String blockingReason) {
        return END_DATE.equals(blockingReason);
    }
}
