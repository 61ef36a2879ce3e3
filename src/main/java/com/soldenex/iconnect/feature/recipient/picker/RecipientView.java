package com.soldenex.iconnect.feature.recipient.picker;

import com.soldenex.iconnect.groups.GroupListResponse;
import com.soldenex.iconnect.feature.base.BaseView;

/**
 * This view interface will be implemented by the RecipientFragment for updating the UI
 * When the Presenter presents an updated data set
 */

public interface RecipientView extends BaseView {

    /**
     * Receives a successful search response. The fragment also hides its progress bar here.
     */
    void showRecipients(GroupListResponse response);

}
