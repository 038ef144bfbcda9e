/*
 * Holds the base URL that request method names are appended to.
 */
package com.evberex.dmhw.network;

public interface ApiUrls {
    String FOOTPRINT = "http://localhost:8080/";
}
