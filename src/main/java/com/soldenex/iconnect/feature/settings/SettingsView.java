/*
 * Marker view contract for the settings screen; it adds nothing to BaseView.
 */
package com.soldenex.iconnect.feature.settings;

import com.soldenex.iconnect.feature.base.BaseView;

public interface SettingsView extends BaseView {

}
