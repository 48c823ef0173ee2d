/*
 * Drives the app through its launch path under native Robolectric graphics and saves a picture of
 * each screen. It builds SplashActivity from a launcher intent and idles the main looper so any
 * consent dialog is showing. It then saves that dialog, or the splash window if there is none, and
 * clicks the dialog's tv_sure button. It waits for MainActivity to be started, takes it over with
 * next, waits for its first fragment and saves that screen too.
 */
package com.syrenia.baiduditu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the host's part only. Starts the backend stand-in, launches the app as the
 * launcher would, agrees to the consent dialog, and saves a PNG of each screen to target/screens/.
 * Run: mvn -B test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends JobTestBase {
    /**
     * Counts saved pictures; it is incremented before use, so file numbers start at 1 and follow
     * the order of the screens.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the work posted during setup, so a dialog shown from it exists before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        save(splash, consent == null ? splash.getWindow().getDecorView() : consent.getWindow().getDecorView());
        if (consent != null) consent.findViewById(R.id.tv_sure).performClick();
        waitUntil("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(MainActivity.class);
        waitUntil("the home tab", () -> !main.getSupportFragmentManager().getFragments().isEmpty());
        save(main, main.getWindow().getDecorView());
    }

    private void save(Activity a, View v) throws Exception {
        System.out.println("showing: " + a.getClass().getSimpleName());
        // A view not yet laid out reports 0; 1080 by 1920 is used then, so createBitmap always
        // gets positive sizes.
        int w = v.getWidth() > 0 ? v.getWidth() : 1080, h = v.getHeight() > 0 ? v.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the splash shot becomes 1-SplashActivity.png and the home screen
        // 2-MainActivity.png; mkdirs above lets the stream open in a new directory.
        try (FileOutputStream out = new FileOutputStream(new File(dir, (++shot) + "-" + a.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
