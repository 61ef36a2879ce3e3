/*
 * Holds the string keys that intents use for extras, so the sending and receiving screens read the
 * same names.
 */
package com.soldenex.iconnect.util;

public class IntentKeys {
    public static String EXTRA_EVENT_ID = "event_id";
    public static String EXTRA_RECIPIENT_DATA = "RECIPIENT_DATA";
    public static String EXTRA_RECOGNITION_ID = "RECOGNITION_ID";
    public static String RSVP_EVENT = "rsvp_event";
    public static String RSVP_EVENT_ID = "rsvp_event_id";
    public static String WITH_IMAGE = "with_image";
    public static String IMAGE = "image";
    public static String ID = "id";
    public static String TYPE = "type";
    public static String TYPE_ID = "typeid";
    public static String TITLE = "title";
    public static String MESSAGE = "message";
    public static String GROUP_VISIBILITY = "group_visibility";
    public static String SENDER_ID = "sender_id";
    public static String RECEIVER_ID = "receiver_id";
}
