/*
 * Lists the favourite schedules with their next departures, and the manager's delegates bind each
 * row.
 */
package com.is.android.views.schedules.favoritesv2;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

/** The rows of the favourite schedules, one delegate a kind of row. */
public class FavoriteNextDeparturesV2Adapter extends
        ListDelegationAdapter<List<FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures>> {

    public FavoriteNextDeparturesV2Adapter(
            AdapterDelegatesManager<List<FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures>> delegatesManager,
            List<FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures> items) {
        super(delegatesManager);
        // The list passed in becomes the adapter's data at construction, so the adapter can be
        // used before any later setItems.
        setItems(items);
    }
}
