/*
 * Covers cargo insurance in two tests. The first buys through the app's own form and checkout,
 * paying once from the wallet and once by WeChat. The second posts to the server to set up one
 * paid and one unpaid policy, then works through the policy list, detail, PDF, cancellation,
 * refund and templates. setPayPassword and buy are package-level helpers that drive the
 * set-password and purchase screens; buyPolicy skips the screens and posts the purchase form
 * directly. Each user logs in and sets a pay password before buying anything, because wallet
 * payments need it. Server answers come back on other threads, so every wait polls the looper.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.NewBuyInsuranceActivity;
import com.syrenia.baiduditu.activity.NewInputInsuranceActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.syrenia.baiduditu.activity.PDFActivity;
import com.syrenia.baiduditu.activity.PolicyAdministrationActivity;
import com.syrenia.baiduditu.activity.PolicyDetailsActivity;
import com.syrenia.baiduditu.activity.PolicyTemplateActivity;
import com.syrenia.baiduditu.activity.PolicyTemplateDetailActivity;
import com.syrenia.baiduditu.activity.PolicyOrderEnsureActivity;
import com.syrenia.baiduditu.activity.SetPayPasswordActivity;
import com.syrenia.baiduditu.widget.InputInsuranceView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Buy cargo insurance and pay it; policies, their detail, PDF, cancel, refund, templates. */
public class InsuranceJobTest extends JobTestBase {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void settle() {
        ShipJobs.settle();
    }

    /** Sets the pay password through the app's own screen, with the SMS code the server sent. */
    static void setPayPassword(String phone, String pwd) {
        // The screen must show the logged-in phone before the code is requested.
        SetPayPasswordActivity set = open(SetPayPasswordActivity.class, new Intent().putExtra("type", "1"));
        waitUntil("the phone", () -> phone.equals(((TextView) set.findViewById(R.id.tv_phone)).getText().toString()));
        // Records the last code before the tap, so the wait accepts only a new code and not one
        // left over from logging in.
        String before = server.lastSmsCode(phone);
        tap(set, R.id.tv_get_code);
        waitUntil("an SMS code", () -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(before));
        type(set, R.id.edt_code, server.lastSmsCode(phone));
        type(set, R.id.edt_password, pwd);
        type(set, R.id.edt_confirm_password, pwd);
        tap(set, R.id.tv_sure);
        // The screen finishing is the sign that the server accepted the code and the password.
        waitUntil("the pay password set", set::isFinishing);
    }

    /**
     * InputInsuranceView wraps an edit box, and the text is set on that inner EditText.
     */
    private static void fill(Activity a, int id, String text) {
        ((InputInsuranceView) a.findViewById(id)).getEdtContent().setText(text);
    }

