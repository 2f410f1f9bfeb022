package com.viterbibi.module_user.entity;

/** Stand-in for the sign-in service's user record; it is its own user info. */
public class UserInfoEntity {
    private final String user_name;
    private final String nick_name;

    public UserInfoEntity(String userName, String nickName) {
        user_name = userName;
        nick_name = nickName;
    }

    public UserInfoEntity getUserInfo() { return this; }

    public String getUser_name() { return user_name; }

    public String getNick_name() { return nick_name; }
}
