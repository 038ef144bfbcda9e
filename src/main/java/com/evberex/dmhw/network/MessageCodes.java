/*
 * Names the message code set by a successful footprint request, as opposed to 0 on failure.
 */
package com.evberex.dmhw.network;

public interface MessageCodes {
    int FOOTPRINT = 1;
}
