/*
 * A second response wrapper for paged list results. The payload sits one level down in DataBean,
 * and getData unwraps it to the list itself. isOk keeps the same success rule as RES, code "0"
 * only, but handles a smaller set of failure codes with some different targets, and it shows fixed
 * texts for the two job-hunting codes.
 */
package com.syrenia.baiduditu.constants;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.cloud.common.BaseApp;
import com.cloud.common.inter.Res;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.JobWantedActivity;
import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.activity.OneKeyLoginActivity;
import com.syrenia.baiduditu.activity.PhotoCertificationActivity;
import com.syrenia.baiduditu.activity.RechargeActivity;

public class RLRES<T> implements Res<T> {
    public String msg;
    public String code;
    public String userName;

    public DataBean<T> data;

    @Override
    public T getData() {
        // Returns the inner list, or null when data is absent; the paging counters are reached
        // only through the public data field.
        return data != null ? data.list : null;
    }


    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isOk(Context context) {
        boolean ok = TextUtils.equals("0",code);

        if(!TextUtils.isEmpty(code)){
            switch (code){
                // Cancel here always calls finishOtherActivities(MainActivity.class), with no
                // OneKeySendActivity exception as in RES.
                case "2003":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setText(R.id.tv_sure, "去充值")
                            .setOnClickListener(R.id.tv_cancel, view -> BaseApp.getInstance().finishOtherActivities(MainActivity.class))
                            .setOnClickListener(R.id.tv_sure, view -> UiSwitch.single(context, RechargeActivity.class)).show();
                    break;
                case "2004":
                case "1003":
                case "1004":
                case "2001":
                    // The login screen opens through UiSwitch.single rather than an Intent with
                    // CLEAR_TOP and NEW_TASK flags as in RES.
                    UiSwitch.single(context, OneKeyLoginActivity.class);
                    break;
                case "2013":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setText(R.id.tv_sure, "去认证")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiSwitch.single(context, PhotoCertificationActivity.class);
                                }
                            }).show();
                    break;
                // 8002 and 8004 show fixed prompts, saying a job résumé must be created or
                // switched on before claiming an owner's recruitment task, instead of the server
                // msg that RES shows.
                case "8002":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "温馨提示")
                            .setText(R.id.tv_content, "您需要建立自己的求职简历才可认领车主的招聘任务")
                            .setText(R.id.tv_sure, "发布求职")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiSwitch.single(context, JobWantedActivity.class);
                                }
                            }).show();
                    break;
                case "8004":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "温馨提示")
                            .setText(R.id.tv_content, "您需要打开自己的求职简历才可认领车主的招聘任务")
                            .setText(R.id.tv_sure, "开启求职")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiSwitch.single(context, JobWantedActivity.class);
                                }
                            }).show();
                    break;
            }
        }
        // False for every non-zero code, handled or not, exactly as in RES.
        return ok;

    }

    /**
     * Paging data that travels with the list; T is the whole list type, for example a List of
     * items, since getData returns list as T.
     */
    public static class DataBean<T> {
        public int numsPerPage;
        public int currentPage;
        public int totalPages;
        public int count;
        public T list;
    }
}
