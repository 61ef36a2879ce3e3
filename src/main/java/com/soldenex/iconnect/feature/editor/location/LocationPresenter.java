/*
 * Presenter with no logic of its own; the fragment does all the check-in work.
 */
package com.soldenex.iconnect.feature.editor.location;

import com.soldenex.iconnect.feature.base.BaseViewModel;

public class LocationPresenter extends BaseViewModel {
    
    LocationPresenter(){}
    
}
