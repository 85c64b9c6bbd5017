package ch.srg.analytics;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  @Deprecated
  public static final String APPLICATION_ID = "ch.srg.analytics";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "3.3.26";
  public static final String BUILD_DATE = "2019-12-02 09:42:40";
  public static final String LIBRARY_PACKAGE_NAME = "ch.srg.analytics";
}
