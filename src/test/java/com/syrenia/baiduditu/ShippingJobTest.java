package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.AddressBookActivity;
import com.syrenia.baiduditu.activity.CouponActivity;
import com.syrenia.baiduditu.activity.EditAddressActivity;
import com.syrenia.baiduditu.activity.GroupSearchActivity;
import com.syrenia.baiduditu.activity.OneKeySendActivity;
import com.syrenia.baiduditu.activity.SelectAddressActivity;
import com.syrenia.baiduditu.activity.SendOrderSuccessActivity;
import com.syrenia.baiduditu.widget.OneKeySendInfoView;

import org.junit.Test;

/** J12-J14: send a shipping order in one go, the address book, send templates. */
public class ShippingJobTest extends JobTestBase {

    /** Picks the first suggestion for the text on the map picker and hands the address back. */
    static void pickPlace(Activity caller, String text) {
        SelectAddressActivity pick = next(SelectAddressActivity.class);
        type(pick, R.id.edt_content, text);
        RecyclerView rv = ShipJobs.field(pick, "rvAddress");
        waitUntil("suggestions", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        ShipJobs.row(rv, 0).performClick();
        waitUntil("the picked address", pick::isFinishing);
        ShipJobs.back(caller, pick);
    }

    @Test
    public void addressBookListSearchAddEditDelete() {
        loginBySms("13833330013");
        AddressBookActivity book = open(AddressBookActivity.class, new Intent().putExtra("type", "1"));
        for (String[] a : new String[][]{{"张三", "13833331111", "石家庄站"}, {"李四", "13833332222", "北京站"}}) {
            tap(book, R.id.tv_add_address);
            EditAddressActivity add = next(EditAddressActivity.class);
            type(add, R.id.edt_name, a[0]);
            type(add, R.id.edt_phone, a[1]);
            tap(add, R.id.tv_location);
            pickPlace(add, a[2]);
            tap(add, R.id.tv_save);
            waitUntil("saved", add::isFinishing);
            ShipJobs.back(book, add);
        }
        RecyclerView rv = book.findViewById(R.id.iRecyclerView);
        waitUntil("two addresses", () -> ShipJobs.count(rv) == 2);

        // search by name
        type(book, R.id.edt_plate, "李四");
        tap(book, R.id.iv_search);
        waitUntil("one match", () -> ShipJobs.count(rv) == 1);
        assertEquals("13833332222", ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_phone));
        assertTrue(ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_address).startsWith("北京"));

