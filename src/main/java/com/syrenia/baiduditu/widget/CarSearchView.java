/*
 * A LinearLayout that inflates a search bar holding a plate input and two filter toggles, car
 * length and dedicated line. Each toggle opens a popup list that drops down below llFilter.
 * Callers supply the data through setCarLengthBeans and setListBeans, and each setter rebuilds its
 * popup with a new adapter. Opening one popup closes the other, and each toggle's arrow image is
 * selected exactly while its popup is showing. The popups and adapters are public so callers can
 * reach the lists.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CarLengthAdapter;
import com.syrenia.baiduditu.adapter.SpecialLineAdapter;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.SpecialLineBean;

import java.util.ArrayList;

public class CarSearchView extends LinearLayout {
    @BindView(R.id.edt_plate)
    public EditText edtPlate;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_dedicated_circuit)
    public TextView tvDedicatedCircuit;
    @BindView(R.id.iv_dedicated_circuit)
    public ImageView ivDedicatedCircuit;
    @BindView(R.id.ll_dedicated_circuit)
    LinearLayout llDedicatedCircuit;
    @BindView(R.id.tv_car_length)
    public TextView tvCarLength;
    @BindView(R.id.iv_car_length)
    public ImageView ivCarLength;
    @BindView(R.id.ll_car_length)
    LinearLayout llCarLength;
    @BindView(R.id.ll_filter)
    RelativeLayout llFilter;
    @BindView(R.id.iv_car_check)
    public ImageView ivCarCheck;


    private Context context;
    /**
     * Both popups are null until the matching setter runs. windowText shows the dedicated-line
     * list and lengthPopup shows the car-length grid.
     */
    public CustomPopupWindow windowText, lengthPopup;
    /**
     * Starts empty, so a click before setCarLengthBeans shows the no-data toast and returns before
     * lengthPopup is read.
     */
    private ArrayList<CarLengthBean> carLengthBeans = new ArrayList<>();
    private ArrayList<SpecialLineBean> listBeans = new ArrayList<>();
    public SpecialLineAdapter specialLineAdapter;
    public CarLengthAdapter carLengthAdapter;

    public CarSearchView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CarSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * attrs and defStyle are passed in but never read.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        View view = inflate(context, R.layout.widget_car_search, this);
        // inflate with this as root returns this, so ButterKnife binds CarSearchView_ViewBinding
        // to it. The @BindView fields are null until this line runs.
        ButterKnife.bind(view);

        this.context = context;
        // Both arrows start unselected to match the closed popups.
        ivCarLength.setSelected(false);
        ivDedicatedCircuit.setSelected(false);
    }

    /**
     * Each filter branch toggles its own popup, closes the other one, and then syncs both arrows.
     */
    @OnClick({R.id.iv_search, R.id.ll_car_length, R.id.ll_dedicated_circuit})
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.ll_car_length:
                // With no data the branch returns early, so neither popup nor arrow changes.
                if (carLengthBeans == null || carLengthBeans.size() == 0) {
                    RxToast.normal("暂无数据");
                    return;
                }
                if (!lengthPopup.getmPopupWindow().isShowing()){
                    lengthPopup.showAsDropDown(llFilter);
                } else {
                    lengthPopup.dismiss();
                }

                // The state is read after the toggle, so the arrow follows the popup's actual
                // state: open gives selected, closed gives unselected.
                ivCarLength.setSelected(lengthPopup.getmPopupWindow().isShowing());
                // Opening or closing the length popup always dismisses the dedicated-line popup if
                // it exists.
                if (windowText!=null){
                    windowText.dismiss();
                    ivDedicatedCircuit.setSelected(windowText.getmPopupWindow().isShowing());
                }


                break;
            case R.id.ll_dedicated_circuit:
                if (listBeans.size() == 0) {
                    RxToast.normal("暂无数据");
                    return;
                }
                if (!windowText.getmPopupWindow().isShowing()){
                    windowText.showAsDropDown(llFilter);
                } else {
                    windowText.dismiss();
                }
                ivDedicatedCircuit.setSelected(windowText.getmPopupWindow().isShowing());
                if (lengthPopup != null) {
                    lengthPopup.dismiss();
                    ivCarLength.setSelected(lengthPopup.getmPopupWindow().isShowing());
                }


                break;
        }
    }

    /**
     * Keeps the caller's list reference and builds a fresh popup and adapter each time it is
     * called.
     */
    public void setCarLengthBeans(ArrayList<CarLengthBean> carLengthBeans) {
        this.carLengthBeans = carLengthBeans;
        initCarLengthPopup();
    }

    public void setListBeans(ArrayList<SpecialLineBean> listBeans) {
        this.listBeans = listBeans;
        initSpecialLinePopup();
    }

    /**
     * Builds a single-column list of special lines. Any old popup is dismissed, and if it was open
     * the new one opens in its place.
     */
    private void initSpecialLinePopup() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_list, new LinearLayout(context));
        RecyclerView rvList = popupView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        specialLineAdapter = new SpecialLineAdapter(listBeans);
        rvList.setAdapter(specialLineAdapter);
        specialLineAdapter.setList(listBeans);
        // A popup that is showing is replaced by the new one in its place.
        boolean showing = windowText != null && windowText.getmPopupWindow().isShowing();
        if (windowText != null) {
            windowText.dismiss();
        }
        windowText = new CustomPopupWindow(popupView);
        windowText.setCancel(false);
        windowText.initPopupWindow(1);
        if (showing) {
            windowText.showAsDropDown(llFilter);
        }

        // Tapping rl_bg closes the popup. The handler reads the windowText field at click time and
        // then updates the arrow to match.
        popupView.findViewById(R.id.rl_bg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                windowText.dismiss();
                ivDedicatedCircuit.setSelected(windowText.getmPopupWindow().isShowing());
            }
        });

    }


    /**
     * Follows the same steps as initSpecialLinePopup, but lays the car lengths out in a
     * three-column grid.
     */
    private void initCarLengthPopup() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_car_length, new LinearLayout(context));
        RecyclerView rvList = popupView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new GridLayoutManager(context, 3));
        carLengthAdapter = new CarLengthAdapter(carLengthBeans);
        rvList.setAdapter(carLengthAdapter);
        carLengthAdapter.setList(carLengthBeans);
        // A popup that is showing is replaced by the new one in its place.
        boolean showing = lengthPopup != null && lengthPopup.getmPopupWindow().isShowing();
        if (lengthPopup != null) {
            lengthPopup.dismiss();
        }
        lengthPopup = new CustomPopupWindow(popupView);
        lengthPopup.setCancel(false);
        lengthPopup.initPopupWindow(1);
        if (showing) {
            lengthPopup.showAsDropDown(llFilter);
        }

        popupView.findViewById(R.id.rl_bg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lengthPopup.dismiss();
                ivCarLength.setSelected(lengthPopup.getmPopupWindow().isShowing());
            }
        });
    }
}
