/*
 * View contract for the messages screen; it adds no methods to BaseView.
 */
package com.soldenex.iconnect.feature.messages;

import com.soldenex.iconnect.feature.base.BaseView;

public interface MessageView extends BaseView{
}
