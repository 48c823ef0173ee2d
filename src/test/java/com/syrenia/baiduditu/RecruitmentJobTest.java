/*
 * Covers recruitment end to end with several users made through the API. login clears the token,
 * logs in by SMS, certifies the real name and posts any extra certification paths, while switchTo
 * only swaps sessions. In the first test an owner posts a job, two drivers apply, and the owner
 * rejects one and confirms the other; the hired driver then rates the task once. The second test
 * publishes a post through the form with a route template and pickers, edits it and closes it. The
 * third saves a route, publishes a résumé, finds it through filters and hides it. Screens opened
 * for a result are driven through JobsApi.forResult, whose lambda acts on the opened screen.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.activity.BossDetailActivity;
import com.syrenia.baiduditu.activity.BossRecruitMoreActivity;
import com.syrenia.baiduditu.activity.DriverDetailActivity;
import com.syrenia.baiduditu.activity.DriverRecruitMoreActivity;
import com.syrenia.baiduditu.activity.DriverTaskActivity;
import com.syrenia.baiduditu.activity.EvaluateActivity;
import com.syrenia.baiduditu.activity.IDRequireActivity;
import com.syrenia.baiduditu.activity.JoinUsManagerActivity;
import com.syrenia.baiduditu.activity.JobLineActivity;
import com.syrenia.baiduditu.activity.EditJobLineActivity;
import com.syrenia.baiduditu.activity.AddLineActivity;
import com.syrenia.baiduditu.activity.JobWantedActivity;
import com.syrenia.baiduditu.activity.JobWantedLineActivity;
import com.syrenia.baiduditu.activity.JobWantedLine2Activity;
import com.syrenia.baiduditu.activity.RecruitmentManagementActivity;
import com.syrenia.baiduditu.activity.RecruitmentDetailActivity;
import com.syrenia.baiduditu.activity.RecruitmentIndexActivity;
import com.syrenia.baiduditu.activity.RecruitmentManagement2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recruitment, job seeking and job posting. */
public class RecruitmentJobTest extends JobTestBase {

