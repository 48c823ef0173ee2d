/*
 * Composes a labelled form row: a title, an optional left icon, a FixedCursorEditText with a
 * right-drawn hint, right-side markers for required, drop-down, optional and units, and an
 * underline. init inflates the layout, binds the child views through ButterKnife, reads the XML
 * attributes into fields and calls change. change applies those fields and attaches a text
 * watcher. From then on the watcher, not the attributes, decides on each edit whether the required
 * star shows and what colors the text and hint take. The public setters update both the stored
 * field and the view.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.listener.OnIivClickListener;

/**
 * @Description:投保页
 */
public class InputInsuranceView extends RelativeLayout {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.edt_content)
    FixedCursorEditText edtContent;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.iv_drop)
    ImageView ivDrop;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;

    /**
     * Marks the row as optional. Besides setting the label's visibility, the text watcher reads it
     * to decide whether an empty value turns red.
     */
    private boolean optionalShow;
    @BindView(R.id.tv_units)
    TextView tvUnits;

    private boolean unitsShow;

    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;

    public TextView getTvUnits() {
        return tvUnits;
    }

    /**
     * 内容提示语
     */
    private String hint;
    /**
     * 内容字体大小
     */
    private float contentSize;

    /**
     * 提示语大小
     */
    private int hintSize;
    /**
     * 内容字体颜色
     */
    private int contentColor;
    /**
     * 提示语颜色
     */
    private int hintColor;
    /**
     * 是否显示黑线
     */
    private boolean lineShow;
    /**
     * 是否显示必填红色星号
     */
    private boolean rightShow;
    /**
     * 是否显示箭头
     */
    private boolean rightDropShow;


    /**
     * 是否显示左侧图标
     */
    private boolean iconShow;

    /**
     * 是否允许编辑
     */
    private boolean canInput;
    /**
     * 左侧图标
     */
    private Drawable leftIcon;

    /**
     * 是否可用
     */
    private boolean enable;

    public InputInsuranceView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public InputInsuranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public InputInsuranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    /**
     * Binding must come before change, which uses the bound views. The numeric indices are
     * positions in the R.styleable.InputInsuranceView array, so they must be rechecked if that
     * attribute set changes. Missing attributes fall back to the given defaults: line, editing and
     * enabled on; markers and icon off; strings and icon null.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = inflate(context, R.layout.view_input_insurance, this);
        ButterKnife.bind(this, view);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputInsuranceView, defStyleAttr, 0);
        title = ta.getString(13);
        content = ta.getString(0);
        hint = ta.getString(5);
        contentColor = ta.getColor(1, Color.parseColor("#333333"));
        hintColor = ta.getColor(6, Color.parseColor("#9C9A9C"));
        lineShow = ta.getBoolean(9, true);
        rightShow = ta.getBoolean(12, false);
        rightDropShow = ta.getBoolean(11, false);
        iconShow = ta.getBoolean(8, false);
        canInput = ta.getBoolean(3, true);
        optionalShow = ta.getBoolean(10, false);
        unitsShow = ta.getBoolean(14, false);
        enable = ta.getBoolean(4, true);
        leftIcon = ta.getDrawable(7);
        change(context);
        ta.recycle();
    }

    private void change(Context context) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Attribute content is set before the watcher is attached, so it does not trigger the red
        // or dark recoloring.
        if (!TextUtils.isEmpty(content)) {
            edtContent.setText(content);
        }
        // The hint must be set before init, because init reads it and then clears it. The hint
        // color applied a few lines later still reaches the drawn hint, because onDraw reads the
        // hint color state on every draw.
        if (!TextUtils.isEmpty(hint)) {
            edtContent.setHint(hint);
            edtContent.init();
            edtContent.invalidate();
        }
        //底部线条
        line.setVisibility(lineShow ? VISIBLE : GONE);

        //左侧图标
        ivIcon.setVisibility(iconShow ? VISIBLE : GONE);
        //右侧红星
        ivShow.setVisibility(rightShow ? VISIBLE : GONE);
        //右侧下拉
        ivDrop.setVisibility(rightDropShow ? VISIBLE : GONE);
        //右侧选填
        tvOptional.setVisibility(optionalShow ? VISIBLE : GONE);
        //右侧单位文字
        tvUnits.setVisibility(unitsShow ? VISIBLE : GONE);
        //输入框颜色
        edtContent.setTextColor(contentColor);
        //提示语颜色
        edtContent.setHintTextColor(hintColor);
        //是否支持编辑
        edtContent.setFocusable(canInput);
        // The canInput attribute only blocks focus here; setCanInput also toggles enabled.
        edtContent.setFocusableInTouchMode(canInput);
        //是否可用
        edtContent.setEnabled(enable);
        //左侧图标
        if (leftIcon != null) {
            ivIcon.setImageDrawable(leftIcon);
        }
        // Runs after every edit, including the setText call made by setContent.
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty. If the user clears a required row, the
                // star shows and both hint and text turn red. An optional row instead gets a grey
                // hint and keeps its text color. Any non-blank value hides the star and makes both
                // dark, whatever rightShow was.
                if (TextUtils.isEmpty(edtContent.getText().toString().trim())) {
                    //选填不需要隐藏
                    if (!optionalShow) {
                        ivShow.setVisibility(VISIBLE);
                        edtContent.setHintTextColor(Color.parseColor("#FD4C32"));
                        edtContent.setTextColor(Color.parseColor("#FD4C32"));
                    }else {
                        edtContent.setHintTextColor(Color.parseColor("#9C9A9C"));
                    }
                } else {
                    ivShow.setVisibility(GONE);
                    edtContent.setHintTextColor(Color.parseColor("#333333"));
                    edtContent.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
    }

    /**
     * An empty or null value is stored but leaves the displayed title unchanged; setContent and
     * setHint behave the same way.
     */
    public void setTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * A non-empty value fires the text watcher, so the row's colors and star update at once.
     */
    public void setContent(String content) {
        this.content = content;
        if (!TextUtils.isEmpty(content)) {
            edtContent.setText(content);
        }
    }

    /**
     * Calls edtContent.init(), so a hint set here is moved into the right-aligned
     * drawing.
     */
    public void setHint(String hint) {
        this.hint = hint;
        if (!TextUtils.isEmpty(hint)) {
            edtContent.setHint(hint);
            edtContent.init();
            edtContent.invalidate();
        }
    }

    public void setLineShow(boolean lineShow) {
        this.lineShow = lineShow;
        line.setVisibility(lineShow ? VISIBLE : GONE);
    }

    public void setRightShow(boolean rightShow) {
        this.rightShow = rightShow;
        ivShow.setVisibility(rightShow ? VISIBLE : GONE);
    }

    public void setIconShow(boolean iconShow) {
        this.iconShow = iconShow;
        ivIcon.setVisibility(iconShow ? VISIBLE : GONE);
    }

    /**
     * Toggles enabled as well as focusability, unlike the canInput attribute in change().
     */
    public void setCanInput(boolean canInput) {
        this.canInput = canInput;
        edtContent.setFocusable(canInput);
        edtContent.setFocusableInTouchMode(canInput);
        edtContent.setEnabled(canInput);
    }

    /**
     * Unlike the attribute path in change, this applies a null drawable too, which clears the
     * icon.
     */
    public void setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
        ivIcon.setImageDrawable(leftIcon);
    }


    private OnIivClickListener onIivClickListener;

    public void setOnIivClickListener(OnIivClickListener onIivClickListener) {
        this.onIivClickListener = onIivClickListener;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvIcon() {
        return ivIcon;
    }

    /**
     * Returns the bound FixedCursorEditText typed as EditText. Hint changes made directly on it
     * skip init, so they do not update the right-drawn hint; setHint on this view is the path that
     * does.
     */
    public EditText getEdtContent() {
        return edtContent;
    }

    public ImageView getIvShow() {
        return ivShow;
    }

    public View getLine() {
        return line;
    }

}
