/*
 * Runs the violation query from end to end. It logs in, types the plate, picks a car type on the
 * picker screen, types the VIN and engine number, and confirms the ticket charge. It then checks
 * the results header and that exactly three tickets were spent. It also checks that the past query
 * shows in the history list, that tapping it fills the form again, and that the list empties after
 * the clear dialog is confirmed.
 */
package com.syrenia.baiduditu;

import static com.syrenia.baiduditu.CarSearchJobTest.dialogWith;
import static com.syrenia.baiduditu.CarSearchJobTest.shows;
import static com.syrenia.baiduditu.CarSearchJobTest.text;
import static com.syrenia.baiduditu.CarSearchJobTest.tickets;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.QueryViolationActivity;
import com.syrenia.baiduditu.activity.QueryViolationListActivity;
import com.syrenia.baiduditu.activity.SelectCarTypeActivity;

import org.junit.Test;

/** Traffic-violation query, its results and its history. */
public class ViolationJobTest extends JobTestBase {

    @Test
    public void violationQueryShowsThePlatesRecordsAndKeepsItInHistory() {
        loginBySms("13822220011");
        // The ticket count is taken before the query so the charge can be checked as a difference
        // of three, whatever the account started with.
        int before = tickets();
        QueryViolationActivity query = open(QueryViolationActivity.class, new Intent());
        type(query, R.id.edt_car_plate, "京A12345");
        tap(query, R.id.tv_car_type);
        SelectCarTypeActivity types = next(SelectCarTypeActivity.class);
        RecyclerView typeRows = types.findViewById(R.id.iRecyclerView);
        waitUntil("the car types", () -> typeRows.getChildCount() > 0 && !shows(typeRows, 0));
        typeRows.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());
        // Robolectric does not pass a finished activity's result back to its caller by itself. The
        // picker's result intent is handed to the query screen here; without this the car type
        // field would not show the picked type.
        shadowOf(query).receiveResult(new Intent(query, SelectCarTypeActivity.class), Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertEquals("大型汽车", text(query, R.id.tv_car_type));
        type(query, R.id.edt_vin, "LFV2A21K8A4000001");
        type(query, R.id.edt_engine_num, "E123456");
        tap(query, R.id.tv_query);
        // The query is sent only after the charge dialog is confirmed, and the ticket check below
        // expects exactly that charge.
        dialogWith(R.id.tv_content, "扣除3张位置票").findViewById(R.id.tv_sure).performClick();

        waitUntil("the results", () -> shadowOf(query).peekNextStartedActivity() != null);
        QueryViolationListActivity results = next(QueryViolationListActivity.class);
        assertEquals("京A12345  共2条违章", text(results, R.id.tv_car_plate));
        assertEquals(before - 3, tickets());

        // the query stays in the history; its detail fills the form again, and it can be cleared
        RecyclerView history = query.findViewById(R.id.iRecyclerView);
        waitUntil("the past query", () -> shows(history, 1));
        // The plate field is emptied first, so the refilled value can only come from the history
        // row.
        type(query, R.id.edt_car_plate, "");
        history.getChildAt(0).findViewById(R.id.tv_car_plate).performClick();
        waitUntil("the query's detail", () -> text(query, R.id.edt_car_plate).equals("京A12345"));
        assertEquals("LFV2A21K8A4000001", text(query, R.id.edt_vin));
        tap(query, R.id.tv_clear);
        dialogWith(R.id.tv_content, "确定清空查询记录吗？").findViewById(R.id.tv_sure).performClick();
        waitUntil("an empty history", () -> history.getAdapter().getItemCount() == 0);
    }
}
