package ch.rts.rtsevents;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.rts.rtsevents.coeurrts";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TYPE_SUFFIX = "";
  public static final String APP_NAME_ANALYTICS = "coeurrts";
  public static final String APP_SHORT_NAME = "cac";
  public static final String FLAVOR = "coeurRts";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.3.1";
  public static final boolean IS_AIRSHIP_PROD = true;
  public static final String MAP_SHORT_NAME = "cac";
  public static final boolean USES_APP_CENTER = false;
  public static final boolean USES_FIREBASE = true;
  public static final String CHALLENGE_EVENT_SHORTNAME = "";
}
