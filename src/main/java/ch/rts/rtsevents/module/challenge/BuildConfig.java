package ch.rts.rtsevents.module.challenge;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "ch.rts.rtsevents.module.challenge";
  @Deprecated
  public static final String APPLICATION_ID = "ch.rts.rtsevents.module.challenge";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 106020;
  public static final String VERSION_NAME = "1.6.2";
  public static final String AWS_STAGE = "prod";
  public static final String AWS_URL = "https://challenge-api.example/";
}
