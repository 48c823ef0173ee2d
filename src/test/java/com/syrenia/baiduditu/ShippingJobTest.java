/*
 * Drives the shipping screens end to end under Robolectric, against a backend that ShipJobs logs
 * into and seeds with post calls. The tests cover the address book, one order sent in one go with
 * a stop, a car, a date and a coupon, and send templates shared by QR code. Each test logs in its
 * own account, seeds what it needs, opens a screen and then steps through the child screens. For
 * each child it takes the started activity with next, acts on it, waits until it finishes and
 * hands it back to its caller with ShipJobs.back. Lists and texts fill in asynchronously, so
 * checks poll with waitUntil rather than assert at once.
 */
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
import com.syrenia.baiduditu.activity.EditOrderTemplateActivity;
import com.syrenia.baiduditu.activity.OneKeySendActivity;
import com.syrenia.baiduditu.activity.OthersTemplateActivity;
import com.syrenia.baiduditu.activity.QrCodeTemplateActivity;
import com.syrenia.baiduditu.activity.QrScanActivity;
import com.syrenia.baiduditu.activity.TemplateListActivity;
import com.syrenia.baiduditu.activity.SelectAddressActivity;
import com.syrenia.baiduditu.activity.SendOrderSuccessActivity;
import com.syrenia.baiduditu.widget.OneKeySendInfoView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Send a shipping order in one go, the address book, send templates. */
public class ShippingJobTest extends JobTestBase {

    /**
     * ShipJobs.settle runs after every test, whether it passed or failed, so what it settles
     * cannot carry from one test into the next.
     */
    @After
    public void settle() {
        ShipJobs.settle();
    }

