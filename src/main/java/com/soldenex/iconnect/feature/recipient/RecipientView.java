/*
 * Marker view interface for RecipientActivity, adding nothing to BaseView.
 */
package com.soldenex.iconnect.feature.recipient;

import com.soldenex.iconnect.feature.base.BaseView;

public interface RecipientView extends BaseView {
}
