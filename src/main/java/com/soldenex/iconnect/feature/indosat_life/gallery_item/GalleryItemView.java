/*
 * Callback the photo presenter uses to deliver one page of an album's photos.
 */
package com.soldenex.iconnect.feature.indosat_life.gallery_item;

import com.soldenex.iconnect.album.photo.AlbumPhotoList;
import com.soldenex.iconnect.feature.base.BaseView;

public interface GalleryItemView extends BaseView {
    void showMedia(AlbumPhotoList data);
}
