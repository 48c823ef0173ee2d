/*
 * Follows one user from a refused partner application, through real-name certification, to
 * partner. It then checks the team on the plan screen and brings in a friend through the
 * invitation link, checking the invitation count and points. Finally it removes that friend from
 * the members list and finds the team back to the partner alone. The certification, link and
 * friend's registration go through JobsApi calls on the server, while each result is read from the
 * screens.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.PartnerActivity;
import com.syrenia.baiduditu.activity.PartnerPlanActivity;
import com.syrenia.baiduditu.activity.PartnerPosterActivity;
import com.syrenia.baiduditu.activity.ReturnsDetailedActivity;
import com.syrenia.baiduditu.activity.ShareActivity;

import org.junit.Test;

import java.util.Map;

/** Partner plan and invitations. */
public class PartnerJobTest extends JobTestBase {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void becomePartnerAndInviteAFriend() {
        // Clearing the token first makes the login below replace the session left by any earlier
        // test.
        com.cloud.utils.SPUtil.putString("token", "");
        loginBySms("13844440020");
        PartnerPosterActivity poster = open(PartnerPosterActivity.class, new Intent());

        // without real-name certification the application is refused
        tap(poster, R.id.tv_become_partner);
        waitUntil("the refusal", () -> JobsApi.dialogWith(R.id.tv_content) != null);
        assertEquals("请先完成实名认证后再申请成为合伙人",
                ((TextView) JobsApi.dialogWith(R.id.tv_content).findViewById(R.id.tv_content)).getText().toString());
        // The refusal is dismissed so that, still showing, it cannot satisfy the isShowing wait
        // for the offer below.
        JobsApi.dialogWith(R.id.tv_content).dismiss();

        // Real-name certification is made through the API; it turns the next application from
        // refused into an offer.
        JobsApi.call(server, "/api/user/auth/realName", "name", "王五", "idNum", "110101199001011234");
        tap(poster, R.id.tv_become_partner);
        waitUntil("the offer to apply", () -> JobsApi.dialogWith(R.id.tv_content).isShowing());
        Dialog offer = JobsApi.dialogWith(R.id.tv_content);
        assertEquals("申请", ((TextView) offer.findViewById(R.id.tv_sure)).getText().toString());
        offer.findViewById(R.id.tv_sure).performClick();
        waitUntil("the poster closes", poster::isFinishing);

        // the plan lists the partner as the first member of the team
        PartnerPlanActivity plan = open(PartnerPlanActivity.class, new Intent());
        RecyclerView team = plan.findViewById(R.id.iRecyclerView);
        waitUntil("the team", () -> text(plan, R.id.tv_phone).length() > 0);
        // The partner is listed by masked phone, keeping the first three and last four digits.
        assertEquals("138****0020", text(plan, R.id.tv_phone));
        assertEquals(1, team.getAdapter().getItemCount());
        assertEquals(View.GONE, plan.findViewById(R.id.tv_become_self).getVisibility());

        // a friend registers through the shared invitation link
        String url = (String) ((Map<?, ?>) JobsApi.call(server, "/api/invite/getInviteLink")).get("url");
        String friend = "13844440021";
        JobsApi.call(server, "/api/sys/sendSms", "phone", friend);
        // indexOf finds "inviter=" and adding its 8 characters skips past it, leaving the inviter
        // value through the end of the URL; the friend's code is read back with server.lastSmsCode
        // after sendSms.
        JobsApi.call(server, "/api/invite/accept", "inviter", url.substring(url.indexOf("inviter=") + 8),
                "phone", friend, "verificationCode", server.lastSmsCode(friend));
        ShareActivity share = open(ShareActivity.class, new Intent());
        waitUntil("the invitations", () -> text(share, R.id.tv_person_count).equals("1人"));
        // The points must be a whole number above zero, with no leading zero, followed by 积分.
        assertTrue(text(share, R.id.tv_point).matches("[1-9]\\d*积分"));

        // the friend joins the partner's team
        PartnerPlanActivity again = open(PartnerPlanActivity.class, new Intent());
        RecyclerView team2 = again.findViewById(R.id.iRecyclerView);
        waitUntil("the friend in the team", () -> team2.getAdapter().getItemCount() == 2);
        // The friend comes first in the team, at row 0, ahead of the partner.
        assertEquals("138****0021", ((TextView) JobsApi.row(team2, 0).findViewById(R.id.tv_phone)).getText().toString());
        tap(again, R.id.tv_return_detail);
        next(ReturnsDetailedActivity.class);

        // a member taken off the team is gone from it
        PartnerActivity partners = open(PartnerActivity.class, new Intent());
        RecyclerView members = partners.findViewById(R.id.iRecyclerView);
        waitUntil("the members", () -> JobsApi.texts(members, R.id.tv_phone).contains("138****0021"));
        JobsApi.rowWith(members, R.id.tv_phone, "138****0021").findViewById(R.id.tv_delete).performClick();
        JobsApi.dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        waitUntil("the member removed", () -> !JobsApi.texts(members, R.id.tv_phone).contains("138****0021"));
        PartnerPlanActivity last = open(PartnerPlanActivity.class, new Intent());
        RecyclerView team3 = last.findViewById(R.id.iRecyclerView);
        // After removal the plan's team must hold exactly the partner's masked phone and nothing
        // else.
        waitUntil("the team", () -> JobsApi.texts(team3, R.id.tv_phone).equals(java.util.List.of("138****0020")));
    }
}
