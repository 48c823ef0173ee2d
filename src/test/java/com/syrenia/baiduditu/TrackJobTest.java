/*
 * Exercises the tracking screens against a seeded car: querying a time range and checking the
 * drawn polyline and the tickets charged, reopening a past query, an arrival reminder whose
 * history survives a recreate, a cross-city reminder charged once, and the range check with its
 * per-day cost. Times are set through the picker that a field opens, found by walking the window's
 * view tree for NumberPicker wheels and a confirm text. Ticket counts are read before each charge,
 * so every test checks only the difference. Dialog, list, text and ticket helpers come from
 * CarSearchJobTest.
 */
package com.syrenia.baiduditu;

import static com.syrenia.baiduditu.CarSearchJobTest.dialogWith;
import static com.syrenia.baiduditu.CarSearchJobTest.input;
import static com.syrenia.baiduditu.CarSearchJobTest.shows;
import static com.syrenia.baiduditu.CarSearchJobTest.waitRows;
import static com.syrenia.baiduditu.CarSearchJobTest.text;
import static com.syrenia.baiduditu.CarSearchJobTest.tickets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.syrenia.baiduditu.activity.AddressBookActivity;
import com.syrenia.baiduditu.activity.ArriveRemindActivity;
import com.syrenia.baiduditu.activity.CarListLocationActivity;
import com.syrenia.baiduditu.activity.HistoryTrackActivity;
import com.syrenia.baiduditu.activity.InputCarPlateActivity;
import com.syrenia.baiduditu.activity.IntercityRemindActivity;
import com.syrenia.baiduditu.activity.RemindHistoryActivity;
import com.syrenia.baiduditu.activity.QueryTrackActivity;
import com.syrenia.baiduditu.activity.TrackShowActivity;
import com.syrenia.baiduditu.adapter.HistoryTrackAdapter;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.HistoryTrackBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Query and replay a car's track, and reopen it from the past queries; reminders. */
public class TrackJobTest extends JobTestBase {

