// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the parts of a
// multipart/form-data body (POST or PUT), parsed by commons-fileupload's streaming API, all in memory.
package com.soldenex.iconnect.stub;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.UploadContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Multipart {

    /** A part that came with a file name. */
    static final class Upload {
        final String field, fileName, contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    private final List<Upload> uploads = new ArrayList<>();

    Multipart(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) {
            throw new HttpError(400, "expected a multipart/form-data body");
        }
        UploadContext context = new UploadContext() {
            public String getCharacterEncoding() {
                return "UTF-8";
            }

            public String getContentType() {
                return contentType;
            }

            public int getContentLength() {
                return body.length;
            }

            public long contentLength() {
                return body.length;
            }

            public InputStream getInputStream() {
                return new ByteArrayInputStream(body);
            }
        };
        try {
            FileItemIterator parts = new FileUpload().getItemIterator(context);
            while (parts.hasNext()) {
                FileItemStream part = parts.next();
                byte[] bytes;
                try (InputStream in = part.openStream()) {
                    bytes = in.readAllBytes();
                }
                if (part.isFormField()) {
                    fields.computeIfAbsent(part.getFieldName(), k -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
                } else {
                    uploads.add(new Upload(part.getFieldName(), part.getName(), part.getContentType(), bytes));
                }
            }
        } catch (FileUploadException | IOException e) {
            throw new HttpError(400, "bad multipart body: " + e.getMessage());
        }
    }

    /** The first value of a text field, or null. */
    String field(String name) {
        List<String> values = fields.get(name);
        return values == null ? null : values.get(0);
    }

    List<String> fields(String name) {
        return fields.getOrDefault(name, new ArrayList<>());
    }

    /** The file parts sent under this field name, in order. */
    List<Upload> files(String name) {
        List<Upload> list = new ArrayList<>();
        for (Upload u : uploads) {
            if (u.field.equals(name)) list.add(u);
        }
        return list;
    }
}
