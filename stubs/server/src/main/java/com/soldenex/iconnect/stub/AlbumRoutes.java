// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the Indosat Life
// albums (ApiService.getAlbums, album/AlbumList: a page of albums whose name holds "stext", pages ("index") from 1)
// and an album's photos (getAlbumPhotos, album/photo/AlbumPhotoList: a page of {"photo": URL}).
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;

import java.util.Locale;

final class AlbumRoutes {

    static final int PAGE_SIZE = 10;

    private AlbumRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/albums", req -> {
            String text = req.query("stext") == null ? "" : req.query("stext").toLowerCase(Locale.ROOT);
            int skip = (Math.max(1, PeopleRoutes.intOr(req.query("index"), 1)) - 1) * PAGE_SIZE;
            JsonArray data = new JsonArray();
            for (Store.Album a : store.albums.values()) {
                if (!a.name.toLowerCase(Locale.ROOT).contains(text)) continue;
                if (skip-- > 0) continue;
                if (data.size() == PAGE_SIZE) break;
                data.add(Json.obj("id", a.id, "albumname", a.name, "details", a.details, "coverphoto", a.coverPhoto));
            }
            return Reply.json(Json.obj("data", data));
        });
        router.add("GET", "api/album/{albumId}/photos", req -> {
            Store.Album album = store.albums.get(req.longParam("albumId"));
            if (album == null) throw new HttpError(404, "no such album");
            int page = Math.max(1, PeopleRoutes.intOr(req.query("index"), 1));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < album.photos.size() && data.size() < PAGE_SIZE; i++) {
                data.add(Json.obj("photo", album.photos.get(i)));
            }
            return Reply.json(Json.obj("data", data));
        });
    }
}
