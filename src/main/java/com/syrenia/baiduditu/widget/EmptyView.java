/*
 * Builds a LinearLayout whose content is chosen once, at construction, by an integer type. Type 0
 * inflates an empty-state layout whose text, image and background the chained setters restyle.
 * Types 1 to 6 inflate a single list-item layout with nothing wired. Types 7 and 8 inflate order
 * cards whose controls open a map navigation dialog, open a permission-gated PDF screen, open a
 * phone dialog, or copy a fixed order number to the clipboard. The type must be stored before init
 * runs, and only the (Context, int) constructor does that; the other constructors leave it at 0.
 * call and gpsAddress build bottom dialogs through DialogHelper and are public, so other code can
 * call them directly.
 */
package com.syrenia.baiduditu.widget;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.PDFActivity;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.GpsAddressBean;

import java.util.ArrayList;

/**
 * @Name: 空布局
 */
public class EmptyView extends LinearLayout {


    /**
     * 0  空布局
     * 1  政策范本
     * 2  地址簿
     * 3  模板
     * 4  我的车辆
     * 5  常用地址搜索
     * 6  线路搜索
     * 7  实时订单
     * 8  完成订单
     */
    TextView tvDelete;
    TextView tvCall;
    TextView tvNavigation;
    TextView tvOrderAgreement;
    TextView tvDemo;
    RelativeLayout rlDemo;
    ImageView ivCopy;

    /**
     * Layout type read by init. Only the (Context, int) constructor assigns it, and it does so
     * before init, so every other constructor sees the default 0 and inflates the empty layout.
     */
    private int showDemo;
    private ImageView ivEmpty;
    TextView tvEmpty;
    LinearLayout llRoot;
    private View view;

