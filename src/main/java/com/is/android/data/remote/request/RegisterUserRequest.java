/*
 * The body that UserService.register posts to api/users, filled in field by field through its
 * setters. With Gson's default settings a field left null is not written, so the server gets only
 * what was set.
 */
package com.is.android.data.remote.request;

import com.google.gson.annotations.SerializedName;

/** A new account: what the registration's steps filled in, and the social account it comes from, if any. */
public class RegisterUserRequest {
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    /**
     * It has a setter but no getter, like gender, birthdate, the image URL and the social fields,
     * so outside code can set it but not read it back.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("gender")
    private String gender;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Stays null for an account made without a social sign-in, and under Gson's defaults is then
     * left out of the body.
     */
    @SerializedName("provider")
    private String provider;
    @SerializedName("socialToken")
    private String socialToken;
    @SerializedName("socialId")
    private String socialId;

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Sets provider, token and id together, so a later call replaces all three at once.
     */
    public void setSocialLogin(String provider, String token, String id) {
        this.provider = provider;
        this.socialToken = token;
        this.socialId = id;
    }
}
