package ch.rts.rtsevents.module.feed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ch.rts.rtsevents.module.feed";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "ch.rts.rtsevents.module.feed";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "coeurRts";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.2.3";
}
