// A stand-in for the app's backend (REST) and chat server, written from the app's callers: serves the stored
// files (seed images and uploads) at files/{name}, without a token, as image URLs are loaded by Glide/Picasso.
package com.soldenex.iconnect.stub;

final class FileRoutes {

    private FileRoutes() {
    }

    static void register(Router router, Store store) {
        router.open("GET", "files/{name}", req -> {
            Store.StoredFile file = store.files.get(req.param("name"));
            if (file == null) throw new HttpError(404, "no such file");
            return Reply.bytes(file.contentType, file.bytes);
        });
    }
}
