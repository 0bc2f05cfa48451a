package com.yl.yuliao.util;

import java.util.regex.Pattern;

public class VerifyHelper {
    /**
     * Anchored at both ends, so a +86 prefix or a twelfth digit fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland China mobile number: 11 digits starting 13 to 19. */
    public static boolean isMobileNo(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
