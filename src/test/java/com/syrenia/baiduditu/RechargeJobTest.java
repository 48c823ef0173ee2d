/*
 * Buys position tickets with a recharge coupon, paid from the wallet behind a pay password. The
 * purchase starts from the coupon on the coupon list and goes through the package list and
 * checkout to the recharge history. It then checks the new ticket total and that the used coupon
 * is offered neither at a later checkout nor on the coupon list. ShipJobs.settle runs after the
 * test.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.MyCouponActivity;
import com.syrenia.baiduditu.activity.RechargeActivity;
import com.syrenia.baiduditu.activity.RechargeDetailActivity;
import com.syrenia.baiduditu.activity.RechargeOrderEnsureActivity;

import org.junit.After;
import org.junit.Test;

/** Recharge position tickets with a coupon, the recharge history, my coupons. */
public class RechargeJobTest extends JobTestBase {

    @After
    public void settle() {
        ShipJobs.settle();
    }

    @Test
    public void rechargeTicketsWithCouponFromWallet() {
        ShipJobs.login("13833330026");
        // The pay password is set before paying so the password dialog can take it.
        InsuranceJobTest.setPayPassword("13833330026", "135790");
        MyCouponActivity mine = open(MyCouponActivity.class, new Intent());
        RecyclerView coupons = mine.findViewById(R.id.iRecyclerView);
        // The account holds two coupons, the recharge one at row 1.
        waitUntil("my coupons", () -> ShipJobs.count(coupons) == 2);
        assertTrue(ShipJobs.text(ShipJobs.row(coupons, 1), R.id.tv_coupon_name).startsWith("充值立减券"));
        // a valid coupon neither reads expired nor frozen
        assertFalse(ShipJobs.text(ShipJobs.row(coupons, 1), R.id.tv_coupon_end).equals("已过期")
                || ShipJobs.row(coupons, 1).findViewById(R.id.tv_freeze_tip).isShown());
        // Tapping the coupon opens the recharge screen with that coupon carried along.
        ShipJobs.row(coupons, 1).performClick();

        RechargeActivity recharge = next(RechargeActivity.class);
        RecyclerView packages = recharge.findViewById(R.id.iRecyclerView);
        waitUntil("the packages", () -> ShipJobs.count(packages) == 3);
        assertEquals("10", ((TextView) recharge.findViewById(R.id.tv_total_ticket)).getText().toString());
        // Row 1 is the ¥50.00 package, the one the checkout prices.
        ShipJobs.row(packages, 1).findViewById(R.id.tv_buy).performClick();

        RechargeOrderEnsureActivity ensure = next(RechargeOrderEnsureActivity.class);
        assertEquals("充值立减券", ((TextView) ensure.findViewById(R.id.tv_coupon)).getText().toString());
        // the ¥50.00 package less the coupon's ¥3
        assertEquals("¥47.00", ((TextView) ensure.findViewById(R.id.tv_result_price)).getText().toString());
        TextView balance = ensure.findViewById(R.id.tv_balance);
        waitUntil("the wallet", () -> balance.getText().toString().contains("¥200"));
        // The wallet balance is chosen as the payment method before paying.
        tap(ensure, R.id.ll_balance_pay);
        tap(ensure, R.id.tv_pay);
        waitUntil("the pay password asked", () -> ShipJobs.dialog(R.id.edt_password) != null);
        ((TextView) ShipJobs.dialog(R.id.edt_password).findViewById(R.id.edt_password)).setText("135790");
        // Typing the password is enough to pay; no confirm tap follows, and the checkout finishing
        // is the sign it went through.
        waitUntil("paid", ensure::isFinishing);

        RechargeDetailActivity history = next(RechargeDetailActivity.class);
        RecyclerView rows = history.findViewById(R.id.iRecyclerView);
        waitUntil("the recharge in the history", () -> ShipJobs.count(rows) > 0);
        // The package bought adds 55 tickets.
        assertEquals("+55票", ShipJobs.text(ShipJobs.row(rows, 0), R.id.tv_tickets_num));

        RechargeActivity again = open(RechargeActivity.class, new Intent());
        // Worked: 10 tickets before plus the 55 added gives 65.
        waitUntil("the new total", () -> "65".equals(((TextView) again.findViewById(R.id.tv_total_ticket)).getText().toString()));
        // a used coupon is not offered again
        ShipJobs.row(again.findViewById(R.id.iRecyclerView), 2).findViewById(R.id.tv_buy).performClick();
        // A different package, row 2, is bought to see whether the coupon is offered again.
        RechargeOrderEnsureActivity checkout = next(RechargeOrderEnsureActivity.class);
        waitUntil("no coupon", () -> "暂无可用优惠券".equals(((TextView) checkout.findViewById(R.id.tv_coupon)).getText().toString()));
        // the coupon was used: only the order coupon is left
        MyCouponActivity left = open(MyCouponActivity.class, new Intent());
        RecyclerView rest = left.findViewById(R.id.iRecyclerView);
        waitUntil("one coupon left", () -> ShipJobs.count(rest) == 1);
        assertTrue(ShipJobs.text(ShipJobs.row(rest, 0), R.id.tv_coupon_name).startsWith("发单立减券"));
    }
}
