package com.calberio.sdk.models.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.calberio.log.Timber;
import com.calberio.sdk.tools.date.ISDateFormat;

import java.text.ParseException;
import java.util.Date;

public class ISUserRequest implements Parcelable {

    @Expose
    private String firstname;
    @Expose
    private String lastname;
    @Expose
    private String phone;
    @Expose
    private String email;
    @Expose
    private String birthdate;
    @Expose
    private String password;
    private Bitmap image;

    public ISUserRequest() {
    }

    /**
     * Ctor with all mandatory attributes
     *
     * @param firstname first name
     * @param lastname  last name
     * @param email     email
     * @param birthdate birth date
     */
    public ISUserRequest(String firstname, String lastname, String email, String birthdate) {
        // Values are stored as given. Unlike the setters, nothing is trimmed here, and the phone
        // keeps its spaces.
        this.firstname = firstname;
        this.lastname = lastname;
        this.email = email;
        this.birthdate = birthdate;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = safeTrim(firstname);
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = safeTrim(lastname);
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Sets the phone number, trimmed and with all spaces removed.
     *
     * @param phone phone number
     */
    public void setPhone(String phone) {
        phone = safeTrim(phone);
        // Only plain spaces are removed; other whitespace inside the number is kept. " 06 12 34 "
        // becomes "061234", and null stays null.
        this.phone = phone != null ? phone.replace(" ", "") : phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = safeTrim(email);
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        // Stored as given, with no parsing or conversion to dd-MM-yyyy.
        this.birthdate = birthdate;
    }

    /**
     * Parses the date provided in the {@link ISDateFormat#YMD} format and stores it as dd-MM-yyyy.
     * The birth date is reset to null when parsing fails.
     *
     * @param sDate date in the {@link ISDateFormat#YMD} format
     */
    public void setBirthdate(Context context, String sDate) {
        // One formatter parses with the YMD pattern, then has its pattern switched before
        // formatting. Parsing must come first, because the same instance is reused for both steps.
        try {
            ISDateFormat formatDateFrom = ISDateFormat.newInstance(context, ISDateFormat.YMD);
            Date date = formatDateFrom.parse(sDate);

            formatDateFrom.setDateFormat("dd-MM-yyyy");
            this.birthdate = formatDateFrom.format(date);

        } catch (ParseException e) {
            // Only ParseException is caught. Any other exception from parsing reaches the caller.
            Timber.e(e);
            // A failed parse drops the previous birth date instead of keeping it.
            birthdate = null;
        }
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = safeTrim(password);
    }

    /**
     * @return bitmap representation of the user picture
     */
    public Bitmap getImage() {
        return image;
    }

    /**
     * Set a picture for the user.
     *
     * @param image bitmap representation
     */
    public void setImage(Bitmap image) {
        this.image = image;
    }

    /**
     * Perform a checked trim
     *
     * @param s string
     * @return trimmed string
     */
    private static String safeTrim(String s) {
        // Null passes through unchanged, so setters accept null.
        return s != null ? s.trim() : null;
    }

    /**
     * Clean up all data
     */
    public void clear() {
        // Resets every field, including the password and the picture, so the object can be filled
        // again from scratch.
        firstname = null;
        lastname = null;
        phone = null;
        email = null;
        birthdate = null;
        password = null;
        image = null;
    }

    /**
     * Fields are read in the exact order writeToParcel writes them. Adding or moving a field means
     * changing both places.
     */
    protected ISUserRequest(Parcel in) {
        firstname = in.readString();
        lastname = in.readString();
        phone = in.readString();
        email = in.readString();
        birthdate = in.readString();
        password = in.readString();
        // Must mirror the writeValue call for the image. A null picture comes back as null.
        image = (Bitmap) in.readValue(Uri.class.getClassLoader());
    }

    public static final Creator<ISUserRequest> CREATOR = new Creator<ISUserRequest>() {
        @Override
        public ISUserRequest createFromParcel(Parcel in) {
            return new ISUserRequest(in);
        }

        @Override
        public ISUserRequest[] newArray(int size) {
            return new ISUserRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the contract with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(birthdate);
        dest.writeString(password);
        dest.writeValue(image);
    }
}
