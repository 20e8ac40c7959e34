package com.is.android.domain.favorites;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calberio.sdk.data.commons.Resource;
import com.is.android.ISApp;
import com.is.android.R;
import com.is.android.favorites.domain.favorites.FavoritesManagerImpl;
import com.is.android.favorites.repository.local.domain.IFavoritePlace;
import com.is.android.favorites.repository.local.domain.IFavoriteSchedule;
import com.is.android.favorites.repository.remote.api.request.FavoritePlaceRequest;

import java.util.List;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/** The user's favourites: the places kept, added, removed and reordered, and the schedules kept. */
public interface FavoritesManager {

    /**
     * A LiveData of Resource&lt;List&lt;IFavoritePlace&gt;&gt;, left raw as the Java screens read it
     * (raw item lists); Kotlin callers see the typed form of the implementation.
     */
    @SuppressWarnings("rawtypes")
    LiveData getFavoritePlaces();

    LiveData<Resource<Unit>> addFavoritePlace(FavoritePlaceRequest request);

    /** A LiveData of the Resource of the removal (raw: the Java screens read it as Resource&lt;Void&gt;). */
    @SuppressWarnings("rawtypes")
    LiveData removeFavoritePlace(String id);

    /** A LiveData of the Resource of the new order (raw: the Java screens read it as Resource&lt;Void&gt;). */
    @SuppressWarnings("rawtypes")
    LiveData updateFavoritePlaceOrder(List<String> favoriteIds);

    LiveData<Resource<List<IFavoriteSchedule<Object>>>> getFavoriteSchedules();

    LiveData<Resource<Unit>> removeFavoriteSchedule(String id);

    LiveData<Resource<Unit>> updateFavoriteScheduleOrder(List<String> favoriteIds);

    /** Whether the user keeps favourite lines (the favourite_lines_enabled setting). */
    static boolean isFavoriteLinesEnabled() {
        return ISApp.getAppContext().getResources().getBoolean(R.bool.favorite_lines_enabled);
    }

    /** The program's favourites manager (a Koin single). */
    static FavoritesManager getInstance(Context context) {
        return KoinJavaComponent.get(FavoritesManagerImpl.class);
    }
}
