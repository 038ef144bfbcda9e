/*
 * Holds the user id that Gson reads from the stored user JSON.
 */
package com.evberex.dmhw.bean;

public class User {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
