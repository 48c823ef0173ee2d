package com.cloud.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Follows a link the server hands out for a task or an activity.
 */
public class StringUtil {

    /**
     * An http(s) link opens in a browser. Any other link names an in-app screen: the activity's
     * class name, whole or relative to the app's "activity" package, optionally followed by
     * "?key=value&..." pairs that reach the screen as string extras, for example
     * "SignInActivity" or "com.example.activity.MsgActivity?type=1". Unknown screens are ignored.
     */
    public static void handleUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = url.trim();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            return;
        }
        String name = url;
        String query = null;
        int q = url.indexOf('?');
        if (q >= 0) {
            name = url.substring(0, q);
            query = url.substring(q + 1);
        }
        if (!name.contains(".")) {
            name = context.getPackageName() + ".activity." + name;
        }
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (!TextUtils.isEmpty(query)) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
                }
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
