/*
 * Validates and submits a vehicle-violation query in two presenter round trips. violationPreQuery
 * sends only the plate and returns a tradeNo. Its answer either runs carIllegal at once or first
 * asks the user to confirm a charge. carIllegal's result reloads the history and opens the result
 * screen. The plate field drives a custom KeyboardUtil keyboard inside rlSoft, and focusing the
 * frame or engine field hides it. carType holds the type code, which is set by
 * SelectCarTypeActivity's result or by a history entry's detail.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.ViolationHistoryAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarInfoBean;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.ViolationPreQueryBean;
import com.syrenia.baiduditu.model.ViolationQueryBean;
import com.syrenia.baiduditu.model.ViolationQueryHistoryBean;
import com.syrenia.baiduditu.presenter.QueryViolationPresenter;
import com.syrenia.baiduditu.utils.KeyboardUtil;
import com.syrenia.baiduditu.view.QueryViolationView;

import java.util.ArrayList;

/**
 * Traffic-violation query: plate, car type (SelectCarTypeActivity), frame and engine numbers. The
 * pre-query tells the tickets it costs; confirming runs carIllegal and shows the results in
 * QueryViolationListActivity. Past queries are listed below: a plate tap loads its car details,
 * the close icon deletes it.
 */
public class QueryViolationActivity extends BaseActivity<QueryViolationPresenter> implements QueryViolationView {
    /**
     * Request code for the car-type pick; onActivityResult only updates carType for results
     * carrying it.
     */
    private static final int REQUEST_CAR_TYPE = 100;
    /**
     * Shared by initThings, the row click listener and the list and clear callbacks.
     */
    private final ViolationHistoryAdapter adapter = new ViolationHistoryAdapter();
    private EditText edtCarPlate;
    private TextView tvCarType;
    private EditText edtVin;
    private EditText edtEngineNum;
    private View rlSoft;
    /**
     * Created on the first touch of the plate field and null until then, which hidePlateKeyboard
     * allows for.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * The code sent to the server, kept apart from the label in tvCarType; while it is empty the
     * query button only toasts.
     */
    private String carType = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_query_violation;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("违章查询");
        edtCarPlate = findViewById(R.id.edt_car_plate);
        tvCarType = findViewById(R.id.tv_car_type);
        edtVin = findViewById(R.id.edt_vin);
        edtEngineNum = findViewById(R.id.edt_engine_num);
        rlSoft = findViewById(R.id.rl_soft);
        RecyclerView recyclerView = findViewById(R.id.iRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Loads the query history at start; the rows arrive through carIllegalList.
        presenter.carIllegalList();
    }

