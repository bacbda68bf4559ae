// Stand-in for XXPermissions' IPermissionInterceptor, which no registry here serves: hook on the denial path.
package com.hjq.permissions;

import android.app.Activity;
import java.util.List;

public interface IPermissionInterceptor {
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
            boolean never, OnPermissionCallback callback) {
        callback.onDenied(deniedPermissions, never);
    }
}
