/*
 * Empty BaseViewModel for RecipientView; RecipientSourceProvider creates and injects its
 * instances.
 */
package com.soldenex.iconnect.feature.recipient;

import com.soldenex.iconnect.feature.base.BaseViewModel;

public class RecipientPresenterProvider extends BaseViewModel<RecipientView> {

    RecipientPresenterProvider() {
    }

}
