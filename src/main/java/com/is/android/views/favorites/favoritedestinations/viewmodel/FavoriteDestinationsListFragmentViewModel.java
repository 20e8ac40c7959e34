/*
 * Backs the favorites list screen. It exposes a favorites LiveData that reloads on
 * refreshFavorites, plus pass-through calls to remove a favorite and to save a new order. The
 * places LiveData is created once, as a switchMap over refreshSwitch, so observers keep one stable
 * instance and each trigger swaps in the source from manager.getFavoritePlaces. Remove and reorder
 * return the manager's LiveData directly for the caller to observe.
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

public class FavoriteDestinationsListFragmentViewModel extends AndroidViewModel {
    private LiveData<Resource<List<IFavoritePlace>>> places;

    private SingleLiveEvent<Void> refreshSwitch = new SingleLiveEvent<>();
    private FavoritesManager manager = FavoritesManager.getInstance(getApplication());
    private SDKTagManager sdkTagManager;

    public FavoriteDestinationsListFragmentViewModel(Application application, SDKTagManager tagManager) {
        super(application);
        sdkTagManager = tagManager;
    }

    public LiveData<Resource<List<IFavoritePlace>>> getFavoritePlaces() {
        // Built on first call. Nothing is loaded until refreshFavorites fires the trigger while
        // this is observed.
        return places == null ? places = Transformations.switchMap(refreshSwitch, v -> manager.getFavoritePlaces()) : places;
    }
    public LiveData<Resource<Void>> removeFavorite(String id) {
        return manager.removeFavoritePlace(id);
    }

    public LiveData<Resource<Void>> updateFavoritePlaceOrder(List<String> favoriteIds) {
        // Expects every favorite id in the desired final order.
        return manager.updateFavoritePlaceOrder(favoriteIds);
    }

    public void refreshFavorites(){
        refreshSwitch.call();
    }

    public SDKTagManager getSdkTagManager() {
        return sdkTagManager;
    }
}
