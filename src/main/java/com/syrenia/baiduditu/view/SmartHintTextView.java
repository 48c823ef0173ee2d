/*
 * TextView that hides its hint while it shows text and puts that hint back once the text is empty
 * again.
 */
package com.syrenia.baiduditu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class SmartHintTextView extends TextView {

    /**
     * Hint stashed while text is showing. It stays null until the first non-empty setText finds a
     * hint, and it is kept after being restored.
     */
    private CharSequence mSmartHint;

    public SmartHintTextView(Context context) {
        super(context);
    }

    public SmartHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartHintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmartHintTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Runs first, so getHint below still returns the hint as it stood before this call, while
        // text is the new content.
        super.setText(text, type);
        // Example: with hint "Name", setText("Bob") stashes "Name" and clears the hint, and a
        // later setText("") puts "Name" back. A hint set while text shows is stashed on the next
        // non-empty setText.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(getHint()) && !TextUtils.isEmpty(mSmartHint)) {
            setHint(mSmartHint);
        } else if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(getHint())) {
            mSmartHint = getHint();
            setHint(null);
        }
    }
}
