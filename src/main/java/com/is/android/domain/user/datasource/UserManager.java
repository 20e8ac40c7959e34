package com.is.android.domain.user.datasource;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.is.android.domain.user.User;
import com.is.android.domain.user.UserLoyalty;
import com.is.android.helper.SharedPreferencesHelper;
import com.is.android.views.user.register.SocialLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * The session's users: the signed-in user, kept in the preferences so that a restart finds it,
 * and the credentials user that a sign-in or a registration fills in before the server knows it.
 * It also keeps the social sign-ins, one of each kind, and the one in use.
 */
public class UserManager {
    private static final String PREFERENCES = "user_session";
    private static final String KEY_USER = "user";
    private static final String KEY_LOYALTY_POINTS = "loyalty_points";

    private static final Map<Class<?>, SocialLogger<?>> SOCIALS = new HashMap<>();
    private static SocialLogger<?> currentSocial;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private User user;
    private User credentialsUser;

    public UserManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The signed-in user, or null. */
    @Nullable
    public User getUser() {
        if (user == null) {
            getUserFromDatabase();
        }
        return user;
    }

    /** Signs the user in: the session holds it, and keeps it across restarts. */
    public void setUser(User user) {
        this.user = user;
        preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    /** Reads the user that the preferences keep into the session, and gives it (null when nobody is signed in). */
    @Nullable
    public User getUserFromDatabase() {
        String json = preferences.getString(KEY_USER, null);
        user = json == null ? null : gson.fromJson(json, User.class);
        return user;
    }

    public boolean userLogged() {
        return getUser() != null;
    }

    /** Signs the user out: nothing of the user stays, nor the credentials typed, nor its token. */
    public void clearUser() {
        user = null;
        credentialsUser = null;
        currentSocial = null;
        preferences.edit().remove(KEY_USER).remove(KEY_LOYALTY_POINTS).apply();
        SharedPreferencesHelper.INSTANCE.clearUserToken();
    }

    public User getOrCreateCredentialsUser() {
        if (credentialsUser == null) {
            credentialsUser = new User();
        }
        return credentialsUser;
    }

    public void setCredentialsUser(User user) {
        credentialsUser = user;
    }

    public void setLoyaltyPoints(UserLoyalty loyalty) {
        preferences.edit().putInt(KEY_LOYALTY_POINTS, loyalty == null ? 0 : loyalty.points).apply();
    }

    public int getLoyaltyPoints() {
        return preferences.getInt(KEY_LOYALTY_POINTS, 0);
    }

    @Nullable
    public static SocialLogger getCurrentSocial() {
        return currentSocial;
    }

    public static void setCurrentSocial(SocialLogger social) {
        currentSocial = social;
    }

    /** The sign-in of that kind, made and set up with the context the first time it is asked for. */
    @SuppressWarnings("unchecked")
    public static <T extends SocialLogger> T getSocialInstance(Class<T> type, Context context) {
        SocialLogger<?> social = SOCIALS.get(type);
        if (social == null) {
            try {
                social = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No sign-in of type " + type.getName(), e);
            }
            social.init(context);
            SOCIALS.put(type, social);
        }
        return (T) social;
    }
}
