/*
 * A clickable span for consent text: it draws in a fixed blue without an underline, and a tap
 * opens WebViewActivity with Constants.AGREEMENT under the "from" extra.
 */
package com.syrenia.baiduditu.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.syrenia.baiduditu.activity.WebViewActivity;

/**
 * The agreement link in the consent text: blue, no underline, opens the user agreement.
 */
public class MyClickText extends ClickableSpan {
    private final Context context;

    public MyClickText(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link colour and underline from the paint's defaults; the two lines after
        // it override both, so they must come after it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#4087FD"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        UiSwitch.bundle(context, WebViewActivity.class, new BUN().putString("from", Constants.AGREEMENT).ok());
    }
}
