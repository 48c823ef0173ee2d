/*
 * Walks a new account's wallet. The balance must read 200.00 first. The first withdraw tap asks
 * for a pay password, which is set with an SMS code. A newly opened account screen then leads to a
 * 50.00 WeChat withdrawal. A wrong pay password must bring up a refusal whose confirm button lets
 * the user enter it again; the right one leads to the result screen and the withdrawal record. At
 * the end the balance must be 150.00 with one expense entry in the money details.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.MoneyDetailsActivity;
import com.syrenia.baiduditu.activity.MyAccountActivity;
import com.syrenia.baiduditu.activity.SetPayPasswordActivity;
import com.syrenia.baiduditu.activity.TotalMoneyActivity;
import com.syrenia.baiduditu.activity.WithDrawResultActivity;
import com.syrenia.baiduditu.activity.WithdrawActivity;
import com.syrenia.baiduditu.activity.WithdrawalRecordActivity;

import org.junit.Test;

/** Set the pay password, withdraw with it (a wrong one is refused), see records and details. */
public class WalletJobTest extends JobTestBase {

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * has that id, because findViewById then returns null.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fills the password field of the dialog that ShipJobs.dialog returns for that id.
     */
    private static void payPassword(String pwd) {
        ((EditText) ShipJobs.dialog(R.id.edt_password).findViewById(R.id.edt_password)).setText(pwd);
    }

    @Test
    public void withdrawWithThePayPassword() {
        String phone = "13855553001";
        PointsJobs.login(phone);
        MyAccountActivity account = open(MyAccountActivity.class, new Intent());
        waitUntil("the balances", () -> "200.00".equals(text(account, R.id.tv_usable_money)));

        // no pay password yet: the wallet asks to set one first
        tap(account, R.id.tv_withdraw);
        // Confirms the prompt to set a pay password; the next started activity must be the
        // set-password screen.
        ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        SetPayPasswordActivity set = next(SetPayPasswordActivity.class);
        waitUntil("the phone", () -> phone.equals(text(set, R.id.tv_phone)));
        tap(set, R.id.tv_get_code);
        waitUntil("an SMS code", () -> server.lastSmsCode(phone) != null);
        // The code is read only after the wait, because it exists only once the code request has
        // been handled.
        type(set, R.id.edt_code, server.lastSmsCode(phone));
        type(set, R.id.edt_password, "123456");
        type(set, R.id.edt_confirm_password, "123456");
        tap(set, R.id.tv_sure);
        // The set-password screen finishing is taken as the sign that the password was accepted.
        waitUntil("the password set", set::isFinishing);

        // A new account screen is opened so that its withdraw tap leads to the withdrawal choices
        // instead of the set-password prompt.
        MyAccountActivity again = open(MyAccountActivity.class, new Intent());
        waitUntil("the balances again", () -> "200.00".equals(text(again, R.id.tv_usable_money)));
        tap(again, R.id.tv_withdraw);
        TotalMoneyActivity total = next(TotalMoneyActivity.class);
        tap(total, R.id.rl_wechat);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // The minimum amount must show 10.00 before the form is filled, which proves the limits
        // have loaded.
        waitUntil("the limits", () -> text(withdraw, R.id.tv_min_money).contains("10.00"));
        type(withdraw, R.id.edt_name, "张三");
        type(withdraw, R.id.edt_withdraw_way, phone);
        type(withdraw, R.id.edt_money, "50");

        // a wrong pay password is refused; "retry" asks for it again
        tap(withdraw, R.id.tv_withdraw);
        // Entering the password is enough to send the withdrawal. 654321 differs from the 123456
        // just set, so it must be refused.
        payPassword("654321");
        waitUntil("the refusal", () -> ShipJobs.dialog(R.id.tv_content) != null
                && "支付密码错误".equals(ShipJobs.text(ShipJobs.dialog(R.id.tv_content).getWindow().getDecorView(), R.id.tv_content)));
        ShipJobs.dialog(R.id.tv_content).findViewById(R.id.tv_sure).performClick();
        // Runs the main thread's pending work so the password dialog is back before the right
        // password is entered.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        payPassword("123456");
        // A newly started activity marks the end of the accepted withdrawal.
        waitUntil("the withdrawal", () -> shadowOf(withdraw).peekNextStartedActivity() != null);
        WithDrawResultActivity result = next(WithDrawResultActivity.class);
        waitUntil("the withdrawal detail", () -> "50.00".equals(text(result, R.id.tv_withdraw_money)));

        tap(result, R.id.tv_complete);
        WithdrawalRecordActivity records = next(WithdrawalRecordActivity.class);
        waitUntil("the withdrawal record", () -> text(records, R.id.tv_out_amount).equals("提现 50.00"));

        MyAccountActivity after = open(MyAccountActivity.class, new Intent());
        // 200.00 minus the 50.00 withdrawn.
        waitUntil("the balance lowered", () -> "150.00".equals(text(after, R.id.tv_usable_money)));
        tap(after, R.id.rl_money_detail);
        MoneyDetailsActivity details = next(MoneyDetailsActivity.class);
        RecyclerView flow = details.findViewById(R.id.iRecyclerView);
        // Exactly one flow entry is expected: the refused attempt must not add one.
        waitUntil("the flow", () -> ShipJobs.count(flow) == 1);
        assertEquals("支出 50.00", text(details, R.id.tv_expend));
    }
}
