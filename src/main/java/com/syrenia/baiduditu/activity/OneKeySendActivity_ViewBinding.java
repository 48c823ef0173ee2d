/*
 * Connects the views of a one-key send screen to the fields of its OneKeySendActivity and routes
 * their clicks back to it. The constructor looks up each view by id under a root view, checks its
 * type and stores it in the activity's field. Sixteen of the views also get a debouncing click
 * listener that forwards to target.onViewClicked(v), and each of those views is kept in a private
 * field here. unbind() undoes this: it clears the activity's fields, detaches the sixteen
 * listeners and marks the binding as used up. It may run only once per instance.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.OneKeySendInfoView;

/**
 * Implementing Unbinder lets the owner release every bound view and click listener through one
 * unbind() call, without knowing the fields listed here.
 */
public class OneKeySendActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() sets it to null. That null is the only record that
     * bindings were cleared, so a second unbind() call fails on it.
     */
    private OneKeySendActivity target;

    /**
     * These fields hold only the views that got a click listener, one per listener. unbind() needs
     * them to call setOnClickListener(null), because the activity's own fields are nulled first
     * and could no longer reach those views. Views bound without a listener get no field here.
     */
    private View view7f0a06cc;
    private View view7f0a06a8;
    private View view7f0a0470;
    private View view7f0a046b;
    private View view7f0a06c8;
    private View view7f0a01fe;
    private View view7f0a062c;
    private View view7f0a0566;
    private View view7f0a06ad;
    private View view7f0a06ab;
    private View view7f0a028b;
    private View view7f0a0204;
    private View view7f0a02ae;
    private View view7f0a0243;
    private View view7f0a02f2;
    private View view7f0a0668;

    /**
     * Uses the window's decor view as the search root, so an id matches anywhere in the activity's
     * window. The content layout must already be set; otherwise the first required lookup finds
     * nothing and throws.
     */
    public OneKeySendActivity_ViewBinding(OneKeySendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom and stops at the first id that is missing or has the wrong type,
     * because findRequiredView and castView throw with the quoted field and method text in the
     * message. Fields bound before that point stay set on the target. The target parameter is
     * final because every anonymous listener below captures it.
     */
    public OneKeySendActivity_ViewBinding(final OneKeySendActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows the same four steps: find the view once, cast it into the
        // activity field, keep the untyped view for unbind(), and attach a listener. All sixteen
        // listeners call the same onViewClicked, so that method has to tell the sources apart, for
        // example by v.getId().
        view = Utils.findRequiredView(source, R.id.tv_send_contact_tip, "field 'tvSendContactTip' and method 'onViewClicked'");
        target.tvSendContactTip = Utils.castView(view, R.id.tv_send_contact_tip, "field 'tvSendContactTip'", TextView.class);
        view7f0a06cc = view;
        // DebouncingOnClickListener passes only the first click through and ignores further
        // clicks, on this view or on any other view using that listener class, until a re-enable
        // posted to the main thread runs. Two fast taps therefore reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern for the receiver-side contact tip. Its clicks reach the same handler as the
        // sender tip above, so only the view passed in tells them apart.
        view = Utils.findRequiredView(source, R.id.tv_receive_contact_tip, "field 'tvReceiveContactTip' and method 'onViewClicked'");
        target.tvReceiveContactTip = Utils.castView(view, R.id.tv_receive_contact_tip, "field 'tvReceiveContactTip'", TextView.class);
        view7f0a06a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sender_location, "field 'rlSenderLocation' and method 'onViewClicked'");
        target.rlSenderLocation = Utils.castView(view, R.id.rl_sender_location, "field 'rlSenderLocation'", RelativeLayout.class);
        view7f0a0470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_receiver_location, "field 'rlReceiverLocation' and method 'onViewClicked'");
        target.rlReceiverLocation = Utils.castView(view, R.id.rl_receiver_location, "field 'rlReceiverLocation'", RelativeLayout.class);
        view7f0a046b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // titleBar gets no click listener, so findRequiredViewAsType does the lookup and the cast
        // in one call and nothing is kept for unbind().
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.tv_select_template, "field 'tvSelectTemplate' and method 'onViewClicked'");
        target.tvSelectTemplate = Utils.castView(view, R.id.tv_select_template, "field 'tvSelectTemplate'", TextView.class);
        view7f0a06c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The send label, the sender name field and the sender phone field are bound only to be
        // read or written. No listener is attached, so editing them never calls onViewClicked.
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.edtSenderName = Utils.findRequiredViewAsType(source, R.id.edt_sender_name, "field 'edtSenderName'", EditText.class);
        target.edtSenderPhone = Utils.findRequiredViewAsType(source, R.id.edt_sender_phone, "field 'edtSenderPhone'", EditText.class);
        // ivChange sits among the sender fields but is handled through the shared onViewClicked
        // like every other clickable view. What a click does depends entirely on that method.
        view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'onViewClicked'");
        target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
        view7f0a01fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSenderArea = Utils.findRequiredViewAsType(source, R.id.tv_sender_area, "field 'tvSenderArea'", TextView.class);
        target.edtSenderAddress = Utils.findRequiredViewAsType(source, R.id.edt_sender_address, "field 'edtSenderAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view7f0a062c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_book, "field 'tvAddressBook' and method 'onViewClicked'");
        target.tvAddressBook = Utils.castView(view, R.id.tv_address_book, "field 'tvAddressBook'", TextView.class);
        view7f0a0566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The receiver-side labels and inputs mirror the sender-side ones above. Like those, they
        // are bound without listeners.
        target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
        target.edtReceiverName = Utils.findRequiredViewAsType(source, R.id.edt_receiver_name, "field 'edtReceiverName'", EditText.class);
        target.edtReceiverPhone = Utils.findRequiredViewAsType(source, R.id.edt_receiver_phone, "field 'edtReceiverPhone'", EditText.class);
        target.tvReceiverArea = Utils.findRequiredViewAsType(source, R.id.tv_receiver_area, "field 'tvReceiverArea'", TextView.class);
        target.edtReceiverAddress = Utils.findRequiredViewAsType(source, R.id.edt_receiver_address, "field 'edtReceiverAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_receiver_location, "field 'tvReceiverLocation' and method 'onViewClicked'");
        target.tvReceiverLocation = Utils.castView(view, R.id.tv_receiver_location, "field 'tvReceiverLocation'", TextView.class);
        view7f0a06ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receiver_address_book, "field 'tvReceiverAddressBook' and method 'onViewClicked'");
        target.tvReceiverAddressBook = Utils.castView(view, R.id.tv_receiver_address_book, "field 'tvReceiverAddressBook'", TextView.class);
        view7f0a06ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the reference is bound here. The adapter and the layout manager for this
        // RecyclerView must be set up by the activity.
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_point, "field 'llAddPoint' and method 'onViewClicked'");
        target.llAddPoint = Utils.castView(view, R.id.ll_add_point, "field 'llAddPoint'", LinearLayout.class);
        view7f0a028b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The nine OneKeySendInfoView fields from here down are bound by type only, and the coupon
        // view near the end is bound the same way. A layout element with one of these ids but a
        // different class makes the cast throw.
        target.osiSelectCar = Utils.findRequiredViewAsType(source, R.id.osi_select_car, "field 'osiSelectCar'", OneKeySendInfoView.class);
        target.osiCarPhone = Utils.findRequiredViewAsType(source, R.id.osi_car_phone, "field 'osiCarPhone'", OneKeySendInfoView.class);
        target.osiSelectSendDate = Utils.findRequiredViewAsType(source, R.id.osi_select_send_date, "field 'osiSelectSendDate'", OneKeySendInfoView.class);
        target.osiGoodsInfo = Utils.findRequiredViewAsType(source, R.id.osi_goods_info, "field 'osiGoodsInfo'", OneKeySendInfoView.class);
        target.osiGoodsCount = Utils.findRequiredViewAsType(source, R.id.osi_goods_count, "field 'osiGoodsCount'", OneKeySendInfoView.class);
        target.osiGoodsWeight = Utils.findRequiredViewAsType(source, R.id.osi_goods_weight, "field 'osiGoodsWeight'", OneKeySendInfoView.class);
        target.osiFreight = Utils.findRequiredViewAsType(source, R.id.osi_freight, "field 'osiFreight'", OneKeySendInfoView.class);
        target.osiGoodsPrice = Utils.findRequiredViewAsType(source, R.id.osi_goods_price, "field 'osiGoodsPrice'", OneKeySendInfoView.class);
        target.osiOtherInfo = Utils.findRequiredViewAsType(source, R.id.osi_other_info, "field 'osiOtherInfo'", OneKeySendInfoView.class);
        // Both the icon and its enclosing row for creating a template are clickable. If the icon
        // lies inside the row, a tap on the icon is delivered to the icon's listener and not to
        // the row's.
        view = Utils.findRequiredView(source, R.id.iv_create_template, "field 'ivCreateTemplate' and method 'onViewClicked'");
        target.ivCreateTemplate = Utils.castView(view, R.id.iv_create_template, "field 'ivCreateTemplate'", ImageView.class);
        view7f0a0204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_create_template, "field 'llCreateTemplate' and method 'onViewClicked'");
        target.llCreateTemplate = Utils.castView(view, R.id.ll_create_template, "field 'llCreateTemplate'", LinearLayout.class);
        view7f0a02ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The agreement icon and its row are wired the same way as the template pair above. Both
        // lead to onViewClicked, which must handle both ids if they are to act alike.
        view = Utils.findRequiredView(source, R.id.iv_send_agreement, "field 'ivSendAgreement' and method 'onViewClicked'");
        target.ivSendAgreement = Utils.castView(view, R.id.iv_send_agreement, "field 'ivSendAgreement'", ImageView.class);
        view7f0a0243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_agreement, "field 'llSendAgreement' and method 'onViewClicked'");
        target.llSendAgreement = Utils.castView(view, R.id.ll_send_agreement, "field 'llSendAgreement'", LinearLayout.class);
        view7f0a02f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvOrder is the last of the sixteen clickable views. Its field here must be added to the
        // detach sequence in unbind() along with the others.
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
        view7f0a0668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two lookups are independent of the ones before them, so their position matters
        // only in deciding which missing id is reported first when several are missing.
        target.tvSendAgreement = Utils.findRequiredViewAsType(source, R.id.tv_send_agreement, "field 'tvSendAgreement'", TextView.class);
        target.osiCoupon = Utils.findRequiredViewAsType(source, R.id.osi_coupon, "field 'osiCoupon'", OneKeySendInfoView.class);
    }

    /**
     * Cleanup must happen in a fixed order. First the target is checked and cleared, so a repeated
     * call fails fast. Then the activity's view fields are nulled. Finally the listeners are
     * detached through the private view fields.
     */
    @Override
    public void unbind() {
        // Copying the target to a local first lets this.target be nulled right away while the
        // remaining steps still reach the activity.
        OneKeySendActivity target = this.target;
        // A second unbind() on the same instance lands here, because the first call left
        // this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any activity code that reads one of these fields gets null. View access
        // must therefore not run after unbind(), for example in a late callback.
        target.tvSendContactTip = null;
        target.tvReceiveContactTip = null;
        target.rlSenderLocation = null;
        target.rlReceiverLocation = null;
        target.titleBar = null;
        target.tvSelectTemplate = null;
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
        target.iRecyclerView = null;
        target.llAddPoint = null;
        target.osiSelectCar = null;
        target.osiCarPhone = null;
        target.osiSelectSendDate = null;
        target.osiGoodsInfo = null;
        target.osiGoodsCount = null;
        target.osiGoodsWeight = null;
        target.osiFreight = null;
        target.osiGoodsPrice = null;
        target.osiOtherInfo = null;
        target.ivCreateTemplate = null;
        target.llCreateTemplate = null;
        target.ivSendAgreement = null;
        target.llSendAgreement = null;
        target.tvOrder = null;
        target.tvSendAgreement = null;
        target.osiCoupon = null;

        // Each listener captured the activity, so leaving it on a view would keep the activity
        // reachable through that view. Removing it and then nulling the field drops both links.
        // The sixteen pairs match the sixteen fields set in the constructor, and a view added
        // there without a matching pair here would keep its listener.
        view7f0a06cc.setOnClickListener(null);
        view7f0a06cc = null;
        view7f0a06a8.setOnClickListener(null);
        view7f0a06a8 = null;
        view7f0a0470.setOnClickListener(null);
        view7f0a0470 = null;
        view7f0a046b.setOnClickListener(null);
        view7f0a046b = null;
        view7f0a06c8.setOnClickListener(null);
        view7f0a06c8 = null;
        view7f0a01fe.setOnClickListener(null);
        view7f0a01fe = null;
        view7f0a062c.setOnClickListener(null);
        view7f0a062c = null;
        view7f0a0566.setOnClickListener(null);
        view7f0a0566 = null;
        view7f0a06ad.setOnClickListener(null);
        view7f0a06ad = null;
        view7f0a06ab.setOnClickListener(null);
        view7f0a06ab = null;
        view7f0a028b.setOnClickListener(null);
        view7f0a028b = null;
        view7f0a0204.setOnClickListener(null);
        view7f0a0204 = null;
        view7f0a02ae.setOnClickListener(null);
        view7f0a02ae = null;
        view7f0a0243.setOnClickListener(null);
        view7f0a0243 = null;
        view7f0a02f2.setOnClickListener(null);
        view7f0a02f2 = null;
        view7f0a0668.setOnClickListener(null);
        view7f0a0668 = null;
    }
}
