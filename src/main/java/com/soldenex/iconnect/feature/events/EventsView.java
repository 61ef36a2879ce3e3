/*
 * View contract for the events screen; declares nothing beyond BaseView.
 */
package com.soldenex.iconnect.feature.events;

import com.soldenex.iconnect.feature.base.BaseView;

public interface EventsView extends BaseView {

}