    /** Sets the time picker that the view opens to the given time (to the minute) and confirms. */
    private static void pickTime(android.app.Activity a, int id, Calendar at) {
        // The click opens the picker inside the activity's own window, which is why the activity's
        // decor view is searched.
        a.findViewById(id).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(a.getWindow().getDecorView(), wheels, null);
        // The wheels are filled in the order they are found: year, month, day, hour, minute.
        // Calendar months count from zero, so one is added; seconds are not set, which is why the
        // shown time ends in :00.
        int[] values = {at.get(Calendar.YEAR), at.get(Calendar.MONTH) + 1, at.get(Calendar.DAY_OF_MONTH),
                at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        // A second walk collects only the confirm texts, and the first one found is clicked.
        List<View> sure = new ArrayList<>();
        collect(a.getWindow().getDecorView(), null, sure);
        sure.get(0).performClick();
    }

    /**
     * Walks the tree depth first; either list may be null to skip that kind. A matched view is not
     * searched further, so a wheel's inner views are never added.
     */
    private static void collect(View v, List<NumberPicker> wheels, List<View> sure) {
        if (v instanceof NumberPicker && wheels != null) {
            wheels.add((NumberPicker) v);
        } else if (sure != null && v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
            sure.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), wheels, sure);
            }
        }
    }

    /**
     * Returns the first polyline overlay on the map, or null until the track is drawn, which the
     * waits poll on.
     */
    private static Polyline route(TrackShowActivity a) {
        return (Polyline) ((MapView) a.findViewById(R.id.bmapView)).getMap().getOverlays().stream()
                .filter(o -> o instanceof Polyline).findFirst().orElse(null);
    }

    @Test
    public void trackQueryShowsJustThePointsInItsRangeAndReopens() {
        loginBySms("13822220002");
        int before = tickets();
        // as the car's panel on the map starts it
        QueryTrackActivity query = open(QueryTrackActivity.class, new Intent().putExtra("carPlate", "京A12345"));
        Calendar from = Calendar.getInstance();
        // 390 minutes back is six and a half hours. With one seeded point an hour ending now, the
        // points at now and one through six hours ago fall inside and seven hours ago does not,
        // giving the seven points checked below.
        from.add(Calendar.MINUTE, -390);
        pickTime(query, R.id.tv_start_time, from);
        tap(query, R.id.tv_query);
        // The query is charged only once this cost dialog is confirmed.
        dialogWith(R.id.tv_content, "查询需扣除总票数：2票").findViewById(R.id.tv_sure).performClick();

        TrackShowActivity show = next(TrackShowActivity.class);
        waitUntil("the track on the map", () -> route(show) != null);
        // the seed's points of the last six and a half hours: one an hour, the latest now
        List<LatLng> points = route(show).getPoints();
        assertEquals(7, points.size());
        // The last point is the latest one, at the seeded latitude.
        assertEquals(39.3434, points.get(6).latitude, 1e-6);
        assertEquals("京A12345", ((com.cloud.widget.TitleBar) show.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        // The query took exactly the two tickets its dialog quoted.
        assertEquals(before - 2, tickets());

        // the past query, from the track screen's history link, shows the same points again
        query.findViewById(R.id.tv_title_right).performClick();
        HistoryTrackActivity history = next(HistoryTrackActivity.class);
        RecyclerView rows = history.findViewById(R.id.iRecyclerView);
        waitUntil("the past query", () -> rows.getAdapter().getItemCount() == 1);
        // The single past query carries the plate and the trace id that the replay uses.
        HistoryTrackBean past = ((HistoryTrackAdapter) rows.getAdapter()).getItem(0);
        assertEquals("京A12345", past.carPlate);
        // the vehicle-authorisation service already knows the user; the plate was queried here
        com.cloud.utils.SPUtil.putString(com.syrenia.baiduditu.constants.SPManager.APP_USER_ID, "U13822220002");
        rows.getChildAt(0).findViewById(R.id.ll_track_history).performClick();
        TrackShowActivity replay = next(TrackShowActivity.class);
        // The row passes the stored trace id to the track screen, so the same track is replayed.
        assertEquals(past.traceId, replay.getIntent().getStringExtra("traceId"));
        waitUntil("the replayed track", () -> route(replay) != null);
        assertEquals(7, route(replay).getPoints().size());
        // Replaying a past query costs no further tickets.
        assertEquals(before - 2, tickets());
    }

    @Test
    public void arrivalReminderCostsTicketsAndShowsInItsHistory() {
        loginBySms("13822220004");
        // an address in the address book (its own job)
        com.syrenia.baiduditu.constants.ApiService api = com.syrenia.baiduditu.utils.NetEngine.getService();
        // The address is added straight through the API and read back; a code of "0" marks the add
        // as accepted.
        assertEquals("0", api.addAddress("王五", "13822220041", "天津市", "", "天津市", "", "河西区", "", "友谊路1号", "117.2", "39.1")
                .toBlocking().first().getCode());
        // Page 1 of 10 holds only the address just added, so index 0 is that address.
        AddressBookBean address = api.getAddressBook(null, "1", "10").toBlocking().first().getData().get(0);
        int before = tickets();
        // as the car's panel on the map starts it, with the car's last position
        ArriveRemindActivity remind = open(ArriveRemindActivity.class, new Intent().putExtra("carPlate", "京A12345")
                .putExtra("lat", "39.3434").putExtra("lng", "117.3616"));
        waitUntil("the cost", () -> text(remind, R.id.tv_cost).contains("将扣除2张位置票"));
        // the address book hands the chosen address back
        tap(remind, R.id.rl_select_address);
        // The address book screen is not driven; its result is delivered to the reminder directly,
        // carrying the address read above.
        shadowOf(remind).receiveResult(next(AddressBookActivity.class).getIntent(), Activity.RESULT_OK,
                new Intent().putExtra("address", address));
        assertEquals("友谊路1号", text(remind, R.id.tv_place));
        // the route from the car to the address
        waitUntil("the route", () -> ((MapView) remind.findViewById(R.id.map)).getMap().getOverlays().stream().anyMatch(o -> o instanceof Polyline));
        tap(remind, R.id.tv_submit);
        dialogWith(R.id.tv_content, "将消费2查询票").findViewById(R.id.tv_sure).performClick();
        // After the cost is confirmed, a success dialog with a single button ends the submit.
        dialogWith(R.id.tv_content, "成功").findViewById(R.id.tv_sure_single).performClick();
        assertEquals(before - 2, tickets());

        // the reminder is ongoing in the history, which the reminder screen's title links to
        remind.findViewById(R.id.tv_title_right).performClick();
        RemindHistoryActivity history = next(RemindHistoryActivity.class);
        // Polls for the first history fragment that has a view, until its list shows one row.
        RecyclerView ongoing = waitRows("the ongoing reminder", () -> history.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).map(f -> (RecyclerView) f.getView().findViewById(R.id.iRecyclerView))
                .findFirst().orElse(null), 1);
        assertEquals("进行中", ((TextView) ongoing.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        // rebuilt by the system, as after a rotation, the ongoing tab still shows it as ongoing
        ActivityController<RemindHistoryActivity> rebuilt = Robolectric.buildActivity(RemindHistoryActivity.class, history.getIntent()).setup();
        rebuilt.recreate();
        RecyclerView ongoingAgain = waitRows("the ongoing reminder after a rotation", () -> rebuilt.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).map(f -> (RecyclerView) f.getView().findViewById(R.id.iRecyclerView))
                .findFirst().orElse(null), 1);
        assertEquals("进行中", ((TextView) ongoingAgain.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aCrossCityReminderIsChargedOnceWhileItRuns() {
        loginBySms("13822220009");
        int before = tickets();
        // Coarse location is granted before the search, so the map screen opens with that
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        InputCarPlateActivity input = input("京A12345", 1);
        tap(input, R.id.tv_search);
        // The search itself costs one ticket, confirmed here.
        dialogWith(R.id.tv_content, "查询需扣除总票数：1票").findViewById(R.id.tv_sure).performClick();
        CarListLocationActivity map = next(CarListLocationActivity.class);
        waitUntil("the car's panel", () -> "京A12345".equals(text(map, R.id.tv_car_plate)));

        IntercityRemindActivity first = crossCityFromTheMap(map);
        tap(first, R.id.tv_submit);
        dialogWith(R.id.tv_content, "跨城时提醒您").findViewById(R.id.tv_sure).performClick();
        dialogWith(R.id.tv_content, "成功").findViewById(R.id.tv_sure_single).performClick();
        assertTrue(first.isFinishing());
        // Two tickets in all: the search's one and the reminder's one.
        assertEquals(before - 2, tickets());

        // a second one for the running car is refused when it is submitted, and costs nothing
        IntercityRemindActivity second = crossCityFromTheMap(map);
        // The reminder screen still opens for the same car; the refusal comes only on submit,
        // which closes the screen with a toast.
        tap(second, R.id.tv_submit);
        waitUntil("the second one refused", second::isFinishing);
        assertEquals("该车辆已设置跨城提醒", ShadowToast.getTextOfLatestToast());
        // The refused second reminder takes no tickets.
        assertEquals(before - 2, tickets());
    }

    /** 跨城提醒 from the reminder popup of the car's panel, once the server's check lets it open. */
    private static IntercityRemindActivity crossCityFromTheMap(CarListLocationActivity map) {
        // The clock icon opens a popup, and its cross-city entry starts the reminder screen.
        tap(map, R.id.iv_clock);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_intercity_remind).performClick();
        // The start comes only after the server's check, so this waits for it before taking the
        // screen.
        waitUntil("the reminder screen", () -> shadowOf(map).peekNextStartedActivity() != null);
        return next(IntercityRemindActivity.class);
    }

    @Test
    public void trackRangeMustEndAfterItStartsAndCostsPerDay() {
        loginBySms("13822220007");
        int before = tickets();
        QueryTrackActivity query = open(QueryTrackActivity.class, new Intent().putExtra("carPlate", "京A12345"));
        Calendar end = Calendar.getInstance();
        // The end is set two days back while the start is left as the screen set it, so the end
        // falls before the start and the query is refused.
        end.add(Calendar.DAY_OF_MONTH, -2);
        pickTime(query, R.id.tv_end_time, end);
        // The shown end time is formatted to the minute with seconds fixed at 00.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:00").format(end.getTime()), text(query, R.id.tv_end_time));
        tap(query, R.id.tv_query);
        assertTrue(ShadowToast.showedToast("结束时间需晚于开始时间"));
        Calendar start = (Calendar) end.clone();
        // The start is three days before the end, and the cost dialog quotes 6 tickets for the
        // three days, two per day.
        start.add(Calendar.DAY_OF_MONTH, -3);
        pickTime(query, R.id.tv_start_time, start);
        tap(query, R.id.tv_query);
        dialogWith(R.id.tv_content, "查询需扣除总票数：6票").findViewById(R.id.tv_cancel).performClick();
        // Cancelling the cost dialog charges nothing.
        assertEquals(before, tickets());
    }
}
