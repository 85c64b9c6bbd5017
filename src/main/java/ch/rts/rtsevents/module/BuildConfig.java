package ch.rts.rtsevents.module;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String AWS_URL = "https://api.example/prod";

  @Deprecated
  public static final String APPLICATION_ID = "ch.rts.rtsevents.module";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 9;

  public static final String VERSION_NAME = "1.2.3";

  public static final String LIBRARY_PACKAGE_NAME = "ch.rts.rtsevents.module";
}
