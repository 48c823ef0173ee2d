/*
 * Tests the fleet screens: creating a special line, adding cars with a length from the server's
 * list, filtering, editing and deleting them in the My cars tab. It also covers owner
 * authorisation with two licence photos that ends in a rejection, and an add refused for a bad
 * phone or a duplicate plate. Screens started for a result are driven by hand: next takes over the
 * started activity, the test acts on it, and receiveResult hands its result back to the caller.
 * Rows are found among laid-out children by text prefix.
 */
package com.syrenia.baiduditu;

import static com.syrenia.baiduditu.CarSearchJobTest.dialogWith;
import static com.syrenia.baiduditu.CarSearchJobTest.shows;
import static com.syrenia.baiduditu.CarSearchJobTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.syrenia.baiduditu.activity.ApplyAuthorSuccessActivity;
import com.syrenia.baiduditu.activity.ApplyForAuthorisationActivity;
import com.syrenia.baiduditu.activity.EditCarActivity;
import com.syrenia.baiduditu.activity.MyCarAuthorActivity;
import com.syrenia.baiduditu.activity.RejectReasonActivity;
import com.syrenia.baiduditu.fragment.AuthorStatusFragment;
import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.activity.NewLineActivity;
import com.syrenia.baiduditu.activity.SpecialLineActivity;
import com.syrenia.baiduditu.fragment.MyCarFragment;
import com.syrenia.baiduditu.widget.CarSearchView;
import com.syrenia.baiduditu.widget.WidgetEditCar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** My cars, listed and filtered; add, edit and delete a car; special lines; authorisation. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
public class FleetJobTest extends JobTestBase {

    /**
     * The id must name a WidgetEditCar, or the cast fails; the text goes into the widget's inner
     * edit field.
     */
    private static void edit(Activity a, int id, String text) {
        ((WidgetEditCar) a.findViewById(id)).getEdtContent().setText(text);
    }

    /** Taps the row of the list whose view id shows the text. */
    private static void tapRow(RecyclerView list, int id, String text) {
        // The row is looked up a second time after the wait, because the view found while waiting
        // is not kept.
        waitUntil("a row " + text, () -> row(list, id, text) != null);
        row(list, id, text).performClick();
    }

    /**
     * Only laid-out children are searched, so a row scrolled out of view is not found. Matching is
     * by prefix, so "4.2米" matches a row reading "4.2米（1辆）".
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().startsWith(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Fills plate, contact and phone but does not save, so callers can change a field first or tap
     * save themselves.
     */
    private static EditCarActivity newCar(String plate) {
        // as My cars' add button starts it
        EditCarActivity add = open(EditCarActivity.class, new Intent());
        edit(add, R.id.wec_car_plate, plate);
        edit(add, R.id.wec_contact, "李师傅");
        edit(add, R.id.wec_phone_number, "13822220032");
        return add;
    }

    private static void save(Activity a, int id) {
        tap(a, id);
        // A save counts as done once the activity is finishing; a save the screen rejects leaves
        // the wait to time out.
        waitUntil("saved", a::isFinishing);
    }

    private static MyCarFragment myCars(MainActivity main) {
        // Gives null until the car tab has added its MyCarFragment.
        return (MyCarFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCarFragment).findFirst().orElse(null);
    }

