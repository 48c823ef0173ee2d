/*
 * Binds the phone login layout's views into a PhoneLoginActivity's fields and routes clicks on the
 * login, password-login and get-code views to its onViewClicked. The constructor does all the
 * binding. Each clickable view gets a debounced listener and is also kept here so unbind can
 * detach it. unbind reverses the binding and works only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.AgreePolicyView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
    private PhoneLoginActivity target;

    private View viewTvLogin;
    private View viewTvPasswordLogin;
    private View viewTvGetCode;

    /**
     * The search root is the window's decor view, so the content view must already be set, or the
     * first required lookup throws.
     */
    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
        // One View backs both the field and the listener: findRequiredView fails with this
        // description if the id is absent, and castView then checks the type.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        // A debouncing listener ignores clicks that arrive before it re-enables itself on the next
        // main-thread pass, so a fast double tap on login calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'onViewClicked'");
        target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
        viewTvPasswordLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apvPolicy = Utils.findRequiredViewAsType(source, R.id.apv_policy, "field 'apvPolicy'", AgreePolicyView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneLoginActivity target = this.target;
        // this.target is cleared before the fields, so a second unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.edtPhone = null;
        target.edtVerificationCode = null;
        target.tvLogin = null;
        target.tvPasswordLogin = null;
        target.apvPolicy = null;
        target.tvGetCode = null;

        // Listeners are removed through the saved views because the activity's fields were already
        // nulled above.
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvPasswordLogin.setOnClickListener(null);
        viewTvPasswordLogin = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
    }
}
