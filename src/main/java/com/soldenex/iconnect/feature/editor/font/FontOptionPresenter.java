/*
 * Turns the tapped control into an option list and a mode for the view. font_size sends sizes as
 * mode 0, font_color sends colours as mode 1, and any other id sends typefaces as mode 2. The
 * getters return lists held in AppConstants, and the fragment reads the same lists to resolve
 * clicked positions.
 */
package com.soldenex.iconnect.feature.editor.font;

import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.AppConstants;

import java.util.ArrayList;

public class FontOptionPresenter extends BaseViewModel<FontOptionView> {

  FontOptionPresenter() {
  }

  public void onClick(View clickedView) {
    switch (clickedView.getId()) {
      case R.id.font_size:
        view.showOptions(getFontSizes(), 0);
        break;
      case R.id.font_color:
        view.showOptions(getFontColors(), 1);
        break;
      default:
        view.showOptions(getFontTypefaces(), 2);
        break;
    }
  }

  ArrayList<String> getFontSizes() {
    return AppConstants.sizeOptions;
  }

  ArrayList<String> getFontColors() {
    return AppConstants.colorOptions;
  }

  ArrayList<String> getFontTypefaces() {
    return AppConstants.fontOptions;
  }
}
