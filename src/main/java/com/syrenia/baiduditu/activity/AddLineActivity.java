/*
 * A province-then-city picker screen. It reads the mode and any current choice from the intent
 * extras, asks the presenter for the region tree, and shows provinces, the cities of the tapped
 * province, and the chosen cities. Tapping a city runs pick. Tapping a chosen city removes it. The
 * ensure button returns both parallel lists. selected and areaBeans are kept index-aligned, so
 * every add or remove is done on both.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CityAdapter;
import com.syrenia.baiduditu.adapter.ProvinceAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.ProvinceAndCityBean;
import com.syrenia.baiduditu.presenter.AddLinePresenter;
import com.syrenia.baiduditu.view.AddLineView;

import java.util.ArrayList;

/**
 * Picks cities from getProvinceAndCity: "flag" "1" one start city, "2" several destinations; "all"
 * "1" puts the whole country first. "data" (cities) and "areaBeans" (their provinces, same order)
 * come in as the current choice and go back as the new one.
 */
public class AddLineActivity extends BaseActivity<AddLinePresenter> implements AddLineView {
    private final ProvinceAdapter provinceAdapter = new ProvinceAdapter();
    private final CityAdapter cityAdapter = new CityAdapter("1");
    private final CityAdapter selectedAdapter = new CityAdapter("2");
    /**
     * Chosen cities; the entry at the same index in areaBeans is the province each one was picked
     * from.
     */
    private ArrayList<ProvinceAndCityBean.ChildBean> selected = new ArrayList<>();
    private ArrayList<ProvinceAndCityBean> areaBeans = new ArrayList<>();
    /**
     * The province whose cities are on show. pick reads it, and it is set because cities only
     * appear through showProvince.
     */
    private ProvinceAndCityBean province;
    private String flag = "1";
    private boolean all;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_line;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag", "1");
            // The whole-country entry is added only when the extra is exactly "1"; a missing extra
            // leaves it off.
            all = TextUtils.equals("1", bundle.getString("all"));
            ArrayList<ProvinceAndCityBean.ChildBean> data = bundle.getParcelableArrayList("data");
            ArrayList<ProvinceAndCityBean> areas = bundle.getParcelableArrayList("areaBeans");
            if (data != null) {
                // The incoming list itself becomes the working list, so later edits change it in
                // place.
                selected = data;
            }
            if (areas != null) {
                areaBeans = areas;
            }
        }
        ((TitleBar) findViewById(R.id.title_bar)).setTitle(TextUtils.equals("1", flag) ? "选择出发地" : "选择目的地");
        RecyclerView rvSelected = findViewById(R.id.rv_selected);
        rvSelected.setLayoutManager(new GridLayoutManager(this, 3));
        rvSelected.setAdapter(selectedAdapter);
        RecyclerView rvProvince = findViewById(R.id.rv_province);
        rvProvince.setLayoutManager(new LinearLayoutManager(this));
        rvProvince.setAdapter(provinceAdapter);
        RecyclerView rvCity = findViewById(R.id.rv_city);
        rvCity.setLayoutManager(new GridLayoutManager(this, 2));
        rvCity.setAdapter(cityAdapter);
        selectedAdapter.setList(selected);
        // The result comes back through getProvinceAndCity below.
        presenter.getProvinceAndCity();
    }

    @Override
    public void initListeners() {
        provinceAdapter.setOnItemClickListener((a, view, position) -> showProvince(provinceAdapter.getItem(position)));
        cityAdapter.setOnItemClickListener((a, view, position) -> pick(cityAdapter.getItem(position)));
        selectedAdapter.setOnItemClickListener((a, view, position) -> {
            selected.remove(position);
            // The guard covers a shorter areaBeans, which can happen when the extras supplied
            // fewer provinces than cities.
            if (position < areaBeans.size()) {
                areaBeans.remove(position);
            }
            selectedAdapter.setList(selected);
        });
        findViewById(R.id.tv_ensure).setOnClickListener(v -> {
            // At least one city must be chosen before the screen returns a result.
            if (selected.isEmpty()) {
                RxToast.normal("请选择城市");
                return;
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("data", selected);
            intent.putParcelableArrayListExtra("areaBeans", areaBeans);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void showProvince(ProvinceAndCityBean bean) {
        province = bean;
        // A fresh list is handed to the adapter, so its setList never shares bean.child. A
        // province without children shows an empty grid.
        cityAdapter.setList(bean.child == null ? new ArrayList<>() : new ArrayList<>(bean.child));
    }

    /**
     * A start place is one city; destinations add up, without repeats. The whole country (empty
     * id) stands alone: picking it drops the cities, picking a city drops it.
     */
    private void pick(ProvinceAndCityBean.ChildBean city) {
        // An empty id marks the whole-country entry added in getProvinceAndCity.
        boolean country = TextUtils.isEmpty(city.id);
        // In start mode, or for the whole country, the new pick replaces everything.
        if (TextUtils.equals("1", flag) || country) {
            selected.clear();
            areaBeans.clear();
        } else {
            // Walking backwards keeps the indices of entries not yet checked valid as entries are
            // removed. With destinations [A, B] the results are: picking C gives [A, B, C];
            // picking B again gives [A, C, B]; picking the country gives [country]; picking A
            // after that gives [A].
            for (int i = selected.size() - 1; i >= 0; i--) {
                String id = selected.get(i).id;
                if (TextUtils.isEmpty(id) || TextUtils.equals(id, city.id)) {
                    selected.remove(i);
                    if (i < areaBeans.size()) {
                        areaBeans.remove(i);
                    }
                }
            }
        }
        selected.add(city);
        // The province entry is built from the current province's name and id, in step with the
        // city just added.
        areaBeans.add(new ProvinceAndCityBean(province.name, province.id));
        selectedAdapter.setList(selected);
    }

    @Override
    public AddLinePresenter createPresenter() {
        return new AddLinePresenter();
    }

    @Override
    public void getProvinceAndCity(ArrayList<ProvinceAndCityBean> provinceAndCityBeans) {
        if (provinceAndCityBeans == null) {
            return;
        }
        ArrayList<ProvinceAndCityBean> list = new ArrayList<>();
        if (all) {
            // A synthetic province with one empty-id child; pick recognises that empty id as the
            // whole country.
            ProvinceAndCityBean country = new ProvinceAndCityBean("全国", "");
            country.child = new ArrayList<>();
            country.child.add(new ProvinceAndCityBean.ChildBean("全国", ""));
            list.add(country);
        }
        list.addAll(provinceAndCityBeans);
        provinceAdapter.setList(list);
        if (!list.isEmpty()) {
            // Shows the first province at once, so province is set before any city can be tapped.
            showProvince(list.get(0));
        }
    }
}
