package com.calberio.core.feature.home;

import com.calberio.core.utilities.result.Result;
import com.calberio.model.core.data.layouts.HomePanels;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.ncapdevi.fragnav.NavigationFragment;

import java.util.List;

/**
 * A panel of the home bottom sheet that a feature brings: the panel it fills, its items, the rows
 * that show them, which list items are its own and how its cards look beside their neighbours.
 */
public interface HomeItemDelegate {

    HomePanels getHomePanelName();

    /** The panel's items, or the error that kept them from loading. */
    Result<List<HomeItem>> getAdapterItems();

    /** The rows that show the panel's items in the home list. */
    List<AdapterDelegate<List<HomeItem>>> getCustomDelegates(NavigationFragment fragment);

    /** Whether an item of the home list belongs to this panel. */
    boolean getFilter(HomeItem item);

    /** Sets the card options of the panel's item at [index] from the items around it. */
    void setCustomCardOptions(List<HomeItem> items, int index, HomeItem previous, HomeItem next);
}
