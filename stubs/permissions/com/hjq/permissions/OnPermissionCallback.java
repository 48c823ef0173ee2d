// Stand-in for XXPermissions' OnPermissionCallback (no registry serves it): the result of
// XXPermissions.request, split into the granted and the denied permissions.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that are denied
     * @param never       true when at least one of them is denied for good (Android will not ask
     *                    again)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
