/*
 * Holds one static status bar height, zero until some code assigns it.
 */
package com.evberex.dmhw;

public class AppConfig {
    public static int statusBarHeight;
}
