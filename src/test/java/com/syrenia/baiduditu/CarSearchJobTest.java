package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.syrenia.baiduditu.activity.CarListLocationActivity;
import com.syrenia.baiduditu.activity.HistorySearchParentActivity;
import com.syrenia.baiduditu.activity.InputCarPlateActivity;
import com.syrenia.baiduditu.activity.RechargeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** J5: find a car on the map by plate, paid with position tickets; navigation; search history. */
public class CarSearchJobTest extends JobTestBase {

    /** The total of position tickets, as the recharge screen shows it. */
    static int tickets() {
        RechargeActivity r = open(RechargeActivity.class, new Intent());
        TextView total = r.findViewById(R.id.tv_total_ticket);
        waitUntil("the ticket count", () -> total.getText().length() > 0);
        return Integer.parseInt(total.getText().toString());
    }

    /** The showing dialog whose view id holds the text, once there is one. */
    static Dialog dialogWith(int id, String text) {
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog with " + text + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) instanceof TextView
                        && ((TextView) d.findViewById(id)).getText().toString().contains(text)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static InputCarPlateActivity input(String plate, int selectItem) {
        // as HomeFragment2's search bar starts it
        return open(InputCarPlateActivity.class, new Intent().putExtra("search", plate)
                .putExtra("lat", "").putExtra("lng", "").putExtra("selectItem", selectItem));
    }

    private static List<Marker> markers(CarListLocationActivity a) {
        return ((MapView) a.findViewById(R.id.map)).getMap().getOverlays().stream()
                .filter(o -> o instanceof Marker).map(o -> (Marker) o).collect(Collectors.toList());
    }

    @Test
    public void accurateSearchShowsLastPositionOnMapAndNavigates() {
        loginBySms("13822220001");
        int before = tickets();
        InputCarPlateActivity input = input("京A12345", 1);
        tap(input, R.id.tv_search);
        dialogWith(R.id.tv_content, "查询需扣除总票数：1票").findViewById(R.id.tv_sure).performClick();

        CarListLocationActivity map = next(CarListLocationActivity.class);
        waitUntil("the car on the map", () -> markers(map).size() == 1);
        // the seed's latest point of the plate
        Marker car = markers(map).get(0);
        assertEquals(39.3434, car.getPosition().latitude, 1e-6);
        assertEquals(117.3616, car.getPosition().longitude, 1e-6);
        assertEquals("京A12345", text(map, R.id.tv_car_plate));
        assertEquals("天津市河西区友谊路", text(map, R.id.tv_location));
        assertEquals("张师傅", text(map, R.id.tv_name));
        assertEquals(before - 1, tickets());

        // navigation from here to the car, in an installed map app
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        tap(map, R.id.iv_location);
        waitUntil("the own position", () -> com.cloud.common.BaseApp.getInstance().currentLat != null);
        tap(map, R.id.ll_navigation);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_baidu_map).performClick();
        Intent navi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("baidumap://map/direction?")
                && navi.getDataString().contains("destination=latlng:39.3434,117.3616"));

        // the past look-up, from the plate screen's history link
        InputCarPlateActivity again = input("", 1);
        RecyclerView plates = again.findViewById(R.id.iRecyclerView);
        waitUntil("the plate history", () -> plates.getAdapter().getItemCount() == 1);
        again.findViewById(R.id.tv_title_right).performClick();
        HistorySearchParentActivity history = next(HistorySearchParentActivity.class);
        tap(history, R.id.tv_accurate);
        RecyclerView rows = history.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.iRecyclerView);
        waitUntil("the accurate look-up", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("天津市河西区友谊路", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_location)).getText().toString());
    }
}
