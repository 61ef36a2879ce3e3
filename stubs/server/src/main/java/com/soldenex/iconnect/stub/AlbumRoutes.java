// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the Indosat Life
// albums (ApiService.getAlbums, album/AlbumList: a page of albums whose name holds "stext", pages ("index") from 1)
// and an album's photos (getAlbumPhotos, album/photo/AlbumPhotoList: a page of {"photo": URL}).
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;

import java.util.Locale;

final class AlbumRoutes {

    private AlbumRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/albums", req -> {
            String text = req.query("stext") == null ? "" : req.query("stext").toLowerCase(Locale.ROOT);
            int skip = req.pageStart("index");
            JsonArray data = new JsonArray();
            for (Store.Album a : store.albums.values()) {
                if (!a.name.toLowerCase(Locale.ROOT).contains(text)) continue;
                if (skip-- > 0) continue;
                if (data.size() == Request.PAGE_SIZE) break;
                data.add(Json.obj("id", a.id, "albumname", a.name, "details", a.details, "coverphoto", a.coverPhoto));
            }
            return Reply.json(Json.obj("data", data));
        });
        router.add("GET", "api/album/{albumId}/photos", req -> {
            Store.Album album = store.albums.get(req.longParam("albumId"));
            if (album == null) throw new HttpError(404, "no such album");
            JsonArray data = new JsonArray();
            for (int i = req.pageStart("index"); i < album.photos.size() && data.size() < Request.PAGE_SIZE; i++) {
                data.add(Json.obj("photo", album.photos.get(i)));
            }
            return Reply.json(Json.obj("data", data));
        });
    }
}