    @Override
    public void initListeners() {
        // Each touch-down hides the system input and shows the plate keyboard with its panel;
        // returning false leaves the touch to the EditText as well.
        edtCarPlate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(this, edtCarPlate);
                }
                keyboardUtil.hideSoftInputMethod();
                SoftInputUtils.hideSoftMethod(edtCarPlate);
                keyboardUtil.showKeyboard();
                rlSoft.setVisibility(View.VISIBLE);
            }
            return false;
        });
        // One listener for both the frame and engine fields, so entering either closes the plate
        // keyboard and hides its panel.
        View.OnFocusChangeListener hidePlateKeyboard = (v, hasFocus) -> {
            if (hasFocus) {
                hidePlateKeyboard();
            }
        };
        edtVin.setOnFocusChangeListener(hidePlateKeyboard);
        edtEngineNum.setOnFocusChangeListener(hidePlateKeyboard);
        tvCarType.setOnClickListener(v -> UiSwitch.singleRes(this, SelectCarTypeActivity.class, REQUEST_CAR_TYPE));
        findViewById(R.id.tv_query).setOnClickListener(v -> {
            // Checks run plate, type, frame, engine, and only the first empty one is reported;
            // with type and frame both empty, only the type message shows.
            if (TextUtils.isEmpty(plate())) {
                RxToast.normal("请输入车牌号");
            } else if (TextUtils.isEmpty(carType)) {
                RxToast.normal("请选择车辆类型");
            } else if (TextUtils.isEmpty(edtVin.getText().toString().trim())) {
                RxToast.normal("请输入车架号");
            } else if (TextUtils.isEmpty(edtEngineNum.getText().toString().trim())) {
                RxToast.normal("请输入发动机号");
            } else {
                hidePlateKeyboard();
                // Only the plate is pre-queried; the other fields are read later in query, once a
                // tradeNo exists.
                presenter.violationPreQuery(plate());
            }
        });
        findViewById(R.id.tv_clear).setOnClickListener(v -> new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "确定清空查询记录吗？")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, view -> presenter.carIllegalClear())
                .show());
        // Every row click carries the row's illegalId; iv_close deletes it, any other child loads
        // that car into the form.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ViolationQueryHistoryBean bean = adapter.getItem(position);
            if (view.getId() == R.id.iv_close) {
                presenter.carIllegalDelete(bean.illegalId);
            } else {
                presenter.carIllegalDetail(bean.illegalId);
            }
        });
    }

    /**
     * Trimmed and upper-cased on every call, so " abc123 " is checked and sent as "ABC123".
     */
    private String plate() {
        return edtCarPlate.getText().toString().trim().toUpperCase();
    }

    /**
     * Works whether or not the plate keyboard was ever created; the panel is hidden in every case.
     */
    private void hidePlateKeyboard() {
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
        }
        rlSoft.setVisibility(View.GONE);
    }

    /**
     * Fields are read at call time, so edits made while the confirm dialog is open are the ones
     * sent.
     */
    private void query(String tradeNo) {
        // carPlate, carType, engineNum, vin, tradeNo: the ApiService order.
        presenter.carIllegal(plate(), carType, edtEngineNum.getText().toString().trim(),
                edtVin.getText().toString().trim(), tradeNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick fails these checks and leaves the previous type in place.
        if (requestCode == REQUEST_CAR_TYPE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            CarLengthBean bean = data.getExtras().getParcelable("data");
            if (bean != null) {
                carType = bean.dictValue;
                tvCarType.setText(bean.dictLabel);
            }
        }
    }

    @Override
    public QueryViolationPresenter createPresenter() {
        return new QueryViolationPresenter();
    }

    @Override
    public void violationPreQuery(ViolationPreQueryBean bean) {
        if (bean == null) {
            return;
        }
        // Any isDeduct other than "1", null included, queries at once; "1" waits for confirmation.
        if (!TextUtils.equals("1", bean.isDeduct)) {
            query(bean.tradeNo);
            return;
        }
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, TextUtils.isEmpty(bean.notice) ? "本次查询将扣除位置票" : bean.notice)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v -> query(bean.tradeNo))
                .show();
    }

    @Override
    public void carIllegal(ViolationQueryBean bean) {
        // Reloads the history so the new query is listed, then opens the results with the whole
        // bean under "data".
        presenter.carIllegalList();
        UiSwitch.bundle(this, QueryViolationListActivity.class, new BUN().putP("data", bean).ok());
    }

    @Override
    public void carIllegalDetail(CarInfoBean bean) {
        if (bean == null) {
            return;
        }
        // Fills every field, including the type code, so the stored car can be queried again
        // without reselecting.
        edtCarPlate.setText(bean.carPlate);
        carType = bean.carType;
        tvCarType.setText(bean.carTypeLabel);
        edtVin.setText(bean.vin);
        edtEngineNum.setText(bean.engineNum);
    }

    @Override
    public void carIllegalList(ArrayList<ViolationQueryHistoryBean> list) {
        adapter.setList(list);
    }

    /**
     * A deletion reloads the whole history from the server instead of removing the row locally.
     */
    @Override
    public void carIllegalDelete(RES bean) {
        presenter.carIllegalList();
    }

    @Override
    public void carIllegalClear(RES bean) {
        // Clearing empties the list locally without another request.
        adapter.setList(new ArrayList<>());
    }
}
