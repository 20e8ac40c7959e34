package com.is.android.domain.favorites;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calberio.sdk.data.commons.Resource;
import com.is.android.favorites.domain.favorites.FavoritesManagerImpl;
import com.is.android.favorites.repository.local.domain.IFavoritePlace;
import com.is.android.favorites.repository.local.domain.IFavoriteSchedule;
import com.is.android.favorites.repository.remote.api.request.FavoritePlaceRequest;

import java.util.List;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/** The user's favourites: the places kept, added, removed and reordered, and the schedules kept. */
public interface FavoritesManager {

    LiveData<Resource<List<IFavoritePlace<Object>>>> getFavoritePlaces();

    LiveData<Resource<Unit>> addFavoritePlace(FavoritePlaceRequest request);

    LiveData<Resource<Unit>> removeFavoritePlace(String id);

    LiveData<Resource<Unit>> updateFavoritePlaceOrder(List<String> favoriteIds);

    LiveData<Resource<List<IFavoriteSchedule<Object>>>> getFavoriteSchedules();

    LiveData<Resource<Unit>> removeFavoriteSchedule(String id);

    LiveData<Resource<Unit>> updateFavoriteScheduleOrder(List<String> favoriteIds);

    /** The program's favourites manager (a Koin single). */
    static FavoritesManager getInstance(Context context) {
        return KoinJavaComponent.get(FavoritesManagerImpl.class);
    }
}
