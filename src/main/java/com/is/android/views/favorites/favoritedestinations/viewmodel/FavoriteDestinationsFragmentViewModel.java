/*
 * Serves a favorites list that reloads every time refreshData is called, and also carries the tag
 * manager passed to it. The places LiveData is built once, on first access, as a switchMap over
 * refreshSwitch. This keeps the same instance across calls, and each trigger re-queries the
 * favorites manager.
 */
package com.is.android.views.favorites.favoritedestinations.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.calberio.sdk.data.commons.Resource;
import com.calberio.sdk.data.commons.SingleLiveEvent;
import com.calberio.sdktagmanager.SDKTagManager;
import com.is.android.domain.favorites.FavoritesManager;
import com.is.android.favorites.repository.local.domain.IFavoritePlace;

import java.util.List;

public class FavoriteDestinationsFragmentViewModel extends AndroidViewModel {
    private LiveData<Resource<List<IFavoritePlace>>> places;

    private SingleLiveEvent<Void> refreshSwitch = new SingleLiveEvent<>();
    private FavoritesManager manager = FavoritesManager.getInstance(getApplication());
    private final SDKTagManager sdkTagManager;

    public FavoriteDestinationsFragmentViewModel(Application application, SDKTagManager sdkTagManager) {
        super(application);
        this.sdkTagManager = sdkTagManager;
    }

    public LiveData<Resource<List<IFavoritePlace>>> getFavoritePlaces() {
        // Lazily creates the switchMap, so repeated calls return the same LiveData.
        return places == null ? places = Transformations.switchMap(refreshSwitch, v -> manager.getFavoritePlaces()) : places;
    }

    public void refreshData(){
        // Each call makes switchMap ask the manager for a fresh favorites source.
        refreshSwitch.call();
    }

    public SDKTagManager getSdkTagManager() {
        return sdkTagManager;
    }
}
