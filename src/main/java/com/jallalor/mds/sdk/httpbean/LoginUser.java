/*
 * A read-only holder of a username and password; no setters are declared, so nothing here assigns
 * them.
 */
package com.jallalor.mds.sdk.httpbean;

/**
 * The signed-in user as kept in AppPrefs (JSON); the log upload sends its name and password.
 */
public class LoginUser {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
