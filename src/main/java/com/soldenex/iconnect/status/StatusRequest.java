/*
 * Write-only body with one status string written under the status key.
 */
package com.soldenex.iconnect.status;

import com.google.gson.annotations.SerializedName;

public class StatusRequest {

    @SerializedName("status")
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