    /** Picks the first suggestion for the text on the map picker and hands the address back. */
    static void pickPlace(Activity caller, String text) {
        // The caller must already have started the map picker; next takes that started activity,
        // so tapping the location field has to come first.
        SelectAddressActivity pick = next(SelectAddressActivity.class);
        type(pick, R.id.edt_content, text);
        RecyclerView rv = ShipJobs.field(pick, "rvAddress");
        // Suggestions arrive asynchronously, so the first row is clicked only once the adapter
        // exists and holds at least one item; clicking row 0 earlier would find no row.
        waitUntil("suggestions", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        ShipJobs.row(rv, 0).performClick();
        // Clicking a suggestion finishes the picker; waiting for that lets it set its result
        // before back hands it to the caller.
        waitUntil("the picked address", pick::isFinishing);
        ShipJobs.back(caller, pick);
    }

    @Test
    public void addressBookListSearchAddEditDelete() {
        // The count of two addresses checked below only holds if this account starts with an empty
        // address book.
        ShipJobs.login("13833330013");
        AddressBookActivity book = open(AddressBookActivity.class, new Intent().putExtra("type", "1"));
        // Both contacts go through the same add, map pick and save steps; their places lie in
        // different provinces, so the province search below can tell them apart.
        for (String[] a : new String[][]{{"张三", "13833331111", "石家庄站"}, {"李四", "13833332222", "北京站"}}) {
            tap(book, R.id.tv_add_address);
            EditAddressActivity add = next(EditAddressActivity.class);
            type(add, R.id.edt_name, a[0]);
            type(add, R.id.edt_phone, a[1]);
            tap(add, R.id.tv_location);
            pickPlace(add, a[2]);
            tap(add, R.id.tv_save);
            // The editor finishes only after a save is accepted, so waiting for finishing confirms
            // the save before returning to the book.
            waitUntil("saved", add::isFinishing);
            ShipJobs.back(book, add);
        }
        RecyclerView rv = book.findViewById(R.id.iRecyclerView);
        // The list reloads after each editor returns, so this waits for both rows rather than
        // asserting at once.
        waitUntil("two addresses", () -> ShipJobs.count(rv) == 2);

        // search by province, as each row shows it, then by name
        type(book, R.id.edt_plate, "河北");
        // Searching by the province that each row shows leaves exactly one row, the contact whose
        // place was picked in Hebei.
        tap(book, R.id.iv_search);
        waitUntil("the Hebei address", () -> ShipJobs.count(rv) == 1 && "张三".equals(ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_name)));
        type(book, R.id.edt_plate, "李四");
        tap(book, R.id.iv_search);
        waitUntil("one match", () -> ShipJobs.count(rv) == 1 && "李四".equals(ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_name)));
        assertEquals("13833332222", ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_phone));
        // The shown address starts with the province of the picked place, so only the start is
        // checked.
        assertTrue(ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_address).startsWith("北京"));

        // edit it: new phone
        ShipJobs.row(rv, 0).performClick();
        // Clicking a row opens the editor already filled with that contact, as the name check
        // shows.
        EditAddressActivity edit = next(EditAddressActivity.class);
        assertEquals("李四", ((TextView) edit.findViewById(R.id.edt_name)).getText().toString());
        type(edit, R.id.edt_phone, "13833333333");
        tap(edit, R.id.tv_save);
        waitUntil("edited", edit::isFinishing);
        ShipJobs.back(book, edit);
        // The name search is still in the field, so the list stays at one row and must now show
        // the edited phone.
        waitUntil("the new phone", () -> ShipJobs.count(rv) == 1
                && "13833333333".equals(ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_phone)));

        // delete it, after confirming
        ShipJobs.row(rv, 0).performClick();
        EditAddressActivity del = next(EditAddressActivity.class);
        // The title's right button starts the delete, which waits for the confirm dialog holding
        // tv_sure.
        del.findViewById(R.id.img_title_right).performClick();
        ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        waitUntil("deleted", del::isFinishing);
        ShipJobs.back(book, del);
        // The deleted contact was the only match for the name search still in the field, so
        // nothing is left.
        waitUntil("no match", () -> ShipJobs.count(rv) == 0);
        // Clearing the field without tapping search brings back the full list, now just the first
        // contact.
        type(book, R.id.edt_plate, "");
        waitUntil("the one left", () -> ShipJobs.count(rv) == 1
                && "张三".equals(ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_name)));

        // a wrong phone is refused before anything is sent
        tap(book, R.id.tv_add_address);
        EditAddressActivity bad = next(EditAddressActivity.class);
        type(bad, R.id.edt_name, "王五");
        type(bad, R.id.edt_phone, "1234");
        tap(bad, R.id.tv_save);
        // A four-digit phone is refused at save, so the editor stays open; it not finishing is the
        // only sign checked.
        assertTrue(!bad.isFinishing());
    }

    @Test
    public void sendOrderInOneGo() {
        // Seeds one car and one saved address through the API, so the car list and the address
        // book each hold exactly one entry below.
        ShipJobs.login("13833330012");
        ShipJobs.post("/api/car/add", "carPlate=冀A12345&contact=赵六&phone=13833334444&carLength=9.6");
        ShipJobs.post("/api/user/address/add", "contact=王五&phone=13833335555&province=北京市&city=北京市&area=东城区"
                + "&areaCode=110101&address=北京站&longitude=116.4270&latitude=39.9030");
        OneKeySendActivity send = open(OneKeySendActivity.class, new Intent());
        tap(send, R.id.rl_sender_location);
        pickPlace(send, "石家庄站");
        type(send, R.id.edt_sender_name, "张三");
        type(send, R.id.edt_sender_phone, "13833331111");

        // The receiver is taken from the address book; clicking its only row hands that address
        // back to the send screen.
        tap(send, R.id.tv_receiver_address_book);
        AddressBookActivity book = next(AddressBookActivity.class);
        RecyclerView rv = book.findViewById(R.id.iRecyclerView);
        waitUntil("the address book", () -> ShipJobs.count(rv) == 1);
        ShipJobs.row(rv, 0).performClick();
        ShipJobs.back(send, book);
        assertEquals("王五", ((TextView) send.findViewById(R.id.edt_receiver_name)).getText().toString());
        // swapped: 王五 sends from 北京站 to 张三 at 石家庄站
        tap(send, R.id.iv_change);

        // one stop on the way
        tap(send, R.id.ll_add_point);
        // The stops list uses the same view id as other lists; after one add-point tap its row 0
        // is the new stop.
        RecyclerView stops = send.findViewById(R.id.iRecyclerView);
        ShipJobs.row(stops, 0).findViewById(R.id.tv_receiver_location).performClick();
        pickPlace(send, "保定站");

        // info writes straight into each field's text box, with no picker between.
        info(send, R.id.osi_goods_info, "钢材");
        info(send, R.id.osi_goods_count, "10");
        info(send, R.id.osi_goods_weight, "12.5");
        info(send, R.id.osi_freight, "3000");
        info(send, R.id.osi_goods_price, "8");

        ((OneKeySendInfoView) send.findViewById(R.id.osi_select_car)).getEdtContent().performClick();
        // The car field opens a search screen listing this account's cars; the seeded car is the
        // only row.
        GroupSearchActivity cars = next(GroupSearchActivity.class);
        RecyclerView carList = cars.findViewById(R.id.iRecyclerView);
        waitUntil("my cars", () -> carList.getAdapter() != null && ShipJobs.count(carList) > 0);
        ShipJobs.row(carList, 0).findViewById(R.id.ll_item).performClick();
        ShipJobs.back(send, cars);
        // The chosen car comes back as its plate, the one seeded above.
        assertEquals("冀A12345", ((OneKeySendInfoView) send.findViewById(R.id.osi_select_car)).getEdtContent().getText().toString());

        ((OneKeySendInfoView) send.findViewById(R.id.osi_select_send_date)).getEdtContent().performClick();
        // The date picker is confirmed by finding its button by text.
        ShipJobs.tapText(send, "确定");

        OneKeySendInfoView coupon = send.findViewById(R.id.osi_coupon);
        // The coupon field shows this prompt only once coupons have loaded, so clicking before
        // that could open no list.
        waitUntil("the coupons", () -> coupon.getEdtContent().getText().toString().equals("您有可用优惠券"));
        coupon.getEdtContent().performClick();
        CouponActivity coupons = next(CouponActivity.class);
        RecyclerView couponList = coupons.findViewById(R.id.iRecyclerView);
        waitUntil("a coupon", () -> ShipJobs.count(couponList) > 0);
        ShipJobs.row(couponList, 0).performClick();
        ShipJobs.back(send, coupons);
        // After picking, the field shows the chosen coupon's name in place of the prompt.
        assertEquals("发单立减券", coupon.getEdtContent().getText().toString());

        // a stop point without its detail address, or the agreement unticked, is refused
        TextView stopAddress = ShipJobs.view(ShipJobs.row(stops, 0), R.id.edt_receiver_address);
        stopAddress.setText("");
        // With the stop's detail address empty, ordering is refused with a toast and nothing is
        // sent.
        tap(send, R.id.tv_order);
        assertEquals("请完善主要信息", ShadowToast.getTextOfLatestToast());
        stopAddress.setText("3号仓库");
        // The agreement starts ticked, so this first tap unticks it and the order is refused; the
        // second tap below ticks it again.
        tap(send, R.id.iv_send_agreement);
        tap(send, R.id.tv_order);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请同意"));
        // A refused order never reaches the cost dialog.
        assertEquals(null, ShipJobs.dialog(R.id.tv_notice1));
        tap(send, R.id.iv_send_agreement);
        tap(send, R.id.tv_order);
        waitUntil("the cost", () -> ShipJobs.dialog(R.id.tv_notice1) != null);
        Dialog cost = ShipJobs.dialog(R.id.tv_notice1);
        // The cost dialog's text must carry the "1张" count before the order is confirmed.
        assertTrue(((TextView) cost.findViewById(R.id.tv_content)).getText().toString().contains("1张"));
        cost.findViewById(R.id.tv_sure).performClick();
        // The order counts as sent once the send screen starts its next activity, the success
        // screen.
        waitUntil("the order sent", () -> shadowOf(send).peekNextStartedActivity() != null);
        SendOrderSuccessActivity done = next(SendOrderSuccessActivity.class);
        // The order number is a D followed by digits.
        assertTrue(((TextView) done.findViewById(R.id.tv_order_no)).getText().toString().matches("订单号：D\\d+"));
        // Because of the swap, the typed sender is now the receiver and the address-book contact
        // is now the sender, with each name and phone separated by two spaces.
        assertEquals("张三  13833331111", ((TextView) done.findViewById(R.id.tv_to_info)).getText().toString());
        assertEquals("王五  13833335555", ((TextView) done.findViewById(R.id.tv_send_info)).getText().toString());
        assertTrue(((TextView) done.findViewById(R.id.tv_send_address)).getText().toString().startsWith("北京市北京市东城区北京站"));
        // The receiving address starts with the province and city of the place picked on the map.
        assertTrue(((TextView) done.findViewById(R.id.tv_to_address)).getText().toString().startsWith("河北省石家庄市"));
    }

    /**
     * Form body for the template edit endpoint; it ends with toContact= so each post only appends
     * a receiver name, and the two posts below create two templates that differ only there, with
     * no stops.
     */
    private static final String TEMPLATE = "templateNo=&sendContact=张三&sendPhone=13833331111&sendProvince=河北省&sendCity=石家庄市"
            + "&sendArea=桥西区&sendAddress=石家庄站&sendLatitude=38.016&sendLongitude=114.486&toPhone=13833335555&toProvince=北京市"
            + "&toCity=北京市&toArea=东城区&toAddress=北京站&toLatitude=39.903&toLongitude=116.427&goodsName=钢材&goodsNum=10"
            + "&carPlate=冀A12345&carContact=赵六&carPhone=13833334444&spotJson=[]&toContact=";

    /** Scans the QR code picture with the app's scanner, the camera handing it over. */
    private static void scan(android.graphics.Bitmap qr) throws java.io.IOException {
        // The scanner is opened fresh for each scan and the bitmap is fed to it as the camera's
        // picture.
        takePicture(open(QrScanActivity.class, new Intent()), qr);
    }

    @Test
    public void templatesListSearchEditDeleteShareAndUseAnothers() throws Exception {
        // The count of two templates below only holds if this account starts with none.
        ShipJobs.login("13833330014");
        ShipJobs.post("/api/order/template/edit", TEMPLATE + "王五");
        ShipJobs.post("/api/order/template/edit", TEMPLATE + "李四");
        TemplateListActivity list = open(TemplateListActivity.class, new Intent().putExtra("type", "1"));
        RecyclerView rv = list.findViewById(R.id.iRecyclerView);
        waitUntil("two templates", () -> ShipJobs.count(rv) == 2);
        type(list, R.id.edt_plate, "王五");
        tap(list, R.id.iv_search);
        // The search filters templates by receiver name, so one of the two remains.
        waitUntil("one match", () -> ShipJobs.count(rv) == 1);

        // edit it: another receiver
        ShipJobs.row(rv, 0).findViewById(R.id.ll_item).performClick();
        EditOrderTemplateActivity edit = next(EditOrderTemplateActivity.class);
        // The list's search is cleared while the editor is still open, so the list is back to both
        // rows when the editor returns.
        type(list, R.id.edt_plate, "");
        waitUntil("the search cleared", () -> ShipJobs.count(rv) == 2);
        type(edit, R.id.edt_receiver_name, "王小五");
        type(edit, R.id.edt_sender_address, "石家庄站东广场");
        tap(edit, R.id.tv_save);
        waitUntil("saved", edit::isFinishing);
        ShipJobs.back(list, edit);
        // The edited template is then the second row, and its row shows the new receiver.
        waitUntil("the edited one", () -> ShipJobs.count(rv) == 2 && "王小五".equals(ShipJobs.text(ShipJobs.row(rv, 1), R.id.tv_receiver_name)));
        // The sender address row joins province, city and area from the template with the newly
        // typed detail address.
        assertEquals("河北省石家庄市桥西区石家庄站东广场", ShipJobs.text(ShipJobs.row(rv, 1), R.id.tv_sender_address));

        // share it as a QR code; another user scans it and sends with it
        ShipJobs.row(rv, 1).findViewById(R.id.tv_qr_code).performClick();
        QrCodeTemplateActivity qr = next(QrCodeTemplateActivity.class);
        // The QR bitmap is taken from the image view's drawable, to be scanned by another user
        // later.
        android.graphics.Bitmap code = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView)
                qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // Reads the owner's uuid from the raw user-info response, whose quotes around uuid appear
        // backslash-escaped; it must run before the login below switches to another account.
        String owner = ShipJobs.post("/api/account/userInfo", "").replaceAll("(?s).*uuid\\\\\":\\\\\"(\\d+).*", "$1");

        // delete the other one
        list.findViewById(R.id.img_title_right).performClick();
        // Row 0 is the template that was not edited, so the edited one is kept.
        ShipJobs.row(rv, 0).findViewById(R.id.iv_check_button).performClick();
        tap(list, R.id.tv_delete);
        ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        waitUntil("one left", () -> ShipJobs.count(rv) == 1);
        assertEquals("王小五", ShipJobs.text(ShipJobs.row(rv, 0), R.id.tv_receiver_name));

        // A second account scans, so the template is used by someone who is not its owner.
        ShipJobs.login("13833330114");
        scan(code);
        OneKeySendActivity send = next(OneKeySendActivity.class);
        // Scanning a template's code opens the send screen, filled with that template's receiver.
        waitUntil("the template applied", () -> "王小五".equals(((TextView) send.findViewById(R.id.edt_receiver_name)).getText().toString()));
        // the owner's own QR code lists all their templates
        scan(QrCodeTemplateActivity.createQrCode("{\"uuid\":\"" + owner + "\",\"type\":\"1\"}", 600));
        OthersTemplateActivity others = next(OthersTemplateActivity.class);
        RecyclerView theirs = others.findViewById(R.id.iRecyclerView);
        // Only one template is left after the delete, so the owner's list has one row.
        waitUntil("their templates", () -> ShipJobs.count(theirs) == 1);
        ShipJobs.row(theirs, 0).findViewById(R.id.tv_send_order).performClick();
        OneKeySendActivity send2 = next(OneKeySendActivity.class);
        assertEquals("王小五", ((TextView) send2.findViewById(R.id.edt_receiver_name)).getText().toString());
    }

    /**
     * Sets an info view's text box directly, as typing would, without opening any picker.
     */
    private static void info(Activity a, int id, String text) {
        ((OneKeySendInfoView) a.findViewById(id)).getEdtContent().setText(text);
    }
}
