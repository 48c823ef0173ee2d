/*
 * Shows one insurance policy: it reads a list entry passed in the launching intent, asks the
 * presenter for the full record, and fills the rows and status badge when the presenter calls back
 * getInsureDetail. Clicks are ignored until that record has arrived. Each policy button stores its
 * own view id in policyOperation before asking the presenter for the policy URLs, and
 * downloadPolicy later branches on that field to open a viewer, a PDF screen or a share sheet.
 * Sharing fetches the policy image with OkHttp on a background thread and posts its dialogs back
 * to the UI thread, while refund taps either show a status dialog or ask the presenter to apply,
 * whose answer comes back through applyRefund.
 */
package com.syrenia.baiduditu.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.ApplyRefundBean;
import com.syrenia.baiduditu.model.InsuranceDetailBean;
import com.syrenia.baiduditu.model.InsuranceListBean;
import com.syrenia.baiduditu.model.PolicyUrlBean;
import com.syrenia.baiduditu.model.SysHelpBean;
import com.syrenia.baiduditu.presenter.PolicyDetailsPresenter;
import com.syrenia.baiduditu.view.PolicyDetailsView;
import com.syrenia.baiduditu.widget.PolicyDetailView;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * View side of the presenter contract: the presenter from createPresenter issues the requests, and
 * the overridden view methods below receive their results.
 */
