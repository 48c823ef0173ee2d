/*
 * Connects the edit-order-template screen's layout to its activity: the constructor finds each
 * view by id under the source view, stores it in the matching activity field, and attaches a click
 * listener to seven of them. Every listener forwards to the activity's single onViewClicked
 * method. The seven clickable views are also kept in this object so that unbind can detach their
 * listeners later. Butter Knife's Utils throws if a required view is missing or has the wrong
 * type, so the layout must contain every id used here. unbind may run only once; after it, every
 * bound field on the activity is null.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.OneKeySendInfoView;

public class EditOrderTemplateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * gone, and a second unbind uses that to fail.
     */
    private EditOrderTemplateActivity target;

    /**
     * These seven views are kept only so unbind can remove their click listeners. Views without a
     * listener are not stored here because the activity field is enough to clear them.
     */
    private View ivChangeView;
    private View tvLocationView;
    private View tvAddressBookView;
    private View tvReceiverLocationView;
    private View tvReceiverAddressBookView;
    private View llAddPointView;
    private View tvSaveView;

    public EditOrderTemplateActivity_ViewBinding(EditOrderTemplateActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public EditOrderTemplateActivity_ViewBinding(final EditOrderTemplateActivity target, View source) {
        this.target = target;

        // The quoted description strings appear only in the exception message when a lookup or
        // cast fails. They name the field, and the method when a click is bound.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.edtSenderName = Utils.findRequiredViewAsType(source, R.id.edt_sender_name, "field 'edtSenderName'", EditText.class);
        target.edtSenderPhone = Utils.findRequiredViewAsType(source, R.id.edt_sender_phone, "field 'edtSenderPhone'", EditText.class);
        // Clickable views are fetched untyped first so that the same View can be stored for
        // unbinding and given a listener, then cast separately for the typed field.
        View view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'onViewClicked'");
        target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
        ivChangeView = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous
        // debounced click has been processed on the main thread, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same method with itself as the argument, so the
                // activity must tell them apart by view id.
                target.onViewClicked(v);
            }
        });
        target.tvSenderArea = Utils.findRequiredViewAsType(source, R.id.tv_sender_area, "field 'tvSenderArea'", TextView.class);
        target.edtSenderAddress = Utils.findRequiredViewAsType(source, R.id.edt_sender_address, "field 'edtSenderAddress'", EditText.class);
        // The location and address-book entries for the sender follow the same lookup, cast, store
        // and listen steps as ivChange, each with its own stored view.
        View view1 = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view1, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tvLocationView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_address_book, "field 'tvAddressBook' and method 'onViewClicked'");
        target.tvAddressBook = Utils.castView(view2, R.id.tv_address_book, "field 'tvAddressBook'", TextView.class);
        tvAddressBookView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
        target.edtReceiverName = Utils.findRequiredViewAsType(source, R.id.edt_receiver_name, "field 'edtReceiverName'", EditText.class);
        target.edtReceiverPhone = Utils.findRequiredViewAsType(source, R.id.edt_receiver_phone, "field 'edtReceiverPhone'", EditText.class);
        target.tvReceiverArea = Utils.findRequiredViewAsType(source, R.id.tv_receiver_area, "field 'tvReceiverArea'", TextView.class);
        target.edtReceiverAddress = Utils.findRequiredViewAsType(source, R.id.edt_receiver_address, "field 'edtReceiverAddress'", EditText.class);
        // The receiver side repeats the sender's location and address-book wiring with its own
        // ids. A click still lands in the same onViewClicked.
        View view3 = Utils.findRequiredView(source, R.id.tv_receiver_location, "field 'tvReceiverLocation' and method 'onViewClicked'");
        target.tvReceiverLocation = Utils.castView(view3, R.id.tv_receiver_location, "field 'tvReceiverLocation'", TextView.class);
        tvReceiverLocationView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_receiver_address_book, "field 'tvReceiverAddressBook' and method 'onViewClicked'");
        target.tvReceiverAddressBook = Utils.castView(view4, R.id.tv_receiver_address_book, "field 'tvReceiverAddressBook'", TextView.class);
        tvReceiverAddressBookView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The eight OneKeySendInfoView rows are bound without listeners, so unbind only nulls
        // their fields.
        target.osiSelectCar = Utils.findRequiredViewAsType(source, R.id.osi_select_car, "field 'osiSelectCar'", OneKeySendInfoView.class);
        target.osiGoodsInfo = Utils.findRequiredViewAsType(source, R.id.osi_goods_info, "field 'osiGoodsInfo'", OneKeySendInfoView.class);
        target.osiGoodsCount = Utils.findRequiredViewAsType(source, R.id.osi_goods_count, "field 'osiGoodsCount'", OneKeySendInfoView.class);
        target.osiGoodsWeight = Utils.findRequiredViewAsType(source, R.id.osi_goods_weight, "field 'osiGoodsWeight'", OneKeySendInfoView.class);
        target.osiFreight = Utils.findRequiredViewAsType(source, R.id.osi_freight, "field 'osiFreight'", OneKeySendInfoView.class);
        target.osiGoodsPrice = Utils.findRequiredViewAsType(source, R.id.osi_goods_price, "field 'osiGoodsPrice'", OneKeySendInfoView.class);
        target.osiOtherInfo = Utils.findRequiredViewAsType(source, R.id.osi_other_info, "field 'osiOtherInfo'", OneKeySendInfoView.class);
        target.osiCarPhone = Utils.findRequiredViewAsType(source, R.id.osi_car_phone, "field 'osiCarPhone'", OneKeySendInfoView.class);
        // This id is written in camelCase, unlike the rest, and must match the layout exactly.
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        // The whole LinearLayout container takes the click here, not a child icon or label.
        View view5 = Utils.findRequiredView(source, R.id.ll_add_point, "field 'llAddPoint' and method 'onViewClicked'");
        target.llAddPoint = Utils.castView(view5, R.id.ll_add_point, "field 'llAddPoint'", LinearLayout.class);
        llAddPointView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPointTip = Utils.findRequiredViewAsType(source, R.id.iv_point_tip, "field 'ivPointTip'", ImageView.class);
        target.tvPointTip = Utils.findRequiredViewAsType(source, R.id.tv_point_tip, "field 'tvPointTip'", TextView.class);
        target.llSender = Utils.findRequiredViewAsType(source, R.id.ll_sender, "field 'llSender'", LinearLayout.class);
        target.llReceiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'llReceiver'", LinearLayout.class);
        // The save button is the last listener attached. Any click that happens before the
        // constructor returns cannot reach it.
        View view6 = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view6, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local variable and the field is nulled before anything else,
        // so a repeated call throws at the check instead of clearing fields twice.
        EditOrderTemplateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this point, activity code that reads any of these fields gets null, so it must not
        // touch the views once unbinding has happened.
        target.titleBar = null;
        target.tvSend = null;
        target.edtSenderName = null;
        target.edtSenderPhone = null;
        target.ivChange = null;
        target.tvSenderArea = null;
        target.edtSenderAddress = null;
        target.tvLocation = null;
        target.tvAddressBook = null;
        target.tvReceive = null;
        target.edtReceiverName = null;
        target.edtReceiverPhone = null;
        target.tvReceiverArea = null;
        target.edtReceiverAddress = null;
        target.tvReceiverLocation = null;
        target.tvReceiverAddressBook = null;
        target.osiSelectCar = null;
        target.osiGoodsInfo = null;
        target.osiGoodsCount = null;
        target.osiGoodsWeight = null;
        target.osiFreight = null;
        target.osiGoodsPrice = null;
        target.osiOtherInfo = null;
        target.osiCarPhone = null;
        target.iRecyclerView = null;
        target.llAddPoint = null;
        target.ivPointTip = null;
        target.tvPointTip = null;
        target.llSender = null;
        target.llReceiver = null;
        target.tvSave = null;

        // Each anonymous listener captured the activity. Clearing the listeners stops the views
        // from keeping the activity reachable, and nulling the stored views drops this object's
        // own references.
        ivChangeView.setOnClickListener(null);
        ivChangeView = null;
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvAddressBookView.setOnClickListener(null);
        tvAddressBookView = null;
        tvReceiverLocationView.setOnClickListener(null);
        tvReceiverLocationView = null;
        tvReceiverAddressBookView.setOnClickListener(null);
        tvReceiverAddressBookView = null;
        llAddPointView.setOnClickListener(null);
        llAddPointView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
