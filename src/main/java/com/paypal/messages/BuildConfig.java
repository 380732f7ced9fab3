package com.paypal.messages;

public final class BuildConfig {
  public static final Boolean IS_DEV = false;
  public static final String STAGE_URL = "null";
  public static final String LOCAL_URL = "null";

  public static final String STAGE_VPN_URL = "null";

  public static final String LIBRARY_VERSION = "1.1.13";

  public static final String LIBRARY_PACKAGE_NAME = "com.paypal.messages";

  public static final String BUILD_TYPE = "release";

  public static final String INTEGRATION_TYPE = "NATIVE_ANDROID";

  public static final boolean DEBUG = false;
}
