package com.soldenex.iconnect.feature.editor.feeling;

import com.soldenex.iconnect.feature.base.BaseView;

import java.util.ArrayList;

/**
 * View contract through which the presenter sends an option list and its tab number, 0 for
 * feelings and 1 for activities.
 */
public interface FeelingView extends BaseView {

    void showOptions(ArrayList<String> options, int tab);

}
