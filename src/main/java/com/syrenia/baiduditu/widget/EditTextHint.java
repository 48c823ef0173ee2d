package com.syrenia.baiduditu.widget;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * Puts a hint in a smaller type than the field's own text on one of the screen's EditTexts.
 */
public class EditTextHint {
    private final Activity activity;
    private final String hint;
    private final int editId;

    public EditTextHint(Activity activity, String hint, int editId) {
        this.activity = activity;
        this.hint = hint;
        this.editId = editId;
    }

    public void showHint() {
        EditText editText = activity.findViewById(editId);
        SpannableString text = new SpannableString(hint);
        text.setSpan(new AbsoluteSizeSpan(14, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(text));
    }
}
