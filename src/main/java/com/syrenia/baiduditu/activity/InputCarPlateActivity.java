/*
 * Takes a plate number, asks for its ticket cost, and on confirmation passes the plate on. The
 * search button stores the normalised plate in carPlate, hides the plate keyboard, and calls
 * presenter.getDeductTicket. The presenter answers through getDeductTicket, whose dialog either
 * cancels with preCancel or confirms. Confirming reuses that stored plate together with the trade
 * number from the reply. The RVActivity list shows past plates: tapping one copies it into the
 * field, its close icon deletes it and reloads, and the clear button empties the list after a
 * prompt.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CarPlateHistoryAdapter;
import com.syrenia.baiduditu.adapter.DeductTicketsAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarPlateHistoryBean;
import com.syrenia.baiduditu.model.DeductTicketsBean;
import com.syrenia.baiduditu.presenter.InputCarPlatePresenter;
import com.syrenia.baiduditu.utils.KeyboardUtil;
import com.syrenia.baiduditu.view.InputCarPlateView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;

/**
 * Plate entry for the location search, with the plate keyboard and the past plates. Searching asks
 * for the ticket deduction and shows it as GroupSearchActivity does; confirming opens
 * CarListLocationActivity, or, when started for a result, hands "carPlates" and "tradeNo" back.
 * Cancelling gives the reserved tickets back with preCancel.
 */
public class InputCarPlateActivity extends RVActivity<InputCarPlatePresenter> implements InputCarPlateView {
    private EditText edtCarPlate;
    private View rlSoft;
    private KeyboardUtil keyboardUtil;
    /**
     * lat, lng and selectItem come only from the starting extras and are passed unchanged to
     * CarListLocationActivity. Without extras they are null and 0.
     */
    private String lat;
    private String lng;
    private int selectItem;
    /**
     * Captured at search time and read when the dialog is confirmed, so later edits to the field
     * do not change the plate that is sent.
     */
    private String carPlate;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_input_car_plate;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("输入车牌号");
        titleBar.setRightText("历史定位");
        titleBar.getTvRight().setOnClickListener(v -> UiSwitch.single(this, HistorySearchParentActivity.class));
        edtCarPlate = findViewById(R.id.edt_car_plate);
        rlSoft = findViewById(R.id.rl_soft);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            edtCarPlate.setText(bundle.getString("search"));
            lat = bundle.getString("lat");
            lng = bundle.getString("lng");
            selectItem = bundle.getInt("selectItem");
        }
        // Text shown by the history list when it holds no entries.
        presenter.emptyView = new EmptyView(this).setText("暂无搜索记录");
    }

    @Override
    public void initListeners() {
        // Returning false leaves the touch unconsumed, so the EditText still handles it (focus,
        // caret) after the plate keyboard is shown on ACTION_DOWN.
        edtCarPlate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showPlateKeyboard();
            }
            return false;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // For example, " abc123 " becomes "ABC123". Input that is only spaces ends up empty
            // and is rejected below.
            carPlate = edtCarPlate.getText().toString().trim().toUpperCase();
            if (TextUtils.isEmpty(carPlate)) {
                RxToast.normal("请输入车牌号");
                return;
            }
            hidePlateKeyboard();
            presenter.getDeductTicket(carPlate);
        });
        findViewById(R.id.tv_clear).setOnClickListener(v -> new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "确定清空搜索记录吗？")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, view -> presenter.cleanHistory())
                .show());
    }

    /**
     * The KeyboardUtil is created on first use and reused after that. The system soft input is
     * hidden before the plate keyboard opens, so only one keyboard covers the screen.
     */
    private void showPlateKeyboard() {
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this, edtCarPlate);
        }
        keyboardUtil.hideSoftInputMethod();
        SoftInputUtils.hideSoftMethod(edtCarPlate);
        keyboardUtil.showKeyboard();
        rlSoft.setVisibility(View.VISIBLE);
    }

    /**
     * The keyboard is hidden only if it was created and is showing, but its container rlSoft is
     * always hidden, even when the keyboard was never opened.
     */
    private void hidePlateKeyboard() {
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
        }
        rlSoft.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapterListener() {
        // The close icon deletes the entry by historyId. Any other child copies the plate into the
        // field and puts the caret at its end.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            CarPlateHistoryBean bean = (CarPlateHistoryBean) adapter.getItem(position);
            if (view.getId() == R.id.iv_close) {
                presenter.deleteCarPlate(bean.historyId);
            } else {
                edtCarPlate.setText(bean.carPlate);
                edtCarPlate.setSelection(edtCarPlate.getText().length());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CarPlateHistoryAdapter();
    }

    @Override
    protected RecyclerView getIrecyclerView() {
        return findViewById(R.id.iRecyclerView);
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public InputCarPlatePresenter createPresenter() {
        return new InputCarPlatePresenter();
    }

    @Override
    public void getDeductTicket(DeductTicketsBean bean) {
        // No reply means no dialog, so nothing is reserved or confirmed.
        if (bean == null) {
            return;
        }
        // The dialog shows the total tickets, the per-item list, and the notice. The notice block
        // is hidden when the notice is empty.
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_deduct_tickets)
                .setText(R.id.tv_content, "查询需扣除总票数：" + bean.preAmount + "票")
                .setAdapter(R.id.iRecyclerView, (ArrayList) bean.list, new DeductTicketsAdapter())
                .setText(R.id.tv_notice, bean.notice)
                .setVisible(R.id.ll_notice, !TextUtils.isEmpty(bean.notice))
                .setOnClickListener(R.id.tv_cancel, v -> presenter.preCancel(bean.tradeNo))
                .setOnClickListener(R.id.tv_sure, v -> {
                    // getCallingActivity is non-null only when this screen was started with
                    // startActivityForResult. In that case the plate and trade number go back as a
                    // result instead of opening a new screen.
                    if (getCallingActivity() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("carPlates", carPlate);
                        intent.putExtra("tradeNo", bean.tradeNo);
                        setResult(RESULT_OK, intent);
                    } else {
                        BaseApp.getInstance().removeActivity(CarListLocationActivity.class);
                        UiSwitch.bundle(this, CarListLocationActivity.class, new BUN()
                                .putString("carPlates", carPlate)
                                .putString("tradeNo", bean.tradeNo)
                                .putString("lat", lat)
                                .putString("lng", lng)
                                .putInt("selectItem", selectItem).ok());
                    }
                    // Runs in both branches, so confirming always closes this screen.
                    finish();
                })
                .show();
    }

    @Override
    public void deleteCarPlate(RES res) {
        // Reloads the history from the start so the deleted entry disappears.
        onRefresh();
    }

    @Override
    public void clearHistory(RES res) {
        // Empties the list locally instead of reloading it.
        adapter.setList(new ArrayList<>());
    }
}
