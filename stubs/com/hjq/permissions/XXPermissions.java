// Stand-in for XXPermissions (not served here): permission requests answered from Android's permission state.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /** The interceptor explains a request before the system asks; nothing is asked here. */
    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        return this;
    }

    /**
     * Answers from the current grants without asking: the granted ones go to onGranted (all =
     * nothing denied), the others to onDenied.
     */
    public void request(OnPermissionCallback callback) {
        Context c = context != null ? context : fragment.requireContext();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(c, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // In this stub doNotAskAgain is always false; XXPermissions passes true when a
            // permission is denied for good.
            callback.onDenied(denied, false);
        }
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's settings page, where the user grants by hand. */
    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        // The permissions list is ignored here, so this stub always opens the general app details
        // page; XXPermissions can open a settings page that fits the requested permissions.
        Uri uri = Uri.fromParts("package", fragment.requireContext().getPackageName(), null);
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
    }
}
