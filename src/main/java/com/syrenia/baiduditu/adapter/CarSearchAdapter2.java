/*
 * Lists located vehicles with number, plate and an offline icon, highlights the row at
 * changePosition, and reports a double tap along with a row position. Each row's touch listener
 * feeds the shared GestureDetector and then records that row's position in location. The
 * double-tap handler passes location to the callback. setCallback creates the detector, so it must
 * run before rows are touched.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.LocationBean;

public class CarSearchAdapter2 extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    /**
     * Position of the row touched last, written by the row touch listeners and read on double tap.
     */
    private int location;
    private GestureDetector gestureDetector;

    public interface OnClickListener {

        void onDoubleClick(int location);

    }

    private OnClickListener callback;

    public OnClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnClickListener callback) {
        this.callback = callback;
        // Each call builds a new detector; bound rows read the field at touch time and so use the
        // latest one.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (callback != null) {
                    callback.onDoubleClick(location);
                }
                return super.onDoubleTap(e);
            }
        });
    }

    /**
     * Defaults to 0, so the first row is highlighted until a position is set.
     */
    private int changePosition;

    public int getChangePosition() {
        return changePosition;
    }

    public void setChangePosition(int changePosition) {
        this.changePosition = changePosition;
    }

    public CarSearchAdapter2() {
        super(R.layout.item_search_plate2);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tv_car_number, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_car_plate, item.carPlate)
                .setVisible(R.id.iv_offline, TextUtils.equals("Y", item.isOffline));//Y 离线
        int position = helper.getLayoutPosition();
        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        TextView tvCarPlat = helper.getView(R.id.tv_car_plate);
        TextView tvCarNumber = helper.getView(R.id.tv_car_number);
        // Both branches write every view's state so a recycled row drops any earlier highlight.
        if (position == getChangePosition()) {
            linearLayout.setSelected(true);
            tvCarPlat.setSelected(true);
            tvCarNumber.setSelected(true);
        } else {
            linearLayout.setSelected(false);
            tvCarPlat.setSelected(false);
            tvCarNumber.setSelected(false);
        }
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Stored after the detector has seen this event, so a double tap reports the
                // position saved by an earlier event of the gesture, such as the first tap;
                // position is captured when the row was bound.
                location = position;
                // Returning false leaves the event to normal click handling.
                return false;
            }
        });
    }
}
