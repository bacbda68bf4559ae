// Stand-in for XXPermissions' Permission, which no registry here serves. NOTIFICATION_SERVICE = notifications enabled.
package com.hjq.permissions;

public final class Permission {
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
}
