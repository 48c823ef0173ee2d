/*
 * Connects a CarListLocationActivity to the views in its layout, wires their clicks, and later
 * undoes that wiring. The constructor looks up each view by id under a root view with
 * ButterKnife's Utils and stores it into the matching activity field. For thirteen of those views
 * it also installs a DebouncingOnClickListener that forwards to the activity's single
 * onViewClicked(View) handler, which therefore has to tell the buttons apart by view id. Those
 * thirteen views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind is meant to run once after construction; it nulls the activity fields and
 * listeners and throws if called a second time.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.syrenia.baiduditu.R;

/**
 * Holds the activity being bound plus the clickable views, so unbind can reverse exactly what the
 * constructor did.
 */
public class CarListLocationActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private CarListLocationActivity target;

    /**
     * Views that received a click listener, kept only so unbind can clear each listener. Each is
     * assigned once in the constructor, right after its view is found and cast.
     */
    private View view7f0a021f;
    private View view7f0a023e;
    private View view7f0a02ef;
    private View view7f0a0212;
    private View view7f0a0202;
    private View view7f0a06b1;
    private View view7f0a02f6;
    private View view7f0a0302;
    private View view7f0a02d7;
    private View view7f0a0562;
    private View view7f0a058f;
    private View view7f0a0201;
    private View view7f0a0661;

    /**
     * Searches from the activity window's decor view, so the activity's content view must already
     * be set. Otherwise the required lookups below cannot find their ids and binding fails.
     */
    public CarListLocationActivity_ViewBinding(CarListLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Each required lookup throws an IllegalStateException whose
     * message includes the quoted field description when the id is missing under source. castView
     * throws when the view has another type. So one missing or mistyped view aborts the whole
     * binding, leaving the fields before it assigned and those after it unset.
     */
    public CarListLocationActivity_ViewBinding(final CarListLocationActivity target, View source) {
        this.target = target;

        // Reused temporary for views that also get a click handler. Such a view is found untyped
        // first so the same reference can be cast into the activity field and then kept for
        // unbind.
        View view;
        // Views without a handler are found and cast in one call and are not remembered here, so
        // unbind only has to null their activity field.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        view7f0a021f = view;
        // The debouncing listener suppresses rapid repeated clicks before calling doClick. Every
        // handler here passes the clicked view on unchanged, so the activity decides what to do
        // from its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbMap = Utils.findRequiredViewAsType(source, R.id.rb_map, "field 'rbMap'", RadioButton.class);
        target.rbSatellite = Utils.findRequiredViewAsType(source, R.id.rb_satellite, "field 'rbSatellite'", RadioButton.class);
        target.rgMapChange = Utils.findRequiredViewAsType(source, R.id.rg_map_change, "field 'rgMapChange'", RadioGroup.class);
        target.rlSatellite = Utils.findRequiredViewAsType(source, R.id.rl_satellite, "field 'rlSatellite'", RelativeLayout.class);
        // Same pattern as the location button: find, cast into the field, remember for unbind,
        // attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        view7f0a023e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view7f0a02ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onViewClicked'");
        target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        view7f0a0212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list views and their scroll container are only bound here. Adapters and scroll
        // behaviour are left to the activity.
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.tvNoSearch = Utils.findRequiredViewAsType(source, R.id.tv_no_search, "field 'tvNoSearch'", TextView.class);
        target.rvNoSearch = Utils.findRequiredViewAsType(source, R.id.rv_no_search, "field 'rvNoSearch'", RecyclerView.class);
        target.scrollRecyclerview = Utils.findRequiredViewAsType(source, R.id.scroll_recyclerview, "field 'scrollRecyclerview'", NestedScrollView.class);
        target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
        target.ivBottomWeather = Utils.findRequiredViewAsType(source, R.id.iv_bottom_weather, "field 'ivBottomWeather'", ImageView.class);
        target.tvBottomWeather = Utils.findRequiredViewAsType(source, R.id.tv_bottom_weather, "field 'tvBottomWeather'", TextView.class);
        target.tvBottomTemp = Utils.findRequiredViewAsType(source, R.id.tv_bottom_temp, "field 'tvBottomTemp'", TextView.class);
        // The close button shares the one onViewClicked handler like every other clickable view in
        // this binding.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0a0202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlCarPlate = Utils.findRequiredViewAsType(source, R.id.rl_car_plate, "field 'rlCarPlate'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The refresh text is clickable, so it is looked up with findRequiredView rather than
        // findRequiredViewAsType to keep the untyped reference for unbind.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        view7f0a06b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // Share, track and navigation rows are consecutive clickable views. Each gets its own
        // remembered field and its own listener instance.
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        view7f0a02f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_track, "field 'llTrack' and method 'onViewClicked'");
        target.llTrack = Utils.castView(view, R.id.ll_track, "field 'llTrack'", LinearLayout.class);
        view7f0a0302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onViewClicked'");
        target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
        view7f0a02d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view7f0a0562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same find, cast, remember and listen sequence as above. The call only wraps across two
        // lines.
        view =
                Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        view7f0a058f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom panel and location block are plain containers and get no listener.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", RelativeLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_clock, "field 'ivClock' and method 'onViewClicked'");
        target.ivClock = Utils.castView(view, R.id.iv_clock, "field 'ivClock'", ImageView.class);
        view7f0a0201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description is split over two string literals. Concatenation gives the same kind of
        // message as the other lookups, used only in the exception text.
        view = Utils.findRequiredView(source, R.id.tv_offline_reason, "field 'tvOfflineReason' and" +
                " method 'onViewClicked'");
        target.tvOfflineReason = Utils.castView(view, R.id.tv_offline_reason, "field 'tvOfflineReason'", TextView.class);
        view7f0a0661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases every reference the constructor created, so the views and the activity are not kept
     * alive through this object or the listeners.
     */
    @Override
    public void unbind() {
        // Reading the field into a local lets the null check and the clearing below work on one
        // value.
        CarListLocationActivity target = this.target;
        // A second call fails here with a clear message instead of a NullPointerException on the
        // cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the object counts as unbound even if a later step
        // throws.
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added to the constructor
        // needs a matching line here, or the activity keeps holding that view after unbind.
        target.map = null;
        target.ivMap = null;
        target.ivLocation = null;
        target.rbMap = null;
        target.rbSatellite = null;
        target.rgMapChange = null;
        target.rlSatellite = null;
        target.ivReturn = null;
        target.tvCarNumber = null;
        target.llSearch = null;
        target.llHeader = null;
        target.ivExpand = null;
        target.iRecyclerView = null;
        target.tvNoSearch = null;
        target.rvNoSearch = null;
        target.scrollRecyclerview = null;
        target.tvCarPlate = null;
        target.ivBottomWeather = null;
        target.tvBottomWeather = null;
        target.tvBottomTemp = null;
        target.ivClose = null;
        target.rlCarPlate = null;
        target.tvName = null;
        target.tvSpeed = null;
        target.tvDate = null;
        target.tvRefresh = null;
        target.tvLocation = null;
        target.llShare = null;
        target.llTrack = null;
        target.llNavigation = null;
        target.tvAdd = null;
        target.tvCall = null;
        target.llBottom = null;
        target.llLocation = null;
        target.rlRoot = null;
        target.tvCarStatus = null;
        target.ivClock = null;
        target.tvOfflineReason = null;

        // Each listener captures the activity, so it is detached from its view before this
        // object's reference to the view is dropped. The field has to be used before it is nulled,
        // which fixes the order of each pair.
        view7f0a021f.setOnClickListener(null);
        view7f0a021f = null;
        view7f0a023e.setOnClickListener(null);
        view7f0a023e = null;
        view7f0a02ef.setOnClickListener(null);
        view7f0a02ef = null;
        view7f0a0212.setOnClickListener(null);
        view7f0a0212 = null;
        view7f0a0202.setOnClickListener(null);
        view7f0a0202 = null;
        view7f0a06b1.setOnClickListener(null);
        view7f0a06b1 = null;
        view7f0a02f6.setOnClickListener(null);
        view7f0a02f6 = null;
        view7f0a0302.setOnClickListener(null);
        view7f0a0302 = null;
        view7f0a02d7.setOnClickListener(null);
        view7f0a02d7 = null;
        view7f0a0562.setOnClickListener(null);
        view7f0a0562 = null;
        view7f0a058f.setOnClickListener(null);
        view7f0a058f = null;
        view7f0a0201.setOnClickListener(null);
        view7f0a0201 = null;
        // The last clickable view is cleared the same way. After this every remembered field is
        // null.
        view7f0a0661.setOnClickListener(null);
        view7f0a0661 = null;
    }
}
