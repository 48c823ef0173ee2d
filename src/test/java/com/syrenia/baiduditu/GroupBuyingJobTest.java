/*
 * Drives one group-buy order through the app's screens against the backend server and checks the
 * user's points with a direct API call at each step. The flow goes from the goods list to the
 * detail screen, then to order confirmation with a newly added address, then to a WeChat attempt
 * that leaves the order unpaid, and last to the order list's tabs. The helpers read a TextView's
 * text, read totalPoint from the points API, get a tab fragment's RecyclerView by field name, and
 * confirm a row action through its dialog. Server answers arrive asynchronously, so each step
 * waits on the looper until the screen reaches the expected state.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.activity.AddressBookActivity;
import com.syrenia.baiduditu.activity.GroupBuyingActivity;
import com.syrenia.baiduditu.activity.GroupBuyingContentActivity;
import com.syrenia.baiduditu.activity.GroupBuyingOrderActivity;
import com.syrenia.baiduditu.activity.GroupBuyingStatusActivity;
import com.syrenia.baiduditu.activity.GroupOrderEnsureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A group-buy order holds its points; WeChat, the only way to pay, answers unpaid here, so
 * the order waits in the unpaid tab, where cancelling gives the points back and a cancelled
 * order can be deleted.
 */
public class GroupBuyingJobTest extends JobTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String points() {
        // Reads totalPoint from the data map that JobsApi.call returns. call throws AssertionError
        // when the answer's code isn't 0, so a failed lookup stops the test instead of returning a
        // wrong number.
        return String.valueOf(((Map<?, ?>) JobsApi.call(server, "/api/integral/activity/list")).get("totalPoint"));
    }

    private static RecyclerView tab(GroupBuyingOrderActivity a, String name) {
        // The fragment's view must already exist; otherwise getView() returns null and the lookup
        // throws.
        return ((Fragment) ShipJobs.field(a, name)).getView().findViewById(R.id.iRecyclerView);
    }

    private static void sure(RecyclerView list, int button) {
        // Taps the button in the first row, then tv_sure in the confirming dialog that this tap
        // opens. Both cancel and delete go through this path.
        ShipJobs.row(list, 0).findViewById(button).performClick();
        ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void orderThenCancelAndDelete() {
        PointsJobs.login("13855552001");
        // Saves one address, so the address book below shows exactly one row to pick.
        ShipJobs.post("/api/user/address/add", "contact=孙七&phone=13855552002&province=河北省&city=唐山市&area=路北区&address=新华道9号");
        GroupBuyingActivity goods = open(GroupBuyingActivity.class, new Intent());
        RecyclerView rv = goods.findViewById(R.id.iRecyclerView);
        waitUntil("the goods", () -> ShipJobs.count(rv) == 2);
        ShipJobs.row(rv, 0).performClick();
        GroupBuyingContentActivity content = next(GroupBuyingContentActivity.class);
        waitUntil("the goods detail", () -> "立即抢购".equals(text(content, R.id.tv_buy)));
        assertEquals("车载冰箱", text(content, R.id.tv_goods_name));
        tap(content, R.id.tv_buy);

        GroupOrderEnsureActivity order = next(GroupOrderEnsureActivity.class);
        // The price combines points and cash: 100 points plus ¥299 for this item.
        assertEquals("100积分+ ¥ 299", text(order, R.id.tv_total_price));
        tap(order, R.id.rl_select_address);
        AddressBookActivity book = next(AddressBookActivity.class);
        RecyclerView addresses = book.findViewById(R.id.iRecyclerView);
        waitUntil("the address book", () -> ShipJobs.count(addresses) == 1);
        ShipJobs.row(addresses, 0).performClick();
        ShipJobs.back(order, book);
        tap(order, R.id.tv_submit_order);
        // WeChat isn't available under test, so the app's "异常" toast marks the end of the payment
        // attempt.
        waitUntil("the WeChat payment", () -> "异常".equals(ShadowToast.getTextOfLatestToast()));
        // The placed order holds the points: the balance reads 0 here and 100 once the order is
        // cancelled.
        assertEquals("0", points());

        ((TitleBar) goods.findViewById(R.id.title_bar)).getTvRight().performClick();
        GroupBuyingOrderActivity orders = next(GroupBuyingOrderActivity.class);
        // The three tabs are fragments held in fields named pay, cancel and all. Each list is read
        // on its own.
        RecyclerView unpaid = tab(orders, "pay"), cancelled = tab(orders, "cancel"), all = tab(orders, "all");
        waitUntil("the unpaid order", () -> ShipJobs.count(unpaid) == 1 && ShipJobs.count(cancelled) == 0);
        assertEquals("团购中", ((TextView) ShipJobs.row(unpaid, 0).findViewById(R.id.tv_buy_status)).getText().toString());
        // its status screen's 继续支付 pays while the group is still forming
        ShipJobs.row(unpaid, 0).findViewById(R.id.tv_continue_pay).performClick();
        GroupBuyingStatusActivity unpaidStatus = next(GroupBuyingStatusActivity.class);
        waitUntil("the unpaid detail", () -> "继续支付".equals(text(unpaidStatus, R.id.tv_invite_friend)));
        // Clearing the toasts stops the earlier "异常" toast from satisfying the next wait before
        // the second payment attempt has run.
        ShadowToast.reset();
        tap(unpaidStatus, R.id.tv_invite_friend);
        waitUntil("the WeChat payment again", () -> "异常".equals(ShadowToast.getTextOfLatestToast()));
        sure(unpaid, R.id.tv_cancel_order);
        waitUntil("the order cancelled", () -> ShipJobs.count(cancelled) == 1 && ShipJobs.count(unpaid) == 0);
        assertEquals("100", points());

        ShipJobs.row(cancelled, 0).performClick();
        GroupBuyingStatusActivity status = next(GroupBuyingStatusActivity.class);
        // Waits for any status text first, so the assertion runs only after the detail has loaded.
        waitUntil("the order detail", () -> text(status, R.id.tv_group_status).length() > 0);
        assertEquals("您未支付，无需退款", text(status, R.id.tv_group_status));
        // an unpaid order has no tracking number to copy and nothing to receive; it can be deleted
        assertFalse(status.findViewById(R.id.tv_copy_send_no).isShown() || status.findViewById(R.id.tv_ensure_receive).isShown());
        // On a cancelled order, tv_cancel_order is the button that deletes, as the next step uses
        // it.
        assertTrue(status.findViewById(R.id.tv_cancel_order).isShown());

        sure(cancelled, R.id.tv_cancel_order);
        // Deleting removes the order from every tab, so both the all list and the cancelled list
        // reach zero.
        waitUntil("the order deleted", () -> ShipJobs.count(all) == 0 && ShipJobs.count(cancelled) == 0);
    }
}
