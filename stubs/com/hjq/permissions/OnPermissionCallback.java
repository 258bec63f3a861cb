// Stand-in for XXPermissions (not served here): the request result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all true when every requested permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param doNotAskAgain true when the system will not ask again */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
