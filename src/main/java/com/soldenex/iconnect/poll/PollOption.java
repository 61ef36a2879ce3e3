/*
 * Carries one chosen option number as a Long under the option key.
 */
package com.soldenex.iconnect.poll;

import com.google.gson.annotations.SerializedName;

public class PollOption {

    @SerializedName("option")
    private Long option;

    public PollOption() {
    }

    /**
     * Widens the int to the Long field: 3 is stored as 3L.
     */
    public void setOption(int option) {
        this.option = Integer.valueOf(option).longValue();
    }
}