    @Test
    public void carAddedShowsInMyCarsAndIsFilteredEditedAndDeleted() {
        loginBySms("13822220003");
        // a special line, from the lines screen of the mine tab
        SpecialLineActivity lines = open(SpecialLineActivity.class, new Intent().putExtra("type", "1"));
        tap(lines, R.id.tv_sure);
        NewLineActivity newLine = next(NewLineActivity.class);
        edit(newLine, R.id.wec_line_name, "京津专线");
        save(newLine, R.id.tv_save);
        // The new line's result is delivered by hand so the lines list shows the new line before
        // its row is tapped.
        shadowOf(lines).receiveResult(new Intent(lines, NewLineActivity.class), Activity.RESULT_OK, null);
        tapRow(lines.findViewById(R.id.iRecyclerView), R.id.tv_special_line, "京津专线");

        // a car of 4.2 m (the first length) on that line, and another car
        EditCarActivity add = newCar("沪B67890");
        // the lengths come from the server: the dialog shows those loaded when it opens
        Dialog[] lengths = new Dialog[1];
        // The length dialog shows only the lengths loaded when it opens, so each round closes the
        // last dialog and opens a new one. Idling then lets its list lay out before row searches
        // it.
        waitUntil("the car lengths", () -> {
            if (lengths[0] != null) lengths[0].dismiss();
            ((WidgetEditCar) add.findViewById(R.id.wec_car_length)).getEdtContent().performClick();
            lengths[0] = dialogWith(R.id.tv_title, "选择车长");
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return row(lengths[0].findViewById(R.id.iRecyclerView), R.id.tv_car_type, "4.2米") != null;
        });
        tapRow(lengths[0].findViewById(R.id.iRecyclerView), R.id.tv_car_type, "4.2米");
        lengths[0].findViewById(R.id.tv_sure).performClick();
        tap(add, R.id.tv_add);
        SpecialLineActivity pick = next(SpecialLineActivity.class);
        RecyclerView pickRows = pick.findViewById(R.id.iRecyclerView);
        waitUntil("the lines to pick", () -> shows(pickRows, 1));
        // The only line row is the one created above, and its check button selects it for the car.
        pickRows.getChildAt(0).findViewById(R.id.iv_check_button).performClick();
        tap(pick, R.id.tv_sure);
        // The picker's own result intent is passed to the add screen, so the saved car carries the
        // chosen line.
        shadowOf(add).receiveResult(new Intent(add, SpecialLineActivity.class), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        save(add, R.id.tv_save);
        save(newCar("粤C24680"), R.id.tv_save);

        // My cars lists both; the length filter keeps the 4.2 m car
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main, R.id.ll_bottom_car);
        waitUntil("My cars", () -> myCars(main) != null && myCars(main).getView() != null);
        RecyclerView cars = waitRows("both cars", () -> myCars(main).getView().findViewById(R.id.iRecyclerView), 2);
        CarSearchView filter = myCars(main).getView().findViewById(R.id.csv);
        // lengthPopup stays null until the lengths for the filter have loaded.
        waitUntil("the lengths", () -> filter.lengthPopup != null);
        filter.findViewById(R.id.ll_car_length).performClick();
        // Each length row shows its car count, so "4.2米（1辆）" also checks that exactly one car has
        // that length.
        tapRow(filter.lengthPopup.getmPopupWindow().getContentView().findViewById(R.id.rv_list), R.id.tv_length, "4.2米（1辆）");
        waitUntil("the 4.2 m car alone", () -> shows(cars, 1)
                && row(cars, R.id.tv_car_number, "沪B67890") != null);
        assertEquals("专线：京津专线", ((TextView) cars.getChildAt(0).findViewById(R.id.tv_dedicated_circuit)).getText().toString().trim());

        // edit its contact, then delete it
        cars.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // peek leaves the intent in place for next to take, and keeps it as the request for both
        // later receiveResult calls.
        Intent editing = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        EditCarActivity edit = next(EditCarActivity.class);
        edit(edit, R.id.wec_contact, "赵师傅");
        save(edit, R.id.tv_save);
        // Handing the edit result to MainActivity makes the list show the new contact.
        shadowOf(main).receiveResult(editing, Activity.RESULT_OK, null);
        waitUntil("the new contact", () -> row(cars, R.id.tv_contact, "联系人：赵师傅") != null);
        cars.getChildAt(0).findViewById(R.id.ll_item).performClick();
        EditCarActivity delete = next(EditCarActivity.class);
        delete.findViewById(R.id.img_title_right).performClick();
        dialogWith(R.id.tv_content, "确定删除所选车辆信息吗？").findViewById(R.id.tv_sure).performClick();
        waitUntil("deleted", delete::isFinishing);
        shadowOf(main).receiveResult(editing, Activity.RESULT_OK, null);
        // Deleting the only 4.2 m car leaves the filtered list empty, and shows accepts that with
        // no child check.
        waitUntil("no 4.2 m car left", () -> shows(cars, 0));
        // 全部 clears the length filter
        filter.findViewById(R.id.ll_car_length).performClick();
        // the lengths reloaded with the list replace the popup in its place
        java.util.function.Supplier<RecyclerView> lengthList = () -> filter.lengthPopup.getmPopupWindow().getContentView().findViewById(R.id.rv_list);
        // The supplier re-reads the popup on each call, because the reloaded lengths replace the
        // popup.
        waitUntil("a row 全部", () -> row(lengthList.get(), R.id.tv_length, "全部") != null);
        row(lengthList.get(), R.id.tv_length, "全部").performClick();
        waitUntil("the other car", () -> shows(cars, 1) && row(cars, R.id.tv_car_number, "粤C24680") != null);
    }

