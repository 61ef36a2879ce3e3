/*
 * Wraps a single skill string read by Gson from the "skill" key, null if absent.
 */
package com.soldenex.iconnect.endorsements;

import com.google.gson.annotations.SerializedName;

public class Skill {

    @SerializedName("skill")
    private String skill;

    // Getters Only
    public String getSkill() {
        return skill;
    }
}
