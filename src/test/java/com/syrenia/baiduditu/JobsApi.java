package com.syrenia.baiduditu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.SPUtil;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import backend.BackendServer;

/** Test helpers of T-JOBS: set-up calls to the backend stand-in as the logged-in user, list rows. */
final class JobsApi {

    private JobsApi() {
    }

    /** Posts a form to the server with the app's current token and returns the answer's "data". */
    @SuppressWarnings("unchecked")
    static Object call(BackendServer server, String path, String... kv) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                form.append(i > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection(java.net.Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + SPUtil.getString("token"));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(b);
            }
            Map<String, Object> r = new Gson().fromJson(b.toString("UTF-8"), Map.class);
            if (!"0".equals(String.valueOf(r.get("code")))) {
                throw new AssertionError(path + ": " + r);
            }
            return r.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The last dialog shown that holds the view, or null. */
    static android.app.Dialog dialogWith(int id) {
        java.util.List<android.app.Dialog> all = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).findViewById(id) != null) return all.get(i);
        }
        return null;
    }

    /** The text of that view in every row. */
    static java.util.List<String> texts(RecyclerView rv, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            android.widget.TextView t = row(rv, i).findViewById(id);
            out.add(t == null ? null : t.getText().toString());
        }
        return out;
    }

    /** The first row whose view shows the text. */
    static View rowWith(RecyclerView rv, int id, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            android.widget.TextView t = row(rv, i).findViewById(id);
            if (t != null && text.contentEquals(t.getText())) return row(rv, i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the first view under root that shows the text (a picker's buttons have no id). */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean hasText(View root, String text) {
        return find(root, text) != null;
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Opens the screen the parent started for a result, lets the test act on it, and hands its result back. */
    static <T extends android.app.Activity> void forResult(android.app.Activity parent, Class<T> type, java.util.function.Consumer<T> act) {
        shadowOf(parent).getNextStartedActivity();
        android.content.Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        if (!type.getName().equals(started.getComponent().getClassName())) throw new AssertionError("started " + started);
        T child = org.robolectric.Robolectric.buildActivity(type, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        act.accept(child);
        if (!child.isFinishing()) throw new AssertionError(type.getSimpleName() + " did not finish");
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and returns the view of its row, as a person would see it. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position);
        return h.itemView;
    }
}
