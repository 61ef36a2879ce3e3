/*
 * Callback for a tapped recipient; RecipientAdapter sends action 0 to deselect and 1 to select.
 */
package com.soldenex.iconnect.feature.recipient;

import com.soldenex.iconnect.feature.recipient.model.Recipient;

public interface RecipientSelectionListener {
    void onSelectionChanged(int action, Recipient recipient);
}
