package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.JoinUsManagerActivity;
import com.syrenia.baiduditu.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** One sign-in a day adds points; a task's link opens its screen. */
public class SignInJobTest extends JobTestBase {

    private static int points() {
        Map<?, ?> user = (Map<?, ?>) ((Map<?, ?>) JobsApi.call(server, "/api/account/userInfo")).get("user");
        return Integer.parseInt(String.valueOf(user.get("totalPoint")));
    }

    @Test
    public void signInOnceADayAndOpenATask() throws Exception {
        com.cloud.utils.SPUtil.putString("token", "");
        loginBySms("13844440001");
        int before = points();
        SignInActivity a = open(SignInActivity.class, new Intent());
        TextView sign = a.findViewById(R.id.tv_sign_in);
        // the white title stands on the status bar's blue
        assertEquals(0xFF4087FD, ((android.graphics.drawable.ColorDrawable) a.findViewById(R.id.title_bar).getBackground()).getColor());
        waitUntil("the sign-in state", () -> "签到".contentEquals(sign.getText()));

        tap(a, R.id.tv_sign_in);
        waitUntil("signed in", () -> sign.getText().toString().endsWith("月已签到1天"));
        Dialog d = JobsApi.dialogWith(R.id.tv_points);
        int got = Integer.parseInt(((TextView) d.findViewById(R.id.tv_points)).getText().toString());
        assertTrue(got > 0);
        assertEquals(before + got, points());
        assertEquals("已领" + got + "积分", ((TextView) a.findViewById(R.id.tv_sign_in_points)).getText().toString());
        // the dialog is wide enough for its lines
        TextView day = d.findViewById(R.id.tv_day);
        assertEquals("已累计签到1天", day.getText().toString());
        // each CJK character takes about the text size
        assertTrue(day.getWidth() - day.getTotalPaddingLeft() - day.getTotalPaddingRight() >= day.length() * day.getTextSize());
        // today's cell shows its number over the signed-in mark, inside the cell
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DATE);
        RecyclerView days = a.findViewById(R.id.rv_day);
        View cell = null;
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView number = days.getChildAt(i).findViewById(R.id.tv_days);
            if (String.valueOf(today).contentEquals(number.getText())) cell = days.getChildAt(i);
        }
        assertTrue(cell.findViewById(R.id.iv_sign_in).isShown());
        assertTrue(cell.findViewById(R.id.tv_days).getBottom() <= cell.getHeight());
        assertTrue(cell.findViewById(R.id.iv_sign_in).getBottom() <= cell.getHeight());

        // a second sign-in the same day is refused and adds nothing
        Thread.sleep(1100);
        tap(a, R.id.tv_sign_in);
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(before + got, points());

        // a task's link opens the screen it names
        RecyclerView tasks = a.findViewById(R.id.rv_task);
        waitUntil("the tasks", () -> tasks.getAdapter().getItemCount() > 0);
        JobsApi.row(tasks, 0).performClick();
        JoinUsManagerActivity jobs = next(JoinUsManagerActivity.class);
        assertEquals("发布求职", ((TextView) jobs.findViewById(R.id.tv_post_job)).getText().toString());
    }
}
