/*
 * Gives callers the MessageSettings object they should read or change.
 */
package com.soldenex.iconnect.feature.editor.message;

public interface SettingsHolder {

    MessageSettings getSettings();
}
