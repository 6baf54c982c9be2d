/*
 * Holds two strings with no checks; each stays null until something sets it.
 */
package com.yizhen.sibaleyuan;

/**
 * A member as the server answers it: the phone and the token of the login.
 */
public final class UserBean {
    public String phone;
    public String token;
}
