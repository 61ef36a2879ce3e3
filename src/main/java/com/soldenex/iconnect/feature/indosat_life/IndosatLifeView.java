/*
 * Callback the album presenter uses to deliver a loaded page of albums.
 */
package com.soldenex.iconnect.feature.indosat_life;

import com.soldenex.iconnect.album.Album;
import com.soldenex.iconnect.feature.base.BaseView;

import java.util.ArrayList;

public interface IndosatLifeView extends BaseView {
    void showAlbums(ArrayList<Album> albums);
}
