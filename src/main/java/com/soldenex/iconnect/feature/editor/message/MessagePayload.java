/*
 * Turns a MessageSettings into okhttp request pieces for a multipart upload. The constructor does
 * all the work once: seven text settings become "text/plain" bodies, and the attachment strings
 * become two arrays of form-data parts. One array holds local files read through FilePathResolver,
 * the other plain string fields. The getters only return what was built, so later changes to the
 * settings are not reflected.
 */
package com.soldenex.iconnect.feature.editor.message;

import android.net.Uri;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import com.soldenex.iconnect.util.FilePathResolver;

import java.io.File;
import java.util.ArrayList;

public class MessagePayload {

    private RequestBody note;
    private RequestBody fontSize;
    private RequestBody color;
    private RequestBody font;
    private RequestBody feeling;
    private RequestBody activity;
    private RequestBody checkin;
    private MultipartBody.Part[] fileParts;
    private MultipartBody.Part[] urlParts;

    public MessagePayload(MessageSettings settings, FilePathResolver pathResolver){


        // Each settings getter must return non-null here, since okhttp converts the String content
        // to bytes.
        this.note =  RequestBody.create(MediaType.parse("text/plain"), settings.getNote());
        this.fontSize =  RequestBody.create(MediaType.parse("text/plain"), settings.getFontSize());
        this.color =  RequestBody.create(MediaType.parse("text/plain"), settings.getColor());
        this.font =  RequestBody.create(MediaType.parse("text/plain"), settings.getFont());
        this.feeling =  RequestBody.create(MediaType.parse("text/plain"), settings.getFeeling());
        this.activity =  RequestBody.create(MediaType.parse("text/plain"), settings.getActivity());
        this.checkin =  RequestBody.create(MediaType.parse("text/plain"), settings.getCheckin());

        // Attachments containing "http" are sent as URL fields, the rest as local files
        ArrayList<String> urlList = new ArrayList<>();
        ArrayList<String> fileList = new ArrayList<>();

        // getAttachments() must be non-null; a MessageSettings read from a Parcel that held no
        // list has null attachments. Example: three attachments, one containing "http", give
        // fileList 2 entries and urlList 1.
        for (int i = 0; i < settings.getAttachments().size(); i++) {
            if (settings.getAttachments().get(i).contains("http")){
                urlList.add(settings.getAttachments().get(i));
            }else {
                fileList.add(settings.getAttachments().get(i));
            }
        }

        // Sized exactly to the lists, so a kind with no attachments gives an empty array, never
        // null.
        MultipartBody.Part[] fileParts = new MultipartBody.Part[fileList.size()];
        MultipartBody.Part[] urlParts = new MultipartBody.Part[urlList.size()];

        for (int i=0;i<fileList.size();i++) {
            Uri file_uri = Uri.parse(fileList.get(i));
            // The resolver maps the parsed Uri to a filesystem path; file.getName() then supplies
            // the last path component as the part's filename.
            File file = new File(pathResolver.getFilePath(file_uri));
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);
            fileParts[i] = MultipartBody.Part.createFormData
                    (settings.getFileFieldName(), file.getName(), requestFile);
        }

        for (int j=0; j<urlList.size();j++) {
            urlParts[j] = MultipartBody.Part.createFormData
                    (settings.getUrlFieldName(), urlList.get(j));
        }

        this.fileParts = fileParts;
        this.urlParts = urlParts;
    }

    public RequestBody getNote() {
        return note;
    }

    public RequestBody getFontSize() {
        return fontSize;
    }

    public RequestBody getColor() {
        return color;
    }

    public RequestBody getFont() {
        return font;
    }

    public RequestBody getFeeling() {
        return feeling;
    }

    public RequestBody getActivity() {
        return activity;
    }

    public RequestBody getCheckin() {
        return checkin;
    }

    /**
     * Returns the internal array itself, so a caller's changes are seen by later calls.
     */
    public MultipartBody.Part[] getFileParts() {
        return fileParts;
    }

    public MultipartBody.Part[] getUrlParts() {
        return urlParts;
    }
}
