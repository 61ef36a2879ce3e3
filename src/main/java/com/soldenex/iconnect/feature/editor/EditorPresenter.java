/*
 * View model for the editor screen; it adds only an injectable constructor to BaseViewModel.
 */
package com.soldenex.iconnect.feature.editor;

import com.soldenex.iconnect.feature.base.BaseViewModel;

import javax.inject.Inject;

public class EditorPresenter extends BaseViewModel<EditorContract> {

    @Inject
    EditorPresenter() { }
}
