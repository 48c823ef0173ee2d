/*
 * Connects NewBuyInsuranceActivity's annotated fields to views in its layout and routes clicks on
 * the checkbox and the buy button to onViewClicked. The constructor looks up every view and
 * installs two debounced click listeners. unbind reverses this by nulling the fields and detaching
 * the listeners. Binding must happen after the content view is set, and unbind may be called only
 * once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.InputInsuranceView;

public class NewBuyInsuranceActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind. A null value here marks the bindings as already released.
     */
    private NewBuyInsuranceActivity target;

    /**
     * Holds the checkbox view so unbind can remove its click listener.
     */
    private View view2131231023;
    /**
     * Holds the buy button view for the same reason.
     */
    private View view2131231195;

    public NewBuyInsuranceActivity_ViewBinding(NewBuyInsuranceActivity target) {
        // Searches the window's decor view, so the activity's content view must already be
        // inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewBuyInsuranceActivity_ViewBinding(final NewBuyInsuranceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has a different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.iivInsuranceType = Utils.findRequiredViewAsType(source, R.id.iiv_insurance_type, "field 'iivInsuranceType'", InputInsuranceView.class);
        target.iivInsurancePrice = Utils.findRequiredViewAsType(source, R.id.iiv_insurance_price, "field 'iivInsurancePrice'", InputInsuranceView.class);
        target.iivName = Utils.findRequiredViewAsType(source, R.id.iiv_name, "field 'iivName'", InputInsuranceView.class);
        target.iivCardNumber = Utils.findRequiredViewAsType(source, R.id.iiv_card_number, "field 'iivCardNumber'", InputInsuranceView.class);
        target.iivPhone = Utils.findRequiredViewAsType(source, R.id.iiv_phone, "field 'iivPhone'", InputInsuranceView.class);
        target.iivGoodsName = Utils.findRequiredViewAsType(source, R.id.iiv_goods_name, "field 'iivGoodsName'", InputInsuranceView.class);
        target.iivCarNumber = Utils.findRequiredViewAsType(source, R.id.iiv_car_number, "field 'iivCarNumber'", InputInsuranceView.class);
        target.iivCarGuaNumber = Utils.findRequiredViewAsType(source, R.id.iiv_car_gua_number, "field 'iivCarGuaNumber'", InputInsuranceView.class);
        target.iivStartPlace = Utils.findRequiredViewAsType(source, R.id.iiv_start_place, "field 'iivStartPlace'", InputInsuranceView.class);
        target.iivEndPlace = Utils.findRequiredViewAsType(source, R.id.iiv_end_place, "field 'iivEndPlace'", InputInsuranceView.class);
        target.iivSenderName = Utils.findRequiredViewAsType(source, R.id.iiv_sender_name, "field 'iivSenderName'", InputInsuranceView.class);
        target.iivSenderTel = Utils.findRequiredViewAsType(source, R.id.iiv_sender_tel, "field 'iivSenderTel'", InputInsuranceView.class);
        target.iivReceiverName = Utils.findRequiredViewAsType(source, R.id.iiv_receiver_name, "field 'iivReceiverName'", InputInsuranceView.class);
        target.iivReceiverTel = Utils.findRequiredViewAsType(source, R.id.iiv_receiver_tel, "field 'iivReceiverTel'", InputInsuranceView.class);
        target.iivBeginDate = Utils.findRequiredViewAsType(source, R.id.iiv_begin_date, "field 'iivBeginDate'", InputInsuranceView.class);
        target.iivNoPayPrice = Utils.findRequiredViewAsType(source, R.id.iiv_no_pay_price, "field 'iivNoPayPrice'", InputInsuranceView.class);
        target.iivRate = Utils.findRequiredViewAsType(source, R.id.iiv_rate, "field 'iivRate'", InputInsuranceView.class);
        // The raw view is fetched first so the same reference can be stored as the typed field,
        // kept for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_check_button, "field 'ivCheckButton' and method 'onViewClicked'");
        target.ivCheckButton = Utils.castView(view, R.id.iv_check_button, "field 'ivCheckButton'", ImageView.class);
        view2131231023 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // finished posting, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'onViewClicked'");
        target.tvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
        view2131231195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewBuyInsuranceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the views be released even while the activity object
        // is still held.
        target.titleBar = null;
        target.iivInsuranceType = null;
        target.iivInsurancePrice = null;
        target.iivName = null;
        target.iivCardNumber = null;
        target.iivPhone = null;
        target.iivGoodsName = null;
        target.iivCarNumber = null;
        target.iivCarGuaNumber = null;
        target.iivStartPlace = null;
        target.iivEndPlace = null;
        target.iivSenderName = null;
        target.iivSenderTel = null;
        target.iivReceiverName = null;
        target.iivReceiverTel = null;
        target.iivBeginDate = null;
        target.iivNoPayPrice = null;
        target.iivRate = null;
        target.ivCheckButton = null;
        target.tvTerms = null;
        target.scroll = null;
        target.tvPrice = null;
        target.tvGoBuy = null;
        target.llBottom = null;
        target.rlRoot = null;

        // Removing the listeners breaks the views' reference back to the activity through the
        // anonymous listener classes.
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
        view2131231195.setOnClickListener(null);
        view2131231195 = null;
    }
}
