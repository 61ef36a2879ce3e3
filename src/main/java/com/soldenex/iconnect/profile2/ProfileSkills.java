/*
 * Holds skills and values as single strings from the "skills" and "values" keys, not as lists of
 * Skill or Value objects.
 */
package com.soldenex.iconnect.profile2;

import com.google.gson.annotations.SerializedName;

public class ProfileSkills {

    @SerializedName("skills")
    private String skills;

    @SerializedName("values")
    private String values;

    // Getters Only

    public String getSkills() {
        return skills;
    }

    public String getValues() {
        return values;
    }
}
