/*
 * Binds driver task records to item_boss_task rows and uses the params string fixed at
 * construction to choose whose avatar and rating to show. convert first fills the shared texts,
 * then branches on params: "1" loads bossAvatar and reads driverScore, and "2" loads driverAvatar
 * and reads bossScore. The score code then drives three views together: the rating icon, the
 * rating label and the go-evaluate button.
 */
package com.syrenia.baiduditu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.DriverTaskBean;

public class DriverTaskAdapter extends BaseQuickAdapter<DriverTaskBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set once by the constructor and read on every bind. It must be non-null because convert
     * switches on it, and only "1" or "2" bind the avatar and rating.
     */
    private String params;

    public DriverTaskAdapter(String params) {

        super(R.layout.item_boss_task);
        this.params = params;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DriverTaskBean item) {
        // Car info joins model and length with a slash, and the card text joins three fields the
        // same way, e.g. values a, b and c render as a/b/c.
        holder.setText(R.id.tv_order, "订单号：" + item.taskNo)
                .setText(R.id.tv_price, item.salary)
                .setText(R.id.tv_car_info, item.carModel + "/" + item.carLength)
                .setText(R.id.tv_drive_year, item.driverAge)
                .setText(R.id.tv_card, item.driverClass + "/" + item.isPractice + "/" + item.workLicense)
                .setText(R.id.tv_name, item.contact)
                .setText(R.id.tv_start_place, item.startArea)
                .setText(R.id.tv_end_place, item.toArea);
        ImageView iv_evaluate = holder.getView(R.id.iv_evaluate);
        TextView tv_evaluate = holder.getView(R.id.tv_evaluate);
        TextView tv_go_evaluate = holder.getView(R.id.tv_go_evaluate);
        switch (params) {
            case "1":
                GlideUtils.lAvatar2(getContext(), item.bossAvatar, holder.getView(R.id.iv_avatar));
                // Score "0" hides the icon, shows the go-evaluate button and selects the label.
                // Scores "1" and "2" show the icon and hide the button, and they set icon and
                // label selected only for "2", so selection separates good from bad ratings.
                switch (item.driverScore) {
                    // Every case sets the label text and selection and the button visibility, so a
                    // recycled row does not keep another item's rating state.
                    case "0"://未评价
                        iv_evaluate.setVisibility(View.GONE);
                        tv_evaluate.setText("待评价");
                        tv_evaluate.setSelected(true);
                        tv_go_evaluate.setVisibility(View.VISIBLE);
                        break;
                    case "1"://差评
                        iv_evaluate.setVisibility(View.VISIBLE);
                        iv_evaluate.setSelected(false);
                        tv_evaluate.setText("差评");
                        tv_evaluate.setSelected(false);
                        tv_go_evaluate.setVisibility(View.GONE);
                        break;
                    case "2"://好评
                        iv_evaluate.setVisibility(View.VISIBLE);
                        iv_evaluate.setSelected(true);
                        tv_evaluate.setText("好评");
                        tv_evaluate.setSelected(true);
                        tv_go_evaluate.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            case "2":
                GlideUtils.lAvatar2(getContext(), item.driverAvatar, holder.getView(R.id.iv_avatar));
                // Applies the same three-state mapping as the "1" branch, but to bossScore; a null
                // score throws in the switch, and an unknown one leaves the views as they were.
                switch (item.bossScore) {
                    case "0"://未评价
                        iv_evaluate.setVisibility(View.GONE);
                        tv_evaluate.setText("待评价");
                        tv_evaluate.setSelected(true);
                        tv_go_evaluate.setVisibility(View.VISIBLE);
                        break;
                    case "1"://差评
                        iv_evaluate.setVisibility(View.VISIBLE);
                        iv_evaluate.setSelected(false);
                        tv_evaluate.setText("差评");
                        tv_evaluate.setSelected(false);
                        tv_go_evaluate.setVisibility(View.GONE);
                        break;
                    case "2"://好评
                        iv_evaluate.setVisibility(View.VISIBLE);
                        iv_evaluate.setSelected(true);
                        tv_evaluate.setText("好评");
                        tv_evaluate.setSelected(true);
                        tv_go_evaluate.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
