/*
 * Validates user input text against fixed regular expressions for phone numbers, email addresses,
 * passwords, nicknames and content length. isRight chooses the check from the CheckType it is
 * given. Each check turns its CharSequence into a String and passes it to checkStr, which requires
 * the whole string to match. CAR_NO has no checker method and no CheckType.
 */
package com.nh.qianniu.utils.stringUtils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyTextUtil {

    /**
     * Eleven digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more digits; a second digit of 2
     * fails.
     */
    public static final String PHONE_NO = "[1][34578]\\d{9}";
    public static final String EMAIL = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}$";
    /**
     * Six to twelve digits, underscores or ASCII letters; "abc_12" passes and "abc12" (five)
     * fails.
     */
    public static final String PASSWORD = "^[\\d_a-zA-Z]{6,12}$";
    /**
     * Two to eight characters of any kind; without (?s), a line break does not count and makes the
     * match fail.
     */
    public static final String NICK_NAME = "^.{2,8}$";
    /**
     * Four to a thousand characters; (?s) lets "." match line breaks, so multi-line content counts.
     */
    public static final String CONTENT = "(?s)^.{4,1000}$";
    /**
     * Seven characters: one CJK ideograph, one ASCII letter, four letters, digits or underscores,
     * then one more of those or an ideograph.
     */
    public static final String CAR_NO = "^[\u4e00-\u9fa5]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{4}[a-zA-Z_0-9_\u4e00-\u9fa5]$";

    public enum CheckType {
        PHONE,
        EMAIL,
        PASSWORD,
        NICK_NAME,
        CONTENT_TEXT
    }

    /**
     * 判断去除首尾空白后长度是否为0
     *
     * @param s
     * @return
     */
    public static boolean isEmpty(CharSequence s) {
        // Whitespace-only input counts as empty; a null argument throws NullPointerException at
        // toString.
        return TextUtils.isEmpty(s.toString().trim());
    }

    /**
     * 判断字符串是否是手机号
     *
     * @param phone
     * @return
     */

    public static boolean isPhone(CharSequence phone) {
        return checkStr(phone.toString(), PHONE_NO);

    }

    /**
     * 判断字符串是否是邮箱
     *
     * @param email
     * @return
     */

    public static boolean isEmail(CharSequence email) {
        return checkStr(email.toString(), EMAIL);
    }

    /**
     * 判断字符串是否是密码
     *
     * @param password
     * @return
     */
    public static boolean isPassword(CharSequence password) {
        return checkStr(password.toString(), PASSWORD);
    }

    public static boolean isNickName(CharSequence str) {
        return checkStr(str.toString(), NICK_NAME);
    }

    public static boolean isContentText(CharSequence str) {
        return checkStr(str.toString(), CONTENT);
    }

    public static boolean isRight(CheckType type, CharSequence str) {
        boolean isRight = false;
        // Covers every CheckType constant; a null type throws NullPointerException at the switch.
        switch (type) {
            case PHONE:
                isRight = isPhone(str);
                break;
            case EMAIL:
                isRight = isEmail(str);
                break;
            case PASSWORD:
                isRight = isPassword(str);
                break;
            case NICK_NAME:
                isRight = isNickName(str);
                break;
            case CONTENT_TEXT:
                isRight = isContentText(str);
                break;
        }
        return isRight;
    }

    public static boolean checkStr(String str, String regex) {
        // Compiles the pattern on every call.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        // matches() needs the entire string to match, so PHONE_NO, which has no anchors, still
        // rejects extra characters before or after the number.
        return m.matches();
    }

}
