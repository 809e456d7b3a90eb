package com.mellevel.smartremotecompanion;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.mellevel.smartremotecompanion.grundig";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "grundig";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.7";
}
