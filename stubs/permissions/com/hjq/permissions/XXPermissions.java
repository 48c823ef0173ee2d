// Stand-in for XXPermissions (com.hjq.permissions, no registry serves it): collects permissions,
// asks Android for the missing ones and reports granted and denied ones to OnPermissionCallback;
// startPermissionActivity opens the app's page in the system settings.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every missing permission goes out in one runtime request here, whereas XXPermissions also
 * handles special permissions, such as drawing over other apps, through their own settings pages.
 */
public class XXPermissions {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
        fragment.ask(missing.toArray(new String[0]));
    }

    /** Opens the system settings page of this app, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored, so this always opens the app details page, whereas
        // XXPermissions picks the settings page to open from the permissions it is given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Headless fragment that carries one request to Android and removes itself afterwards. */
    public static class RequestFragment extends Fragment {
        List<String> all;
        OnPermissionCallback callback;

        @SuppressWarnings("deprecation")
        void ask(String[] missing) {
            requestPermissions(missing, 0x3c);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] requested, @NonNull int[] results) {
            FragmentActivity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            List<String> grantedNow = new ArrayList<>();
            for (int i = 0; i < requested.length && i < results.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) grantedNow.add(requested[i]);
            }
            for (String p : all) {
                if (grantedNow.contains(p)
                        || ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    // Android shows no rationale any more for a permission denied for good.
                    never |= !shouldShowRequestPermissionRationale(p);
                }
            }
            activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) return;
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