    /**
     * login names each user after the last two phone digits, so BOSS shows as 赵30 and DRIVER as
     * 赵31.
     */
    private static final String BOSS = "13844440030", DRIVER = "13844440031";

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * At least rows items are needed, not an exact count, so a list already holding extra rows
     * still passes and index rows - 1 exists.
     */
    private static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        waitUntil(rows + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= rows);
        return rv;
    }

    /** Taps the confirm button of the last dialog that has one. */
    private static void sure() {
        Dialog d = JobsApi.dialogWith(R.id.tv_sure);
        d.findViewById(R.id.tv_sure).performClick();
    }

    /** Logs in as another user: the old token goes first, so the wait sees the new one. */
    private static void switchTo(String phone) {
        com.cloud.utils.SPUtil.putString("token", "");
        loginBySms(phone);
    }

    /**
     * Real name comes first, then each extra certification path in the order given, all with the
     * same licence fields.
     */
    private static void login(String phone, String... certify) {
        switchTo(phone);
        // Worked: for the DRIVER phone, substring(9) gives "31" and substring(7) gives "0031", so
        // the name is 赵31 and the ID is 14 fixed digits plus 0031, 18 in all.
        JobsApi.call(server, "/api/user/auth/realName", "name", "赵" + phone.substring(9), "idNum", "11010119900101" + phone.substring(7));
        for (String path : certify) {
            // the driving licence was first issued in 2012, the vehicle licence in 2020
            JobsApi.call(server, path, "carClass", "A2", "issueDate", path.endsWith("driver") ? "2012-05-01" : "2020-03-15",
                    "owner", "赵六", "plateNum", "京A12345");
        }
    }

    @Test
    public void postApplyConfirmAndRateOnce() {
        login(BOSS, "/api/user/auth/license");
        JobsApi.call(server, "/api/job/publish", "salary", "9000元/月", "driverClass", "A2", "ageRange", "25-45",
                "driverAge", "3年以上", "isPractice", "有", "workLicense", "无", "carLength", "9.6米", "carModel", "厢式",
                "remark", "长跑京沪", "startProvince", "北京市", "startCity", "北京市", "toProvince", "上海市", "toCity", "上海市",
                "toProvinceGeocode", "310000", "toCityGeocode", "310100");
        login(DRIVER, "/api/user/auth/driver", "/api/user/auth/license");
        JobsApi.call(server, "/api/resume/publish", "driverAge", "8", "startProvince", "北京市", "startCity", "北京市", "toCity", "上海市");

        // the driver finds the post among the owners' posts to the chosen destinations and applies to it
        RecruitmentIndexActivity index = open(RecruitmentIndexActivity.class, new Intent());
        // The more-posts tap is made only after the index holds the certification state in its
        // authStatusBean field.
        waitUntil("the certification state", () -> org.robolectric.util.ReflectionHelpers.getField(index, "authStatusBean") != null);
        tap(index, R.id.rl_more_recruit);
        BossRecruitMoreActivity more = next(BossRecruitMoreActivity.class);
        tap(more, R.id.ll_end_place);
        JobsApi.forResult(more, AddLineActivity.class, a -> {
            // Each province tap is followed by its first city, and the province list must reach
            // five rows so that index 4 exists.
            for (int province : new int[]{4, 2}) { // 上海市, 天津市
                JobsApi.row(list(a, R.id.rv_province, 5), province).performClick();
                JobsApi.row(list(a, R.id.rv_city, 1), 0).performClick();
            }
            tap(a, R.id.tv_ensure);
        });
        // The chosen destinations are joined with "/" in the order picked.
        assertEquals("上海市/天津市", text(more, R.id.tv_end_place));
        RecyclerView posts = more.findViewById(R.id.iRecyclerView);
        // The wait needs the 9000 post present and the 8000-10000 one absent, so it passes only
        // once the list shows the filtered result.
        waitUntil("the filtered posts", () -> JobsApi.texts(posts, R.id.tv_price).contains("9000元/月")
                && !JobsApi.texts(posts, R.id.tv_price).contains("8000-10000元/月"));
        JobsApi.rowWith(posts, R.id.tv_price, "9000元/月").performClick();
        BossDetailActivity detail = next(BossDetailActivity.class);
        waitUntil("the post", () -> text(detail, R.id.tv_payment).equals("9000元/月"));
        assertEquals("北京市-上海市", text(detail, R.id.tv_start_place) + "-" + text(detail, R.id.tv_end_place));
        tap(detail, R.id.tv_get_task);
        sure();
        waitUntil("the application sent", () -> "认领请求已发送".contentEquals(
                ((TextView) JobsApi.dialogWith(R.id.tv_title).findViewById(R.id.tv_title)).getText()));
        // a second application to the same post is refused
        tap(detail, R.id.tv_get_task);
        sure();
        waitUntil("the refusal", () -> "您已认领过该任务".equals(ShadowToast.getTextOfLatestToast()));

        // another driver applies too
        login("13844440032", "/api/user/auth/driver");
        // A third user, 赵32 by the name rule and certified as driver only, applies through the API
        // with the task number the detail screen was opened with.
        JobsApi.call(server, "/api/resume/publish", "driverAge", "2", "startCity", "北京市", "toCity", "上海市");
        JobsApi.call(server, "/api/task/driver/apply", "taskNo", detail.getIntent().getStringExtra("taskNo"));

        // the applications reach the boss, who rejects one driver and confirms the other
        switchTo(BOSS);
        RecruitmentManagement2Activity mine = open(RecruitmentManagement2Activity.class, new Intent());
        RecyclerView myPosts = list(mine, R.id.iRecyclerView, 1);
        waitUntil("my post", () -> JobsApi.hasText(myPosts, "9000元/月"));
        JobsApi.rowWith(myPosts, R.id.tv_price, "9000元/月").performClick();
        RecruitmentDetailActivity applies = next(RecruitmentDetailActivity.class);
        // Both applications must be listed, so the drivers list waits for two rows.
        RecyclerView drivers = list(applies, R.id.rv_driver, 2);
        // Rejecting 赵32 and confirming drops that row, leaving one.
        JobsApi.rowWith(drivers, R.id.tv_name, "赵32").findViewById(R.id.tv_reject_driver).performClick();
        sure();
        waitUntil("the rejection", () -> drivers.getAdapter().getItemCount() == 1);
        JobsApi.rowWith(drivers, R.id.tv_name, "赵31").performClick();
        DriverDetailActivity driver = next(DriverDetailActivity.class);
        waitUntil("the driver", () -> text(driver, R.id.tv_name).equals("赵31"));
        // Confirming the driver closes the detail and opens the owner's task list, where 赵31 is
        // the only hire.
        tap(driver, R.id.tv_ensure_driver);
        sure();
        waitUntil("the confirmation", driver::isFinishing);
        DriverTaskActivity bossTasks = next(DriverTaskActivity.class);
        RecyclerView hired = list(bossTasks, R.id.iRecyclerView, 1);
        assertEquals(1, hired.getAdapter().getItemCount());
        assertEquals("赵31", ((TextView) JobsApi.row(hired, 0).findViewById(R.id.tv_name)).getText().toString());

        // the driver's task can be rated once
        switchTo(DRIVER);
        // As DRIVER, the task list with flag "1" shows the task just confirmed.
        DriverTaskActivity tasks = open(DriverTaskActivity.class, new Intent().putExtra("flag", "1"));
        JobsApi.row(list(tasks, R.id.iRecyclerView, 1), 0).performClick();
        EvaluateActivity rate = next(EvaluateActivity.class);
        assertEquals("9000元/月", text(rate, R.id.tv_salary));
        tap(rate, R.id.tv_ensure);
        // Submitting before a face is chosen is refused with this toast.
        assertEquals("请对车主进行评价", ShadowToast.getTextOfLatestToast());
        // The good face is what later reads back as 好评.
        tap(rate, R.id.iv_good_face);
        type(rate, R.id.edt_evaluate, "车主靠谱");
        tap(rate, R.id.tv_ensure);
        waitUntil("the rating sent", () -> "您已完成评价".contentEquals(
                ((TextView) JobsApi.dialogWith(R.id.tv_content).findViewById(R.id.tv_content)).getText()));

        // Reopened, the rated task hides the submit button and shows the stored rating and text,
        // so it can't be rated twice.
        DriverTaskActivity again = open(DriverTaskActivity.class, new Intent().putExtra("flag", "1"));
        JobsApi.row(list(again, R.id.iRecyclerView, 1), 0).performClick();
        EvaluateActivity rated = next(EvaluateActivity.class);
        assertEquals(View.GONE, rated.findViewById(R.id.tv_ensure).getVisibility());
        assertEquals("好评", text(rated, R.id.tv_driver_evaluate));
        assertEquals("车主靠谱", text(rated, R.id.tv_driver_evaluate_content));
    }

    /**
     * Taps row rowPerList[i] in list i of rv_1, rv_2 and rv_3, waiting for at least row + 1 items
     * so that index exists, then confirms; lists past the values given are left untouched.
     */
    private static void pickRows(Activity a, int... rowPerList) {
        int[] lists = {R.id.rv_1, R.id.rv_2, R.id.rv_3};
        for (int i = 0; i < rowPerList.length; i++) {
            JobsApi.row(list(a, lists[i], rowPerList[i] + 1), rowPerList[i]).performClick();
        }
        tap(a, R.id.tv_ensure);
    }

    /**
     * NormalItemView1 rows hold an editable field typed into directly; NormalItemView2 rows show
     * what a picker set and are read back by shown.
     */
    private static void field(Activity a, int id, String text) {
        ((com.syrenia.baiduditu.widget.NormalItemView1) a.findViewById(id)).getEdtContent().setText(text);
    }

    private static String shown(Activity a, int id) {
        return ((com.syrenia.baiduditu.widget.NormalItemView2) a.findViewById(id)).getEdtContent().getText().toString();
    }

    @Test
    public void publishEditAndCloseAPost() {
        login("13844440050", "/api/user/auth/license");
        // a route template, picked on the area picker, from the recruitment manager's 设置路线
        JoinUsManagerActivity manager = open(JoinUsManagerActivity.class, new Intent().putExtra("flag", "2"));
        tap(manager, R.id.tv_set_line);
        JobLineActivity templates = next(JobLineActivity.class);
        tap(templates, R.id.tv_add_line);
        // Both places are confirmed on the area picker at its first selection, which makes the
        // template 北京市-北京市-东城区 that the list is then waited for.
        JobsApi.forResult(templates, EditJobLineActivity.class, e -> {
            for (int place : new int[]{R.id.niv2_start_place, R.id.niv2_end_place}) {
                tap(e, place);
                waitUntil("the area picker", () -> JobsApi.hasText(e.getWindow().getDecorView(), "确定"));
                JobsApi.clickText(e.getWindow().getDecorView(), "确定");
            }
            tap(e, R.id.tv_ensure);
            waitUntil("the template saved", e::isFinishing);
        });
        RecyclerView saved = list(templates, R.id.iRecyclerView, 1);
        waitUntil("the template listed", () -> JobsApi.hasText(saved, "北京市-北京市-东城区"));

        tap(manager, R.id.tv_post_job);
        RecruitmentManagementActivity form = next(RecruitmentManagementActivity.class);

        // an empty form is not sent
        tap(form, R.id.tv_release_now);
        // Releasing an empty form must start no screen.
        assertNull(shadowOf(form).peekNextStartedActivity());

        // the route comes from a template
        ((com.cloud.widget.TitleBar) form.findViewById(R.id.title_bar)).getTvRight().performClick();
        // The title bar's right text opens the template list; the row picked fills the start
        // place.
        JobsApi.forResult(form, JobLineActivity.class, l -> JobsApi.rowWith(list(l, R.id.iRecyclerView, 1), R.id.tv_start_place, "北京市-北京市-东城区").performClick());
        assertEquals("北京市-北京市-东城区", shown(form, R.id.niv2_start_place));
        tap(form, R.id.niv2_card_require);
        // Worked: rows 1, 0 and 1 of the three lists give A2, 有 and 无, joined as A2/有/无.
        JobsApi.forResult(form, IDRequireActivity.class, a -> pickRows(a, 1, 0, 1));
        assertEquals("A2/有/无", shown(form, R.id.niv2_card_require));
        tap(form, R.id.niv2_car_info);
        JobsApi.forResult(form, IDRequireActivity.class, a -> pickRows(a, 0, 3)); // 厢式, 9.6米 (after 全部)
        assertEquals("厢式/9.6米", shown(form, R.id.niv2_car_info));
        tap(form, R.id.niv2_drive_year);
        // The wait finds a showing dialog whose list has more than two rows, so row 2, which reads
        // 3年以上, exists.
        waitUntil("the driving years", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(R.id.iRecyclerView) != null && ((RecyclerView) d.findViewById(R.id.iRecyclerView)).getAdapter().getItemCount() > 2));
        Dialog years = JobsApi.dialogWith(R.id.iRecyclerView);
        JobsApi.row(years.findViewById(R.id.iRecyclerView), 2).performClick();
        years.findViewById(R.id.tv_sure).performClick();
        assertEquals("3年以上", shown(form, R.id.niv2_drive_year));
        field(form, R.id.niv1_age_require, "25-50");
        field(form, R.id.niv1_payment, "8000元/月");
        tap(form, R.id.tv_release_now);
        // Everything filled but the policy unticked is refused with a toast.
        assertEquals("请同意服务协议", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.iv_policy);
        tap(form, R.id.tv_release_now);
        // Publishing closes the form and opens the owner's post list.
        waitUntil("the post published", form::isFinishing);

        // my posts list it; editing changes the pay
        RecruitmentManagement2Activity mine = next(RecruitmentManagement2Activity.class);
        RecyclerView posts = list(mine, R.id.iRecyclerView, 1);
        // The edit button on the 8000 row opens the same form filled with that post.
        JobsApi.rowWith(posts, R.id.tv_price, "8000元/月").findViewById(R.id.tv_change).performClick();
        RecruitmentManagementActivity edit = next(RecruitmentManagementActivity.class);
        // The form counts as loaded once the card requirement shows what was picked.
        waitUntil("the post loaded", () -> "A2/有/无".equals(shown(edit, R.id.niv2_card_require)));
        field(edit, R.id.niv1_payment, "8500元/月");
        // closing the post hides it from drivers
        tap(edit, R.id.iv_turn);
        // Tapping iv_turn clears its selected state, which the test reads as the post closed.
        waitUntil("the post closed", () -> !edit.findViewById(R.id.iv_turn).isSelected());
        tap(edit, R.id.tv_release_now);
        waitUntil("the edit saved", edit::isFinishing);
        RecruitmentManagement2Activity after = open(RecruitmentManagement2Activity.class, new Intent());
        // The edited pay is looked up in the reopened post list.
        JobsApi.rowWith(list(after, R.id.iRecyclerView, 1), R.id.tv_price, "8500元/月");
        RecruitmentIndexActivity index = open(RecruitmentIndexActivity.class, new Intent());
        RecyclerView open = list(index, R.id.rv_boss, 1);
        // The closed post is no longer among the owners' posts on the index.
        assertFalse(JobsApi.texts(open, R.id.tv_price).contains("8500元/月"));
    }

    /** On the route screen: a start city and a destination from the city picker. */
    private static void route(JobWantedLineActivity line) {
        tap(line, R.id.niv2_start_place);
        JobsApi.forResult(line, AddLineActivity.class, a -> {
            // The start takes the first city row without tapping a province; the end picks
            // province row 1 and then its first city.
            JobsApi.row(list(a, R.id.rv_city, 1), 0).performClick();
            tap(a, R.id.tv_ensure);
        });
        tap(line, R.id.niv2_end_place);
        JobsApi.forResult(line, AddLineActivity.class, a -> {
            JobsApi.row(list(a, R.id.rv_province, 2), 1).performClick();
            JobsApi.row(list(a, R.id.rv_city, 1), 0).performClick();
            tap(a, R.id.tv_ensure);
        });
    }

    @Test
    public void wantedRouteThenPublishAndHideAResume() {
        login("13844440060", "/api/user/auth/driver", "/api/user/auth/license");
        // a wanted route saved in the route list, from the job-seeking manager's 设置路线
        tap(open(JoinUsManagerActivity.class, new Intent().putExtra("flag", "1")), R.id.tv_set_line);
        JobWantedLine2Activity routes = next(JobWantedLine2Activity.class);
        tap(routes, R.id.tv_add_line);
        // route fills both places, and saving closes the route screen.
        JobsApi.forResult(routes, JobWantedLineActivity.class, line -> {
            route(line);
            tap(line, R.id.tv_ensure);
            waitUntil("the route saved", line::isFinishing);
        });
        // The route list must show the saved route before the résumé takes it.
        RecyclerView saved = list(routes, R.id.iRecyclerView, 1);

        JobWantedActivity resume = open(JobWantedActivity.class, new Intent());
        // The button reads 发布求职 before a résumé exists and 刷新求职 once one is published.
        waitUntil("the résumé form", () -> text(resume, R.id.tv_job_wanted).equals("发布求职"));
        // the saved route is taken into the résumé
        tap(resume, R.id.ll_job_line);
        JobsApi.forResult(resume, JobWantedLineActivity.class, line -> {
            ((com.cloud.widget.TitleBar) line.findViewById(R.id.title_bar)).getTvRight().performClick();
            // Inside the route screen the title bar's right text opens the saved routes, whose
            // first row fills the route.
            JobsApi.forResult(line, JobWantedLine2Activity.class, l2 -> JobsApi.row(list(l2, R.id.iRecyclerView, 1), 0).performClick());
            tap(line, R.id.tv_ensure);
        });
        // The start place reads as two parts joined by a dash.
        assertTrue(text(resume, R.id.tv_start_place).matches(".+-.+"));
        assertEquals(View.VISIBLE, resume.findViewById(R.id.tv_end_place).getVisibility());
        // Both pickers are confirmed at their first values.
        for (int picker : new int[]{R.id.niv2_drive_year, R.id.niv2_time}) {
            tap(resume, picker);
            JobsApi.clickText(resume.getWindow().getDecorView(), "确定");
        }
        tap(resume, R.id.niv2_card_info);
        JobsApi.forResult(resume, IDRequireActivity.class, a -> pickRows(a, 0, 1));
        tap(resume, R.id.niv2_car);
        // Rows 1 and 4 give 平板 and 13米, which the driver detail later shows as 平板/13米.
        JobsApi.forResult(resume, IDRequireActivity.class, a -> pickRows(a, 1, 4));
        assertEquals("有/无", shown(resume, R.id.niv2_card_info));
        tap(resume, R.id.iv_policy);
        tap(resume, R.id.tv_job_wanted);
        waitUntil("the résumé published", () -> text(resume, R.id.tv_job_wanted).equals("刷新求职"));

        // drivers' list filtered by class and car length shows it, with its detail
        RecruitmentIndexActivity index = open(RecruitmentIndexActivity.class, new Intent());
        waitUntil("the certification state", () -> org.robolectric.util.ReflectionHelpers.getField(index, "authStatusBean") != null);
        tap(index, R.id.tv_driver_recruit);
        tap(index, R.id.rl_more_recruit);
        DriverRecruitMoreActivity more = next(DriverRecruitMoreActivity.class);
        tap(more, R.id.ll_other);
        JobsApi.forResult(more, IDRequireActivity.class, a -> pickRows(a, 1, 1, 4)); // A2, 平板, 13米
        RecyclerView found = more.findViewById(R.id.iRecyclerView);
        // The wait needs 赵60 listed and 赵师傅 absent, so it passes only once the filtered result is
        // shown.
        waitUntil("the filtered drivers", () -> JobsApi.texts(found, R.id.tv_name).contains("赵60")
                && !JobsApi.texts(found, R.id.tv_name).contains("赵师傅"));
        JobsApi.rowWith(found, R.id.tv_name, "赵60").performClick();
        DriverDetailActivity detail = next(DriverDetailActivity.class);
        waitUntil("the résumé", () -> text(detail, R.id.tv_name).equals("赵60"));
        assertEquals("平板/13米", text(detail, R.id.tv_car_type));
        // The first-issue date comes from the certification login posts for paths ending in
        // driver.
        assertEquals("2012-05-01", text(detail, R.id.tv_first_time));

        // hidden, it is gone from the list
        JobWantedActivity again = open(JobWantedActivity.class, new Intent());
        // The reopened form must show the résumé as published and visible, iv_turn selected,
        // before it is toggled.
        waitUntil("the résumé loaded", () -> text(again, R.id.tv_job_wanted).equals("刷新求职") && again.findViewById(R.id.iv_turn).isSelected());
        tap(again, R.id.iv_turn);
        waitUntil("the résumé hidden", () -> !again.findViewById(R.id.iv_turn).isSelected());
        RecruitmentIndexActivity later = open(RecruitmentIndexActivity.class, new Intent());
        // Once hidden, the résumé is gone from the index's driver list.
        RecyclerView drivers = list(later, R.id.rv_driver, 1);
        assertFalse(JobsApi.texts(drivers, R.id.tv_name).contains("赵60"));
    }
}
