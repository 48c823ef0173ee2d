/*
 * Shows the user's point balance, a set of promotional activities and a list of exchangeable
 * goods, and runs goods exchanges through a bottom dialog. Data flows through
 * PointExchangePresenter: getPointActivity is requested on every resume, on pull-to-refresh and
 * after each exchange result, and the answer arrives in getPointActivity(PointActivityBean), which
 * stores the bean that the three image handlers and jump read. Tapping a goods item either opens a
 * detail screen or builds an exchange dialog whose text watcher fills ticketCount, which the
 * exchange button validates before calling presenter.exchange. For type "2" goods the dialog also
 * requests goods detail, and getGoodsDetail later writes into the tvRepertory and tvExchange views
 * taken from that dialog.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.utils.StringUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.ActivityAdapter;
import com.syrenia.baiduditu.adapter.ExchangeGoodsAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GoodsDetailBean;
import com.syrenia.baiduditu.model.PointActivityBean;
import com.syrenia.baiduditu.model.PointGoodsBean;
import com.syrenia.baiduditu.presenter.PointExchangePresenter;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.PointExchangeView;
import com.umeng.analytics.MobclickAgent;

public class PointExchangeActivity extends RVActivity<PointExchangePresenter> implements PointExchangeView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_point_format)
    TextView tvPointFormat;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_point_detail)
    TextView tvPointDetail;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_activity_1)
    ImageView ivActivity1;
    @BindView(R.id.iv_activity_2)
    ImageView ivActivity2;
    @BindView(R.id.iv_activity_3)
    ImageView ivActivity3;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_point_invalid)
    TextView tvPointInvalid;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.iv_explain)
    ImageView ivExplain;
    @BindView(R.id.ll_point_format)
    LinearLayout llPointFormat;
    /**
     * Backs rvActivity only when the activity count is not exactly three; it is created once and
     * reused across refreshes, so the item click listener set in initListeners stays attached.
     */
    private ActivityAdapter activityAdapter = new ActivityAdapter();

    /**
     * Trimmed input of the currently open exchange dialog: a ticket count for type "1" goods or a
     * phone number for type "2". It is reset to null each time a dialog is built, so an entry from
     * an earlier dialog is not reused.
     */
    private String ticketCount;
    /**
     * Latest result of getPointActivity; it is null until the first result arrives, which is why
     * the image click handlers check it before calling jump.
     */
    private PointActivityBean pointActivityBean;
    /**
     * These two views belong to the most recently built exchange dialog and are kept as fields
     * because getGoodsDetail fills them after the presenter answers; each new dialog replaces
     * them.
     */
    private TextView tvRepertory;
    private TextView tvExchange;

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "for_record");
            UiSwitch.single(PointExchangeActivity.this, ForRecordActivity.class);
        });

        // Each fixed image maps to one index of activities. The size check matches the three-image
        // layout chosen in getPointActivity, so a tap before data arrives, or with any other
        // count, does nothing.
        ivActivity1.setOnClickListener(v -> {
            if (pointActivityBean != null && pointActivityBean.activities.size() == 3) {
                jump(0);
            }
        });

        ivActivity2.setOnClickListener(v -> {
            if (pointActivityBean != null && pointActivityBean.activities.size() == 3) {
                jump(1);
            }
        });

        ivActivity3.setOnClickListener(v -> {
            if (pointActivityBean != null && pointActivityBean.activities.size() == 3) {
                jump(2);
            }
        });

        // Used when activities are shown in the grid: a non-empty webUrl opens WebViewActivity
        // with the URL and activity id, otherwise androidUrl goes to StringUtil.handleUrl. This
        // path does not look at status.
        activityAdapter.setOnItemClickListener((adapter, view, position) -> {
            PointActivityBean.ActivitiesBean activitiesBean = (PointActivityBean.ActivitiesBean) adapter.getItem(position);
            if (!TextUtils.isEmpty(activitiesBean.webUrl)) {
                UiSwitch.bundle(PointExchangeActivity.this, WebViewActivity.class,
                        new BUN().putString("from", activitiesBean.webUrl).putString("activityId", activitiesBean.activityId).ok());
            } else {
                StringUtil.handleUrl(PointExchangeActivity.this, activitiesBean.androidUrl);
            }
        });
    }

    /**
     * Opens the activity at the given index of the three-image layout; callers have already
     * checked that there are three entries. An entry whose status is "1" is ignored, otherwise the
     * same webUrl/androidUrl choice as the grid click applies.
     */
    public void jump(int position) {
        if (TextUtils.equals("1", pointActivityBean.activities.get(position).status)) {
            return;
        }
        String webUrl = pointActivityBean.activities.get(position).webUrl;
        String androidUrl = pointActivityBean.activities.get(position).androidUrl;
        String activityId = pointActivityBean.activities.get(position).activityId;

        if (!TextUtils.isEmpty(webUrl)) {
            UiSwitch.bundle(PointExchangeActivity.this, WebViewActivity.class,
                    new BUN().putString("from", webUrl).putString("activityId", activityId).ok());
        } else {
            StringUtil.handleUrl(this, androidUrl);
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_point_exchange;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.getTvTitle().setTextColor(Color.WHITE);
        titleBar.getTvRight().setTextColor(Color.WHITE);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#4087FD"));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh reloads the balance and activities after the base refresh has run.
        presenter.getPointActivity();
    }

    @Override
    public PointExchangePresenter createPresenter() {
        return new PointExchangePresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Type "0" goods open GoodsDetailsActivity with goodsNo and title; every other type builds
        // the exchange dialog below.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PointGoodsBean pointGoodsBean = (PointGoodsBean) adapter.getItem(position);
            if (TextUtils.equals("0", pointGoodsBean.type)) {
                UiSwitch.bundle(PointExchangeActivity.this, GoodsDetailsActivity.class,
                        new BUN().putString("goodsNo", pointGoodsBean.goodsNo)
                                .putString("title", pointGoodsBean.goodsTitle).ok());
            } else {
                ticketCount = null;
                // The dialog view is inflated fresh on each tap, so its listeners and the
                // tvRepertory/tvExchange fields refer only to this dialog.
                View viewExchange = LayoutInflater.from(PointExchangeActivity.this).inflate(R.layout.dialog_points_exchange, null);
                TextView tvExchangeTips = viewExchange.findViewById(R.id.tv_exchange_tips);
                EditText edtTicketCount = viewExchange.findViewById(R.id.edt_ticket_count);
                TextView tvCostPoints = viewExchange.findViewById(R.id.tv_cost_points);
                TextView tvGetTime = viewExchange.findViewById(R.id.tv_get_time);
                tvRepertory = viewExchange.findViewById(R.id.tv_repertory);
                tvExchange = viewExchange.findViewById(R.id.tv_exchange);
                LinearLayout ll_repertory = viewExchange.findViewById(R.id.ll_repertory);

                tvExchangeTips.setText(pointGoodsBean.goodsTitle);
                tvGetTime.setText("（" + pointGoodsBean.goodsSubtitle + "）");
                // The subtitle is wrapped in full-width parentheses and shown only for type "2".
                tvGetTime.setVisibility(TextUtils.equals("2", pointGoodsBean.type) ? View.VISIBLE : View.GONE);
                switch (pointGoodsBean.type) {
                    case "1":
                        // Type "1" input is capped at three characters, e.g. a count of at most
                        // 999.
                        edtTicketCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3) {
                        }});
                        break;
                    case "2":
                        // Type "2" shows the stock row and requests goods detail; the answer
                        // arrives later in getGoodsDetail, which may disable the exchange button.
                        // The field becomes an 11-character phone number entry.
                        ll_repertory.setVisibility(View.VISIBLE);
                        presenter.getGoodsDetail(pointGoodsBean.goodsNo);
                        edtTicketCount.setHint("请输入手机号");
                        edtTicketCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11) {
                        }});
                        break;
                }
                edtTicketCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            // ticketCount is stored before parsing, so it holds the new text even
                            // when the cost update below fails. For type "1" the cost is count ×
                            // 100, e.g. "12" shows 1200; for type "2" it is the goods' fixed point
                            // value.
                            ticketCount = s.toString().trim();
                            switch (pointGoodsBean.type) {
                                case "1":
                                    tvCostPoints.setText(Integer.parseInt(ticketCount) * 100 + "积分");
                                    break;
                                case "2":
                                    tvCostPoints.setText(pointGoodsBean.point + "积分");
                                    break;
                            }
                        } catch (Exception e) {
                            // input that is not a number leaves the cost text unchanged
                        }
                    }
                });

                // The dialog sits at the bottom and can be cancelled by tapping outside;
                // cancelling leaves ticketCount set until the next dialog resets it.
                DialogHelper helper = new DialogHelper().init(PointExchangeActivity.this, Gravity.BOTTOM)
                        .setContentView(viewExchange).cancelOutside(true).show();

                // The no-dismiss variant keeps the dialog open when validation fails;
                // helper.dismiss runs only after presenter.exchange has been sent.
                helper.setOnClickNoDismissListener(R.id.tv_exchange, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (pointGoodsBean.type) {
                            case "1":
                                if (TextUtils.isEmpty(ticketCount)) {
                                    RxToast.normal("请选择要兑换的查询票数量");
                                } else {
                                    // The cost string sent is count × 100 together with the count,
                                    // e.g. "3" sends "300" and "3"; the last two arguments are
                                    // empty.
                                    presenter.exchange(pointGoodsBean.goodsNo, ((Integer.parseInt(ticketCount) * 100) + ""), ticketCount, "", "");
                                    helper.dismiss();
                                }
                                break;
                            case "2":
                                if (TextUtils.isEmpty(ticketCount)) {
                                    RxToast.normal("请输入手机号");
                                } else if (!VerifyUtil.phone(ticketCount)) {
                                    RxToast.normal("请输入正确的手机号");
                                } else {
                                    presenter.exchange(pointGoodsBean.goodsNo, pointGoodsBean.point, "1", "", ticketCount);
                                    helper.dismiss();
                                }
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Supplies a new ExchangeGoodsAdapter for the goods list that RVActivity manages.
        return new ExchangeGoodsAdapter();
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public void getPointActivity(PointActivityBean pointActivityBean) {
        // The warning line is visible only when warnMsg is non-empty.
        tvPointInvalid.setVisibility(TextUtils.isEmpty(pointActivityBean.warnMsg) ? View.GONE : View.VISIBLE);
        tvPointInvalid.setText(pointActivityBean.warnMsg);
        this.pointActivityBean = pointActivityBean;
        tvPoint.setText(pointActivityBean.totalPoint);
        // Exactly three activities use the fixed three-image row; any other count, including zero,
        // uses the grid instead.
        if (pointActivityBean.activities.size() == 3) {
            GlideUtils.lImg(getContext(), pointActivityBean.activities.get(0).imgUrl, ivActivity1);
            GlideUtils.lImg(getContext(), pointActivityBean.activities.get(1).imgUrl, ivActivity2);
            GlideUtils.lImg(getContext(), pointActivityBean.activities.get(2).imgUrl, ivActivity3);
            llThree.setVisibility(View.VISIBLE);
            rvActivity.setVisibility(View.GONE);
        } else {
            // One column per activity puts them all in a single row, e.g. 2 activities give 2
            // columns. Math.max keeps the span at 1 for an empty list, since GridLayoutManager
            // rejects a span count below 1.
            rvActivity.setLayoutManager(new GridLayoutManager(this, Math.max(1, pointActivityBean.activities.size())));
            rvActivity.setAdapter(activityAdapter);
            // The layout manager and adapter are set again on every result, and setList replaces
            // the previous items.
            activityAdapter.setList(pointActivityBean.activities);
            llThree.setVisibility(View.GONE);
            rvActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void exchange(RES res) {
        // Every exchange result, whatever RES holds, reloads the balance and activities so the
        // shown total reflects the exchange.
        presenter.getPointActivity();
    }

    @Override
    public void getGoodsDetail(GoodsDetailBean goodsDetailBean) {
        // Maps isExchange to the state of the open dialog's button: "0" enables it, while "1", "2"
        // and "3" disable it with a reason text. Any other value leaves the button as it was.
        switch (goodsDetailBean.isExchange) {
            case "0":
                tvExchange.setEnabled(true);
                tvExchange.setText("立即兑换");
                break;
            case "1":
                tvExchange.setEnabled(false);
                tvExchange.setText("积分不足");
                break;
            case "2":
                tvExchange.setEnabled(false);
                tvExchange.setText("您本月已兑换过一次");
                break;
            case "3":
                tvExchange.setEnabled(false);
                tvExchange.setText("库存不足");
                break;
        }
        GoodsDetailBean.GoodsBean goodsBean = goodsDetailBean.goods;
        // Stock text is the stock figure followed by the unit, e.g. stock "5" and unit "pcs" give
        // the label followed by "5pcs".
        tvRepertory.setText("库存：" + goodsBean.stock + goodsBean.goodsUnit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the balance current after returning from other screens,
        // such as the detail or record pages.
        presenter.getPointActivity();
    }

    @OnClick({R.id.iv_explain, R.id.tv_explain, R.id.tv_point_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_explain:
            case R.id.tv_explain:
                // The explanation icon and text share this rules dialog; its tv_sure button gets
                // an empty listener.
                new DialogHelper()
                        .init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_point_rule)
                        .setOnClickListener(R.id.tv_sure, v -> {
                        }).show();
                break;
            case R.id.tv_point_detail:
                MobclickAgent.onEvent(getContext(), "points_detail");
                UiSwitch.single(this, PointsDetailActivity.class);
                break;
        }
    }
}
