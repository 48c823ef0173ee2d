/*
 * Edits the user's nickname. The screen is prefilled from the "info" extra, and the title bar's
 * right text submits the trimmed value to the presenter. The updateInfo callback then broadcasts a
 * refresh and returns the new value to the caller.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.presenter.EditInfoPresenter;
import com.syrenia.baiduditu.view.EditInfoView;

public class EditInfoActivity extends BaseActivity<EditInfoPresenter> implements EditInfoView{
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_info)
    EditText edtInfo;

    /**
     * Set on submit and read again in updateInfo, so the result carries the same value that was
     * sent.
     */
    private String userInfo;

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userInfo = edtInfo.getText().toString().trim();
                // Whitespace-only input trims to empty and shows a prompt instead of calling the
                // presenter.
                if (TextUtils.isEmpty(userInfo)){
                    RxToast.normal("请输入昵称");
                }else{
                    presenter.updateInfo(userInfo);
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            String info = bundle.getString("info");
            edtInfo.setText(info);
            edtInfo.setSelection(edtInfo.getText().toString().length());
        }
    }

    @Override
    public EditInfoPresenter createPresenter() {
        return new EditInfoPresenter();
    }

    @Override
    public void updateInfo(RES res) {
        // Posts the user_refresh event with an empty payload for any subscribers, then returns the
        // new nickname under "info" with RESULT_OK.
        RxBus.get().post("user_refresh","");
        Intent intent = new Intent();
        intent.putExtra("info",userInfo);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_info;
    }
}
