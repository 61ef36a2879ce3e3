/*
 * Callback contract the single-user presenter uses to hand a loaded profile back to its screen.
 */
package com.soldenex.iconnect.feature.recognitions.container_app_user;

import com.soldenex.iconnect.feature.base.BaseView;

public interface ContainerAppUserView extends BaseView {

    void onRecipientLoaded(com.soldenex.iconnect.feature.recipient.model.Recipient selectedRecipient);
}
