/*
 * Checks the order screens against orders made through the API. sendOrder posts a pre-create to
 * get a trade number, then the order with that trade number, and returns the new order number. One
 * test follows an order from the current tab through two status steps into the past tab, opens its
 * protocol PDF and deletes it, then checks the server list. The other opens an order whose car has
 * positions and checks the map draws its track. ShipJobs.settle runs after each test.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.syrenia.baiduditu.activity.OrderDetailActivity;
import com.syrenia.baiduditu.activity.OrderListActivity;
import com.syrenia.baiduditu.activity.PDFActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Current and past orders, deliver, finish, delete, protocol PDF, order on the map. */
public class OrderJobTest extends JobTestBase {

    @After
    public void settle() {
        ShipJobs.settle();
    }

    /** Sends an order as OneKeySendActivity does (the cost first, then the order). */
    static String sendOrder(String goods) {
        return sendOrder(goods, "冀A12345");
    }

    /**
     * The trade number is pulled from the pre-create answer by a regular expression and fed into
     * the create body, so the two posts must run in this order; if no match is found, assertTrue
     * fails before create is posted. \w+ matches only letters, digits and underscores, so a number
     * holding other characters is not found.
     */
    static String sendOrder(String goods, String carPlate) {
        Matcher m = Pattern.compile("\"tradeNo\":\"(\\w+)\"").matcher(ShipJobs.post("/api/order/preCreate", "carPlate=冀A12345&couponNo="));
        assertTrue(m.find());
        Matcher o = Pattern.compile("\"orderNo\":\"(\\w+)\"").matcher(ShipJobs.post("/api/order/create", "sendContact=张三&sendPhone=13833331111"
                + "&sendProvince=河北省&sendCity=石家庄市&sendArea=桥西区&sendAddress=石家庄站&sendLatitude=38.016&sendLongitude=114.486"
                + "&toContact=王五&toPhone=13833335555&toProvince=北京市&toCity=北京市&toArea=东城区&toAddress=北京站"
                + "&toLatitude=39.903&toLongitude=116.427&goodsName=" + goods + "&carPlate=" + carPlate + "&carPhone=13833334444"
                + "&spotJson=[]&isTemplate=0&tradeNo=" + m.group(1)));
        assertTrue(o.find());
        return o.group(1);
    }

    /**
     * Taps the button on the given row, then the confirm button of the dialog it raises, and
     * returns the tapped button.
     */
    private static View done(RecyclerView rv, int row, int button) {
        View v = ShipJobs.row(rv, row).findViewById(button);
        v.performClick();
        ShipJobs.dialog(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        return v;
    }

    @Test
    public void orderDeliveredFinishedThenPastWithProtocolAndMap() {
        ShipJobs.login("13833330015");
        String orderNo = sendOrder("钢材");
        OrderListActivity list = open(OrderListActivity.class, new Intent());
        // The first fragment holds the current orders and the second the past ones; both lists are
        // kept to watch the order move between them.
        List<Fragment> tabs = ShipJobs.field(list, "mFragments");
        RecyclerView current = tabs.get(0).getView().findViewById(R.id.iRecyclerView);
        RecyclerView past = tabs.get(1).getView().findViewById(R.id.iRecyclerView);
        waitUntil("the current order", () -> ShipJobs.count(current) == 1);
        assertEquals(orderNo, ShipJobs.text(ShipJobs.row(current, 0), R.id.tv_order_num));
        assertEquals("待配货", ShipJobs.text(ShipJobs.row(current, 0), R.id.tv_order_status));
        assertEquals(0, ShipJobs.count(past));

        // the order on the map
        ShipJobs.row(current, 0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the order's line", () -> "待配货".equals(ShipJobs.text(detail.getWindow().getDecorView(), R.id.tv_order_status)));
        assertEquals(orderNo, ((TextView) detail.findViewById(R.id.tv_order_num)).getText().toString());

        // Each confirmed tap of the same button moves the one order a step: 待配货 to 配送中, then to
        // 已完成, where it leaves the current list for the past one.
        done(current, 0, R.id.tv_complete);
        waitUntil("delivering", () -> "配送中".equals(ShipJobs.text(ShipJobs.row(current, 0), R.id.tv_order_status)));
        done(current, 0, R.id.tv_complete);
        waitUntil("moved to the past orders", () -> ShipJobs.count(current) == 0 && ShipJobs.count(past) == 1);
        assertEquals("已完成", ShipJobs.text(ShipJobs.row(past, 0), R.id.tv_order_status));

        // the protocol as a PDF
        ShipJobs.row(past, 0).findViewById(R.id.tv_order_agreement).performClick();
        // peekNextStartedActivity leaves the started intent queued, so next can still take up the
        // PDF screen.
        waitUntil("the protocol", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PDFActivity pdf = next(PDFActivity.class);
        // The pdf extra must end in the order number plus ".pdf", tying the document to this
        // order.
        assertTrue(pdf.getIntent().getStringExtra("pdf").endsWith(orderNo + ".pdf"));
        PDFView view = pdf.findViewById(R.id.pdf);
        // A page count above zero shows the file was loaded and parsed.
        waitUntil("the PDF shown", () -> view.getPageCount() > 0);

        done(past, 0, R.id.tv_delete);
        waitUntil("deleted", () -> ShipJobs.count(past) == 0);
        // The server list fetched with status=1 must no longer hold the order number.
        assertFalse("deleted on the server", ShipJobs.post("/api/order/list", "status=1").contains(orderNo));
    }

    @Test
    public void anOrderWhoseCarHasPositionsShowsItsTrack() {
        ShipJobs.login("13833330016");
        // The test relies on this plate having positions on the server, so the detail map can draw
        // a track for it.
        sendOrder("水果", "京A12345");
        OrderListActivity list = open(OrderListActivity.class, new Intent());
        List<Fragment> tabs = ShipJobs.field(list, "mFragments");
        RecyclerView current = tabs.get(0).getView().findViewById(R.id.iRecyclerView);
        waitUntil("the current order", () -> ShipJobs.count(current) == 1);
        ShipJobs.row(current, 0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        BaiduMap map = ((TextureMapView) detail.findViewById(R.id.map)).getMap();
        // Only a Polyline among the map's overlays satisfies the wait; other overlays alone do
        // not.
        waitUntil("the car's track", () -> map.getOverlays().stream().anyMatch(o -> o instanceof Polyline));
        assertEquals("京A12345", ((TextView) detail.findViewById(R.id.tv_car_plate)).getText().toString());
        // parseDouble throws, failing the test, if the text is not a number; both the mileage and
        // the average speed must be above zero.
        assertTrue(Double.parseDouble(((TextView) detail.findViewById(R.id.tv_total_mileage)).getText().toString()) > 0);
        assertTrue(Double.parseDouble(((TextView) detail.findViewById(R.id.tv_average_speed)).getText().toString()) > 0);
    }
}
