/*
 * Holds a user account as Gson reads it from the server's JSON through the @SerializedName keys,
 * plus the social sign-in details and session tokens that the app sets itself. A copy from the
 * server is merged into the local instance by cherryPick, which copies only the fields the server
 * filled in. Username, password, the social fields and the tokens are never touched by that merge,
 * so a refresh cannot wipe them. Tokens come only through setToken. Both list getters return an
 * empty list instead of null.
 */
package com.is.android.domain.user;

import com.google.gson.annotations.SerializedName;
import com.is.android.data.remote.response.RegisterUserResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's user as the legacy screens know it: the account's fields as the server gives them
 * (GET users/me), and what the session adds, the tokens of the last sign-in.
 */
public class User {
    /** The id of nobody: a user the server does not know. */
    public static final long NO_ID = -1L;

    /**
     * Starts at NO_ID, so JSON without an "id" key leaves it there, and cherryPick relies on that
     * value to tell a missing server id from a real one.
     */
    @SerializedName("id")
    private long id = NO_ID;
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("phone")
    private String phone;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("gender")
    private String gender;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("address")
    private String address;
    @SerializedName("addressDetail")
    private String addressDetail;
    @SerializedName("postalcode")
    private String postalcode;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("alias")
    private String alias;
    /**
     * Null until a parsed or merged copy carries a rating, so getRatingUser can return null.
     */
    @SerializedName("ratingUser")
    private RatingUser ratingUser;
    /**
     * A primitive, so an absent key reads as false; cherryPick copies it without a null check for
     * the same reason.
     */
    @SerializedName("hasWallet")
    private boolean hasWallet;
    /**
     * Starts as an empty list; getCommunityIds still guards against null and stores the list it
     * creates, so additions through the returned list are kept.
     */
    @SerializedName("communityIds")
    private List<String> communityIds = new ArrayList<>();
    /**
     * Has no initial list, unlike communityIds, so it stays null until the server sends one.
     */
    @SerializedName("transitPasses")
    private List<String> transitPasses;
    /**
     * Provider, socialToken and socialId are written only together by setSocialLogin and are left
     * alone by cherryPick.
     */
    @SerializedName("provider")
    private String provider;
    @SerializedName("socialToken")
    private String socialToken;
    @SerializedName("socialId")
    private String socialId;
    /**
     * Both tokens change only through setToken; cherryPick keeps them as they are.
     */
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("refreshToken")
    private String refreshToken;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** The id that a server header gives, e.g. "42"; a missing or wrong one leaves the id unknown. */
    public void setId(String id) {
        try {
            // Trims before parsing, so " 42 " gives 42; null skips parsing and gives NO_ID.
            this.id = id == null ? NO_ID : Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            // Text such as "abc", or a number too large for a long, lands here and resets the id
            // to NO_ID instead of keeping the old one.
            this.id = NO_ID;
        }
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /** "First Last", or whichever of the two is known. */
    public String getFullName() {
        StringBuilder name = new StringBuilder();
        if (firstname != null) {
            name.append(firstname);
        }
        if (lastname != null) {
            // The space is added only when the builder already holds text: "Ann" and "Lee" give
            // "Ann Lee", a null firstname with "Lee" gives "Lee", and both null give "".
            name.append(name.length() > 0 ? " " : "").append(lastname);
        }
        return name.toString();
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /** The name that other ride-sharing users see. */
    public String getAlias() {
        return alias;
    }

    public RatingUser getRatingUser() {
        return ratingUser;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean hasWallet() {
        return hasWallet;
    }

    public void setHasWallet(boolean hasWallet) {
        this.hasWallet = hasWallet;
    }

    public List<String> getCommunityIds() {
        // The new list is stored in the field, so the caller receives the live list and not a
        // copy.
        if (communityIds == null) {
            communityIds = new ArrayList<>();
        }
        return communityIds;
    }

    /** The ids of the transit passes that the user holds, as the server keeps them. */
    public List<String> getTransitPasses() {
        // The empty list returned for null is not stored, so adding to it changes nothing in this
        // user.
        return transitPasses == null ? new ArrayList<>() : transitPasses;
    }

    /** The social account that the user signs in with: its provider's name, token and id. */
    public void setSocialLogin(String provider, String token, String id) {
        this.provider = provider;
        this.socialToken = token;
        this.socialId = id;
    }

    public String getProvider() {
        return provider;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** Keeps the tokens of a sign-in or a registration; null forgets them. */
    public void setToken(RegisterUserResponse response) {
        // A null response clears both tokens at once, which is how they are forgotten.
        accessToken = response == null ? null : response.getAccessToken();
        refreshToken = response == null ? null : response.getRefreshToken();
    }

    /** Takes the account's fields that the server gives, keeping this user's credentials and tokens. */
    public void cherryPick(User server) {
        // A null server copy leaves every field unchanged.
        if (server == null) {
            return;
        }
        // The id is replaced only when the server gave one: a server copy still at NO_ID keeps the
        // local id.
        if (server.id != NO_ID) {
            id = server.id;
        }
        // Each field follows the same rule: a null server value keeps the local one. A local phone
        // "0601" with a server phone of null stays "0601", but an empty string from the server
        // does overwrite it.
        if (server.email != null) {
            email = server.email;
        }
        if (server.phone != null) {
            phone = server.phone;
        }
        if (server.firstname != null) {
            firstname = server.firstname;
        }
        if (server.lastname != null) {
            lastname = server.lastname;
        }
        if (server.gender != null) {
            gender = server.gender;
        }
        if (server.birthdate != null) {
            birthdate = server.birthdate;
        }
        if (server.address != null) {
            address = server.address;
        }
        if (server.addressDetail != null) {
            addressDetail = server.addressDetail;
        }
        if (server.postalcode != null) {
            postalcode = server.postalcode;
        }
        if (server.city != null) {
            city = server.city;
        }
        if (server.country != null) {
            country = server.country;
        }
        if (server.imageUrl != null) {
            imageUrl = server.imageUrl;
        }
        if (server.alias != null) {
            alias = server.alias;
        }
        if (server.ratingUser != null) {
            ratingUser = server.ratingUser;
        }
        // Copied without a check, so a server copy without "hasWallet" sets it back to false.
        hasWallet = server.hasWallet;
        if (server.communityIds != null) {
            // Copied into a new list, so later changes to the server object's list do not reach
            // this user.
            communityIds = new ArrayList<>(server.communityIds);
        }
        if (server.transitPasses != null) {
            transitPasses = new ArrayList<>(server.transitPasses);
        }
    }

    /** The ride-sharing rating that the other users gave: the mean of their rates, and how many there are. */
    public static class RatingUser {
        /**
         * The mean rate as sent; 0 when the key is absent.
         */
        @SerializedName("rate")
        private float rate;
        @SerializedName("nbRates")
        private int nbRates;

        public float getRate() { return rate; }

        /**
         * True when nobody has rated yet; getRate then gives whatever was parsed, 0 when absent.
         */
        public boolean noRate() { return nbRates == 0; }
    }
}
