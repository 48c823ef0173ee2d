/*
 * Runs one points lottery from purchase to a shipped prize, moving the server's clock forward past
 * the draw time and then past the shipping time. The user buys as many codes as the purchase
 * dialog allows, and wins the draw because every code is theirs. The user then picks a saved
 * address for the prize, and the detail screen shows the prize as shipped. Two text helpers read
 * TextViews from a view tree or from an activity's window, and click taps a view inside a dialog.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.AddressBookActivity;
import com.syrenia.baiduditu.activity.LotteryContentActivity;
import com.syrenia.baiduditu.activity.LotteryDetailActivity;
import com.syrenia.baiduditu.activity.MyLotteryActivity;
import com.syrenia.baiduditu.activity.OrderLotteryActivity;
import com.syrenia.baiduditu.activity.PointsLotteryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Buy lottery codes with points, win the draw, give the prize address, see my entries. */
public class LotteryJobTest extends JobTestBase {

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity a, int id) {
        // Searches from the window's decor view, so any view in the activity's window can be
        // found.
        return text(a.getWindow().getDecorView(), id);
    }

    /** A tap on a debounced button, then the frame that lets the next tap through. */
    private static void click(Dialog d, int id) {
        // Acts on the dialog's own views, which the activity's findViewById would not reach.
        d.findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void buyCodesWinAndGiveTheAddress() {
        PointsJobs.login("13855551001");
        ShipJobs.post("/api/user/address/add", "contact=赵六&phone=13855551002&province=河北省&city=保定市&area=竞秀区&address=朝阳大街8号");
        PointsLotteryActivity home = open(PointsLotteryActivity.class, new Intent());
        // The running lotteries are in the fragment held in the home screen's nowLottery field.
        RecyclerView now = ((Fragment) ShipJobs.field(home, "nowLottery")).getView().findViewById(R.id.iRecyclerView);
        waitUntil("the running lotteries", () -> ShipJobs.count(now) == 1);
        ShipJobs.row(now, 0).performClick();
        LotteryContentActivity content = next(LotteryContentActivity.class);
        // Waits until the buy button exists and the goods name has loaded.
        waitUntil("the lottery", () -> content.findViewById(R.id.tv_lottery1) != null && text(content, R.id.tv_goods_name).length() > 0);
        assertEquals("蓝牙耳机", text(content, R.id.tv_goods_name));

        // more codes than one may have are refused in the dialog; the most one may have are bought
        tap(content, R.id.tv_lottery1);
        Dialog buy = ShipJobs.dialog(R.id.rl_add);
        // Five increments ask for more codes than allowed, so confirming is refused with a toast.
        // One decrement then brings the count down to the five that are bought.
        for (int i = 0; i < 5; i++) click(buy, R.id.rl_add);
        click(buy, R.id.tv_ensure);
        assertEquals("已达到最大兑换次数", ShadowToast.getTextOfLatestToast());
        click(buy, R.id.rl_sub);
        click(buy, R.id.tv_ensure);
        waitUntil("the codes", () -> ShipJobs.dialog(R.id.tv_complete) != null);
        assertEquals("您成功获得5注夺宝码", text(ShipJobs.dialog(R.id.tv_complete).getWindow().getDecorView(), R.id.tv_title));
        waitUntil("the counts", () -> text(content, R.id.tv_already_exchange1).equals("已兑换5/5注"));
        // Buying five codes spends the whole point balance, leaving 0.
        assertEquals("0", ((java.util.Map<?, ?>) JobsApi.call(server, "/api/integral/activity/list")).get("totalPoint"));

        // past the lucky time the draw is made among the codes, all of them this user's
        server.advanceClock(1510 * 60 * 1000L);
        // The home screen is still open, so its my-lottery entry opens the list of entries.
        tap(home, R.id.ll_my_lottery);
        MyLotteryActivity mine = next(MyLotteryActivity.class);
        RecyclerView entries = mine.findViewById(R.id.iRecyclerView);
        waitUntil("my entries", () -> ShipJobs.count(entries) == 1);
        assertEquals("夺宝成功 | 请点击填写收货地址", text(ShipJobs.row(entries, 0), R.id.tv_lottery_status));
        ShipJobs.row(entries, 0).performClick();

        OrderLotteryActivity order = next(OrderLotteryActivity.class);
        tap(order, R.id.rl_select_address);
        AddressBookActivity book = next(AddressBookActivity.class);
        RecyclerView rv = book.findViewById(R.id.iRecyclerView);
        waitUntil("the address book", () -> ShipJobs.count(rv) == 1);
        ShipJobs.row(rv, 0).performClick();
        ShipJobs.back(order, book);
        tap(order, R.id.tv_ensure);
        // Sending the address makes the order screen start another screen, which is read next as
        // the entry list.
        waitUntil("the address sent", () -> org.robolectric.Shadows.shadowOf(order).peekNextStartedActivity() != null);

        server.advanceClock(3000); // past the shipping time of a prize with its address
        MyLotteryActivity again = next(MyLotteryActivity.class);
        RecyclerView list = again.findViewById(R.id.iRecyclerView);
        waitUntil("my entries again", () -> ShipJobs.count(list) == 1);
        ShipJobs.row(list, 0).performClick();
        LotteryDetailActivity detail = next(LotteryDetailActivity.class);
        waitUntil("the prize", () -> text(detail, R.id.tv_status).length() > 0);
        // With the clock moved on, the prize shows as shipped, with a waybill number starting "SF"
        // and a lucky number starting "1000".
        assertEquals("已发货", text(detail, R.id.tv_status));
        assertTrue(text(detail, R.id.tv_send_info).startsWith("运单号：SF"));
        assertTrue(text(detail, R.id.tv_lucky_num).startsWith("幸运号码：1000"));
        assertTrue(text(detail, R.id.tv_address).contains("朝阳大街8号"));
    }
}
