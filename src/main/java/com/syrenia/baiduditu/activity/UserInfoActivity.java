/*
 * Shows the nickname and avatar passed in the "info" and "avatar" extras and lets the user change
 * each. For the avatar, selectAvatar opens a one-image gallery, toFile turns the pick into a File
 * and presenter.uploadFile sends it. uploadSuccess then parses the JSON reply into OssBean and, on
 * code "0", shows the first URL and posts "user_refresh". For the nickname, EditInfoActivity is
 * started for a result, and onActivityResult writes back the returned "info".
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RxToast;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.OssBean;
import com.syrenia.baiduditu.presenter.UserInfoPresenter;
import com.syrenia.baiduditu.utils.GlideEngine;
import com.syrenia.baiduditu.view.UserInfoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Profile: the avatar (picked from the gallery and uploaded under module "avatar") and the
 * nickname (edited in EditInfoActivity).
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {

    /**
     * Matched in onActivityResult; results coming back under any other request code are ignored.
     */
    private static final int REQUEST_INFO = 100;

    ImageView ivAvatar;
    TextView tvNickname;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras both views keep their layout defaults.
            tvNickname.setText(bundle.getString("info"));
            GlideUtils.lAvatar(this, bundle.getString("avatar"), ivAvatar);
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                selectAvatar();
                break;
            case R.id.ll_nickname:
                UiSwitch.bundleRes(this, EditInfoActivity.class,
                        new BUN().putString("info", tvNickname.getText().toString().trim()).ok(), REQUEST_INFO);
                break;
        }
    }

    private void selectAvatar() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or null pick, as from backing out, returns without uploading.
                        if (result == null || result.isEmpty()) return;
                        File file = toFile(result.get(0).getAvailablePath());
                        if (file != null) {
                            presenter.uploadFile("avatar", file);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * A picked image comes as a file path or, on newer systems, as a content URI copied to the
     * cache.
     */
    private File toFile(String path) {
        // Null here makes the caller skip the upload.
        if (TextUtils.isEmpty(path)) return null;
        if (!path.startsWith("content://")) {
            // A plain path becomes a File as it is, with no check that anything exists there.
            return new File(path);
        }
        // The millisecond timestamp gives each pick its own cache file name.
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(path));
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // A null stream skips the loop, and an empty file is returned. read gives -1 at the
            // end, which stops the loop; a 20000-byte image is copied in reads of 8192, 8192 and
            // 3616 bytes.
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            RxToast.normal(getString(R.string.failed_photo));
            return null;
        }
    }

    @Override
    public void uploadSuccess(String imgUrl) {
        // Called on OkHttp's thread.
        OssBean ossBean = new Gson().fromJson(imgUrl, OssBean.class);
        // Only the view and toast work is posted to the UI thread; the JSON parse above runs on
        // the calling thread.
        runOnUiThread(() -> {
            // Success needs code "0" and at least one URL; anything else shows the reply's msg.
            if (TextUtils.equals("0", ossBean.code) && ossBean.data != null && ossBean.data.size() > 0) {
                GlideUtils.lAvatar(this, ossBean.data.get(0), ivAvatar);
                // Posts the same "user_refresh" tag that SettingActivity's logout posts.
                RxBus.get().post("user_refresh", "");
            } else {
                RxToast.normal(ossBean.msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and non-null data are required, so leaving the editor with Back leaves
        // the nickname unchanged.
        if (requestCode == REQUEST_INFO && resultCode == RESULT_OK && data != null) {
            tvNickname.setText(data.getStringExtra("info"));
        }
    }
}
