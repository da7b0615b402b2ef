package com.cylatia.zheshi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zheshionline";
  public static final int VERSION_CODE = 1900;
  public static final String VERSION_NAME = "1.9.0.0";
  public static final String APPLICATION_ID = "com.cylatia.zheshi";
}
