/*
 * Holds work details: company, department, designation, mail, mobile and contact2 values, as a
 * write-only Gson body. Each is a plain string; no format check on mail or numbers happens here.
 */
package com.soldenex.iconnect.profile;

import com.google.gson.annotations.SerializedName;

public class WorkProfile {

    /**
     * Fields left unset stay null, and Gson by default leaves them out of the output.
     */
    @SerializedName("company")
    private String company;
    @SerializedName("contact2")
    private String contact2;
    @SerializedName("department")
    private String department;
    @SerializedName("designation")
    private String designation;
    @SerializedName("mail")
    private String mail;
    @SerializedName("mobile")
    private String mobile;

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContact2(String contact2) {
        this.contact2 = contact2;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
