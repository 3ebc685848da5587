package com.lordano;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lordano";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.5";
  public static final int VERSION_CODE = 5;
  // The API's base; the JVM system property api.base.url points it elsewhere (the start and the tests
  // set it to the API replacement on this machine).
  public static final String BASE_URL = System.getProperty("api.base.url", "https://admin.example/api/");
}
