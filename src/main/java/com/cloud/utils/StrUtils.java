/*
 * Joins a string list with a separator, and reads the trimmed text of an EditText, optionally
 * showing a toast when it is blank.
 */
package com.cloud.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.ArrayList;

public class StrUtils {
    /**
     * 用分隔符拼接字符串
     */
    public static String jsonStrWith(ArrayList<String> datas, String x) {
        // 如果为空,则返回空字符串
        if (datas != null && datas.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String item : datas) {
                builder.append(item).append(x);
            }

            String result = builder.toString();
            // Removes only the last character, which is the trailing separator when that separator
            // is one character long. For example, [a, b] with "," builds "a,b," and returns "a,b".
            result = result.substring(0, result.length() - 1);

            return result;
        } else
            return "";
    }

    /**
     * 获取输入框内容
     */
    public static String getEdtContent(EditText edt) {
        // A null hint means no toast is shown when the field is blank.
        return getEdtContent(edt, null);
    }

    public static String getEdtContent(EditText edt, int id) {
        // Resolves the string resource id through the field's context to get the hint text.
        return getEdtContent(edt,  edt.getContext().getString(id));
    }

    public static String getEdtContent(EditText edt,String toastHint){
        String content = edt.getText().toString().trim();
        if (!TextUtils.isEmpty(content))
            return content;

        if (!TextUtils.isEmpty(toastHint))
            Toasts.show(edt.getContext(), null, toastHint);
        // Blank input returns the empty string after the optional toast, so callers check for
        // emptiness rather than null.
        return content;
    }
}
