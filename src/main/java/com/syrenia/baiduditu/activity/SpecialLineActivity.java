/*
 * Lists special lines loaded through SpecialLinePresenter, in one of two modes chosen by the
 * "type" intent extra. In mode "1" the user manages lines: the title-bar button switches rows into
 * a selectable delete mode, delete sends the chosen route ids to presenter.delRoute after a
 * confirm dialog, cancel leaves that mode, and the bottom button opens NewLineActivity. In mode
 * "2" the user picks lines: routes passed in under "list" arrive selected, taps toggle rows, and
 * confirming returns the chosen beans under "list" with RESULT_OK. Selection is kept in two places
 * in step, mSelectedPositions by adapter position and each bean's isShow (2 selected, 1
 * unselected, 0 after leaving delete mode).
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.MySpecialLineAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.SpecialLineBean;
import com.syrenia.baiduditu.presenter.SpecialLinePresenter;
import com.syrenia.baiduditu.view.SpecialLineView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class SpecialLineActivity
        extends RVActivity<SpecialLinePresenter>
        implements SpecialLineView{
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    private MySpecialLineAdapter   specialLineAdapter;
    /**
     * Selected rows keyed by adapter position; get() on an absent key returns false, so the loops
     * can test every index of the data without filling in defaults first.
     */
    private SparseBooleanArray     mSelectedPositions = new SparseBooleanArray();
    private SpecialLineBean        specialLineBean;
    /**
     * Working list that each handler reassigns from adapter.getData() before reading it.
     */
    private List<SpecialLineBean>  list               = new ArrayList<>();
    /**
     * Starts as the routes passed in under the "list" extra, which getSpecialLine marks as
     * selected in mode "2", and is refilled with the chosen routes before being returned as the
     * result.
     */
    private ArrayList<SpecialLineBean> sendList = new ArrayList<>();
    private String type;
    /**
     * Request code shared by both ways of opening NewLineActivity; onActivityResult reloads the
     * list only for this code together with RESULT_OK.
     */
    private int REQUEST_CREATE_NEW_LINE = 100;

    @Override
    public SpecialLinePresenter createPresenter() {
        return new SpecialLinePresenter();
    }

    @Override
    public void initListeners() {
        titleBar.getImgRight().setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // In mode "1" the right title-bar button enters delete mode: the delete bar
                // replaces the bottom button, the title-bar button hides, and every item is re-set
                // with isShow 1 so each row shows as unselected. In mode "2" the button shows the
                // add icon set in getAdapter and opens NewLineActivity.
                switch(type){
                    case "1":
                        list = specialLineAdapter.getData();
                        mSelectedPositions.clear();
                        int size = list.size();
                        llDelete.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        titleBar.getImgRight().setVisibility(View.GONE);
                        for (int i = 0; i < size; i++) {
                            specialLineBean = list.get(i);
                            specialLineBean.isShow = 1;
                            adapter.setData(i,specialLineBean);
                        }
                        break;
                    case "2":
                        UiSwitch.singleRes(SpecialLineActivity.this, NewLineActivity.class,REQUEST_CREATE_NEW_LINE);
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.emptyView = new EmptyView(this, 6);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Mode "1" turns the bottom button into the add-new-line action; mode "2" gives the right
        // title-bar button an add icon, and getSpecialLine later decides whether the bottom button
        // shows as the confirm action.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            type = bundle.getString("type");
            sendList = bundle.getParcelableArrayList("list");
            switch(type){
                case "1":
                    tvSure.setVisibility(View.VISIBLE);
                    tvSure.setText(getString(R.string.add_new_line));
                    break;
                case "2":
                    titleBar.getImgRight().setImageResource(R.drawable.ic_add_black);
                    break;
            }
        }
        specialLineAdapter = new MySpecialLineAdapter(type);
        initAdapterListener();
        return specialLineAdapter;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_special_line;
    }

    @Override
    protected void initAdapterListener() {
        specialLineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(
                    BaseQuickAdapter adapter,
                    View view,
                    int position
            ) {
                specialLineBean = (SpecialLineBean) adapter.getItem(position);
                switch(view.getId()){
                    case R.id.iv_check_button://选中
                    case R.id.rl_item:
                        // When the tapped view is the check icon itself, findViewById returns that
                        // same view; for a row tap it finds the icon among the row's children.
                        ImageView imageView = view.findViewById(R.id.iv_check_button);
                        if(specialLineBean == null){
                            return;
                        }
                        switch(type){
                            case "1":
                                // tvSure is hidden only while delete mode is on, so in mode "1"
                                // taps on rows are ignored outside that mode.
                                if(tvSure.getVisibility() == View.GONE){
                                    // The icon's current state decides the flip: a selected row
                                    // goes to isShow 1 and false in mSelectedPositions, an
                                    // unselected row goes to isShow 2 and true.
                                    if(imageView.isSelected()){
                                        specialLineBean.isShow = 1;
                                    }
                                    else{
                                        specialLineBean.isShow = 2;
                                    }
                                    mSelectedPositions.put(position, !imageView.isSelected());
                                    adapter.setData(position,specialLineBean);
                                }
                                break;
                            case "2":
                                if(imageView.isSelected()){
                                    specialLineBean.isShow = 1;
                                }
                                else{
                                    specialLineBean.isShow = 2;
                                }
                                mSelectedPositions.put(position, !imageView.isSelected());
                                adapter.setData(position,specialLineBean);
                                list = adapter.getData();
                                // Ends with the confirm button shown if any row is selected and
                                // the add icon shown if none is; for rows 0 to 2 with only row 1
                                // selected, index 0 shows the add icon, then index 1 swaps to
                                // confirm and breaks.
                                for (int i = 0; i < list.size(); i++) {
                                    if(mSelectedPositions.get(i)){
                                        titleBar.getImgRight().setVisibility(View.GONE);
                                        tvSure.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    else{
                                        titleBar.getImgRight().setVisibility(View.VISIBLE);
                                        tvSure.setVisibility(View.GONE);
                                    }
                                }
                                break;
                        }
                        break;
                }
            }
        });
    }

    @OnClick({ R.id.tv_cancel, R.id.tv_delete,R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving delete mode restores the bottom and title-bar buttons, forgets the selection
            // and resets each item's isShow to 0.
            case R.id.tv_cancel://取消
                tvSure.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                titleBar.getImgRight().setVisibility(View.VISIBLE);
                list = adapter.getData();
                mSelectedPositions.clear();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    specialLineBean = list.get(i);
                    specialLineBean.isShow = 0;
                    adapter.setData(i,specialLineBean);
                }
                break;
            case R.id.tv_delete://删除
                list = adapter.getData();
                // Joins the route ids of selected rows with commas and drops the last comma, so
                // selected ids a and c give "a,c," and then "a,c"; with nothing selected the
                // builder stays empty and a toast is shown instead of the dialog.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    if(mSelectedPositions.get(i)){
                        stringBuilder.append(list.get(i).routeId).append(",");
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    String substring = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                    new DialogHelper()
                            .init(this, Gravity.CENTER)
                            .setContentView( R.layout.dialog_normal)
                            .setText(R.id.tv_content, "是否删除这些专线?")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> presenter.delRoute(substring))
                            .show();

                }else{
                    RxToast.normal("请选择要删除的专线");
                }
                break;
            case R.id.tv_sure:
                switch(type){
                    case "1"://新建专线
                        UiSwitch.singleRes(this, NewLineActivity.class,REQUEST_CREATE_NEW_LINE);
                        break;
                    case "2"://添加专线
                        // Mode "2" confirm replaces sendList with the selected beans, flags each
                        // with closeShow, and hands them back under "list" with RESULT_OK before
                        // closing.
                        sendList.clear();
                        list = adapter.getData();
                        for(int i = 0; i < list.size(); i++){
                            if(mSelectedPositions.get(i)){
                                list.get(i).closeShow = true;
                                sendList.add(list.get(i));
                            }
                        }
                        Intent intent = new Intent();
                        intent.putExtras(new BUN()
                                .putPARR("list", sendList)
                                .ok());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == REQUEST_CREATE_NEW_LINE){
            onRefresh();
        }
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public void getSpecialLine(List<SpecialLineBean> object) {
        switch(type){
            case "2":
                // Each fetched route whose routeId matches one in sendList is marked selected,
                // both in its isShow and at its position in mSelectedPositions, so routes passed
                // in by the caller arrive preselected.
                for (int position = 0; position < object.size(); position++) {
                    SpecialLineBean specialLineBean1 = object.get(position);
                    for (int i = 0; i < sendList.size(); i++) {
                        if(TextUtils.equals(sendList.get(i).routeId,specialLineBean1.routeId)){
                            specialLineBean1.isShow = 2;
                            object.set(position,specialLineBean1);
                            mSelectedPositions.put(position,true);
                        }
                    }
                }
                bindData(object, false);
                // Same visibility rule as after a tap; with an empty result the loop never runs
                // and both buttons keep their previous state.
                for (int i = 0; i < object.size(); i++) {
                    if(mSelectedPositions.get(i)){
                        titleBar.getImgRight().setVisibility(View.GONE);
                        tvSure.setVisibility(View.VISIBLE);
                        break;
                    }
                    else{
                        titleBar.getImgRight().setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                    }

                }
                break;
            case "1":
                bindData(object, false);
                break;
        }
    }

    @Override
    public void delRoute(RES res) {
        // After a deletion the list is reloaded, and a programmatic click on cancel takes the
        // screen out of delete mode through the same path as the user's own cancel.
        onRefresh();
        tvCancel.performClick();
    }
}
