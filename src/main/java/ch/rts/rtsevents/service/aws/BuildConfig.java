package ch.rts.rtsevents.service.aws;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  @Deprecated
  public static final String APPLICATION_ID = "ch.rts.rtsevents.service.aws";
  public static final String LIBRARY_PACKAGE_NAME = "ch.rts.rtsevents.service.aws";
  public static final String BUILD_TYPE = "release";
  public static final String AWS_URL = "https://events-api.example/prod";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.1.1";
}
