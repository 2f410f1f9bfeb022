package com.viterbibi.module_user.utils;

import com.viterbibi.module_user.entity.UserInfoEntity;

/** Stand-in for the sign-in service's session: the user in memory, null when logged out. */
public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private UserInfoEntity userInfoEntity;

    public static UserInfoUtils getInstance() { return INSTANCE; }

    public UserInfoEntity getUserInfoEntity() { return userInfoEntity; }

    public void setUserInfoEntity(UserInfoEntity userInfoEntity) { this.userInfoEntity = userInfoEntity; }
}
