/*
 * The presenter calls this contract to display an option list under a mode number.
 */
package com.soldenex.iconnect.feature.editor.font;

import com.soldenex.iconnect.feature.base.BaseView;

import java.util.ArrayList;

public interface FontOptionView extends BaseView {

  void showOptions(ArrayList<String> options, int mode);
}
