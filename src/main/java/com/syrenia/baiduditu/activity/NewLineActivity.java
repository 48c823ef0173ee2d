/*
 * Screen for adding a route. The user picks a province and city from a two-level picker, which
 * fills the route-name field with the city plus 专线, and saving sends that name to the presenter.
 * Tapping the province-city field loads the province list from SPUtil under province_city. When
 * that list is absent or empty, the field asks the presenter instead, whose getProvinceAndCity
 * callback caches the result. Either path then builds the per-province city lists and opens the
 * picker, which reads both lists by the same index. A successful addRoute callback returns
 * RESULT_OK and closes the screen.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cloud.utils.SPUtil;
import com.cloud.utils.Toasts;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.reflect.TypeToken;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ProvinceAndCityBean;
import com.syrenia.baiduditu.presenter.NewLinePresenter;
import com.syrenia.baiduditu.view.NewLineView;
import com.syrenia.baiduditu.widget.WidgetEditCar;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增专线
 */
public class NewLineActivity extends BaseActivity<NewLinePresenter> implements NewLineView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.wec_province_city)
    WidgetEditCar wecProvinceCity;
    @BindView(R.id.wec_line_name)
    WidgetEditCar wecLineName;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_line;
    }

    @Override
    public void initListeners() {
        // The listener sits on the inner EditText, so every tap on the field reloads the data and
        // reopens the picker.
        wecProvinceCity.getEdtContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initJsonData();
            }
        });
    }

    private void initJsonData() {
        // The cached list is re-read on each tap; a missing or empty cache falls back to the
        // presenter, which answers through getProvinceAndCity.
        SPUtil.init();
        options1Items = SPUtil.get("province_city", new TypeToken<List<ProvinceAndCityBean>>() {
        }.getType());
        if (options1Items == null || options1Items.size() == 0) {
            presenter.getProvinceAndCity();
        } else {
            setCityData();
        }
    }

    @Override
    public NewLinePresenter createPresenter() {
        return new NewLinePresenter();
    }

    /**
     * Level-one picker items, replaced wholesale by the cached list or the presenter's result.
     */
    private List<ProvinceAndCityBean> options1Items = new ArrayList<>();
    /**
     * Index i holds the cities of province i in options1Items; rebuilt on every setCityData call.
     */
    private ArrayList<ArrayList<ProvinceAndCityBean.ChildBean>> options2Items = new ArrayList<>();
    @Override
    public void getProvinceAndCity(ArrayList<ProvinceAndCityBean> options1Items) {
        // Caches the fresh list so later taps read it locally instead of asking the presenter
        // again.
        SPUtil.init();
        SPUtil.put("province_city", options1Items);
        this.options1Items = options1Items;
        setCityData();
    }

    @Override
    public void addRoute(RES res) {
        // Tells the calling screen the route was added before closing.
        setResult(RESULT_OK);
        finish();
    }

    private void setCityData() {
        // Also covers the presenter path, where an empty result would otherwise open an empty
        // picker.
        if (options1Items == null || options1Items.size() == 0) {
            Toasts.toast(this, "暂未获得省市数据");
            return;
        }
        // Cleared first so repeated opens do not append duplicate city lists and break index
        // alignment with options1Items.
        options2Items.clear();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<ProvinceAndCityBean.ChildBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            // Each province's child list must be non-null; an empty one gives an empty second
            // column.
            int cSize = options1Items.get(i).child.size();
            for (int c = 0; c < cSize; c++) {//遍历该省份的所有城市
                //添加城市
                CityList.add(options1Items.get(i).child.get(c));
            }
            options2Items.add(CityList);
        }
        showPickerView();
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceCityStr = "";
                // Example: options1 = 2, options2 = 1 takes the third province's picker text and
                // that province's second city, say city C, so the line name becomes C专线 and the
                // province-city field shows the province, a space, then C.
                String op2Tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // An empty city list yields an empty city name, so the line name is just 专线 and
                // the field shows the province followed by a space.
                String op3Str = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2).name : "";

                provinceCityStr = op3Str;
                wecLineName.getEdtContent().setText(provinceCityStr + "专线");
                op3Str = op2Tx + " " + op3Str;

                wecProvinceCity.getEdtContent().setText(op3Str);
            }

        })
                .setTitleText("选择城市")
                .setTextColorCenter(Color.parseColor("#333333")) //设置被选中项的文字颜色
                .setCancelColor(Color.parseColor("#ABABAB"))//取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#4086FF"))//确定按钮文字颜色
                .setDividerColor(Color.BLACK) //设置分割线的颜色
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Passing two lists makes a two-column picker whose second column follows the first
        // column's selection.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Only the trimmed line name is checked and sent; an empty name prompts the user to pick a
        // province and city instead.
        String lineName = wecLineName.getEdtContent().getText().toString().trim();
        if (TextUtils.isEmpty(lineName)) {
            RxToast.normal("请选择省市");
        } else {
            presenter.addRoute(lineName);
        }
    }
}
