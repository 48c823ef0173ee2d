/*
 * Shows one task order and lets the current party rate the other side as good or bad with an
 * optional note, or shows both ratings once they exist. initThings reads a flag ("1" or "2") and a
 * DriverTaskBean from the launching intent, fills the order fields, and picks the score that gates
 * the form: driverScore for flag "1", bossScore for flag "2". A gating score of "0" opens the
 * input form, while "1" or "2" opens the read-only result panel. Face taps store a score string,
 * and the confirm tap sends it with the typed note through the presenter's taskScore call. The
 * taskScore view method then shows a closing dialog, and flag, driverTaskBean and score are the
 * state shared between setup and the click handler.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.DriverTaskBean;
import com.syrenia.baiduditu.presenter.EvaluatePresenter;
import com.syrenia.baiduditu.view.EvaluateView;
import com.umeng.analytics.MobclickAgent;

/**
 * 评价
 */
public class EvaluateActivity extends BaseActivity<EvaluatePresenter> implements EvaluateView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_tips_1)
    TextView tvTips1;
    /**
     * Confirm button; it is visible only while the gating score is "0", and its taps go to the
     * submit branch of onViewClicked.
     */
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_driver_evaluate)
    TextView tvDriverEvaluate;
    @BindView(R.id.tv_driver_evaluate_content)
    TextView tvDriverEvaluateContent;
    /**
     * Read-only result panel, shown instead of llContainer1 once the gating score is "1" or "2".
     */
    @BindView(R.id.ll_container_2)
    LinearLayout llContainer2;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_card_info)
    TextView tvCardInfo;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.iv_good_face)
    ImageView ivGoodFace;
    @BindView(R.id.tv_good_face)
    TextView tvGoodFace;
    @BindView(R.id.ll_good_face)
    LinearLayout llGoodFace;
    @BindView(R.id.iv_bad_face)
    ImageView ivBadFace;
    @BindView(R.id.tv_bad_face)
    TextView tvBadFace;
    @BindView(R.id.ll_bad_face)
    LinearLayout llBadFace;
    @BindView(R.id.edt_evaluate)
    EditText edtEvaluate;
    /**
     * Input form with the face choices and note box; the confirm handler submits only while this
     * is visible.
     */
    @BindView(R.id.ll_container_1)
    LinearLayout llContainer1;
    /**
     * In flag "1" the boss-named views show bossScore and bossEvaluate, but in flag "2" they show
     * driverScore and driverEvaluate, so the names do not fix whose rating appears.
     */
    @BindView(R.id.tv_boss_evaluate)
    TextView tvBossEvaluate;
    @BindView(R.id.tv_boss_no_evaluate)
    TextView tvBossNoEvaluate;
    @BindView(R.id.tv_boss_evaluate_content)
    TextView tvBossEvaluateContent;
    @BindView(R.id.tv_driver_no_evaluate)
    TextView tvDriverNoEvaluate;
    @BindView(R.id.iv_boss_evaluate)
    ImageView ivBossEvaluate;
    @BindView(R.id.iv_driver_evaluate)
    ImageView ivDriverEvaluate;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_evaluate_from)
    TextView tvEvaluateFrom;

    /**
     * "1" or "2", taken from the intent; it chooses the branch both in initThings and in the
     * confirm handler, which switches on it directly and so needs it set.
     */
    private String flag;
    private DriverTaskBean driverTaskBean;
    /**
     * Trimmed note text, captured at the moment of submitting.
     */
    private String content;
    private String type;
    /**
     * Null until a face is tapped; "2" means good and "1" means bad, matching how stored scores
     * are displayed.
     */
    private String score;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras, only the policy link below is filled and the layout keeps its default
        // visibility.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            driverTaskBean = bundle.getParcelable("data");
            // These early returns leave the whole method, so the policy link text is also skipped
            // when flag is empty or the bean is missing.
            if (TextUtils.isEmpty(flag)) return;
            if (driverTaskBean == null) return;
            tvStartPlace.setText(driverTaskBean.startArea);
            tvEndPlace.setText(driverTaskBean.toArea);
            tvName.setText(driverTaskBean.contact);
            tvCreateTime.setText(driverTaskBean.createTime);
            tvSalary.setText(driverTaskBean.salary);
            tvOrderNo.setText(driverTaskBean.taskNo);
            // String concatenation joins the parts with "/", e.g. model "A" and length "B" give
            // "A/B"; a null part appears as the text "null".
            tvCarInfo.setText(driverTaskBean.carModel + "/" + driverTaskBean.carLength);
            tvCardInfo.setText(driverTaskBean.driverClass + "/" + driverTaskBean.isPractice + "/" + driverTaskBean.workLicense);
            tvExplain.setText(driverTaskBean.remark);
            // Any flag other than "1" or "2" fills only the shared order fields.
            switch (flag) {
                case "1":
                    //司机评价
                    MobclickAgent.onEvent(getContext(), "driver_task_order_detail");
                    GlideUtils.lAvatar2(getContext(), driverTaskBean.bossAvatar, ivAvatar);
                    tvEvaluateFrom.setText("来自车主的评价");
                    // The driver's own score gates this view: "0" means the driver has not rated
                    // yet, so the form opens; other values fall to default and change nothing.
                    switch (driverTaskBean.driverScore) {
                        case "0":
                            //未评论
                            llContainer1.setVisibility(View.VISIBLE);
                            llContainer2.setVisibility(View.GONE);
                            tvEnsure.setVisibility(View.VISIBLE);
                            tvTips1.setText("您觉得这位车主怎么样~");
                            edtEvaluate.setHint("车主怎么样，评价一下吧~");
                            break;
                        case "1":
                        case "2":
                            //已评论
                            tvEnsure.setVisibility(View.GONE);
                            // The owner's rating of this order may still be missing ("0"), in
                            // which case the "no evaluation" text replaces the rating row.
                            switch (driverTaskBean.bossScore) {
                                case "0":
                                    ivBossEvaluate.setVisibility(View.GONE);
                                    tvBossEvaluate.setVisibility(View.GONE);
                                    tvBossNoEvaluate.setVisibility(View.VISIBLE);
                                    tvBossEvaluateContent.setVisibility(View.GONE);
                                    break;
                                case "1":
                                case "2":
                                    ivBossEvaluate.setVisibility(View.VISIBLE);
                                    tvBossEvaluate.setVisibility(View.VISIBLE);
                                    tvBossNoEvaluate.setVisibility(View.GONE);
                                    // A selected state marks a good rating; e.g. bossScore "2"
                                    // selects both views and shows 好评, while "1" leaves them
                                    // unselected and shows 差评.
                                    ivBossEvaluate.setSelected(TextUtils.equals("2", driverTaskBean.bossScore));
                                    tvBossEvaluate.setSelected(TextUtils.equals("2", driverTaskBean.bossScore));
                                    tvBossEvaluate.setText(TextUtils.equals("2", driverTaskBean.bossScore) ? "好评" : "差评");
                                    if (TextUtils.isEmpty(driverTaskBean.bossEvaluate)) {
                                        tvBossEvaluateContent.setVisibility(View.GONE);
                                    } else {
                                        tvBossEvaluateContent.setVisibility(View.VISIBLE);
                                        tvBossEvaluateContent.setText(driverTaskBean.bossEvaluate);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Both already-rated cases end with the result panel shown and the
                            // form hidden, whatever the owner's score was.
                            llContainer1.setVisibility(View.GONE);
                            llContainer2.setVisibility(View.VISIBLE);
                            ivDriverEvaluate.setVisibility(View.VISIBLE);
                            tvDriverEvaluate.setVisibility(View.VISIBLE);
                            tvDriverNoEvaluate.setVisibility(View.GONE);

                            // Worked case: driverScore "2", bossScore "0" gives a selected 好评 row
                            // for the driver and the "no evaluation" text in the owner row.
                            ivDriverEvaluate.setSelected(TextUtils.equals("2", driverTaskBean.driverScore));
                            tvDriverEvaluate.setSelected(TextUtils.equals("2", driverTaskBean.driverScore));
                            tvDriverEvaluate.setText(TextUtils.equals("2", driverTaskBean.driverScore) ? "好评" : "差评");
                            if (TextUtils.isEmpty(driverTaskBean.driverEvaluate)) {
                                tvDriverEvaluateContent.setVisibility(View.GONE);
                            } else {
                                tvDriverEvaluateContent.setVisibility(View.VISIBLE);
                                tvDriverEvaluateContent.setText(driverTaskBean.driverEvaluate);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // Owner-side view: it mirrors the flag "1" branch with the two scores swapped and
                // the driver's avatar loaded.
                case "2":
                    MobclickAgent.onEvent(getContext(), "boss_task_order_detail");
                    GlideUtils.lAvatar2(getContext(), driverTaskBean.driverAvatar, ivAvatar);
                    tvEvaluateFrom.setText("来自司机的评价");
                    // Here bossScore gates the form, so the owner sees the input form until their
                    // own score is no longer "0".
                    switch (driverTaskBean.bossScore) {
                        case "0":
                            //未评论
                            llContainer1.setVisibility(View.VISIBLE);
                            llContainer2.setVisibility(View.GONE);
                            tvEnsure.setVisibility(View.VISIBLE);
                            tvTips1.setText("您觉得这位司机怎么样~");
                            edtEvaluate.setHint("司机怎么样，评价一下吧~");
                            break;
                        case "1":
                        case "2":
                            //已评论
                            tvEnsure.setVisibility(View.GONE);
                            // In this branch the boss-named rows carry the driver's score and
                            // note, the reverse of flag "1".
                            switch (driverTaskBean.driverScore) {
                                case "0":
                                    ivBossEvaluate.setVisibility(View.GONE);
                                    tvBossEvaluate.setVisibility(View.GONE);
                                    tvBossNoEvaluate.setVisibility(View.VISIBLE);
                                    tvBossEvaluateContent.setVisibility(View.GONE);
                                    break;
                                case "1":
                                case "2":
                                    ivBossEvaluate.setVisibility(View.VISIBLE);
                                    tvBossEvaluate.setVisibility(View.VISIBLE);
                                    tvBossNoEvaluate.setVisibility(View.GONE);
                                    ivBossEvaluate.setSelected(TextUtils.equals("2", driverTaskBean.driverScore));
                                    tvBossEvaluate.setSelected(TextUtils.equals("2", driverTaskBean.driverScore));
                                    tvBossEvaluate.setText(TextUtils.equals("2", driverTaskBean.driverScore) ? "好评" : "差评");
                                    if (TextUtils.isEmpty(driverTaskBean.driverEvaluate)) {
                                        tvBossEvaluateContent.setVisibility(View.GONE);
                                    } else {
                                        tvBossEvaluateContent.setVisibility(View.VISIBLE);
                                        tvBossEvaluateContent.setText(driverTaskBean.driverEvaluate);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            llContainer1.setVisibility(View.GONE);
                            llContainer2.setVisibility(View.VISIBLE);
                            tvEnsure.setVisibility(View.GONE);
                            ivDriverEvaluate.setVisibility(View.VISIBLE);
                            tvDriverEvaluate.setVisibility(View.VISIBLE);
                            tvDriverNoEvaluate.setVisibility(View.GONE);

                            // The driver-named rows here show the owner's own score and note.
                            ivDriverEvaluate.setSelected(TextUtils.equals("2", driverTaskBean.bossScore));
                            tvDriverEvaluate.setSelected(TextUtils.equals("2", driverTaskBean.bossScore));
                            tvDriverEvaluate.setText(TextUtils.equals("2", driverTaskBean.bossScore) ? "好评" : "差评");
                            if (TextUtils.isEmpty(driverTaskBean.bossEvaluate)) {
                                tvDriverEvaluateContent.setVisibility(View.GONE);
                            } else {
                                tvDriverEvaluateContent.setVisibility(View.VISIBLE);
                                tvDriverEvaluateContent.setText(driverTaskBean.bossEvaluate);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Html.fromHtml renders the font tag, so only the bracketed agreement title is drawn in
        // the given colour.
        tvPolicy.setText(Html.fromHtml("查看<font color='#4087FD'>《服务协议》</font>"));
    }

    @Override
    public EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }

    /**
     * Shows a dialog that cannot be dismissed by back or an outside tap, and its single button is
     * the only path shown here that closes the activity after rating.
     */
    @Override
    public void taskScore(RES res) {
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "您已完成评价")
                .setVisible(R.id.ll_cancel, false)
                .setVisible(R.id.tv_sure_single, true)
                .setCancle(false)
                .cancelOutside(false)
                .setOnClickListener(R.id.tv_sure_single, v -> finish())
                .show();
    }

    /**
     * Taps on the face image, its label or its row all count as one choice, so the three ids share
     * one case.
     */
    @OnClick({R.id.tv_ensure, R.id.iv_good_face, R.id.ll_good_face, R.id.tv_good_face, R.id.ll_bad_face, R.id.tv_bad_face, R.id.iv_bad_face, R.id.tv_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ensure:
                // Only the case whose own score is still "0" does anything; already-rated orders
                // ignore the confirm tap.
                switch (flag) {
                    case "1":
                        switch (driverTaskBean.driverScore) {
                            case "0":
                                // When the form is hidden, the first tap reveals it and relabels
                                // the button, and a later tap submits; initThings already shows it
                                // for score "0".
                                if (llContainer1.getVisibility() == View.VISIBLE) {
                                    // Submission is blocked until a face has been tapped, since
                                    // score stays null until then; an empty note is still allowed.
                                    if (TextUtils.isEmpty(score)) {
                                        RxToast.normal("请对车主进行评价");
                                        return;
                                    }
                                    content = edtEvaluate.getText().toString().trim();
                                    // The second argument marks the rater side: "0" is sent from
                                    // the driver view, while the owner view sends "1" below.
                                    presenter.taskScore(driverTaskBean.taskNo, "0", score, content);
                                } else {
                                    tvEnsure.setText("评价");
                                    llContainer1.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "1":
                            case "2":
                                break;
                            default:
                                break;
                        }
                        break;
                    case "2":
                        switch (driverTaskBean.bossScore) {
                            case "0":
                                if (llContainer1.getVisibility() == View.VISIBLE) {
                                    if (TextUtils.isEmpty(score)) {
                                        RxToast.normal("请对司机进行评价");
                                        return;
                                    }
                                    content = edtEvaluate.getText().toString().trim();
                                    presenter.taskScore(driverTaskBean.taskNo, "1", score, content);
                                } else {
                                    tvEnsure.setText("评价");
                                    llContainer1.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "1":
                            case "2":
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Selecting good clears the bad pair, so exactly one face stays selected after any
            // tap.
            case R.id.iv_good_face:
            case R.id.ll_good_face:
            case R.id.tv_good_face:
                ivGoodFace.setSelected(true);
                tvGoodFace.setSelected(true);
                ivBadFace.setSelected(false);
                tvBadFace.setSelected(false);
                // "2" is the good value, the same value the display code turns into 好评.
                score = "2";
                break;
            case R.id.iv_bad_face:
            case R.id.ll_bad_face:
            case R.id.tv_bad_face:
                ivGoodFace.setSelected(false);
                tvGoodFace.setSelected(false);
                ivBadFace.setSelected(true);
                tvBadFace.setSelected(true);
                // "1" is the bad value, displayed as 差评 when read back.
                score = "1";
                break;
            case R.id.tv_policy:
                // Opens the web page activity with the service-policy key passed under "from".
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.service_policy).ok());
                break;
            default:
                break;
        }
    }
}
