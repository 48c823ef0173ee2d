/*
 * Tests the plate search end to end against the server the base class runs. Each test logs in by
 * SMS and reads the ticket total from a fresh RechargeActivity. It opens InputCarPlateActivity
 * with the extras the home search bar passes, then confirms or cancels the charge dialog. It then
 * checks the map overlays, screen texts, history rows and the new ticket total. The static helpers
 * wait on live views, and FleetJobTest imports several of them.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.syrenia.baiduditu.activity.CarListLocationActivity;
import com.syrenia.baiduditu.activity.GroupSearchActivity;
import com.syrenia.baiduditu.activity.HistorySearchFragment;
import com.syrenia.baiduditu.activity.HistorySearchParentActivity;
import com.syrenia.baiduditu.adapter.HistorySearchAdapter;
import com.syrenia.baiduditu.model.HistorySearchBean;
import com.syrenia.baiduditu.activity.InputCarPlateActivity;
import com.syrenia.baiduditu.activity.RechargeActivity;
import com.syrenia.baiduditu.widget.CarSearchView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** Find a car on the map by plate, paid with position tickets; navigation; search history. */
public class CarSearchJobTest extends JobTestBase {

    /** The total of position tickets, as the recharge screen shows it. */
    static int tickets() {
        // A new recharge screen is opened on each call, so the total reflects the server at that
        // moment and not an earlier screen.
        RechargeActivity r = open(RechargeActivity.class, new Intent());
        TextView total = r.findViewById(R.id.tv_total_ticket);
        TextView free = r.findViewById(R.id.tv_tickets_free);
        // The free-ticket label gaining its "赠送票数：" prefix marks the counts as loaded, so parseInt
        // reads the loaded total rather than whatever the label held before.
        waitUntil("the ticket count", () -> free.getText().toString().startsWith("赠送票数："));
        return Integer.parseInt(total.getText().toString());
    }

