/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.soldenex.iconnect.notifications;

public class NotificationPlaceholder {
}
