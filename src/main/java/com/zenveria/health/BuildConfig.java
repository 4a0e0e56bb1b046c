package com.zenveria.health;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenveria.health";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 2023040616;
  public static final String VERSION_NAME = "zh_4.3.6";
  // Fields from the variant
  public static final boolean isOverseas = false;
  public static final String TEST_VERSION_NAME = "test_2023040616";
}
