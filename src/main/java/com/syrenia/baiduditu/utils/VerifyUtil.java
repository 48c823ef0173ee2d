package com.syrenia.baiduditu.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks for the phone number, ID card and plate fields.
 */
public class VerifyUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    /** Ordinary plates (7 characters, a trailing 挂/学/警/港/澳 allowed) and new-energy plates (8). */
    private static final Pattern PLATE = Pattern.compile("^[" + PROVINCES + "][A-Z](([A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳])|([DF][A-HJ-NP-Z0-9]{5})|([A-HJ-NP-Z0-9]{5}[DF]))$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean phone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * An 18-character resident ID number with a valid birth date and check character.
     */
    public static boolean IDCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || !ID_CARD.matcher(idCard).matches()) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /**
     * A plate number: province, issuing letter, then the serial.
     */
    public static boolean carPlate(String plate) {
        return !TextUtils.isEmpty(plate) && PLATE.matcher(plate).matches();
    }
}
