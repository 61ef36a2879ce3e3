/*
 * Presenter for MessageView that adds nothing to BaseViewModel; MessagePresenter_Factory calls its
 * package-private constructor.
 */
package com.soldenex.iconnect.feature.messages;

import com.soldenex.iconnect.feature.base.BaseViewModel;

public class MessagePresenter extends BaseViewModel<MessageView> {

    MessagePresenter(){}
}
