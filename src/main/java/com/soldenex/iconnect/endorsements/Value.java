/*
 * Wraps a single value string read by Gson from the "value" key, null if absent.
 */
package com.soldenex.iconnect.endorsements;

import com.google.gson.annotations.SerializedName;

public class Value {

    @SerializedName("value")
    private String value;

    // Getters Only
    public String getValue() {
        return value;
    }
}
