/*
 * Reads the filename key of a JSON body into one string returned by getFileName.
 */
package com.soldenex.iconnect.file;

import com.google.gson.annotations.SerializedName;

public class FileInfo {

    @SerializedName("filename")
    private String fileName;

    public FileInfo() {
    }

    public String getFileName() {
        return fileName;
    }
}
