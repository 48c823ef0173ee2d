/*
 * Connects UserInfoActivity to its layout. The avatar image and nickname text are looked up in the
 * given root view and stored in the activity's fields, and the avatar and nickname rows both
 * forward clicks to onViewClicked. unbind clears those fields and detaches the listeners, and a
 * second call throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;
    private View[] clickViews;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // With no root given, the window's decor view is searched, so any view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        // Both rows share one handler, and the clicked view is passed on so onViewClicked can tell
        // them apart by id.
        clickViews = new View[]{
                Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'")};
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivAvatar = null;
        target.tvNickname = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
