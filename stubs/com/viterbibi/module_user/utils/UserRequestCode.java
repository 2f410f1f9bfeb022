package com.viterbibi.module_user.utils;

/** Stand-in for the sign-in service's request codes and extra key. */
public class UserRequestCode {
    public static final String COMMON_RESULT_FLAG = "common_result_flag";
    public static final int LOGIN_USER_REQUEST = 1001, SHOW_USER_INFO_REQUEST = 1002;
}
