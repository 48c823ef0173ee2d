/*
 * Fills the eleven @BindView fields of a CarSearchView from its view tree. It also sends clicks on
 * iv_search, ll_dedicated_circuit and ll_car_length to onViewClicked through debouncing listeners.
 * Those three views are kept so unbind can remove their listeners after it nulls the fields.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class CarSearchView_ViewBinding implements Unbinder {
    private CarSearchView target;
    /**
     * Only the three clickable views are held. The other views need no cleanup beyond nulling
     * their fields.
     */
    private View clickIvSearch;
    private View clickLlDedicatedCircuit;
    private View clickLlCarLength;

    /**
     * Uses the view itself as the search root, so all ids must be in its own tree.
     */
    public CarSearchView_ViewBinding(CarSearchView view) {
        this(view, view);
    }

    public CarSearchView_ViewBinding(final CarSearchView target, View view) {
        this.target = target;
        // findRequiredViewAsType finds and type-checks in one step, throwing if the id is missing
        // or the class differs. It is used for views that get no click listener.
        target.edtPlate = Utils.findRequiredViewAsType(view, R.id.edt_plate, "field 'edtPlate'", EditText.class);

        // Clickable views are found first and cast after, so the same view is assigned to the
        // field, remembered, and given a listener.
        View viewIvSearch = Utils.findRequiredView(view, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(viewIvSearch, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        clickIvSearch = viewIvSearch;
        viewIvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.llSearch = Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.tvDedicatedCircuit = Utils.findRequiredViewAsType(view, R.id.tv_dedicated_circuit, "field 'tvDedicatedCircuit'", TextView.class);
        target.ivDedicatedCircuit = Utils.findRequiredViewAsType(view, R.id.iv_dedicated_circuit, "field 'ivDedicatedCircuit'", ImageView.class);

        // The dedicated-line layout is both a field and a click source for onViewClicked.
        View viewLlDedicatedCircuit = Utils.findRequiredView(view, R.id.ll_dedicated_circuit, "field 'llDedicatedCircuit' and method 'onViewClicked'");
        target.llDedicatedCircuit = Utils.castView(viewLlDedicatedCircuit, R.id.ll_dedicated_circuit, "field 'llDedicatedCircuit'", LinearLayout.class);
        clickLlDedicatedCircuit = viewLlDedicatedCircuit;
        viewLlDedicatedCircuit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        target.tvCarLength = Utils.findRequiredViewAsType(view, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
        target.ivCarLength = Utils.findRequiredViewAsType(view, R.id.iv_car_length, "field 'ivCarLength'", ImageView.class);

        // The car-length layout is bound in the same way. Its clicks drive the length popup in
        // onViewClicked.
        View viewLlCarLength = Utils.findRequiredView(view, R.id.ll_car_length, "field 'llCarLength' and method 'onViewClicked'");
        target.llCarLength = Utils.castView(viewLlCarLength, R.id.ll_car_length, "field 'llCarLength'", LinearLayout.class);
        clickLlCarLength = viewLlCarLength;
        viewLlCarLength.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.llFilter = Utils.findRequiredViewAsType(view, R.id.ll_filter, "field 'llFilter'", RelativeLayout.class);
        target.ivCarCheck = Utils.findRequiredViewAsType(view, R.id.iv_car_check, "field 'ivCarCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarSearchView target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPlate = null;
        target.ivSearch = null;
        target.llSearch = null;
        target.tvDedicatedCircuit = null;
        target.ivDedicatedCircuit = null;
        target.llDedicatedCircuit = null;
        target.tvCarLength = null;
        target.ivCarLength = null;
        target.llCarLength = null;
        target.llFilter = null;
        target.ivCarCheck = null;

        // Listeners are removed through the saved views because the target fields were just
        // nulled. Without this, clicks would still reach onViewClicked after unbind.
        clickIvSearch.setOnClickListener(null);
        clickIvSearch = null;
        clickLlDedicatedCircuit.setOnClickListener(null);
        clickLlDedicatedCircuit = null;
        clickLlCarLength.setOnClickListener(null);
        clickLlCarLength = null;
    }
}
