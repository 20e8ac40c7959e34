/*
 * Shows the user's favourite lines in a RecyclerView fed by a view-model LiveData of Resource
 * lists, and wires the row actions. onCreateView builds the list and an adapter with one delegate
 * that receives four row listeners. onActivityCreated starts a refresh and then observes the list;
 * each emission with data replaces the adapter items and starts per-line disruption fetches and an
 * alert-subscription fetch, both of which redraw rows. The row listeners find the clicked row from
 * the clicked view, then open line details, open or create a traffic-monitoring subscription, or
 * show a reorder/remove popup whose changes go through the view model.
 */
package com.is.android.views.favorites.favoritelines;

import android.app.ProgressDialog;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.calberio.log.Timber;
import com.calberio.sdk.data.commons.Resource;
import com.calberio.sdk.data.commons.Status;
import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.events.Events;
import com.calberio.sdktagmanager.events.XitiChapters;
import com.calberio.sdktagmanager.events.XitiEvents;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.components.itemdecoration.VerticalSpaceItemDecoration;
import com.is.android.components.view.menu.ReorderPopupMenu;
import com.is.android.domain.disruptions.LineTimeSortedLinesDisruptionsResponse;
import com.is.android.domain.alerting.AlertingCompat;
import com.is.android.domain.alerting.AlertingLineSchedules;
import com.is.android.domain.disruptions.LinesDisruptionManager;
import com.is.android.domain.favorites.FavoritesFactory;
import com.is.android.domain.network.location.line.Line;
import com.is.android.favorites.repository.local.domain.IFavoriteLine;
import com.is.android.tools.Tools;
import com.is.android.views.MainCalbeRio;
import com.is.android.views.disruptions.monitoring.EditTrafficMonitoringFragment;
import com.is.android.views.favorites.favoritelines.viewmodel.FavoriteLinesListFragmentViewModel;
import com.is.android.views.schedules.stops.LineDetailTabFragment;
import com.ncapdevi.fragnav.NavigationFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteLinesListFragment extends NavigationFragment {
    private RecyclerView recyclerView;
    private FavoriteLinesAdapter adapter;
    private ProgressBar loadingIndicator;
    private ViewGroup listContainer;
    private View emptyView;
    private ProgressDialog transparentProgressDialog;
    private SwipeRefreshLayout swipeLayout;
    private Boolean wentToEditAlerts = false;
    /**
     * Resolved on the first getValue(). The view model is scoped to this fragment, so a refresh
     * and the observed list share one instance across these calls.
     */
    private Lazy<FavoriteLinesListFragmentViewModel> viewModel = ViewModelCompat.viewModel(this, FavoriteLinesListFragmentViewModel.class);
    private Lazy<SDKTagManager> sdkTagManager = KoinJavaComponent.inject(SDKTagManager.class);

    public FavoriteLinesListFragment() {
        // Navigation events are turned off at construction, before any lifecycle callback runs.
        setNavigationEventsEnabled(false);
    }

    public static FavoriteLinesListFragment newInstance() {
        // The arguments bundle is empty; no screen state is passed in.
        Bundle args = new Bundle();
        FavoriteLinesListFragment fragment = new FavoriteLinesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.favorites_lines_fragment, container, false);
        initView(view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The 16 dp gap between rows is converted to pixels for the activity's screen and
        // truncated to an int.
        int spacingInPixels = (int) Tools.convertDpToPixel(16, getActivity());
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(spacingInPixels));

        // Must run after initView and the layout manager setup, because it attaches the adapter to
        // the recyclerView found there.
        initAdapter(inflater);
        // The method reference calls viewModel.getValue() here, so the lazy view model is created
        // at this point. Each pull-to-refresh calls refreshData, and showLoading(false) stops the
        // swipe spinner once a status other than LOADING arrives.
        swipeLayout.setOnRefreshListener(viewModel.getValue()::refreshData);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The refresh is requested before the observer is attached. The view lifecycle owner used
        // by the observer exists here because this callback runs after onCreateView.
        viewModel.getValue().refreshData();
        updateAdapterData();
    }

    private void initView(View view){
        loadingIndicator = view.findViewById(R.id.loading_spinner);
        recyclerView = view.findViewById(R.id.results_list);
        emptyView = view.findViewById(R.id.emptyView);
        swipeLayout = view.findViewById(R.id.refreshLayout);
        listContainer = view.findViewById(R.id.list_container);
    }

    private void initAdapter(LayoutInflater inflater) {
        // A single delegate draws every row. The adapter starts with an empty list and stays empty
        // until the first emission that carries data.
        AdapterDelegatesManager<List<IFavoriteLine>> delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(new FavoriteLineAdapterDelegate(
                inflater,
                onFavoriteDisruptionsClickListener,
                onFavoriteScheduleClickListener,
                onFavoriteMenuClickListener,
                onFavoriteMonitoringClickListener));

        adapter = new FavoriteLinesAdapter(delegatesManager, Collections.emptyList());
        recyclerView.setAdapter(adapter);
    }


    private void updateAdapterData() {

        // Update the list when the data changes
        viewModel.getValue().getFavoriteLines().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                // Both helpers run on every emission. LOADING swaps the list container for the
                // spinner, and ERROR shows the empty view in place of the list.
                showLoading(response.status == Status.LOADING);
                showError(response.status == Status.ERROR);

                // This check runs after showError, so when data is present its choice of
                // empty-view visibility wins. For example, SUCCESS with 0 items: showError(false)
                // hides the empty view, and then this line shows it again.
                if (response.data != null) {
                    if (response.data.isEmpty())
                        setEmptyViewVisibility(true);
                    else
                        setEmptyViewVisibility(false);
                    // The whole item list is replaced and redrawn before the disruption and alert
                    // fetches, because those fetches read adapter.getItems() and redraw by
                    // position.
                    adapter.setItems(response.data);
                    adapter.notifyDataSetChanged();
                    displayFavoritesAndRefreshDisruptions();
                }
                // On error the fetches still run, against whatever items the adapter already
                // holds. When the error carries no data, those are the items from the last list
                // shown.
                if (response.status == Status.ERROR){
                    displayFavoritesAndRefreshDisruptions();
                }

            } else {
                // A null resource only hides the empty view; the loading and list states stay as
                // they were.
                setEmptyViewVisibility(false);
            }
        });
    }

    private void setEmptyViewVisibility(boolean isVisible) {
        emptyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private View.OnClickListener onFavoriteScheduleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The row position comes from the clicked descendant view. The null check returns
            // early when the adapter gives no item for that position.
            int pos = Tools.getItemPositionForDescendantView(recyclerView, view);
            IFavoriteLine favoriteLine = adapter.getItem(pos);
            if (favoriteLine == null) return;
            Line line = FavoritesFactory.favoriteLineToLine(favoriteLine);

            trackClick();
            // Hosts other than MainCalbeRio open nothing, but the click has already been tracked.
            if (getActivity() instanceof MainCalbeRio) {
                LineDetailTabFragment.Companion.showFragment((MainCalbeRio) getActivity(), line);
            }
        }
    };

    private View.OnClickListener onFavoriteMonitoringClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Monitoring is handled only when the current network id equals 18. On any other
            // network the click does nothing.
            if (Contents.get().getNetwork().getId() != 18)
                return;
            int pos = Tools.getItemPositionForDescendantView(recyclerView, view);
            IFavoriteLine favoriteLine = adapter.getItem(pos);
            if (favoriteLine == null) return;

            // Searches the cached subscriptions for the first one whose line id matches the
            // favourite's id, ignoring case. Before breaking, it copies the favourite's display
            // fields onto that subscription's line: subnetwork, colours, mode name when a mode is
            // set, and short and long names.
            List<AlertingLineSchedules> lineAlertingList = AlertingCompat.getCachedSubscriptionsLineSchedules();
            AlertingLineSchedules favoriteLineAlert = null;
            for (AlertingLineSchedules alertLine :
                    lineAlertingList) {
                if (alertLine.getLine().getId().equalsIgnoreCase(favoriteLine.getId())) {
                    favoriteLineAlert = alertLine;
                    Line line = favoriteLineAlert.getLine();
                    line.setSubnetworkname(favoriteLine.getSubnetworkName());
                    line.setColor(favoriteLine.getColor());
                    line.setTextcolor(favoriteLine.getTextColor());
                    String color = favoriteLine.getColor();
                    line.setColor(color);
                    if (favoriteLine.getMode() != null){
                        line.setMode(favoriteLine.getMode().name());
                    }
                    line.setSname(favoriteLine.getsName());
                    line.setLname(favoriteLine.getlName());
                    break;

                }
            }

            trackClick();
            wentToEditAlerts = true;
            // With no cached subscription, a default one is created first. Once that call
            // finishes, the cache is read again for this line, and navigation happens only if an
            // entry is now found.
            if(favoriteLineAlert == null){
                addDefaultTrafficMonitoring(FavoritesFactory.favoriteLineToLine(favoriteLine), () -> {
                    toggleTransparentProgress(false);
                    AlertingLineSchedules lineAlert = AlertingCompat.getCachedSubscriptionsSchedulesForLine(favoriteLine.getId());
                    if(lineAlert != null) {
                        findNavController().navigate(
                                EditTrafficMonitoringFragment.newInstance(lineAlert, lineAlert.getLine(), favoriteLine.getFavoriteId())
                        );
                    }
                });
            } else {
                findNavController().navigate(
                        EditTrafficMonitoringFragment.newInstance(favoriteLineAlert, favoriteLineAlert.getLine(), favoriteLine.getFavoriteId())
                );
            }

        }

        // Shows the transparent dialog, then subscribes the line. The success and error callbacks
        // both run endRunnable, so the dialog is dismissed either way. The callbacks return null
        // to satisfy the Kotlin function types.
        private void addDefaultTrafficMonitoring(final Line line,
                                                 final Runnable endRunnable) {
            toggleTransparentProgress(true);
            AlertingCompat.addSubscriptionForLine(line, null, () -> {
                if (endRunnable != null) {
                    endRunnable.run();
                }
                return null;
            }, e -> {
                if (endRunnable != null) {
                    endRunnable.run();
                }
                // getString needs an attached fragment and throws otherwise, so the error toast is
                // skipped once the fragment is detached.
                if (!isAdded())
                    return null;
                Tools.toast(getActivity(), getString(R.string.error_generic));
                return null;
            });
        }


    };




    private View.OnClickListener onFavoriteDisruptionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int pos = Tools.getItemPositionForDescendantView(recyclerView, view);
            // getItem is called twice for the same position, once for the null guard and once for
            // the conversion.
            if (adapter.getItem(pos) == null) return;
            Line line = FavoritesFactory.favoriteLineToLine(adapter.getItem(pos));

            // The disruption click sends its own event through the view model's tag manager and
            // then the shared click event.
            viewModel.getValue().getSdkTagManager().track(trackBuilder -> {
                trackBuilder.mixpanel(Events.FAVORITES_TRAFFIC_LINES.getValue(), mixpanelTrackBuilder -> Unit.INSTANCE);
                return Unit.INSTANCE;
            });
            trackClick();
            if (getActivity() instanceof MainCalbeRio) {
                // Opens the same detail screen as the schedule click, but passes the extra
                // arguments null, 2 and true.
                LineDetailTabFragment.Companion.showFragment((MainCalbeRio) getActivity(), line, null, 2, true);
            } else {
                // A host that is not MainCalbeRio gets only a log entry, and no screen opens.
                Timber.wtf("LineDetailTabFragment should be attached to a MainCalbeRio instance");
            }
        }
    };

    private View.OnClickListener onFavoriteMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int pos = Tools.getItemPositionForDescendantView(recyclerView, view);
            IFavoriteLine favorite = adapter.getItem(pos);
            if (favorite == null) return;

            // The popup receives the item count and the row's position so it can offer moves
            // within the list. Its listener persists swaps and removals.
            ReorderPopupMenu popupMenu = new ReorderPopupMenu(view.getContext(), view, R.menu.favorites_lines_item_menu, adapter.getItemCount(), pos, new ReorderPopupMenu.OnReorderListener() {

                @Override
                public void onSwapItems(int oldPosition, int newPosition) {
                    // Rebuilds the full order from the adapter and moves one id. For example,
                    // [a,b,c] with oldPosition 0 and newPosition 2: removing index 0 gives [b,c],
                    // and inserting a at 2 gives [b,c,a]. That whole list goes to the view model.
                    List<String> favoriteIds = new ArrayList<>();
                    for (IFavoriteLine favoriteItem :
                            adapter.getItems()) {
                        favoriteIds.add(favoriteItem.getFavoriteId());
                    }
                    String itemToMove = favoriteIds.get(oldPosition);
                    favoriteIds.remove(oldPosition);
                    favoriteIds.add(newPosition, itemToMove);
                    LiveData<Resource<Void>> updateOrder = viewModel.getValue().updateFavoriteLineOrder(favoriteIds);
                    // The observer follows the fragment's lifecycle, not the view's. It is removed
                    // after the first SUCCESS or ERROR. On ERROR the row is moved back from
                    // newPosition to oldPosition and a toast is shown.
                    updateOrder.observe(FavoriteLinesListFragment.this, iFavoritePlaceResource -> {
                        if (iFavoritePlaceResource != null && iFavoritePlaceResource.status == Status.ERROR) {
                            adapter.notifyItemMoved(newPosition, oldPosition);
                            Tools.toast(getContext(), getString(R.string.error_exception));
                            updateOrder.removeObservers(FavoriteLinesListFragment.this);
                        } else if (iFavoritePlaceResource != null && iFavoritePlaceResource.status == Status.SUCCESS) {
                            updateOrder.removeObservers(FavoriteLinesListFragment.this);
                        }
                    });
                }

                @Override
                public void onRemoveItem(int itemPosition) {
                    // Deletion uses both the line id and the favourite id. LOADING emissions are
                    // ignored. SUCCESS removes the row and shows a short toast, ERROR shows an
                    // error toast, and either outcome removes the observer.
                    IFavoriteLine favoriteToRemove = adapter.getItem(itemPosition);
                    LiveData<Resource<Void>> deleteFavorite = viewModel.getValue().removeFavorite(favoriteToRemove.getId(), favoriteToRemove.getFavoriteId());
                    deleteFavorite.observe(FavoriteLinesListFragment.this, deleteResource -> {
                        if (deleteResource != null && deleteResource.status != Status.LOADING) {
                            if (deleteResource.status == Status.SUCCESS) {
                                adapter.removeItem(favoriteToRemove);
                                Tools.toastShort(getActivity(), getString(R.string.favorite_deleted));
                                deleteFavorite.removeObservers(FavoriteLinesListFragment.this);
                            } else if (deleteResource.status == Status.ERROR) {
                                Tools.toast(getActivity(), getString(R.string.error_generic));
                                deleteFavorite.removeObservers(FavoriteLinesListFragment.this);
                            }
                        }
                    });

                }
            });
            popupMenu.show();
        }
    };

    private void trackClick() {
        // Sends a Xiti click event marked as non-ticketing, with chapters for favourites and
        // lines. The builder lambdas return null to satisfy the Kotlin function types.
        sdkTagManager.getValue().track(XitiEvents.CLICK_FAVORITES.getValue(), trackBuilder -> {
            trackBuilder.xiti( xitiTrackBuilder -> {
                xitiTrackBuilder.setTicketing(false);
                xitiTrackBuilder.setType(XitiEvents.TYPE_EVENT.getValue());
                xitiTrackBuilder.setChapter1(XitiChapters.MY_FAVOURITES.getValue());
                xitiTrackBuilder.setChapter2(XitiChapters.LINE.getValue());

                return  null;
            });

            return  null;
        });
    }

    private void refreshLinesDisruptionsFromAPI() {
        // One request is sent per favourite currently in the adapter. The loop index is captured
        // in finalI so each callback redraws the row at that index.
        final List<IFavoriteLine> favoriteLines = adapter.getItems();
        LinesDisruptionManager linesDisruptionManager = Contents.get().getLinesDisruptionManager();

        for (int i=0; i<favoriteLines.size(); i++) {

            final int finalI = i;
            linesDisruptionManager.fetchSpecificLineSortedDisruptions(favoriteLines.get(i).getId(), new Callback<LineTimeSortedLinesDisruptionsResponse>() {
                @Override
                public void onResponse(Call<LineTimeSortedLinesDisruptionsResponse> call, Response<LineTimeSortedLinesDisruptionsResponse> response) {
                    // Only a successful response redraws the row; a failed call leaves it as it
                    // is.
                    if (response.isSuccessful()) {
                        adapter.notifyItemChanged(finalI);
                    }
                }

                @Override
                public void onFailure(Call<LineTimeSortedLinesDisruptionsResponse> call, Throwable t) {

                }
            });
        }
    }

    // Refreshes the disruptions and the alert subscriptions of the displayed favorites.
    private void displayFavoritesAndRefreshDisruptions() {
        refreshLinesDisruptionsFromAPI();
        //retrieve the alert subscriptions, then redraw the list.
        refreshLinesAlertingFromAPI();
    }

    private void refreshLinesAlertingFromAPI() {
        // When the subscription fetch completes, the whole list is redrawn so rows can reflect the
        // cached alert state. No second callback is given.
        AlertingCompat.fetchSubscriptions(() -> {
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }, null);

    }

    private void showLoading(boolean isLoading) {
        // The swipe spinner is stopped only for states other than LOADING. The loading spinner and
        // the list container are always shown one at a time.
        if (swipeLayout != null && !isLoading)
            swipeLayout.setRefreshing(false);

        loadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        listContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    private void showError(boolean isError) {

        // This runs on every emission, so the empty view and the list swap visibility each time,
        // and the icon below is set whenever the empty view contains it.
        emptyView.setVisibility(isError ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isError ? View.GONE : View.VISIBLE);
        ImageView imageView = emptyView.findViewById(R.id.img_star);
        if (imageView != null){
            // A boolean resource decides whether the star icon is shown. When shown, an animated
            // vector drawable is started.
            if (getContext().getResources().getBoolean(R.bool.has_empty_favorite_list_with_icon)){
                imageView.setVisibility(View.VISIBLE);
                if (imageView.getDrawable() instanceof AnimatedVectorDrawable) {
                    ((AnimatedVectorDrawable) imageView.getDrawable()).start();
                }
            }
            else {
                imageView.setVisibility(View.GONE);
            }
        }

    }

    protected void toggleTransparentProgress(final boolean showProgress) {
        // The dialog is created once, on the first show, and reused after that. Hiding it only
        // dismisses a dialog that already exists.
        if (showProgress) {
            if (transparentProgressDialog == null)
                transparentProgressDialog = Tools.createTransparentProgressDialog(getActivity());
            transparentProgressDialog.show();
        } else
            if (transparentProgressDialog != null)
                transparentProgressDialog.dismiss();
    }
}
