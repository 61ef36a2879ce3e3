/*
 * Empty view contract for the gallery, so only BaseView's methods apply.
 */
package com.soldenex.iconnect.feature.editor.gallery;

import com.soldenex.iconnect.feature.base.BaseView;

public interface GalleryView extends BaseView {
}
