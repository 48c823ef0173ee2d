/*
 * Lists located vehicles by number and plate, highlights the row at changePosition, and reports a
 * double tap on any row to one callback. setCallback builds the GestureDetector that every row's
 * touch listener feeds, so it must run before a row is touched. The callback is not told which row
 * was tapped. Selection is applied while binding, so after changing changePosition the caller must
 * rebind rows for the highlight to move.
 */
package com.syrenia.baiduditu.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.LocationBean;

public class CarSearchAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    /**
     * Shared by all rows; created in setCallback and null until then.
     */
    private GestureDetector gestureDetector;
    public interface OnClickListener{
        void onDoubleClick();
    }
    private OnClickListener callback;

    public OnClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnClickListener callback) {
        this.callback = callback;
        // Each call replaces the detector, and rows already bound use the new one because they
        // read this field at touch time.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (callback != null) {
                    callback.onDoubleClick();
                }
                return super.onDoubleTap(e);
            }
        });
    }

    /**
     * Layout position of the highlighted row; it defaults to 0, so the first row is highlighted
     * until it is set.
     */
    private int changePosition;

    public int getChangePosition() {
        return changePosition;
    }

    public void setChangePosition(int changePosition) {
        this.changePosition = changePosition;
    }

    public CarSearchAdapter() {
        super(R.layout.item_search_plate);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tv_car_number, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_car_plate, item.carPlate);
        int position = helper.getLayoutPosition();
        RelativeLayout relativeLayout = helper.getView(R.id.rl_item);
        TextView tvCarPlat = helper.getView(R.id.tv_car_plate);
        TextView tvCarNumber = helper.getView(R.id.tv_car_number);
        // Every view's state is written in both branches because rows are recycled and may still
        // carry another row's selection.
        if (position == getChangePosition()) {
            relativeLayout.setSelected(true);
            tvCarPlat.setSelected(true);
            tvCarNumber.setSelected(true);
        } else {
            relativeLayout.setSelected(false);
            tvCarPlat.setSelected(false);
            tvCarNumber.setSelected(false);
        }
        relativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false leaves the event unconsumed, so normal click handling on the row
                // still sees it.
                return false;
            }
        });
    }
}
