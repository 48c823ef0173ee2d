/*
 * Row with a check image and a policy sentence. Tapping the image or the row toggles the image's
 * selected state, which callers read through isSelected(). The sentence carries a clickable span
 * from index 4 to its end. Views are bound in init before the text is built, because setText needs
 * tvAgreePolicy.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.utils.MyClickText;

public class AgreePolicyView extends LinearLayout {

    @BindView(R.id.iv_agree_policy)
    public ImageView ivAgreePolicy;
    @BindView(R.id.tv_agree_policy)
    TextView tvAgreePolicy;
    @BindView(R.id.ll_agree_policy)
    LinearLayout llAgreePolicy;
    public boolean isSelected;

    /**
     * Overrides View.isSelected() so it reports the check image's state instead of this layout's
     * own.
     */
    public boolean isSelected() {
        return ivAgreePolicy.isSelected();
    }

    public AgreePolicyView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AgreePolicyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AgreePolicyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // inflate with this as root returns this, so the bind call targets this view and fills the
        // fields above.
        ButterKnife.bind(inflate(context, R.layout.widget_agree_policy, this));
        setText(context);
        // Each new row starts unchecked.
        ivAgreePolicy.setSelected(false);
    }

    public void setText(Context context) {
        SpannableStringBuilder ssb1 = new SpannableStringBuilder();
        String str = context.getString(R.string.agree_policy);
        ssb1.append(str);
        // The first four characters stay plain, so for a 10-character string the span covers
        // indices 4 to 10. The string must have at least four characters, or setSpan throws.
        int start = 4;
        int end = str.length();
        ssb1.setSpan(new MyClickText(context), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreePolicy.setMovementMethod(LinkMovementMethod.getInstance());//不设置获得不到ClickableSpanText的点击事件回调
        tvAgreePolicy.setText(ssb1);
    }

    @OnClick({R.id.iv_agree_policy, R.id.tv_agree_policy, R.id.ll_agree_policy})
    public void onViewClicked(View view) {
        // A tap on the text falls to default and does not toggle, leaving the sentence to its
        // clickable span.
        switch (view.getId()) {
            case R.id.ll_agree_policy:
            case R.id.iv_agree_policy:
                ivAgreePolicy.setSelected(!ivAgreePolicy.isSelected());
                break;
            default:
                break;
        }
    }


}
