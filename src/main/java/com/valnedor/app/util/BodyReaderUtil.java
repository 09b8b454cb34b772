package com.valnedor.app.util;

import android.text.TextUtils;

/**
 * Input checks for the log-in and account forms.
 */
public class BodyReaderUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * True when the password is badly formed: it must be 6 to 16 letters or digits.
     */
    public static boolean isError(String password) {
        return TextUtils.isEmpty(password) || !password.matches("^[A-Za-z0-9]{6,16}$");
    }
}
