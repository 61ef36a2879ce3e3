/*
 * Holds a person's profile details as strings for data binding, together with a MessageSettings
 * editor. Every string field starts as "", so a getter returns "" rather than null until its
 * setter stores something else. Bound views hear of changes only through the notifyChange in
 * setDepartment. A caller filling the model should therefore call setDepartment after the other
 * setters if the views are to show all the new values.
 */
package com.soldenex.iconnect.feature.profile.model;

import android.databinding.BaseObservable;

import com.soldenex.iconnect.feature.editor.message.MessageSettings;

public class ProfileDetailsModel extends BaseObservable {

    /**
     * Set in the constructor, so getEditor has a value before setEditor is ever called, unless
     * setEditor is passed null.
     */
    private MessageSettings editor;

    private String status = "";

    private String title = "";

    private String department = "";

    private String office = "";

    private String phone = "";

    private String manager = "";

    private String email = "";

    private String address = "";

    private String website = "";

    private String location = "";

    private String mobile = "";

    private String fax = "";

    private String nickname = "";

    /**
     * Backs both getNickname and setNickname.
     */
    private String nickname2 = "";

    private String name = "";

    private String imageUrl = "";

    private String birthday = "";

    private String aboutMe = "";

    private String favouriteQuote = "";

    private String gender = "";

    public void setEditor(MessageSettings editor) {
        this.editor = editor;
    }

    /**
     * Like every setter except setDepartment, this one stores the value without notifying, so a
     * bound view keeps showing the old title until the next notifyChange.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Gives editor a default MessageSettings(0), so the model is usable without a call to
     * setEditor.
     */
    public ProfileDetailsModel() {
        this.editor = new MessageSettings(0);
    }

    /**
     * Of all the setters, only this one notifies. notifyChange marks every property changed, so
     * the bound views re-read all fields, the ones set before it included.
     */
    public void setDepartment(String department) {
        this.department = department;
        notifyChange();
    }

    public String getDepartment() {
        return department;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getOffice() {
        return office;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Fields are returned as stored, so a setter given null makes the matching getter return null
     * rather than the "" default.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Reads nickname2, the same field setNickname writes, so a value set here comes straight back.
     */
    public String getNickname() {
        return nickname2;
    }

    /**
     * Stores into nickname2, which getNickname reads.
     */
    public void setNickname(String nickname) {
        this.nickname2 = nickname;
    }

    public MessageSettings getEditor() {
        return editor;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getManager() {
        return manager;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getFavouriteQuote() {
        return favouriteQuote;
    }

    public void setFavouriteQuote(String favouriteQuote) {
        this.favouriteQuote = favouriteQuote;
    }

    public String getGender() {
        return gender;
    }
}