public class PolicyDetailsActivity extends BaseActivity<PolicyDetailsPresenter> implements PolicyDetailsView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_insurance_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_policy_capture)
    TextView tvPolicyCapture;
    @BindView(R.id.tv_apply_claims)
    TextView tvApplyClaims;
    @BindView(R.id.tv_policy_no)
    TextView tvPolicyNo;
    @BindView(R.id.rl_money_return)
    RelativeLayout rlMoneyReturn;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_total_money)
    RelativeLayout rlTotalMoney;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;

    @BindView(R.id.pd_money)
    PolicyDetailView pdMoney;
    @BindView(R.id.pd_date_begin)
    PolicyDetailView pdDateBegin;
    @BindView(R.id.pd_date_end)
    PolicyDetailView pdDateEnd;
    @BindView(R.id.pd_policy_holder)
    PolicyDetailView pdPolicyHolder;
    @BindView(R.id.pd_recognizee)
    PolicyDetailView pdRecognizee;
    @BindView(R.id.tv_watch_policy)
    TextView tvWatchPolicy;


    @BindView(R.id.ic_card_type)
    PolicyDetailView icCardType;
    @BindView(R.id.ic_card_number)
    PolicyDetailView icCardNumber;
    @BindView(R.id.ic_car_number)
    PolicyDetailView icCarNumber;
    @BindView(R.id.ic_goods_name)
    PolicyDetailView icGoodsName;
    @BindView(R.id.ic_goods_type)
    PolicyDetailView icGoodsType;
    @BindView(R.id.ic_start_place)
    PolicyDetailView icStartPlace;
    @BindView(R.id.ic_end_place)
    PolicyDetailView icEndPlace;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_policy)
    LinearLayout llPolicy;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_insurance_information)
    TextView tvInsuranceInformation;

    /**
     * Built once in initThings and reused for each policy image fetched in loadFile.
     */
    private OkHttpClient okHttpClient;

    /**
     * Insured-party part of detailBean, kept to fill the certificate, vehicle, goods and route
     * rows.
     */
    private InsuranceDetailBean.InsurantBean insurantBean;
    private String schemeCode;
    /**
     * Set only in getInsureDetail; the policy buttons send it to the presenter, which is safe only
     * because onViewClicked returns early until the detail has arrived.
     */
    private String insureNo;
    private String subPolicyCode;
    /**
     * Holds the view id of the last policy button pressed; downloadPolicy reads it to pick an
     * action. It starts at 0, which matches no case, so a URL result before any tap does nothing.
     */
    private int policyOperation;
    /**
     * Entry from the intent; its status picks the badge and its backStatus picks the refund
     * dialog. It stays null if the intent carried no "data" parcelable.
     */
    private InsuranceListBean listBean;
    /**
     * Null until getInsureDetail runs, and onViewClicked treats null as "not loaded yet".
     */
    private InsuranceDetailBean detailBean;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras or a "data" parcelable no detail request is sent, so detailBean stays
        // null and every click below is ignored.
        Bundle bun = getIntent().getExtras();
        if (null != bun) {
            listBean = bun.getParcelable("data");
            if (null != listBean) {
                // The request is asynchronous, so title and insured name are shown at once from
                // the list entry while the full record loads.
                presenter.getInsureDetail(listBean.insureNo);
                tvTitle.setText(listBean.productName);
                tvName.setText("被保人：" + listBean.insurantName);
            }
        }
        okHttpClient = new OkHttpClient().newBuilder().build();

    }

    @Override
    public void initListeners() {
    }

    @Override
    public PolicyDetailsPresenter createPresenter() {
        return new PolicyDetailsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_policy_details;
    }

    @OnClick({R.id.tv_watch_policy, R.id.ll_download, R.id.ll_share, R.id.rl_money_return, R.id.tv_insurance_information, R.id.tv_policy_capture, R.id.tv_apply_claims, R.id.ll_policy, R.id.ll_service})
    public void onViewClicked(View view) {
        // Every branch reads detailBean or the ids copied from it, so taps before the detail
        // arrives, or when it has no insured part, are dropped.
        if (detailBean == null||detailBean.insurant == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_watch_policy:
                // Storage permission is checked here before the URL request, and downloadPolicy
                // checks it again before opening the PDF screen.
                checkPer(this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        // Must be set before the request so the asynchronous downloadPolicy
                        // callback knows which button asked.
                        policyOperation = R.id.tv_watch_policy;
                        presenter.downloadPolicy(insureNo);
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal(getString(R.string.failed_photo));
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.ll_download:
                // Download and share set policyOperation the same way but ask for no permission
                // first.
                policyOperation = R.id.ll_download;
                presenter.downloadPolicy(insureNo);
                break;
            case R.id.ll_share:
                policyOperation = R.id.ll_share;
                presenter.downloadPolicy(insureNo);
                break;
            case R.id.rl_money_return:
                // "0" requests a refund, the other states only show a dialog
                switch (listBean.backStatus) {
                    case "0":
                        // The presenter's answer arrives in applyRefund, which shows the same
                        // dialogs as cases 1 to 3 but with backMoney from the response instead of
                        // from detailBean; any backStatus outside 0 to 3 does nothing.
                        presenter.applyRefund(detailBean.insure.insureNo);
                        break;
                    case "1":
                        // 17 has the same value as Gravity.CENTER, while the share sheets pass
                        // Gravity.BOTTOM in this position. The money text comes from
                        // detailBean.insure.backMoney, and tapping the phone text opens the dialer
                        // with a fixed number.
                        new DialogHelper().init(this, 17)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, getString(R.string.money_return_tips, detailBean.insure.backMoney))
                                .setText(R.id.tv_phone, getString(R.string.service_phone), true)
                                .setVisible(R.id.ll_cancel, false)
                                .setVisible(R.id.tv_sure_single, true)
                                .setOnClickListener(R.id.tv_sure_single, v -> {
                                })
                                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + "13000000000");
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }).show();
                        break;
                    case "2":
                        new DialogHelper().init(this, 17)
                                .setContentView(R.layout.dialog_money_return)
                                .setText(R.id.tv_content, getString(R.string.already_return, detailBean.insure.backMoney))
                                .setOnClickListener(R.id.tv_sure_single, v -> {
                                })
                                .show();
                        break;
                    case "3":
                        new DialogHelper().init(this, 17)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "您没有需要返还的保额")
                                .setVisible(R.id.ll_cancel, false)
                                .setVisible(R.id.tv_sure_single, true)
                                .setOnClickListener(R.id.tv_sure_single, v -> {
                                })
                                .show();
                        break;
                }
                break;
            case R.id.tv_insurance_information:
                // The information URL is built by filling Constants.information with productCode
                // first and schemeCode second.
                UiSwitch.bundle(this, WebViewActivity.class,
                        new BUN().putString("from", String.format(Constants.information, detailBean.insurant.productCode, detailBean.insurant.schemeCode)).ok());
                break;
            case R.id.tv_policy_capture:
                UiSwitch.bundle(this, WebViewActivity.class,
                        new BUN().putString("from", Constants.insurance).ok());
                break;
            case R.id.tv_apply_claims:
                // Claims use a fixed number, while the service button uses kfPhone from the loaded
                // detail.
                popDialog("95511");
                break;
            case R.id.ll_service:
                popDialog(detailBean.insure.kfPhone);
                break;
            case R.id.ll_policy:
                // Bound to the click handler but has no action.
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call. Tapping outside closes the dialog without dialling.
     */
    private void popDialog(String phone) {
        new DialogHelper().init(this, 17).setContentView(R.layout.dialog_call_phone)
                .setText(R.id.tv_content, phone)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_sure, v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }).show();
    }


    /**
     * OkHttp runs both callbacks on a background thread, so every view or dialog change below is
     * wrapped in runOnUiThread. The progress dialog is dismissed on both paths, so a failure just
     * closes it with no message.
     */
    private void loadFile(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Dialog.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dialog.dismissProgressDialog();
                // decodeStream returns null when the body is not a decodable image, and that case
                // is reported with a toast saying the policy is still being generated.
                InputStream is = response.body().byteStream();
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                if (bitmap == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            RxToast.normal("保单正在生成");
                        }
                    });
                    // The response is closed here because this path returns before the stream is
                    // closed below.
                    response.close();
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The decoded bitmap is captured by the click listener, so it stays in
                        // memory for as long as the share sheet exists; shareImage is called with
                        // 1 as its second argument.
                        new DialogHelper().init(PolicyDetailsActivity.this, Gravity.BOTTOM)
                                .setContentView(R.layout.dialog_wx_share)
                                .cancelOutside(true)
                                .setOnClickListener(R.id.tv_sure, null)
                                .setOnClickListener(R.id.ll_share, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new WeChatUtil().init(PolicyDetailsActivity.this).shareImage(bitmap, 1);
                                    }
                                })
                                .show();
                    }
                });
                // Decoding has already read the whole stream, so closing it here does not affect
                // the bitmap handed to the dialog.
                if (is != null) {
                    is.close();
                }
            }
        });
    }

    /**
     * noticeUrl is relative: it is appended to Constants.getBaseHost() to form the page opened in
     * the web view.
     */
    @Override
    public void getHelp(SysHelpBean data) {
        UiSwitch.bundle(this, WebViewActivity.class, new BUN()
                .putString("from", Constants.getBaseHost() + data.noticeUrl).ok());
    }

    /**
     * Called with the presenter's result for the request made in initThings; listBean is never
     * null here, because that request is sent only when listBean was found.
     */
    @Override
    public void getInsureDetail(InsuranceDetailBean data) {
        this.detailBean = data;
        insurantBean = data.insurant;
        this.pdMoney.setContent(data.insure.amount);
        this.pdDateBegin.setContent(data.insure.startDate);
        this.pdDateEnd.setContent(data.insure.endDate);
        // The policy-holder row shows a fixed literal rather than a field of the response.
        this.pdPolicyHolder.setContent("示例企业");
        this.pdRecognizee.setContent(data.insurant.insurantName);
        this.tvTotalPrice.setText("¥" + data.insure.payMoney);

        // These three values are kept for later clicks: insureNo feeds the policy requests, and
        // subPolicyCode is the number shown as the policy number.
        this.schemeCode = data.insurant.schemeCode;
        this.subPolicyCode = data.insure.subPolicyCode;
        this.insureNo = data.insure.insureNo;
        this.tvPolicyNo.setText("保单号：" + subPolicyCode);


        this.icCardType.setContent(insurantBean.certificateType);
        this.icCardNumber.setContent(insurantBean.certificateNo);
        this.icCarNumber.setContent(insurantBean.carPlate);
        this.icGoodsName.setContent(insurantBean.goodsName);
        this.icGoodsType.setContent(insurantBean.schemeName);
        this.icStartPlace.setContent(insurantBean.startAreaName);
        this.icEndPlace.setContent(insurantBean.finishAreaName);


        // The badge follows the status of the list entry, not of the fetched detail. For example,
        // status "2" with isBack "Y" shows the bottom bar, the policy number, the refund row and
        // the car-number row's extra text, while an unknown status leaves the layout defaults
        // untouched.
        switch (listBean.status) {
            case "-1":
                tvStatus.setBackgroundResource(R.drawable.border_cancel);
                tvStatus.setText(getString(R.string.already_cancel));
                llBottom.setVisibility(View.GONE);
                tvPolicyNo.setVisibility(View.GONE);
                break;
            case "0":
                tvStatus.setBackgroundResource(R.drawable.border_not_pay);
                tvStatus.setText(getString(R.string.not_pay));
                llBottom.setVisibility(View.GONE);
                tvPolicyNo.setVisibility(View.GONE);
                break;
            case "3":
                tvStatus.setBackgroundResource(R.drawable.border_complete);
                tvStatus.setText(getString(R.string.already_complete));
                llBottom.setVisibility(View.VISIBLE);
                tvPolicyNo.setVisibility(View.VISIBLE);
                // TextUtils.equals is null-safe, so a missing isBack hides the refund row instead
                // of throwing.
                rlMoneyReturn.setVisibility(TextUtils.equals("Y", data.insure.isBack) ? View.VISIBLE : View.GONE);
                break;
            case "2":
                tvStatus.setBackgroundResource(R.drawable.border_complete);
                tvStatus.setText("保障中");
                llBottom.setVisibility(View.VISIBLE);
                tvPolicyNo.setVisibility(View.VISIBLE);
                rlMoneyReturn.setVisibility(TextUtils.equals("Y", data.insure.isBack) ? View.VISIBLE : View.GONE);
                // Only status "2" shows the extra text view of the car-number row.
                icCarNumber.getTvDoThing().setVisibility(View.VISIBLE);
                break;
            case "1":
                tvStatus.setBackgroundResource(R.drawable.border_complete);
                tvStatus.setText("投保中");
                llBottom.setVisibility(View.GONE);
                tvPolicyNo.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void downloadPolicy(PolicyUrlBean policyUrlBean) {
        // the action depends on which button requested the policy
        switch (policyOperation) {
            case R.id.ll_download:
                // ACTION_VIEW hands the policy URL to whichever installed app handles it, for
                // example a browser, instead of downloading it in-app.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(policyUrlBean.ePolicyUrl));
                startActivity(intent);
                break;
            case R.id.ll_share:
                // Sharing uses the image URL, not the PDF URL, because the share sheet needs a
                // Bitmap.
                loadFile(policyUrlBean.ePolicyImgUrl);
                break;
            case R.id.tv_watch_policy:
                // The permission is checked a second time because this callback can run long after
                // the tap.
                checkPer(this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        UiSwitch.bundle(PolicyDetailsActivity.this, PDFActivity.class,
                                new BUN().putString("pdf", policyUrlBean.ePolicyUrl).putString("title", "保单查看").ok());
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal("缺少必要权限");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    public void applyRefund(ApplyRefundBean data) {
        // backStatus here comes from the refund response. There is no case "0", so a response
        // still saying "0", or any other value, shows nothing.
        switch (data.backStatus) {
            case "1":
                new DialogHelper().init(this, 17)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, getString(R.string.money_return_tips, data.backMoney))
                        .setText(R.id.tv_phone, getString(R.string.service_phone), true)
                        .setVisible(R.id.ll_cancel, false)
                        .setVisible(R.id.tv_sure_single, true)
                        .setOnClickListener(R.id.tv_sure_single, v -> {
                        })
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // Same fixed dial target as the matching dialog in onViewClicked,
                                // not the kfPhone from the detail.
                                Uri data = Uri.parse("tel:" + "13000000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show();
                break;
            case "2":
                new DialogHelper().init(this, 17)
                        .setContentView(R.layout.dialog_money_return)
                        .setText(R.id.tv_content, getString(R.string.already_return, data.backMoney))
                        .setOnClickListener(R.id.tv_sure_single, v -> {
                        })
                        .show();
                break;
            case "3":
                new DialogHelper().init(this, 17)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "您没有需要返还的保额")
                        .setVisible(R.id.ll_cancel, false)
                        .setVisible(R.id.tv_sure_single, true)
                        .setOnClickListener(R.id.tv_sure_single, v -> {
                        })
                        .show();
                break;
        }

    }

    /**
     * A Handler built without a Looper binds to the thread that creates it, which is the main
     * thread for an activity's field initializers, so handleMessage may touch views directly.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // For what 0x11, msg.obj must be a Bitmap; it gets the same bottom share sheet
                // that loadFile builds.
                case 0x11:
                    final Bitmap bitmap = (Bitmap) msg.obj;

                    // A null bitmap ends handling with no dialog and no toast.
                    if (bitmap == null) {
                        return;
                    }


                    new DialogHelper().init(PolicyDetailsActivity.this, Gravity.BOTTOM)
                            .setContentView(R.layout.dialog_wx_share)
                            .cancelOutside(true)
                            .setOnClickListener(R.id.tv_sure, null)
                            .setOnClickListener(R.id.ll_share, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new WeChatUtil().init(PolicyDetailsActivity.this).shareImage(bitmap, 1);
                                }
                            })
                            .show();
                    break;
            }
        }
    };
}
