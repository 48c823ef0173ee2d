/*
 * Checks the server for a newer app version and drives the whole upgrade flow: prompt, skip
 * record, download and install. getUpdateInfo sends the current version name to getApk. If the
 * reply sets isUpdate to "1", it shows an upgrade dialog built from the activity_upgrade layout
 * and wires its two buttons. The left button stores a "don't remind" record for that version in
 * the local database. The right button binds two services: DownloadProgressService, which shows
 * notification progress, and MyService, which downloads the APK; when the file is saved the app
 * installs it. The dialog, both service connections and both binders are kept in fields, because
 * the click handlers and service callbacks that run later reach them there.
 */
package com.syrenia.baiduditu.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.NotifyUtil;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SDUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.ApkInfoBean;
import com.syrenia.baiduditu.model.VersionBean;
import com.syrenia.baiduditu.utils.DatabaseManager;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.utils.download.DownloadProgressService;
import com.syrenia.baiduditu.utils.download.DownloadUtils;
import com.syrenia.baiduditu.utils.download.MyService;
import com.syrenia.baiduditu.view.UpdateView;

import java.io.File;
import java.util.List;

public class UpdateInter extends BasePresenter<UpdateView> {

    /**
     * tag 0 honours a stored skip record for the offered version, tag 1 always shows the dialog,
     * and any other tag shows no dialog. Even when no dialog is shown, the button listeners are
     * still attached to the inflated view.
     */
    public void getUpdateInfo(Context context, int tag) {
        requestNormalData(NetEngine.getService().getApk("0", PackageUtils.getAppVersionName(App.getInstance())),
                new OnAcceptResListener<Res<ApkInfoBean>>() {
                    @Override
                    public boolean onResAccept(Res<ApkInfoBean> res) {
                        ApkInfoBean data = res.getData();
                        // Only the exact string "1" counts as an available update; any other
                        // isUpdate value goes to the "already latest" branch.
                        if (TextUtils.equals("1", data.isUpdate)) {
                            View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.activity_upgrade, null);
                            TextView tv_right = view.findViewById(R.id.tv_right);
                            TextView tv_left = view.findViewById(R.id.tv_left);
                            if (tag == 0) {
                                // Looks up local VersionBean rows whose versionName equals the
                                // version offered by the server, for example "2.3.0". An empty or
                                // null result means the user has never chosen to skip this
                                // version.
                                List<VersionBean> vageQuery = DatabaseManager.getVageQuery(VersionBean.class, "versionName", data.versionName);
                                if (vageQuery == null || vageQuery.size() <= 0) {
                                    // The dialog is optional only when isForce is "0". Then the
                                    // left button is visible and the dialog can be cancelled or
                                    // closed by touching outside. Any other isForce value hides
                                    // the left button and blocks both ways of cancelling, so
                                    // updating is the only way out.
                                    helper = new DialogHelper()
                                            .init(context, Gravity.CENTER)
                                            .setContentView(view)
                                            .setText(R.id.tv_version, "V" + data.versionName)
                                            .setText(R.id.tv_update_content, data.upgradePoint)
                                            .setOnClickListener(R.id.tv_left, null)
                                            .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                            .cancelOutside(TextUtils.equals("0", data.isForce))
                                            .setCancle(TextUtils.equals("0", data.isForce))
                                            .show();
                                } else {
                                    // Only the first matching row is checked. The left button
                                    // writes notTip = 1, so after the user picks it, later tag 0
                                    // checks for this version show nothing.
                                    if (vageQuery.get(0).notTip == 0)
                                        helper = new DialogHelper()
                                                .init(context, Gravity.CENTER)
                                                .setContentView(view)
                                                .setText(R.id.tv_version, "V" + data.versionName)
                                                .setText(R.id.tv_update_content, data.upgradePoint)
                                                .setOnClickListener(R.id.tv_left, null)
                                                .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                                .cancelOutside(TextUtils.equals("0", data.isForce))
                                                .setCancle(TextUtils.equals("0", data.isForce))
                                                .show();
                                }
                            } else if (tag == 1) {
                                // Same dialog as above, but without consulting the database, so a
                                // stored skip record has no effect when tag is 1.
                                helper = new DialogHelper()
                                        .init(context, Gravity.CENTER)
                                        .setContentView(view)
                                        .setText(R.id.tv_version, "V" + data.versionName)
                                        .setText(R.id.tv_update_content, data.upgradePoint)
                                        .setOnClickListener(R.id.tv_left, null)
                                        .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                        .cancelOutside(TextUtils.equals("0", data.isForce))
                                        .setCancle(TextUtils.equals("0", data.isForce))
                                        .show();
                            }
                            // The listeners are set on the inflated view after show() because that
                            // view is the dialog's content; its buttons are the ones the user
                            // sees.
                            tv_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VersionBean bean = new VersionBean();
                                    bean.notTip = 1;
                                    bean.versionName = data.versionName;
                                    // All VersionBean rows are deleted before the insert, so after
                                    // this click the table holds exactly one record, the skipped
                                    // version.
                                    DatabaseManager.delete(VersionBean.class);
                                    DatabaseManager.insert(bean);
                                    // helper is the field assigned when the dialog was shown, so
                                    // this closes the latest dialog this presenter created.
                                    helper.dismiss();
                                }
                            });
                            tv_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).checkPer((Activity) context, () -> {
                                        // If SDUtils reports no external card, a "not enough
                                        // space" toast is shown and nothing is bound or
                                        // downloaded.
                                        if (!SDUtils.ExistSDCard()) {
                                            RxToast.normal("空间不足!");
                                            return;
                                        }
                                        // The button is disabled so repeated taps cannot start a
                                        // second download. onFileSaved enables it again.
                                        tv_right.setEnabled(false);
                                        // 绑定服务
                                        serviceConnection = new ServiceConnection() {
                                            @Override
                                            public void onServiceConnected(ComponentName name, IBinder service) {
                                                // The binder is kept in a field so onProgress and
                                                // onFileSaved can reach it later. Calling
                                                // notify_progress(0) shows the progress notification
                                                // at 0% as soon as the service connects.
                                                downloadBinder = (DownloadProgressService.MyBinder)service;

                                                downloadBinder.notify_progress(0);
                                            }

                                            @Override
                                            public void onServiceDisconnected(ComponentName name) {
                                                // 当服务意外退出，该方法被调用
                                            }
                                        };
                                        //绑定服务
                                        UpdateInter.this.view.getContext().bindService(new Intent(UpdateInter.this.view.getContext(), DownloadProgressService.class), serviceConnection , Context.BIND_AUTO_CREATE);
                                        RxToast.normal("正在下载中...");
                                        // The second connection starts the actual download once
                                        // MyService is bound, passing the apkUrl from the server
                                        // reply.
                                        serviceConnection1 = new ServiceConnection() {
                                            @Override
                                            public void onServiceConnected(ComponentName name, IBinder service) {
                                                binder = (MyService.MyBinder) service;
                                                binder.startDownload(data.apkUrl, new DownloadUtils.DownloadListener() {
                                                    @Override
                                                    public void onProgress(final int progress) {
                                                        Log.e("down", progress + "-------------");
                                                        // Progress reaches the notification only if the
                                                        // progress service has already connected. The button
                                                        // text is changed through runOnUiThread because
                                                        // views must be touched on the main thread; for
                                                        // example, 42 shows as "下载进度42%".
                                                        if (downloadBinder != null)
                                                            downloadBinder.notify_progress(progress);
                                                        ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                tv_right.setText("下载进度" + progress + "%");
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFileSaved(File file) {
                                                        // If the progress service never connected, only the
                                                        // download service is unbound. Otherwise both are
                                                        // unbound, the notification is set to 100 through
                                                        // this presenter's own notify_progress, and then the
                                                        // file is installed.
                                                        if (downloadBinder == null) {
                                                            context.unbindService(serviceConnection1);
                                                            PackageUtils.install(context, file);
                                                        } else {
                                                            context.unbindService(serviceConnection);
                                                            context.unbindService(serviceConnection1);

                                                            notify_progress(100);
                                                            PackageUtils.install(context, file);
                                                        }
                                                        ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                tv_right.setEnabled(true);
                                                            }
                                                        });
                                                    }
                                                });

                                            }

                                            @Override
                                            public void onServiceDisconnected(ComponentName name) {
                                                // 当服务意外退出，该方法被调用
                                            }
                                        };
                                        context.bindService(new Intent(context, MyService.class), serviceConnection1, Context.BIND_AUTO_CREATE);
                                    }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

                                    // For an optional update the dialog closes right after the
                                    // tap, while the download goes on in the background. For a
                                    // forced update it stays open, so the button keeps showing
                                    // progress.
                                    if (TextUtils.equals("0", data.isForce)) {
                                        helper.dismiss();
                                    }
                                }
                            });
                        } else {
                            // The "already latest" toast is skipped when the call comes from
                            // MainActivity.
                            if (!(context instanceof MainActivity))
                                RxToast.normal("已经是最新版本");
                        }

                        return false;
                    }
                });
    }

    /**
     * The dialog shown by getUpdateInfo. The button handlers dismiss it through this field, so a
     * newer call replaces the dialog they close.
     */
    DialogHelper helper;
    /**
     * Binder of the download service, set when MyService connects.
     */
    MyService.MyBinder binder;
    /**
     * Created on the first notify_progress call and reused afterwards, so every progress update
     * goes to the same notification id, 7.
     */
    private NotifyUtil notify7;
    Intent intent = null;
    PendingIntent rightPendIntent = null;
    int smallIcon = -1;
    String ticker = "";
    /**
     * serviceConnection binds the progress service and serviceConnection1 binds the download
     * service; onFileSaved unbinds them through these fields.
     */
    ServiceConnection serviceConnection, serviceConnection1;
    /**
     * Stays null until DownloadProgressService connects. onProgress and onFileSaved test it to
     * decide whether to update the notification and what to unbind.
     */
    DownloadProgressService.MyBinder downloadBinder;
    private int oldValue = 0;

    /**
     * The first call builds the notification's PendingIntent, small icon, ticker and NotifyUtil;
     * later calls only update the progress value.
     */
    public void notify_progress(int value) {
        if (notify7 == null) {
            // This local Intent is a separate variable from the intent field. It opens app.apk in
            // the external storage root with the package-archive MIME type.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(
                    Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory().getAbsolutePath()
                            + "/app.apk")),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_UPDATE_CURRENT with the fixed request code 10086 makes repeated creation
            // replace the extras of the same PendingIntent instead of adding another one.
            rightPendIntent = PendingIntent.getActivity(view.getContext(), 10086,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            smallIcon = R.mipmap.ic_launcher;
            ticker = App.getInstance().getString(R.string.app_name)
                    + "正在下载";
            notify7 = new NotifyUtil(view.getContext(), 7);
        }

        // value is passed straight through as the progress figure; onFileSaved passes 100 and the
        // first service connection passes 0.
        notify7.notify_progress(
                rightPendIntent,
                smallIcon,
                ticker,
                App.getInstance().getString(R.string.app_name) + "下载",
                "正在下载中...", false, false, false, value, null);
    }

}
