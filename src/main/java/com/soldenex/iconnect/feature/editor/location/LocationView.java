/*
 * Marker view contract for the location editor; it declares no methods beyond BaseView.
 */
package com.soldenex.iconnect.feature.editor.location;

import com.soldenex.iconnect.feature.base.BaseView;

public interface LocationView extends BaseView {
}
