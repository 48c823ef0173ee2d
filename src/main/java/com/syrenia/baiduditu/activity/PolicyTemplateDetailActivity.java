/*
 * Shows one policy template passed in under the "data" extra and lets the user edit the id number,
 * phone, goods name and sender fields. Save trims the inputs and checks them in testData. Only if
 * they pass does it send them to the presenter along with the template id. The editTemplate
 * callback locks the inputs, sets RESULT_OK and closes the screen, which makes
 * PolicyTemplateActivity reload its list.
 */
package com.syrenia.baiduditu.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SoftInputUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.PolicyTemplateBean;
import com.syrenia.baiduditu.presenter.PolicyTemplateDetailPresenter;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.PolicyTemplateDetailView;

public class PolicyTemplateDetailActivity extends BaseActivity<PolicyTemplateDetailPresenter> implements PolicyTemplateDetailView {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.edt_id_num)
    EditText edtIdNum;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_goods_name)
    EditText edtGoodsName;
    @BindView(R.id.edt_sender_name)
    EditText edtSenderName;
    @BindView(R.id.edt_sender_phone)
    EditText edtSenderPhone;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Saving reads templateId from this bean, so the screen has to be opened with the "data"
     * extra.
     */
    private PolicyTemplateBean listBean;
    private boolean isSave;
    private String idNum, phone, goodsName, sendName, sendPhone;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Editing is enabled on entry; editTemplate turns it off again.
        edtSetInput(edtGoodsName, true);
        edtSetInput(edtIdNum, true);
        edtSetInput(edtPhone, true);
        edtSetInput(edtSenderName, true);
        edtSetInput(edtSenderPhone, true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Reads the bean under the same "data" key that PolicyTemplateActivity writes.
            listBean = bundle.getParcelable("data");
            tvName.setText("被保人姓名：" + listBean.insurantName);
            // The route is built as province-city-area for the start and for the finish, joined by
            // an arrow. Example: start A, B, C and finish D, E, F give "A-B-C→D-E-F".
            tvPlace.setText(listBean.startProvince + "-" + listBean.startCity + "-" + listBean.startArea + "→" + listBean.finishProvince + "-" + listBean.finishCity + "-" + listBean.finishArea);
            tvName.setTextColor(Color.parseColor("#D4D4D4"));
            tvPlace.setTextColor(Color.parseColor("#D4D4D4"));
            edtGoodsName.setText(listBean.goodsName);
            edtIdNum.setText(listBean.certificateNo);
            edtPhone.setText(listBean.insurantMobile);
            edtSenderName.setText(listBean.sendName);
            edtSenderPhone.setText(listBean.sendMobile);
        }
    }

    @Override
    public PolicyTemplateDetailPresenter createPresenter() {
        return new PolicyTemplateDetailPresenter();
    }

    /**
     * 保存模板修改
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Hides the keyboard before the fields are read.
        SoftInputUtils.hideSoftMethod(edtIdNum);
        idNum = edtIdNum.getText().toString().trim();
        phone = edtPhone.getText().toString().trim();
        goodsName = edtGoodsName.getText().toString().trim();
        sendName = edtSenderName.getText().toString().trim();
        sendPhone = edtSenderPhone.getText().toString().trim();
        // The presenter is called only when testData passes; the colour changes below run either
        // way.
        if (testData(idNum, phone, goodsName, sendName, sendPhone)) {
            // templateId is turned into a String by concatenating it with an empty string.
            presenter.editTemplate(listBean.templateId + "", goodsName, idNum, phone, sendName, sendPhone);
        }
        tvName.setTextColor(Color.parseColor("#333333"));
        tvPlace.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * 验证输入数据
     */
    private boolean testData(String idNum, String phone, String goodsName, String sendName, String sendPhone) {
        // Checks run in order and stop at the first failure, so only one toast shows: required
        // fields first, then their formats. Sender name is never checked, and sender phone is
        // validated only when it is not empty.
        if (TextUtils.isEmpty(idNum)) {
            RxToast.normal("请填写身份证号");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            RxToast.normal("请填写手机号");
            return false;
        }
        if (TextUtils.isEmpty(goodsName)) {
            RxToast.normal("请填写货物名称");
            return false;
        }
        if (!VerifyUtil.IDCard(idNum)) {
            RxToast.normal("请填写正确的身份证号");
            return false;
        }
        if (!VerifyUtil.phone(phone)) {
            RxToast.normal("请填写正确的手机号");
            return false;
        }
        if (!TextUtils.isEmpty(sendPhone) && !VerifyUtil.phone(sendPhone)) {
            RxToast.normal("请填写正确的发货人手机号");
            return false;
        }
        return true;
    }

    /**
     * 开关EditText输入权限
     */
    private void edtSetInput(EditText editText, boolean isInput) {
        // Setting both flags means that with isInput false the field takes focus neither by key
        // navigation nor by touch.
        editText.setFocusable(isInput);
        editText.setFocusableInTouchMode(isInput);
    }

    @Override
    public void editTemplate(RES res) {
        // Locks every input and sets RESULT_OK, so PolicyTemplateActivity's onActivityResult
        // reloads the list, then finishes this screen.
        titleBar.getTvRight().setTextColor(Color.parseColor("#333333"));
        edtSetInput(edtGoodsName, false);
        edtSetInput(edtIdNum, false);
        edtSetInput(edtPhone, false);
        edtSetInput(edtSenderName, false);
        edtSetInput(edtSenderPhone, false);
        isSave = false;
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_policy_template_detail;
    }
}
