package com.soldenex.iconnect.feature.editor.message;

import android.net.Uri;

import c.ab;
import c.v;
import c.w;

import com.soldenex.iconnect.util.FilePathResolver;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds every message part once, in the constructor, from the settings as they are at that
 * moment. Later edits to the settings are not reflected.
 */
public class MessagePayload {

    private ab note;
    private ab priority;
    private ab color;
    private ab font;
    private ab recipients;
    private ab carbonCopy;
    private ab blindCopy;
    private w.b_2[] fileParts;
    private w.b_2[] urlParts;

    public MessagePayload(MessageSettings settings, FilePathResolver pathResolver){


        this.note =  ab.a(v.a("text/plain"), settings.getNote());
        this.priority =  ab.a(v.a("text/plain"), settings.getPriority());
        this.color =  ab.a(v.a("text/plain"), settings.getColor());
        this.font =  ab.a(v.a("text/plain"), settings.getFont());
        this.recipients =  ab.a(v.a("text/plain"), settings.getRecipients());
        this.carbonCopy =  ab.a(v.a("text/plain"), settings.getCarbonCopy());
        this.blindCopy =  ab.a(v.a("text/plain"), settings.getBlindCopy());

        // Attachments containing "http" are sent as URL fields, the rest as local files
        ArrayList<String> urlList = new ArrayList<>();
        ArrayList<String> fileList = new ArrayList<>();

        // Needs a non-null attachment list, which settings restored from a parcel with the 0x00
        // flag do not have. Entry order is kept within each kind.
        for (int i = 0; i < settings.getAttachments().size(); i++) {
            if (settings.getAttachments().get(i).contains("http")){
                urlList.add(settings.getAttachments().get(i));
            }else {
                fileList.add(settings.getAttachments().get(i));
            }
        }

        // Arrays are sized exactly, so no attachments gives empty arrays rather than null.
        w.b_2[] fileParts = new w.b_2[fileList.size()];
        w.b_2[] urlParts = new w.b_2[urlList.size()];

        for (int i=0;i<fileList.size();i++) {
            Uri file_uri = Uri.parse(fileList.get(i));
            // Each local entry is parsed as a Uri and resolved to a path through pathResolver. The
            // file's name becomes the part's file name.
            File file = new File(pathResolver.getFilePath(file_uri));
            ab requestFile =
                    ab.a(v.a("image/*"), file);
            // All file parts share getFileFieldName(), default "files". URL parts use
            // getUrlFieldName(), default "file".
            fileParts[i] = w.b_2.a
                    (settings.getFileFieldName(), file.getName(), requestFile);
        }

        for (int j=0; j<urlList.size();j++) {
            urlParts[j] = w.b_2.a
                    (settings.getUrlFieldName(), urlList.get(j));
        }

        this.fileParts = fileParts;
        this.urlParts = urlParts;
    }

    public ab getNote() {
        return note;
    }

    public ab getPriority() {
        return priority;
    }

    public ab getColor() {
        return color;
    }

    public ab getFont() {
        return font;
    }

    public ab getRecipients() {
        return recipients;
    }

    public ab getCarbonCopy() {
        return carbonCopy;
    }

    public ab getBlindCopy() {
        return blindCopy;
    }

    public w.b_2[] getFileParts() {
        return fileParts;
    }

    public w.b_2[] getUrlParts() {
        return urlParts;
    }
}