    public EmptyView(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Stores the type first because init reads it; for example, type 7 inflates the current-order
     * card and wires its four click handlers.
     */
    public EmptyView(Context context, int type) {
        super(context);
        this.showDemo = type;
        init(context, null, 0);

    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Each inflate call attaches the layout to this view and returns this view, so findViewById
     * searches the attached content. A type outside 0 to 8 matches no case, which leaves the view
     * empty and view null. attrs and defStyleAttr are not read here.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        switch (showDemo) {
            case 0:
                 // Only this case assigns tvEmpty, ivEmpty and llRoot, so setText, setImg,
                 // setImgGone and setBgColor work only on a type-0 view; for other types those
                 // fields stay null.
                 view = inflate(context, R.layout.empty_view, this);
                tvEmpty = view.findViewById(R.id.tv_empty);
                ivEmpty = view.findViewById(R.id.iv_empty);
                llRoot = view.findViewById(R.id.ll_root);

                break;
            case 1:

                view = inflate(context, R.layout.item_policy_template, this);
                break;
            case 2:

                view = inflate(context, R.layout.item_address_book, this);
                break;
            case 3:

                view = inflate(context, R.layout.item_template_list, this);
                break;
            case 4:
                view = inflate(context, R.layout.item_my_car, this);
                break;
            case 5:
                view = inflate(context, R.layout.item_group_search, this);

                break;
            case 6:
                view = inflate(context, R.layout.item_special_line, this);
                break;
            case 7:
                view = inflate(context, R.layout.item_current_order, this);
                tvNavigation = view.findViewById(R.id.tv_navigation);
                tvOrderAgreement = view.findViewById(R.id.tv_order_agreement);
                tvCall = view.findViewById(R.id.tv_call);
                tvDemo = view.findViewById(R.id.tv_demo);
                rlDemo = view.findViewById(R.id.rl_demo);
                ivCopy = view.findViewById(R.id.iv_copy);
                // The demo label is forced visible on both order cards, types 7 and 8.
                tvDemo.setVisibility(VISIBLE);
                tvNavigation.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Three fixed entries, labelled as departure, receiving address and first
                        // stop, are passed in this order to gpsAddress, which hands the list to
                        // DialogMapNavi.
                        ArrayList<GpsAddressBean> arrayList = new ArrayList<>();
                        arrayList.add(new GpsAddressBean("山东省临沂市兰山区", "出发地", "35.05734", "118.3545"));
                        arrayList.add(new GpsAddressBean("广东省广州市越秀区", "收件地", "23.135336", "113.271431"));
                        arrayList.add(new GpsAddressBean("上海市上海市黄浦区", "经停点1", "31.235929", "121.480539"));
                        gpsAddress(context, arrayList);
                    }
                });
                // The context is cast to BaseActivity, so this card must be built with such an
                // activity or the click throws ClassCastException. The PDF screen opens only after
                // checkPer reports both storage permissions granted; otherwise a toast is shown.
                tvOrderAgreement.setOnClickListener(v -> {
                    ((BaseActivity) context).checkPer(context, new OnPermissionCallBack() {
                        @Override
                        public void onGranted() {
                            //pdf预览
                            UiSwitch.bundle(context, PDFActivity.class, new BUN().putString("pdf", "https://files.example/image/order/pdf/2020/05/28/1590652648755.pdf").putString("title", "订单协议").ok());
                        }

                        @Override
                        public void onDenyed() {
                            RxToast.normal("缺少必要权限");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                });

                // Opens the phone dialog with one fixed number, shown for the driver, sender and
                // receiver alike.
                tvCall.setOnClickListener(v -> {
                    call(context, "17777777777");
                });
                // Puts a fixed order-number string on the system clipboard as plain text,
                // replacing what was there, then confirms with a toast.
                ivCopy.setOnClickListener(v -> {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", "0000456");
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    RxToast.normal("订单号已复制到剪贴板");
                });
                break;
            case 8:
                view = inflate(context, R.layout.item_history_order, this);
                // The finished-order card has no call or navigation button; it binds delete,
                // agreement and copy controls instead.
                tvDelete = view.findViewById(R.id.tv_delete);
                tvOrderAgreement = view.findViewById(R.id.tv_order_agreement);
                tvDemo = view.findViewById(R.id.tv_demo);
                rlDemo = view.findViewById(R.id.rl_demo);
                ivCopy = view.findViewById(R.id.iv_copy);
                tvDemo.setVisibility(VISIBLE);
                //删除
                tvDelete.setOnClickListener(v -> {

                });

                // Opens the PDF the same permission-gated way as the current-order card, with the
                // same requirement that the context be a BaseActivity.
                tvOrderAgreement.setOnClickListener(v -> {
                    ((BaseActivity) context).checkPer(context, new OnPermissionCallBack() {

                        @Override
                        public void onGranted() {
                            //pdf预览
                            UiSwitch.bundle(context, PDFActivity.class, new BUN().putString("pdf", "https://files.example/image/order/pdf/2020/05/28/1590652648755.pdf").putString("title", "订单协议").ok());
                        }

                        @Override
                        public void onDenyed() {
                            RxToast.normal("缺少必要权限");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);


                });

                ivCopy.setOnClickListener(v -> {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", "0000456");
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    RxToast.normal("订单号已复制到剪贴板");
                });
                break;
        }


    }

    /**
     * Chained setters for the type-0 layout. Each returns this so calls can be joined, e.g. new
     * EmptyView(ctx).setText(msg).setImgGone().
     */
    public EmptyView setText(String text) {
        tvEmpty.setText(text);
        return this;
    }

    public EmptyView setImg(int src) {
        ivEmpty.setImageResource(src);
        return this;
    }

    public EmptyView setImgGone() {
        ivEmpty.setVisibility(GONE);
        return this;
    }

    public EmptyView setBgColor(int color) {
        llRoot.setBackgroundColor(color);
        return this;
    }

    /**
     * The dialog layout is inflated with a null root and handed to DialogHelper as its content.
     * The same number fills all three rows, and an empty or null number hides all three. Each row
     * starts ACTION_DIAL with a tel: URI, which opens the dialer pre-filled rather than placing
     * the call, so no call permission is needed here.
     */
    public void call(Context context, String phone) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_phone, null);
        TextView driverPhone = contentView.findViewById(R.id.tv_driver_phone);
        TextView senderPhone = contentView.findViewById(R.id.tv_sender_phone);
        TextView receiverPhone = contentView.findViewById(R.id.tv_receiver_phone);
        driverPhone.setText("司机：" + phone);
        senderPhone.setText("寄件人：" + phone);
        receiverPhone.setText("收件人：" + phone);
        driverPhone.setVisibility(TextUtils.isEmpty(phone) ? GONE : VISIBLE);
        senderPhone.setVisibility(TextUtils.isEmpty(phone) ? GONE : VISIBLE);
        receiverPhone.setVisibility(TextUtils.isEmpty(phone) ? GONE : VISIBLE);
        new DialogHelper().init(context, Gravity.BOTTOM).setContentView(contentView)
                .setOnClickListener(R.id.tv_driver_phone, v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    context.startActivity(intent);
                }).setOnClickListener(R.id.tv_sender_phone, v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        }).setOnClickListener(R.id.tv_receiver_phone, v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        }).cancelOutside(true)
                .show();

    }

    /**
     * @param context 上下文
     */
    public void gpsAddress(Context context, ArrayList<GpsAddressBean> addressBeansNew) {
        // DialogMapNavi is both the dialog content and the holder of the address list. The confirm
        // button only forwards to its sureClick, so what happens on confirm is decided there. The
        // cancel button is registered with a null listener.
        DialogMapNavi dialog = new DialogMapNavi(context);
        dialog.setAddress(addressBeansNew);
        new DialogHelper().init(context, Gravity.BOTTOM).setContentView(dialog)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.sureClick();
                    }
                })
                .show();

    }
}
