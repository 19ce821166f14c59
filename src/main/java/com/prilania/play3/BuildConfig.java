package com.prilania.play3;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.lhzjxf.ttjbfq";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.3";
  public static final String APP_NAME = "豚豚剧";
  public static final String COMPANY = "Example Co.";
  public static final Boolean ENVIRONMENT = true;
}
