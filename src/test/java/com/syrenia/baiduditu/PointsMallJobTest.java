/*
 * Covers exchanging goods for points. The first test spends 50 of 100 points on a cup delivered to
 * a saved address, then follows the exchange into the records, the record's detail and the points
 * detail. The second test shows an exchange beyond the balance is refused and leaves it untouched.
 * It then spends the balance to zero and finds the cup can no longer be exchanged. Logins go
 * through PointsJobs.login, which waits until userInfo reports the new phone.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.AddressBookActivity;
import com.syrenia.baiduditu.activity.ForRecordActivity;
import com.syrenia.baiduditu.activity.ForSuccessActivity;
import com.syrenia.baiduditu.activity.ForTheDetailsActivity;
import com.syrenia.baiduditu.activity.GoodsDetailsActivity;
import com.syrenia.baiduditu.activity.OrderEnsureActivity;
import com.syrenia.baiduditu.activity.PointExchangeActivity;
import com.syrenia.baiduditu.activity.PointsDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An exchange lowers the points by the goods' cost and shows in the records and the detail. */
public class PointsMallJobTest extends JobTestBase {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void exchangeGoodsForPoints() {
        PointsJobs.login("13855550001");
        // One address is added first so the address book later holds exactly the one row to pick.
        ShipJobs.post("/api/user/address/add", "contact=李四&phone=13855550002&province=河北省&city=石家庄市&area=长安区&address=中山路1号");
        PointExchangeActivity mall = open(PointExchangeActivity.class, new Intent());
        RecyclerView goods = mall.findViewById(R.id.iRecyclerView);
        // A new account here starts at 100 points, and at least one goods row must be listed
        // before row 0 is tapped.
        waitUntil("the points and goods", () -> "100".equals(text(mall, R.id.tv_point)) && ShipJobs.count(goods) > 0);

        ShipJobs.row(goods, 0).performClick();
        GoodsDetailsActivity detail = next(GoodsDetailsActivity.class);
        // The detail counts as loaded once its exchange button is enabled.
        waitUntil("the goods detail", () -> detail.findViewById(R.id.tv_exchange).isEnabled());
        assertEquals("保温杯", text(detail, R.id.tv_goods_name));
        tap(detail, R.id.tv_exchange);

        OrderEnsureActivity order = next(OrderEnsureActivity.class);
        tap(order, R.id.rl_select_address);
        AddressBookActivity book = next(AddressBookActivity.class);
        RecyclerView rv = book.findViewById(R.id.iRecyclerView);
        waitUntil("the address book", () -> ShipJobs.count(rv) == 1);
        ShipJobs.row(rv, 0).performClick();
        ShipJobs.back(order, book);
        tap(order, R.id.tv_submit_order);
        // peek leaves the started screen queued so next can take it up.
        waitUntil("the exchange", () -> org.robolectric.Shadows.shadowOf(order).peekNextStartedActivity() != null);

        ForSuccessActivity done = next(ForSuccessActivity.class);
        tap(done, R.id.tv_see_order);
        ForRecordActivity records = next(ForRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.iRecyclerView);
        waitUntil("the record", () -> ShipJobs.count(list) == 1);
        ShipJobs.row(list, 0).performClick();
        ForTheDetailsActivity one = next(ForTheDetailsActivity.class);
        assertEquals("保温杯", text(one, R.id.tv_goods_name));
        // Worked: the cup costs 50, so the balance falls from 100 to 50 below, points out reads 50
        // and the first detail row reads -50.
        assertEquals("50", text(one, R.id.tv_point));

        // The mall screen is still open beneath the others, so its detail button can be tapped
        // here.
        tap(mall, R.id.tv_point_detail);
        PointsDetailActivity points = next(PointsDetailActivity.class);
        waitUntil("the points detail", () -> "50".equals(text(points, R.id.tv_point)));
        assertEquals("50", text(points, R.id.tv_points_out));
        RecyclerView rows = points.findViewById(R.id.iRecyclerView);
        assertEquals("-50", ((TextView) ShipJobs.row(rows, 0).findViewById(R.id.tv_points_count)).getText().toString());
    }

    /** Points never go below zero: an exchange beyond them is refused and takes nothing. */
    @Test
    public void exchangeBeyondThePointsIsRefused() {
        PointsJobs.login("13855550011");
        PointExchangeActivity mall = open(PointExchangeActivity.class, new Intent());
        RecyclerView goods = mall.findViewById(R.id.iRecyclerView);
        // Four goods must be listed; row 2 opens a quantity dialog rather than a detail screen.
        waitUntil("the points and goods", () -> "100".equals(text(mall, R.id.tv_point)) && ShipJobs.count(goods) == 4);

        ShipJobs.row(goods, 2).performClick();
        Dialog tickets = ShipJobs.dialog(R.id.edt_ticket_count);
        ((EditText) tickets.findViewById(R.id.edt_ticket_count)).setText("2");
        // Two at 100 points each cost 200, more than the 100 held.
        assertEquals("200积分", ((TextView) tickets.findViewById(R.id.tv_cost_points)).getText().toString());
        tickets.findViewById(R.id.tv_exchange).performClick();
        waitUntil("the refusal", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is read from the server: still 100 after the refusal.
        assertEquals("100", ((java.util.Map<?, ?>) JobsApi.call(server, "/api/integral/activity/list")).get("totalPoint"));

        ShipJobs.row(goods, 2).performClick();
        tickets = ShipJobs.dialog(R.id.edt_ticket_count);
        ((EditText) tickets.findViewById(R.id.edt_ticket_count)).setText("1");
        tickets.findViewById(R.id.tv_exchange).performClick();
        // One costs exactly 100, bringing the balance to 0.
        waitUntil("all the points spent", () -> "0".equals(text(mall, R.id.tv_point)));

        ShipJobs.row(goods, 0).performClick();
        GoodsDetailsActivity cup = next(GoodsDetailsActivity.class);
        // At 0 points the cup, 50 points in the first test, can't be exchanged: its button reads
        // 积分不足 and is disabled.
        waitUntil("the goods detail", () -> "积分不足".equals(text(cup, R.id.tv_exchange)));
        assertFalse(cup.findViewById(R.id.tv_exchange).isEnabled());
    }
}
