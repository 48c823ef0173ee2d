/*
 * Drives a KeyboardView for entering plate numbers into one EditText at a time, switching between
 * two XML layouts according to the field's content. The constructor must run after the activity's
 * layout containing R.id.keyboard_view is set, because it looks the view up at once. Keys edit the
 * field at its cursor, while showKeyboard, hideKeyboard and setmEdit control visibility and which
 * field is the target.
 */
package com.syrenia.baiduditu.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syrenia.baiduditu.R;

/**
 * The plate keyboard shown in the screen's R.id.keyboard_view: the province keyboard while the
 * field is empty, then letters and digits.
 */
public class KeyboardUtil {
    private final Activity activity;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;
    private EditText mEdit;

    public KeyboardUtil(Activity activity, EditText edit) {
        this.activity = activity;
        this.mEdit = edit;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        letterKeyboard = new Keyboard(activity, R.xml.keyboard_letters);
        keyboardView = activity.findViewById(R.id.keyboard_view);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // listener is an instance field initialiser, so it is already set by the time the
        // constructor body reaches this line.
        keyboardView.setOnKeyboardActionListener(listener);
        chooseKeyboard();
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = mEdit.getText();
            // getSelectionStart is -1 when the field has no selection; clamping to 0 makes the key
            // insert at the start instead of throwing.
            int start = Math.max(mEdit.getSelectionStart(), 0);
            if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                hideKeyboard();
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Deletes the character before the cursor; once the field is empty, the province
                // layout comes back.
                if (editable.length() > 0 && start > 0) editable.delete(start - 1, start);
                if (editable.length() == 0) keyboardView.setKeyboard(provinceKeyboard);
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                keyboardView.setKeyboard(keyboardView.getKeyboard() == provinceKeyboard ? letterKeyboard : provinceKeyboard);
            } else {
                // Each key's code is inserted as one char. Example: in an empty field, a province
                // key is inserted and the view switches to the letter layout; deleting that
                // character switches it back.
                editable.insert(start, Character.toString((char) primaryCode));
                if (keyboardView.getKeyboard() == provinceKeyboard) keyboardView.setKeyboard(letterKeyboard);
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * Chooses by text length alone, so a field that already holds text always opens on the letter
     * layout.
     */
    private void chooseKeyboard() {
        keyboardView.setKeyboard(mEdit.getText().length() == 0 ? provinceKeyboard : letterKeyboard);
    }

    public void setmEdit(EditText edit) {
        this.mEdit = edit;
        chooseKeyboard();
    }

    public void showKeyboard() {
        chooseKeyboard();
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Keeps the system keyboard away from the field, which still takes focus and shows its cursor.
     */
    public void hideSoftInputMethod() {
        mEdit.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
    }
}
