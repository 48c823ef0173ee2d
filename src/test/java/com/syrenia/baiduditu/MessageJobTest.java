/*
 * Drives the message and feedback screens end to end. A logged-in user opens one of two unread
 * messages, checks on a freshly opened list that the server kept it read, marks all read, then
 * deletes one with a long press and reopens the list to find one left. The feedback test goes from
 * settings to the feedback screen and hands a picture to the picture selector's result listener.
 * It then checks the ten-character minimum before the screen closes on sending. Before each test
 * the stored token is removed.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.SPUtil;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrenia.baiduditu.activity.FeedBackActivity;
import com.syrenia.baiduditu.activity.MsgActivity;
import com.syrenia.baiduditu.activity.MsgDetailActivity;
import com.syrenia.baiduditu.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** Messages (list, read, read all, delete) and feedback with a photo. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageJobTest extends JobTestBase {

    @Before
    public void loggedOut() {
        // Without the stored token, each test starts without the session of the test before, and
        // its own loginBySms call sets the session.
        SPUtil.remove("token");
    }

    private static RecyclerView list(MsgActivity a) {
        return a.findViewById(R.id.iRecyclerView);
    }

    /**
     * The adapter's item count and the laid-out child count must both equal rows, because callers
     * read rows with getChildAt, which sees only views already laid out; a list with any other
     * number of messages never meets the wait.
     */
    private static MsgActivity openList(int rows) {
        MsgActivity a = open(MsgActivity.class, new Intent());
        waitUntil(rows + " messages", () -> list(a).getAdapter() != null
                && list(a).getAdapter().getItemCount() == rows && list(a).getChildCount() == rows);
        return a;
    }

    /**
     * A visible dot on the row marks it unread; any other visibility counts as read.
     */
    private static boolean unread(MsgActivity a, int row) {
        return list(a).getChildAt(row).findViewById(R.id.view_point).getVisibility() == View.VISIBLE;
    }

    @Test
    public void readReadAllAndDeleteMessages() {
        loginBySms("13811110201");
        MsgActivity msgs = openList(2);
        assertEquals(true, unread(msgs, 0));
        // The title is taken before the tap so the detail screen can be matched against this
        // message.
        String title = ((TextView) list(msgs).getChildAt(0).findViewById(R.id.tv_msg_title)).getText().toString();

        list(msgs).getChildAt(0).performClick();
        MsgDetailActivity detail = next(MsgDetailActivity.class);
        waitUntil("the message", () -> title.equals(((TextView) detail.findViewById(R.id.tv_msg_title)).getText().toString()));
        // The first list is still alive, and its row 0 must turn read once the detail has opened,
        // without reopening it.
        waitUntil("the message read", () -> !unread(msgs, 0));

        // read on the server too: a new list shows it read, the other one still unread
        MsgActivity again = openList(2);
        assertEquals(false, unread(again, 0));
        assertEquals(true, unread(again, 1));
        // The right title action marks every message read, and both rows are rechecked once the
        // list again holds two children.
        again.findViewById(R.id.tv_title_right).performClick();
        waitUntil("all read", () -> list(again).getChildCount() == 2 && !unread(again, 0) && !unread(again, 1));

        // a long press asks to delete and opens no message
        View row = list(again).getChildAt(0);
        // Both events share one down time so they form one gesture, and the main looper is idled a
        // full second between them, longer than the platform long-press timeout, so the row sees a
        // long press rather than a click.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // No activity may have been started: the long press must not open the message.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitUntil("the message deleted", () -> list(again).getAdapter().getItemCount() == 1);
        // Reopening with exactly one row shows the delete reached the server.
        openList(1);
    }

    @Test
    public void feedbackWithAPhoto() throws Exception {
        loginBySms("13811110202");
        // The storage permissions are granted first so picking a photo does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity setting = open(SettingActivity.class, new Intent());
        tap(setting, R.id.ll_feedback);
        FeedBackActivity feedback = next(FeedBackActivity.class);

        // the gallery hands back one picture (it opens only a while after the last one did)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(feedback, R.id.iv_photo);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirming the prompt is what leaves a result listener in the selector config; the
        // assertNotNull below fails if none was set.
        ask.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A real 16 by 16 PNG is written so the picked path points to a decodable image; it is
        // handed over as a file URI string.
        File img = File.createTempFile("feedback", ".png");
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(img)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(Uri.fromFile(img).toString());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        assertNotNull(SelectorProviders.getInstance().getSelectorConfig().onResultCallListener);
        // Calling the listener directly delivers the one-item list as a gallery pick would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

        type(feedback, R.id.edt_feedback, "太短了");
        tap(feedback, R.id.tv_submit);
        // Three characters are under the ten-character minimum, so submitting only shows this
        // toast and the screen stays open.
        assertEquals("请输入最少10个字", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.edt_feedback, "轨迹回放的时候地图偶尔不动，请看截图");
        tap(feedback, R.id.tv_submit);
        // The screen finishing is what shows the longer text was accepted and sent.
        waitUntil("the feedback sent", feedback::isFinishing);
    }
}
