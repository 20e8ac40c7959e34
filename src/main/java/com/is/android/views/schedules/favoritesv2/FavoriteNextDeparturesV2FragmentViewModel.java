package com.is.android.views.schedules.favoritesv2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.calberio.sdk.data.commons.Resource;
import com.is.android.domain.favorites.FavoritesManager;
import com.is.android.domain.schedules.NextDeparturesResponse;
import com.is.android.favorites.repository.local.domain.IFavoriteSchedule;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * The favourite schedules of the favourites tab, from the favourites store: read again on each
 * {@link #refreshData()}, removed and reordered there.
 */
public class FavoriteNextDeparturesV2FragmentViewModel extends ViewModel {

    private final MediatorLiveData<Resource<List<IFavoriteSchedule>>> favoriteSchedules = new MediatorLiveData<>();
    private LiveData<Resource<List<IFavoriteSchedule<Object>>>> source;

    private FavoritesManager favoritesManager() {
        return KoinJavaComponent.get(FavoritesManager.class);
    }

    public LiveData<Resource<List<IFavoriteSchedule>>> getFavoriteSchedules() {
        return favoriteSchedules;
    }

    /** Reads the favourite schedules again; the list then follows the store's changes. */
    public void refreshData() {
        if (source != null) {
            favoriteSchedules.removeSource(source);
        }
        source = favoritesManager().getFavoriteSchedules();
        favoriteSchedules.addSource(source, resource -> favoriteSchedules.setValue(resource == null ? null
                : new Resource<>(resource.status,
                        resource.data == null ? null : new ArrayList<IFavoriteSchedule>(resource.data),
                        resource.message, resource.error)));
    }

    public LiveData<Resource<Unit>> deleteFavoriteSchedule(String favoriteId) {
        return favoritesManager().removeFavoriteSchedule(favoriteId);
    }

    /** Keeps the favourite schedules in the order of {@code favoriteIds}. */
    public LiveData<Resource<Unit>> updateFavoriteSchedule(List<String> favoriteIds) {
        return favoritesManager().updateFavoriteScheduleOrder(favoriteIds);
    }

    /**
     * A favourite schedule and its next departures, once fetched; it is refreshing until the
     * answer of its departures call came.
     */
    public static class FavoriteScheduleWithNextDepartures {
        private final IFavoriteSchedule favoriteSchedule;
        private NextDeparturesResponse nextDeparture;
        private boolean refreshing = true;

        public FavoriteScheduleWithNextDepartures(IFavoriteSchedule favoriteSchedule, NextDeparturesResponse nextDeparture) {
            this.favoriteSchedule = favoriteSchedule;
            this.nextDeparture = nextDeparture;
        }

        public IFavoriteSchedule getFavoriteSchedule() { return favoriteSchedule; }

        public NextDeparturesResponse getNextDeparture() { return nextDeparture; }

        public void setNextDeparture(NextDeparturesResponse nextDeparture) { this.nextDeparture = nextDeparture; }

        public boolean isRefreshing() { return refreshing; }

        public void setRefreshing(boolean refreshing) { this.refreshing = refreshing; }
    }
}