        // edit it: new phone
        ShipJobs.row(rv, 0).performClick();
        EditAddressActivity edit = next(EditAddressActivity.class);
        assertEquals("李四", ((TextView) edit.findViewById(R.id.edt_name)).getText().toString());
        type(edit, R.id.edt_phone, "13833333333");
        tap(edit, R.id.tv_save);
        waitUntil("edited", edit::isFinishing);
        ShipJobs.back(book, edit);
        waitUntil("the new phone", () -> ShipJobs.count(rv) == 1
                && "13833333333".equals(ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_phone)));

        // delete it, after confirming
        ShipJobs.row(rv, 0).performClick();
        EditAddressActivity del = next(EditAddressActivity.class);
        del.findViewById(R.id.img_title_right).performClick();
        ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        waitUntil("deleted", del::isFinishing);
        ShipJobs.back(book, del);
        waitUntil("no match", () -> ShipJobs.count(rv) == 0);
        type(book, R.id.edt_plate, "");
        waitUntil("the one left", () -> ShipJobs.count(rv) == 1
                && "张三".equals(ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_name)));

        // a wrong phone is refused before anything is sent
        tap(book, R.id.tv_add_address);
        EditAddressActivity bad = next(EditAddressActivity.class);
        type(bad, R.id.edt_name, "王五");
        type(bad, R.id.edt_phone, "1234");
        tap(bad, R.id.tv_save);
        assertTrue(!bad.isFinishing());
    }

    @Test
    public void sendOrderInOneGo() {
        loginBySms("13833330012");
        ShipJobs.post("/api/car/add", "carPlate=冀A12345&contact=赵六&phone=13833334444&carLength=9.6");
        ShipJobs.post("/api/user/address/add", "contact=王五&phone=13833335555&province=北京市&city=北京市&area=东城区"
                + "&areaCode=110101&address=北京站&longitude=116.4270&latitude=39.9030");
        OneKeySendActivity send = open(OneKeySendActivity.class, new Intent());
        tap(send, R.id.rl_sender_location);
        pickPlace(send, "石家庄站");
        type(send, R.id.edt_sender_name, "张三");
        type(send, R.id.edt_sender_phone, "13833331111");

        tap(send, R.id.tv_receiver_address_book);
        AddressBookActivity book = next(AddressBookActivity.class);
        RecyclerView rv = book.findViewById(R.id.iRecyclerView);
        waitUntil("the address book", () -> ShipJobs.count(rv) == 1);
        ShipJobs.row(rv, 0).performClick();
        ShipJobs.back(send, book);
        assertEquals("王五", ((TextView) send.findViewById(R.id.edt_receiver_name)).getText().toString());

        // one stop on the way
        tap(send, R.id.ll_add_point);
        RecyclerView stops = send.findViewById(R.id.iRecyclerView);
        ShipJobs.row(stops, 0).findViewById(R.id.tv_receiver_location).performClick();
        pickPlace(send, "保定站");
        ShipJobs.<TextView>view(ShipJobs.row(stops, 0), R.id.edt_receiver_address).setText("3号仓库");

        info(send, R.id.osi_goods_info, "钢材");
        info(send, R.id.osi_goods_count, "10");
        info(send, R.id.osi_goods_weight, "12.5");
        info(send, R.id.osi_freight, "3000");
        info(send, R.id.osi_goods_price, "8");

        ((OneKeySendInfoView) send.findViewById(R.id.osi_select_car)).getEdtContent().performClick();
        GroupSearchActivity cars = next(GroupSearchActivity.class);
        RecyclerView carList = cars.findViewById(R.id.iRecyclerView);
        waitUntil("my cars", () -> carList.getAdapter() != null && ShipJobs.count(carList) > 0);
        ShipJobs.row(carList, 0).findViewById(R.id.ll_item).performClick();
        ShipJobs.back(send, cars);
        assertEquals("冀A12345", ((OneKeySendInfoView) send.findViewById(R.id.osi_select_car)).getEdtContent().getText().toString());

        ((OneKeySendInfoView) send.findViewById(R.id.osi_select_send_date)).getEdtContent().performClick();
        ShipJobs.tapText(send, "确定");

        OneKeySendInfoView coupon = send.findViewById(R.id.osi_coupon);
        waitUntil("the coupons", () -> coupon.getEdtContent().getText().toString().equals("您有可用优惠券"));
        coupon.getEdtContent().performClick();
        CouponActivity coupons = next(CouponActivity.class);
        RecyclerView couponList = coupons.findViewById(R.id.iRecyclerView);
        waitUntil("a coupon", () -> ShipJobs.count(couponList) > 0);
        ShipJobs.row(couponList, 0).performClick();
        ShipJobs.back(send, coupons);
        assertEquals("发单立减券", coupon.getEdtContent().getText().toString());

        tap(send, R.id.tv_order);
        waitUntil("the cost", () -> ShipJobs.dialog(R.id.tv_notice1) != null);
        Dialog cost = ShipJobs.dialog(R.id.tv_notice1);
        assertTrue(((TextView) cost.findViewById(R.id.tv_content)).getText().toString().contains("1张"));
        cost.findViewById(R.id.tv_sure).performClick();
        waitUntil("the order sent", () -> shadowOf(send).peekNextStartedActivity() != null);
        SendOrderSuccessActivity done = next(SendOrderSuccessActivity.class);
        assertTrue(((TextView) done.findViewById(R.id.tv_order_no)).getText().toString().matches("订单号：D\\d+"));
        assertEquals("王五  13833335555", ((TextView) done.findViewById(R.id.tv_to_info)).getText().toString());
    }

    private static void info(Activity a, int id, String text) {
        ((OneKeySendInfoView) a.findViewById(id)).getEdtContent().setText(text);
    }
}
