/*
 * Has no fields, so mapping any JSON to it keeps nothing.
 */
package com.soldenex.iconnect.rsvp;

public class RsvpEmpty {

    public RsvpEmpty() {
    }
}
