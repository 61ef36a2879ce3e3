/*
 * Presenter for the gallery dialog that adds nothing to BaseViewModel.
 */
package com.soldenex.iconnect.feature.editor.gallery;

import com.soldenex.iconnect.feature.base.BaseViewModel;

public class GalleryPresenter extends BaseViewModel<GalleryView> {

  GalleryPresenter() {
  }
}