    /** Takes the licence photo with the camera stand-in, with what OCR reads from it, and submits the step. */
    private static void takePhotoAndSubmit(ApplyForAuthorisationActivity a, File photo, String recognised) throws Exception {
        // The recognised text is written beside the photo at its path plus .json; for example,
        // licence123.png gets licence123.png.json.
        Files.write(new File(photo.getPath() + ".json").toPath(), recognised.getBytes(StandardCharsets.UTF_8));
        waitUntil("the camera", () -> {
            // The camera button is clicked again on each check until a start for a result is
            // recorded.
            a.findViewById(R.id.ll_camera).performClick();
            return shadowOf(a).peekNextStartedActivityForResult() != null;
        });
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        // CameraActivity is run on the intent the screen sent, and its result code and intent are
        // handed back as if the camera returned.
        shadowOf(a).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        // submit asks for the upload to finish until it has
        waitUntil("the licence read and uploaded", () -> {
            // Submit is tapped again while each tap shows a new toast; a tap with no new toast
            // ends the wait.
            int toasts = ShadowToast.shownToastCount();
            tap(a, R.id.tv_submit);
            return ShadowToast.shownToastCount() == toasts;
        });
        waitUntil("the step sent", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    @Test
    public void ownerAuthorisationWithLicencePhotosIsReviewedAndARejectionShowsItsReason() throws Exception {
        loginBySms("13822220005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Points the system property stub.ocr.image.general at the photo file.
        System.setProperty("stub.ocr.image.general", photo.getPath());
        // as the map's "the owner must authorise" dialog starts it, for a plate the platform doesn't know
        ApplyForAuthorisationActivity vehicle = open(ApplyForAuthorisationActivity.class,
                new Intent().putExtra("step", "1").putExtra("carPlate", "津X00000"));
        String[] fields = {"号牌号码", "车辆类型", "所有人", "住址", "使用性质", "品牌型号", "车辆识别代号", "发动机号码", "注册日期", "发证日期"};
        StringBuilder licence = new StringBuilder("{\"words_result\":{");
        for (String f : fields) {
            // Builds {"words_result":{"号牌号码":{"words":"津X00000"},"车辆类型":{"words":"1"},...}}, and
            // the substring on the next line removes the trailing comma before closing.
            licence.append('"').append(f).append("\":{\"words\":\"").append(f.equals("号牌号码") ? "津X00000" : "1").append("\"},");
        }
        takePhotoAndSubmit(vehicle, photo, licence.substring(0, licence.length() - 1) + "}}");
        ApplyForAuthorisationActivity driver = next(ApplyForAuthorisationActivity.class);
        // Second step, the driver: licence number, name and licence class.
        takePhotoAndSubmit(driver, photo, "{\"words_result\":{\"证号\":{\"words\":\"120101199001011234\"},"
                + "\"姓名\":{\"words\":\"王五\"},\"准驾车型\":{\"words\":\"A2\"}}}");
        ApplyAuthorSuccessActivity sent = next(ApplyAuthorSuccessActivity.class);

        // under review (审核中) for an hour, then in the failed tab with its reason
        MyCarAuthorActivity pending = open(MyCarAuthorActivity.class, new Intent());
        waitRows("the application under review", () -> authorRows(pending, "0"), 1);
        // 3601 seconds moves the server clock one second past the hour that the application stays
        // under review.
        server.advanceClock(3601 * 1000L);
        tap(sent, R.id.tv_go_to_see);
        MyCarAuthorActivity mine = next(MyCarAuthorActivity.class);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.vp_my_author)).setCurrentItem(2);
        waitRows("the rejected application", () -> authorRows(mine, "2"), 1);
        authorRows(mine, "2").getChildAt(0).findViewById(R.id.tv_see).performClick();
        RejectReasonActivity reason = next(RejectReasonActivity.class);
        assertEquals("平台未查询到该车辆信息，请核对车牌号与行驶证", CarSearchJobTest.text(reason, R.id.tv_reject_reason));
        // rebuilt by the system, as after a rotation, each tab keeps its status
        ActivityController<MyCarAuthorActivity> rebuilt = Robolectric.buildActivity(MyCarAuthorActivity.class, mine.getIntent()).setup();
        rebuilt.recreate();
        waitRows("the rejected application after a rotation", () -> authorRows(rebuilt.get(), "2"), 1);
    }

    @Test
    public void aCarIsAddedOnceAndOnlyWithAValidPhone() {
        loginBySms("13822220008");
        EditCarActivity wrongPhone = newCar("京A12345");
        // A seven-digit phone must give the toast and keep the screen open.
        edit(wrongPhone, R.id.wec_phone_number, "1382222");
        tap(wrongPhone, R.id.tv_save);
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));
        assertFalse(wrongPhone.isFinishing());
        save(newCar("京A12345"), R.id.tv_save);
        EditCarActivity again = newCar("京A12345");
        tap(again, R.id.tv_save);
        // The duplicate-plate toast is awaited instead of checked at once, as the phone toast was.
        waitUntil("the second add refused", () -> ShadowToast.showedToast("该车辆已添加"));
        assertFalse(again.isFinishing());
    }

    /**
     * Matches fragments by the "status" entry of getParams_2, cast to a Map. It returns null until
     * a matching fragment has a view, which waitRows allows for through its null check.
     */
    private static RecyclerView authorRows(MyCarAuthorActivity a, String status) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthorStatusFragment && f.getView() != null && status.equals(((java.util.Map<?, ?>) ((AuthorStatusFragment) f).getParams_2()).get("status"))) {
                return f.getView().findViewById(R.id.iRecyclerView);
            }
        }
        return null;
    }
}