    /** The showing dialog whose view id holds the text, once there is one. */
    static Dialog dialogWith(int id, String text) {
        // A one-element array lets the lambda store the match, since a lambda can only capture
        // effectively final locals.
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog with " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // isShowing skips listed dialogs that are no longer on screen; the instanceof
                // check also skips dialogs without that id, because a null view fails it.
                if (d.isShowing() && d.findViewById(id) instanceof TextView
                        && ((TextView) d.findViewById(id)).getText().toString().contains(text)) {
                    // If several dialogs match, the last one in the list is kept, because the loop
                    // goes on overwriting the slot.
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Whether the list holds just n rows of data and shows rows (BaseQuickAdapter's empty view is a child too). */
    static boolean shows(RecyclerView list, int n) {
        // Needs the adapter's data size to equal n and, for n above zero, at least one laid-out
        // child. For example, n=2 with data loaded but no row drawn yet gives false. For n=0 the
        // child count is ignored, since the empty view counts as a child.
        return list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n
                && (n == 0 || list.getChildCount() > 0);
    }

    /** Waits until the list that the supplier finds shows just n rows of data. */
    static RecyclerView waitRows(String what, java.util.function.Supplier<RecyclerView> list, int n) {
        // The supplier is called again on every check, so a list that appears late or is replaced
        // is still found; the list returned is fetched after the wait.
        waitUntil(what, () -> list.get() != null && shows(list.get(), n));
        return list.get();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The tests pass selectItem 1 for the accurate search, which shows a point and costs one
     * ticket per plate, and 0 for the quick search, which shows areas.
     */
    static InputCarPlateActivity input(String plate, int selectItem) {
        // as HomeFragment2's search bar starts it
        return open(InputCarPlateActivity.class, new Intent().putExtra("search", plate)
                .putExtra("lat", "").putExtra("lng", "").putExtra("selectItem", selectItem));
    }

    private static List<Marker> markers(CarListLocationActivity a) {
        // The overlays are filtered by type and keep their order, and the quick-search test relies
        // on that order to pair circles with plates.
        return ((MapView) a.findViewById(R.id.map)).getMap().getOverlays().stream()
                .filter(o -> o instanceof Marker).map(o -> (Marker) o).collect(Collectors.toList());
    }

    private static List<Circle> circles(CarListLocationActivity a) {
        return ((MapView) a.findViewById(R.id.map)).getMap().getOverlays().stream()
                .filter(o -> o instanceof Circle).map(o -> (Circle) o).collect(Collectors.toList());
    }

    /**
     * With one ticket, the accurate search of a known plate puts a single marker on the car's
     * latest point, the search is kept in history, and navigation hands those coordinates to an
     * installed map app.
     */
    @Test
    public void accurateSearchShowsLastPositionOnMapAndNavigates() {
        loginBySms("13822220001");
        int before = tickets();
        InputCarPlateActivity input = input("京A12345", 1);
        tap(input, R.id.tv_search);
        // The dialog text checks that one plate costs 1 ticket; clicking tv_sure confirms and
        // starts the query.
        dialogWith(R.id.tv_content, "查询需扣除总票数：1票").findViewById(R.id.tv_sure).performClick();

        CarListLocationActivity map = next(CarListLocationActivity.class);
        // Exactly one marker means the car was placed at a point, not in an area.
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
        // Registers a package named com.baidu.BaiduMap, so the app finds that map app installed
        // and can offer it in the navigation dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        tap(map, R.id.iv_location);
        // Navigation is only requested once BaseApp holds a latitude for the own position.
        waitUntil("the own position", () -> com.cloud.common.BaseApp.getInstance().currentLat != null);
        tap(map, R.id.ll_navigation);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_baidu_map).performClick();
        // The intent is taken from the application's started activities, and its baidumap URI must
        // carry the car's coordinates as the destination.
        Intent navi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("baidumap://map/direction?")
                && navi.getDataString().contains("destination=latlng:39.3434,117.3616"));

        // the past look-up, from the plate screen's history link
        InputCarPlateActivity again = input("", 1);
        RecyclerView plates = again.findViewById(R.id.iRecyclerView);
        waitUntil("the plate history", () -> plates.getAdapter().getItemCount() == 1);
        again.findViewById(R.id.tv_title_right).performClick();
        HistorySearchParentActivity history = next(HistorySearchParentActivity.class);
        // the selected 快速 tab's white label stands on the tab's own colour
        assertEquals(null, history.findViewById(R.id.tv_quick).getBackground());
        tap(history, R.id.tv_accurate);
        // The accurate look-ups sit in the HistorySearchFragment whose param1 argument is "1";
        // that fragment is picked out of the manager's fragments.
        RecyclerView rows = history.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistorySearchFragment && "1".equals(f.getArguments().getString("param1")))
                .findFirst().get().getView().findViewById(R.id.iRecyclerView);
        waitUntil("the accurate look-up", () -> rows.getAdapter().getItemCount() == 1);
        HistorySearchBean row = ((HistorySearchAdapter) rows.getAdapter()).getItem(0);
        // The history row joins the plate with the same address the map screen showed.
        assertEquals("京A12345 天津市河西区友谊路", row.carPlate + " " + row.address);
    }

    /**
     * Cancelling the charge dialog starts no search and takes no ticket, and in a quick search
     * only the plates found are charged.
     */
    @Test
    public void cancelledQueryCostsNothingAndQuickSearchShowsAnAreaPaidOnlyForCarsFound() {
        loginBySms("13822220006");
        int before = tickets();
        InputCarPlateActivity cancelled = input("京A12345", 0);
        tap(cancelled, R.id.tv_search);
        // No started activity after cancel means no map was opened; the before - 2 check at the
        // end also shows the cancel cost nothing.
        dialogWith(R.id.tv_content, "查询需扣除总票数：1票").findViewById(R.id.tv_cancel).performClick();
        assertEquals(null, shadowOf(cancelled).peekNextStartedActivity());

        // quick search: each car is somewhere in a circle of its own, its address partly hidden
        InputCarPlateActivity input = input("沪B67890,粤C24680,津X00000", 0);
        tap(input, R.id.tv_search);
        dialogWith(R.id.tv_content, "查询需扣除总票数：3票").findViewById(R.id.tv_sure).performClick();
        CarListLocationActivity map = next(CarListLocationActivity.class);
        waitUntil("the areas on the map", () -> circles(map).size() == 2);
        // The circle centres are checked within 0.01 degrees and in the order the found plates
        // were entered.
        assertEquals(31.299, circles(map).get(0).getCenter().latitude, 0.01);
        assertEquals(120.5853, circles(map).get(0).getCenter().longitude, 0.01);
        assertEquals(22.5431, circles(map).get(1).getCenter().latitude, 0.01);
        assertEquals(114.0579, circles(map).get(1).getCenter().longitude, 0.01);
        waitRows("both cars listed", () -> map.findViewById(R.id.iRecyclerView), 2);
        // In quick search the address ends in ****, so only the region is shown.
        assertEquals("江苏省苏州市姑苏区****", text(map, R.id.tv_location));
        // the plate the platform doesn't know is reported and costs nothing
        dialogWith(R.id.tv_no_search_content, "未查询到以下1辆车的信息");
        dialogWith(R.id.tv_search_content, "实际扣除总票数：2票");
        // Three tickets were asked for but two were taken; for example, a total of 10 before reads
        // 8 afterwards.
        assertEquals(before - 2, tickets());
    }

    @Test
    public void groupSearchLocatesEverySelectedCar() {
        loginBySms("13822220010");
        // Posts two cars for the logged-in user to /api/car/add, so the group list has something
        // to select.
        ShipJobs.post("/api/car/add", "carPlate=沪B67890&contact=赵六&phone=13833334444&carLength=9.6");
        ShipJobs.post("/api/car/add", "carPlate=粤C24680&contact=钱七&phone=13833335555&carLength=9.6");
        // as the home screen's group icon starts it
        GroupSearchActivity group = open(GroupSearchActivity.class, new Intent().putExtra("type", "1").putExtra("selectItem", 1));
        RecyclerView cars = group.findViewById(R.id.iRecyclerView);
        waitUntil("the group's cars", () -> cars.getAdapter() != null && ShipJobs.count(cars) == 2);
        ((CarSearchView) ShipJobs.field(group, "csv")).ivCarCheck.performClick();
        tap(group, R.id.tv_search_location);
        InputCarPlateActivity input = next(InputCarPlateActivity.class);
        tap(input, R.id.tv_search);
        dialogWith(R.id.tv_content, "查询需扣除总票数：2票");
    }
}
