/*
 * Lets the user pick at most one entry in each of two or three dictionary rows and returns the
 * picks to the caller. initThings reads the extras, fixes the row list, and builds one adapter per
 * row in the same order. The practice and work licence rows are filled on the spot with a fixed
 * yes/no pair. The other rows are requested from the presenter, and the reply arrives in getData,
 * which finds the row by its dictionary name and applies the preselection. rows, adapters and
 * preset all share one index, so row 0 of each belongs together.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.IDInfoAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.presenter.IDRequirePresenter;
import com.syrenia.baiduditu.view.IDRequireView;

import java.util.ArrayList;

/**
 * Picks one choice per row, the rows set by "flag": "1" practice certificate and work licence,
 * "2"/"4" car model and car length, "3" driver class, practice certificate and work licence, "5"
 * (list filter) driver class, car model and car length. "s1".."s3" preselect the rows by value.
 * The result holds, row by row, the label and the value: "data1"/"data2", "data3"/"data4",
 * "data5"/"data6"; a row left empty gives "" for both.
 */
public class IDRequireActivity extends BaseActivity<IDRequirePresenter> implements IDRequireView {
    private static final String DRIVER_CLASS = "dy_driver_class";
    private static final String CAR_MODEL = "dy_car_model";
    private static final String CAR_LENGTH = "dy_car_length";
    private static final String PRACTICE = "practice";
    private static final String WORK_LICENSE = "work_license";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.tv_title_3)
    TextView tvTitle3;
    @BindView(R.id.ll_card_require)
    LinearLayout llCardRequire;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.rv_3)
    RecyclerView rv3;

    /**
     * The dictionary of each shown row, in row order.
     */
    private final ArrayList<String> rows = new ArrayList<>();
    /**
     * One adapter per entry in rows, at the same index, so getData and onViewClicked can reach a
     * row's entries by position.
     */
    private final ArrayList<IDInfoAdapter> adapters = new ArrayList<>();
    /**
     * Preselected values by row position, not by dictionary. A slot stays null when the extra is
     * missing, and getData then marks nothing in that row.
     */
    private final String[] preset = new String[3];

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_id_require;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras, flag stays "" and falls into the default branch, giving the three-row
        // filter.
        String flag = "";
        if (bundle != null) {
            flag = bundle.getString("flag", "");
            preset[0] = bundle.getString("s1");
            preset[1] = bundle.getString("s2");
            preset[2] = bundle.getString("s3");
        }
        switch (flag) {
            case "1":
                titleBar.setTitle("证件信息");
                addRows(PRACTICE, WORK_LICENSE);
                break;
            case "2":
            case "4":
                titleBar.setTitle("车辆信息");
                addRows(CAR_MODEL, CAR_LENGTH);
                break;
            case "3":
                titleBar.setTitle("证件要求");
                addRows(DRIVER_CLASS, PRACTICE, WORK_LICENSE);
                break;
            default:
                titleBar.setTitle("其它筛选");
                addRows(DRIVER_CLASS, CAR_MODEL, CAR_LENGTH);
                break;
        }
        TextView[] titles = {tvTitle1, tvTitle2, tvTitle3};
        RecyclerView[] lists = {rv1, rv2, rv3};
        // Only flag "3" and the default branch add three rows, so this container shows only in
        // those cases.
        llCardRequire.setVisibility(rows.size() > 2 ? View.VISIBLE : View.GONE);
        // rows never holds more than three entries, which keeps i inside the three-element titles
        // and lists arrays. With two rows, the third title and list are never touched.
        for (int i = 0; i < rows.size(); i++) {
            String row = rows.get(i);
            titles[i].setText(rowTitle(row));
            IDInfoAdapter adapter = new IDInfoAdapter();
            adapter.setOnItemClickListener((a, view, position) -> {
                // One choice per row; tapping the chosen one again clears the row.
                for (int j = 0; j < adapter.getData().size(); j++) {
                    CarLengthBean bean = adapter.getData().get(j);
                    // For example, if entry 2 is already marked and is tapped again, it becomes 0
                    // and every other entry is 0, so the row is empty. Tapping entry 3 instead
                    // marks only entry 3.
                    bean.isSelect = j == position && bean.isSelect != 1 ? 1 : 0;
                }
                adapter.notifyDataSetChanged();
            });
            // Four entries per grid line.
            lists[i].setLayoutManager(new GridLayoutManager(this, 4));
            lists[i].setAdapter(adapter);
            // The adapter must be in the list before the fill below, because the yes/no branch
            // calls getData at once and getData reads adapters.get(row).
            adapters.add(adapter);
            // These two rows need no request: they always offer the same two entries, with values
            // "Y" and "N".
            if (TextUtils.equals(PRACTICE, row) || TextUtils.equals(WORK_LICENSE, row)) {
                ArrayList<CarLengthBean> yesNo = new ArrayList<>();
                yesNo.add(new CarLengthBean("有", "Y"));
                yesNo.add(new CarLengthBean("无", "N"));
                getData(yesNo, row);
            } else {
                // The reply is routed back through getData, which looks up the second argument in
                // rows to choose the adapter.
                presenter.getData(row);
            }
        }
    }

    /**
     * Adding order fixes the row index that the preset extras and the data1..data6 result keys
     * follow.
     */
    private void addRows(String... dicts) {
        for (String dict : dicts) {
            rows.add(dict);
        }
    }

    /**
     * Any name that is not one of the first four gets the car length title.
     */
    private String rowTitle(String row) {
        switch (row) {
            case DRIVER_CLASS:
                return "驾照等级";
            case PRACTICE:
                return "从业资格证";
            case WORK_LICENSE:
                return "上岗证";
            case CAR_MODEL:
                return "车型";
            default:
                return "车长";
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public IDRequirePresenter createPresenter() {
        return new IDRequirePresenter();
    }

    @Override
    public void getData(ArrayList<CarLengthBean> carLengthBeans, String value) {
        // An unknown dictionary name or a null list leaves every row unchanged.
        int row = rows.indexOf(value);
        if (row < 0 || carLengthBeans == null) {
            return;
        }
        for (CarLengthBean bean : carLengthBeans) {
            // For example, if "s2" is "Y" on a flag "1" screen, row 1 is the work licence and its
            // "Y" entry starts marked. An empty or missing preset marks nothing, even an entry
            // whose value is empty.
            bean.isSelect = !TextUtils.isEmpty(preset[row]) && TextUtils.equals(preset[row], bean.dictValue) ? 1 : 0;
        }
        adapters.get(row).setList(carLengthBeans);
    }

    /**
     * Goes through the rows in adapter order. If more than one entry in a row is marked, the last
     * marked one in the list supplies the label and value.
     */
    public void onViewClicked() {
        Intent intent = new Intent();
        for (int i = 0; i < adapters.size(); i++) {
            String label = "";
            String value = "";
            for (CarLengthBean bean : adapters.get(i).getData()) {
                if (bean.isSelect == 1) {
                    label = bean.dictLabel;
                    value = bean.dictValue;
                }
            }
            // Row i writes keys 2i+1 and 2i+2: row 0 gives data1/data2, and row 2 gives
            // data5/data6.
            intent.putExtra("data" + (2 * i + 1), label);
            intent.putExtra("data" + (2 * i + 2), value);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