    private static String price(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_price)).getText().toString();
    }

    /** Fills the form for the plan of that goods type and confirms it, up to the checkout. */
    static PolicyOrderEnsureActivity buy(int goodsType, String quote) {
        // Uses product code HY001, the same code buyPolicy posts directly.
        NewInputInsuranceActivity in = open(NewInputInsuranceActivity.class,
                new Intent().putExtra("code", "HY001").putExtra("title", "国内货物运输险"));
        // The starting price "¥10.00起" appears once the plans have loaded, before any plan is
        // picked.
        waitUntil("the plans", () -> price(in).equals("¥10.00起"));
        in.findViewById(R.id.rb_twenty).performClick();
        // Picking rb_twenty first moves the quote to ¥60.00. The goods type then sets the final
        // price, for example ¥160.00 for fragile goods and ¥60.00 for normal goods in the tests
        // below.
        waitUntil("the first plan's quote", () -> price(in).equals("¥60.00"));
        in.findViewById(goodsType).performClick();
        waitUntil("the quote of the chosen plan", () -> price(in).equals(quote));
        fill(in, R.id.iiv_name, "张三");
        fill(in, R.id.iiv_card_number, "11010519491231002X");
        fill(in, R.id.iiv_phone, "13833331111");
        fill(in, R.id.iiv_goods_name, "钢材");
        fill(in, R.id.iiv_car_number, "冀A12345");
        // The start place and the end place each open an area picker whose buttons have no id.
        // Each picker is confirmed by its "确定" text with the area it offers.
        for (int place : new int[]{R.id.iiv_start_place, R.id.iiv_end_place}) {
            ((InputInsuranceView) in.findViewById(place)).getEdtContent().performClick();
            waitUntil("the area picker", () -> ShipJobs.find(in.getWindow().getDecorView(), "确定") != null);
            ShipJobs.tapText(in, "确定");
        }
        tap(in, R.id.tv_go_buy);
        // Going to buy opens a confirm dialog, and its tv_sure leads to the confirmation screen.
        ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        NewBuyInsuranceActivity confirm = next(NewBuyInsuranceActivity.class);
        // Taps the agreement box only when it isn't already selected, so a box that is already
        // selected stays as it is.
        if (!confirm.findViewById(R.id.iv_check_button).isSelected()) tap(confirm, R.id.iv_check_button);
        tap(confirm, R.id.tv_go_buy);
        // A second confirm dialog may or may not appear here; it is tapped only when one is shown.
        if (ShipJobs.dialog(R.id.tv_sure) != null) ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        // next() fails at once when no activity has been started, so the test first waits for the
        // purchase answer to start the checkout.
        waitUntil("the policy bought", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PolicyOrderEnsureActivity pay = next(PolicyOrderEnsureActivity.class);
        // The balance line gets its ¥ amount only after the payment options have loaded.
        waitUntil("the payment options", () -> ((TextView) pay.findViewById(R.id.tv_balance)).getText().toString().contains("¥"));
        return pay;
    }

    @Test
    public void buyInsurancePayFromWalletThenWeChatLeavesUnpaid() {
        ShipJobs.login("13833330016");
        setPayPassword("13833330016", "246810");
        // Fragile goods on the first plan cost ¥160.00.
        PolicyOrderEnsureActivity pay = buy(R.id.rb_fragile_goods, "¥160.00");
        assertEquals("¥160.00", ((TextView) pay.findViewById(R.id.tv_total_price1)).getText().toString());
        // The wallet balance contains 200, which covers the ¥160 premium.
        assertTrue(((TextView) pay.findViewById(R.id.tv_balance)).getText().toString().contains("200"));
        tap(pay, R.id.ll_balance_pay);
        tap(pay, R.id.tv_pay);
        waitUntil("the pay password asked", () -> ShipJobs.dialog(R.id.edt_password) != null);
        ((TextView) ShipJobs.dialog(R.id.edt_password).findViewById(R.id.edt_password)).setText("000000");
        // Setting the password text is enough to submit it; no button is tapped. A wrong code
        // brings up the "支付密码错误" dialog.
        waitUntil("a wrong pay password refused", () -> ShipJobs.dialog(R.id.tv_content) != null && "支付密码错误".equals(
                ((TextView) ShipJobs.dialog(R.id.tv_content).findViewById(R.id.tv_content)).getText().toString()));
        // The refused payment leaves the checkout open for another try.
        assertFalse(pay.isFinishing());
        ShipJobs.pause(1100); // a person's retry comes after the pay button's one-second guard
        ShipJobs.dialog(R.id.tv_content).findViewById(R.id.tv_sure).performClick();
        // The error dialog's tv_sure asks for the password again. The wait counts two password
        // dialogs so that the first one can't satisfy it.
        waitUntil("the pay password asked again", () -> ShipJobs.dialogs(R.id.edt_password) == 2);
        ((TextView) ShipJobs.dialog(R.id.edt_password).findViewById(R.id.edt_password)).setText("246810");
        // The right password pays, and the checkout finishes and starts the policy list.
        waitUntil("paid", pay::isFinishing);
        PolicyAdministrationActivity policies = next(PolicyAdministrationActivity.class);
        RecyclerView rv = policies.findViewById(R.id.iRecyclerView);
        waitUntil("the policy", () -> ShipJobs.count(rv) == 1);
        // The wallet-paid policy shows "保障中" straight away.
        assertEquals("保障中", ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_status));

        // the wallet went down by the premium; paying with WeChat leaves the policy unpaid
        PolicyOrderEnsureActivity second = buy(R.id.rb_normal_goods, "¥60.00");
        // 200 minus the ¥160 premium leaves "余额 ¥40".
        assertTrue(((TextView) second.findViewById(R.id.tv_balance)).getText().toString().contains("余额 ¥40"));
        tap(second, R.id.ll_wechat_pay);
        tap(second, R.id.tv_pay);
        waitUntil("WeChat asked to pay (not installed here)", () -> "异常".equals(ShadowToast.getTextOfLatestToast()));
        PolicyAdministrationActivity again = open(PolicyAdministrationActivity.class, new Intent());
        RecyclerView rv2 = again.findViewById(R.id.iRecyclerView);
        waitUntil("both policies", () -> ShipJobs.count(rv2) == 2);
        // Row 0 is the newer, unpaid policy and shows its pay-now button; row 1 is the policy paid
        // from the wallet.
        assertTrue(ShipJobs.row(rv2, 0).findViewById(R.id.tv_pay_now).isShown());
        assertEquals("保障中", ShipJobs.text(ShipJobs.row(rv2, 1), R.id.tv_status));
    }

    /** Buys a policy as NewBuyInsuranceActivity does; returns its number. */
    private static String buyPolicy(String goods) {
        // Posts the same form that the screen sends. The regex pulls insureNo out of the JSON
        // answer; an answer without insureNo comes back whole, because replaceAll then changes
        // nothing.
        return ShipJobs.post("/api/insure/buy", "productCode=HY001&schemeCode=HY001-A&amount=200000&goodsName=" + goods
                + "&carPlate=冀A12345&startProvince=北京市&startCity=北京市&startArea=东城区&finishProvince=天津市&finishCity=天津市"
                + "&finishArea=河西区&insurantName=张三&certificateType=01&certificateNo=11010519491231002X&insurantMobile=13833331111")
                .replaceAll("(?s).*\"insureNo\":\"(\\w+)\".*", "$1");
    }

    @Test
    public void policiesDetailPdfCancelRefundAndTemplates() {
        ShipJobs.login("13833330017");
        setPayPassword("13833330017", "112233");
        // Pays the first policy from the wallet with the pay password set above: toPay returns a
        // payNo, read the same way as insureNo, and walletPay spends it.
        String paid = buyPolicy("钢材");
        String payNo = ShipJobs.post("/api/mixPay/toPay", "payType=1&type=0&relateNo=" + paid + "&payWay=APP")
                .replaceAll("(?s).*\"payNo\":\"(\\w+)\".*", "$1");
        ShipJobs.post("/api/mixPay/walletPay", "payNo=" + payNo + "&payPwd=112233");
        // Leaves the second purchase unpaid.
        buyPolicy("木材");

        PolicyAdministrationActivity list = open(PolicyAdministrationActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.iRecyclerView);
        waitUntil("the policies", () -> ShipJobs.count(rv) == 2);
        // cancel the unpaid one
        ShipJobs.row(rv, 0).findViewById(R.id.tv_cancel_order).performClick();
        ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        // Waits until the row's status view is visible and shows the already_cancel string.
        waitUntil("cancelled", () -> ShipJobs.row(rv, 0).findViewById(R.id.tv_status).isShown()
                && ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_status).equals(list.getString(R.string.already_cancel)));
        // the paid one: its detail and e-policy
        ShipJobs.row(rv, 1).findViewById(R.id.rl_item).performClick();
        PolicyDetailsActivity detail = next(PolicyDetailsActivity.class);
        // The policy number shows "PY" in place of insureNo's first character, so an insureNo of
        // X123 appears as "保单号：PY123".
        waitUntil("the detail", () -> ((TextView) detail.findViewById(R.id.tv_policy_no)).getText().toString().equals("保单号：PY" + paid.substring(1)));
        tap(detail, R.id.tv_watch_policy);
        waitUntil("the e-policy", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PDFActivity pdf = next(PDFActivity.class);
        PDFView view = pdf.findViewById(R.id.pdf);
        // A page count above zero means the PDF was fetched and opened.
        waitUntil("the PDF shown", () -> view.getPageCount() > 0);
        // its refund goes back to the wallet
        ShipJobs.row(rv, 1).findViewById(R.id.tv_money_return).performClick();
        waitUntil("the refund", () -> ShipJobs.dialog(R.id.tv_content) != null
                && ((TextView) ShipJobs.dialog(R.id.tv_content).findViewById(R.id.tv_content)).getText().toString().contains("60.00"));

        // one policy template per insured and goods: edit one, delete the other
        PolicyTemplateActivity templates = open(PolicyTemplateActivity.class, new Intent());
        RecyclerView trv = templates.findViewById(R.id.iRecyclerView);
        // Each of the two purchases left a template, so the list holds two, with 木材 in row 0.
        waitUntil("the templates", () -> ShipJobs.count(trv) == 2);
        ShipJobs.row(trv, 0).findViewById(R.id.rl_item).performClick();
        PolicyTemplateDetailActivity edit = next(PolicyTemplateDetailActivity.class);
        assertEquals("木材", ((TextView) edit.findViewById(R.id.edt_goods_name)).getText().toString());
        type(edit, R.id.edt_goods_name, "松木");
        tap(edit, R.id.tv_save);
        // The edit screen finishing means the save went through.
        waitUntil("saved", edit::isFinishing);
        ShipJobs.back(templates, edit);
        templates.findViewById(R.id.img_title_right).performClick();
        // After the title's right button, row 1's check box and the delete button are tapped, and
        // the delete is confirmed through the dialog.
        ShipJobs.row(trv, 1).findViewById(R.id.iv_check_button).performClick();
        tap(templates, R.id.tv_delete);
        ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        waitUntil("one template left", () -> ShipJobs.count(trv) == 1);
        ShipJobs.row(trv, 0).findViewById(R.id.rl_item).performClick();
        // The one template left is the edited one, now "松木", so both the save and the delete took
        // effect.
        assertEquals("松木", ((TextView) next(PolicyTemplateDetailActivity.class).findViewById(R.id.edt_goods_name)).getText().toString());
    }
}
