/*
 * Has no fields, so mapping any JSON to it keeps nothing.
 */
package com.soldenex.iconnect.event;

public class EventEmpty {

    public EventEmpty() {
    }
}
