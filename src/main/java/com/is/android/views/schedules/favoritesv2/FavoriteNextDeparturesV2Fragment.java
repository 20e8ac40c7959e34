/*
 * Shows the user's favorite schedules as a list, with each row's next departures loaded from the
 * schedules API. The view model's favorite-schedule LiveData feeds favoriteScheduleObserver, which
 * wraps each favorite with no departures yet and passes the list to refreshFavorites.
 * refreshFavorites fills the adapter and starts a Handler loop that requests departures for every
 * row every 30 seconds, and each response updates its own row. The loop and the event-bus
 * registration are both stopped in onPause and resumed in onResume. Row menus move or delete a
 * favorite through the view model, and an options-menu action switches the departure display
 * format.
 */
package com.is.android.views.schedules.favoritesv2;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu;
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenuItem;
import com.calberio.core.util.NetworkState;
import com.calberio.log.Timber;
import com.calberio.sdk.data.commons.Resource;
import com.calberio.sdk.data.commons.Status;
import com.calberio.sdk.tools.ViewInsetterKt;
import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.events.XitiChapters;
import com.calberio.sdktagmanager.events.XitiEvents;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.components.itemdecoration.VerticalSpaceItemDecoration;
import com.is.android.components.layouts.NextDepartureFormatLayout;
import com.is.android.domain.schedules.NextDeparturesResponse;
import com.is.android.domain.favorites.HandleFavoriteScheduleClickUseCase;
import com.is.android.domain.network.NetworkIds;
import com.is.android.favorites.domain.ISLine;
import com.is.android.favorites.domain.ISStopArea;
import com.is.android.favorites.repository.local.db.entity.FavoriteType;
import com.is.android.favorites.repository.local.domain.IFavoriteSchedule;
import com.is.android.sharedextensions.ViewsKt;
import com.is.android.tools.Tools;
import com.is.android.views.MainCalbeRio;
import com.is.android.views.schedules.SchedulesTabFragmentViewModel;
import com.is.android.views.schedules.favoritesv2.adapterdelegates.FavoriteNextDeparturesV2GenericAdapterDelegate;
import com.is.android.views.schedules.nextdepartures.NextDeparturesNavigationHelper;
import com.ncapdevi.fragnav.NavigationFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the row callbacks of the adapter delegate and the format-toggle callback of the menu
 * action view, so clicks in rows and in the menu come back to this fragment.
 */
public class FavoriteNextDeparturesV2Fragment extends NavigationFragment
        implements FavoriteNextDeparturesV2GenericAdapterDelegate.OnFavoriteNextDepartureItemListener,
        NextDepartureFormatLayout.NextDepartureFormatCallback {

    /**
     * Created in onCreateView from this fragment's view-model store, and used to load, delete and
     * reorder favorites; it is null before onCreateView runs.
     */
    private FavoriteNextDeparturesV2FragmentViewModel viewModel;
    /**
     * Resolved from Koin on the first getValue(), which happens when an item is clicked.
     */
    private Lazy<HandleFavoriteScheduleClickUseCase> onFavoriteItemClicked
            = KoinJavaComponent.inject(HandleFavoriteScheduleClickUseCase.class);

    /**
     * The handler and runnable are both null until refreshFavorites first gets a non-empty list,
     * which is why onResume and stopRefreshSchedules check both before use.
     */
    private Handler handler;
    private Runnable runnable;

    private RecyclerView recyclerView;
    private FavoriteNextDeparturesV2Adapter adapter;
    private FavoriteNextDeparturesV2GenericAdapterDelegate favoriteNextDepartureAdapterDelegate;
    private FavoriteNextDepartureV2PlaceHolder emptyView;
    private ViewGroup listContainer;
    private ConstraintLayout spinner;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Taken from the menu in onPrepareOptionsMenu and hidden again in onDetach; it stays null
     * until the menu has been prepared.
     */
    private MenuItem switchDepartureFormat;

    /**
     * Format flag passed to NextDepartureFormatLayout.initView and to the adapter delegate; the
     * field defaults to false, but newInstance sets it to true.
     */
    private boolean displayLastMinutes;
    /**
     * Tag manager resolved lazily, used for the page tag in onResume and the click tag on items.
     */
    private Lazy<SDKTagManager> sdkTagManager = KoinJavaComponent.inject(SDKTagManager.class);

    /**
     * View model of the parent container, notified when the number of favorites changes.
     */
    private SchedulesTabFragmentViewModel parentContainerViewModel = null;

    /**
     * Builds the fragment with an empty argument bundle and the format flag set to true.
     */
    public static FavoriteNextDeparturesV2Fragment newInstance() {
        final Bundle args = new Bundle();
        FavoriteNextDeparturesV2Fragment fragment = new FavoriteNextDeparturesV2Fragment();
        fragment.setDisplayLastMinutes(true);
        fragment.setArguments(args);
        return fragment;
    }

    public FavoriteNextDeparturesV2Fragment() {
        super();
        // Turns off navigation events through the NavigationFragment base class for this fragment.
        setNavigationEventsEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);

        // The view model is looked up in the parent fragment's store, so this fragment shares the
        // parent's instance. If the lookup throws, the field stays null and every later
        // favorite-count notification is skipped.
        if (getParentFragment() != null) {
            try {
                parentContainerViewModel = ComponentCallbackExtKt.getViewModel(getParentFragment(), null,
                        JvmClassMappingKt.getKotlinClass(SchedulesTabFragmentViewModel.class),
                        () -> new ViewModelOwner(getParentFragment().getViewModelStore(), null), null);
            } catch (Exception e) {
                Timber.w(e, "Could not retrieve a viewmodel from the parent. Is that expected ?");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.favorites_nextdepartures_v2_fragment,
                container,
                false);

        // ViewModelProviders returns the same instance for this fragment while it lives, so a view
        // that is recreated reuses the loaded data.
        viewModel = ViewModelProviders.of(this).get(FavoriteNextDeparturesV2FragmentViewModel.class);

        initViews(root);
        initAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Puts 16dp between rows, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration (
                (int) Tools.convertDpToPixel(16.0F, getActivity()) // 16dp
        ));
        recyclerView.setAdapter(adapter);

        // The list gets 16dp padding on every side, and its bottom padding also adds the parent's
        // bottom height. For example, 48 px of spacing plus a 120 px bar gives 168 px, so the last
        // row can scroll above the bar.
        int defaultVerticalSpacing = ViewsKt.dp2px(root.getContext(), 16);

        // Any parent is cast to NavigationFragment; with no parent, no extra bottom space is
        // added.
        final int bottomPadding = getParentFragment() != null
                ? ((NavigationFragment)getParentFragment()).getBotPaddingHeight()
                : 0;
        emptyView.setPadding(0, 0, 0, bottomPadding);
        recyclerView.setPadding(defaultVerticalSpacing,
                defaultVerticalSpacing,
                defaultVerticalSpacing,
                defaultVerticalSpacing + bottomPadding);

        // Pull-to-refresh reloads the favorites, and the result comes back through
        // favoriteScheduleObserver.
        swipeLayout.setOnRefreshListener(() -> viewModel.refreshData());

        // Tied to the view lifecycle, so updates stop with the view; onDestroyView also removes
        // the observer explicitly.
        viewModel.getFavoriteSchedules().observe(getViewLifecycleOwner(), favoriteScheduleObserver);

        // Starts the first load; the list arrives through the observer, not as a return value.
        viewModel.refreshData();

        return root;
    }

    private void initViews(View root) {
        recyclerView = root.findViewById(R.id.results_list);
        emptyView = root.findViewById(R.id.emptyView);
        swipeLayout = root.findViewById(R.id.refreshLayout);
        listContainer = root.findViewById(R.id.list_container);
        spinner = root.findViewById(R.id.spinner);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.getFavoriteSchedules().removeObserver(favoriteScheduleObserver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (switchDepartureFormat != null) {
            // Hides the format-toggle item kept from onPrepareOptionsMenu so that it does not stay
            // visible once this fragment is detached.
            switchDepartureFormat.setVisible(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the list container until favorites arrive; refreshFavorites and onRefreshFinished
        // make it visible again.
        showLoading(true);
    }

    @Override
    public void bottomHeightSet(int height) {
        // Reapplies the same padding scheme as onCreateView with the height given by the base
        // class, but with 8dp of spacing instead of 16dp.
        int defaultVerticalSpacing = ViewsKt.dp2px(this, 8);

        emptyView.setPadding(0, 0, 0, height);
        recyclerView.setPadding(defaultVerticalSpacing,
                defaultVerticalSpacing,
                defaultVerticalSpacing,
                defaultVerticalSpacing + height);

        ViewInsetterKt.setBottomScrollingInsets(recyclerView, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so onEventMainThread runs only while the
        // fragment is resumed.
        EventBus.getDefault().register(this);

        // Restarts the auto-refresh after a pause. Removing pending callbacks first keeps a single
        // copy of the runnable queued, and post runs one refresh pass at once.
        if (handler != null && runnable != null) {
            stopRefreshSchedules();
            handler.post(runnable);
        }

        /*
            Tag only when the list is visible to the user
         */
        if (getUserVisibleHint()) {
            // Xiti Tag
            sdkTagManager.getValue().track(XitiEvents.SCHEDULES_WELCOME.getValue(),
                    trackBuilder -> {
                // Records a page view under the schedules and my-favourites chapters with
                // ticketing off; it is sent only when getUserVisibleHint() is true, so a hidden
                // tab is not counted.
                trackBuilder.xiti(xitiTrackBuilder -> {
                    xitiTrackBuilder.setTicketing(false);
                    xitiTrackBuilder.setType(XitiEvents.TYPE_PAGE.getValue());
                    xitiTrackBuilder.setChapter1(XitiChapters.SCHEDULES.getValue());
                    xitiTrackBuilder.setChapter2(XitiChapters.MY_FAVOURITES.getValue());
                    return null;
                });
                return null;
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the 30-second loop so no schedule requests run while paused.
        stopRefreshSchedules();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(Object event) {
        if (getContext() != null && NetworkState.INSTANCE.currentState(getContext())) {
            viewModel.refreshData();
        }
    }

    private void initAdapter() {
        // The manager has a single delegate, kept in a field so the format flag can be pushed to
        // it later. The adapter starts with an empty list, which setItems replaces.
        AdapterDelegatesManager<List<FavoriteNextDeparturesV2FragmentViewModel
                .FavoriteScheduleWithNextDepartures>>
                delegatesManager
                = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(
                favoriteNextDepartureAdapterDelegate =
                        new FavoriteNextDeparturesV2GenericAdapterDelegate(getLayoutInflater(),
                                this));

        adapter = new FavoriteNextDeparturesV2Adapter(delegatesManager, new ArrayList<>());
    }

    /**
     * Only stores the flag and does not redraw rows; onChangeFormatClicked is the path that
     * updates visible items.
     */
    public void setDisplayLastMinutes(boolean displayLastMinutes) {
        this.displayLastMinutes = displayLastMinutes;
    }

    /*
        Every methods to update favorites
     */

    private Observer<Resource<List<IFavoriteSchedule>>> favoriteScheduleObserver = listResource -> {
        // Only a successful resource that carries data goes further. Loading and error states
        // leave the current list and the refresh loop untouched.
        if (listResource == null
                || listResource.data == null
                || listResource.status != Status.SUCCESS) {
            // Ignore
            return;
        }
        List<FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures>
                favorites = new ArrayList<>();
        // Each favorite is wrapped with null departures, in data order, so rows show no times
        // until callApi responses fill them.
        for (IFavoriteSchedule fav : listResource.data) {
            favorites.add
                    (new FavoriteNextDeparturesV2FragmentViewModel
                            .FavoriteScheduleWithNextDepartures(fav, null));
        }
        refreshFavorites(favorites);
    };

    private void refreshFavorites(
            final List<FavoriteNextDeparturesV2FragmentViewModel
                    .FavoriteScheduleWithNextDepartures> favorite) {

        showLoading(false);

        // An empty list shows the placeholder instead of the list.
        if (favorite.isEmpty()) {

            showError(true);

        } else {

            showError(false);

            if (swipeLayout != null) {
                // Starts the swipe spinner, which stays on until onRefreshFinished finds no row
                // still refreshing.
                swipeLayout.setRefreshing(true);
            }

            adapter.setItems(favorite);
            adapter.notifyDataSetChanged();

            if (getActivity() != null) {
                // Makes onPrepareOptionsMenu run again, so the format toggle appears now that
                // there is at least one favorite.
                getActivity().invalidateOptionsMenu();
            }

            // Cancels any earlier loop before a new one is built, so repeated loads never stack
            // runnables.
            stopRefreshSchedules();

            // Handler bound to the calling thread's looper, which is the main thread since
            // LiveData delivers observer calls there.
            handler = new Handler();
            runnable = new Runnable() {
                public void run() {
                    Timber.d("Automatically refreshing schedules.");

                    // Each pass requests every row and then schedules itself 30_000 ms (30
                    // seconds) later; the first pass runs as soon as the initial post is handled.
                    callApiForAllFavorites();
                    handler.postDelayed(this, 30_000);
                }
            };

            handler.post(runnable);
        }
    }

    /**
     * Sends one request per row index; the responses arrive asynchronously and in any order.
     */
    private void callApiForAllFavorites() {
        List<FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures> items =
                adapter.getItems();

        for (int i = 0; i < items.size(); i++) {
            callApi(i);
        }
    }

    /**
     * Chooses the schedules endpoint from the favorite's line and type. The list and row are
     * captured when the call is made, so the callback updates that row object and redraws position
     * pos even if the list has changed in the meantime.
     */
    private void callApi(final int pos) {

        int networkId = Contents.get().getNetwork().getId();
        final List<FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures>
                items = adapter.getItems();
        final FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures
                schedule = items.get(pos);

        // Every outcome clears the row's refreshing flag, redraws position pos and checks whether
        // all rows are done. Only a successful response with a body replaces the departures, so a
        // failed call keeps the times shown before.
        Callback<NextDeparturesResponse> callback = new Callback<NextDeparturesResponse>() {

            @Override
            public void onResponse(Call<NextDeparturesResponse> call,
                                   Response<NextDeparturesResponse> response) {

                NextDeparturesResponse nextDepartures = response.body();
                if (response.isSuccessful() && nextDepartures != null) {
                    schedule.setNextDeparture(nextDepartures);
                    schedule.setRefreshing(false);
                    adapter.notifyItemChanged(pos);
                    onRefreshFinished(items);
                } else {
                    schedule.setRefreshing(false);
                    adapter.notifyItemChanged(pos);
                    onRefreshFinished(items);
                }
            }

            @Override
            public void onFailure(Call<NextDeparturesResponse> call, Throwable t) {
                schedule.setRefreshing(false);
                adapter.notifyItemChanged(pos);
                onRefreshFinished(items);
            }
        };

        IFavoriteSchedule favoriteSchedule = schedule.getFavoriteSchedule();
        ISLine favoriteLine = favoriteSchedule.getLine();
        FavoriteType favoriteType = favoriteSchedule.getFavoriteType();
        // The direction enum's name, or null when the favorite has none; it is sent unchanged to
        // the stop-area and line-direction endpoints.
        String direction = favoriteSchedule.getDirection() != null
                ? favoriteSchedule.getDirection().getType().name()
                : null;

        // A favorite without a line is always requested by its stop area alone, whatever its type.
        if (favoriteLine == null) {
            Contents.get().getInstantServicev3().getSchedules(networkId,
                    schedule.getFavoriteSchedule().getStopArea().getId(),
                    direction, null, null)
                    .enqueue(callback);
        } else {
            // With a line but no type, no request is sent and only the loading state is cleared.
            if (favoriteType == null) {
                showLoading(false);
                return;
            }
            switch (favoriteType) {
                // Requests trips on the line between the favorite's from and to stop areas, with
                // an empty string as the last argument.
                case LINE_STOPAREA_TO_STOPAREA:
                    Contents.get().getInstantServicev3()
                            .getSchedulesDirect(networkId, favoriteLine.getId(),
                                    schedule.getFavoriteSchedule().getFromStopArea().getId(),
                                    schedule.getFavoriteSchedule().getToStopArea().getId(),
                                    "")
                            .enqueue(callback);
                    break;
                case LINE_STOPAREA_DIRECTION:
                    Contents.get().getInstantServicev3()
                            .getSchedulesWithLine(networkId, favoriteLine.getId(),
                                    schedule.getFavoriteSchedule().getStopArea().getId(),
                                    direction, null, null)
                            .enqueue(callback);
                    break;
                // Matches departures on the line at the stop area by the stored destination name.
                case LINE_STOPAREA_DISPLAY:
                    Contents.get().getInstantServicev3()
                            .getSchedulesWithDisplayName(networkId, favoriteLine.getId(),
                                    schedule.getFavoriteSchedule().getStopArea().getId(),
                                    schedule.getFavoriteSchedule().getDestinationName())
                            .enqueue(callback);
                    break;
                // Uses the same endpoint as LINE_STOPAREA_DIRECTION, but with an empty direction
                // instead of the favorite's direction.
                case LINE_STOPAREA:
                    Contents.get().getInstantServicev3()
                            .getSchedulesWithLine(networkId, favoriteLine.getId(),
                            schedule.getFavoriteSchedule().getStopArea().getId(),
                            "", null, null)
                            .enqueue(callback);
                    break;
                case STOPAREA:
                    // With no stop area, the row is marked done without a call, so
                    // onRefreshFinished can still end the spinner.
                    if (schedule.getFavoriteSchedule().getStopArea() == null) {
                        schedule.setRefreshing(false);
                        onRefreshFinished(items);
                        return;
                    }
                    Contents.get().getInstantServicev3().getSchedules(networkId,
                            schedule.getFavoriteSchedule().getStopArea().getId(),
                            null, null, null).enqueue(callback);
                    break;
                case LINE_STOPPOINT_DIRECTION:
                    // Same as above for a stop point: without one, the row is marked done with no
                    // request.
                    if (schedule.getFavoriteSchedule().getStopPoint() != null) {
                        Contents.get().getInstantServicev3()
                                .getSchedulesStopPointDirection(networkId, favoriteLine.getId(),
                                        schedule.getFavoriteSchedule().getStopPoint().getId(),
                                        direction, null, null)
                                .enqueue(callback);
                    } else {
                        schedule.setRefreshing(false);
                        onRefreshFinished(items);
                    }
                    break;
                // Any other type sends no request.
                default:
                    break;
            }
        }
    }

    /**
     * Scans every row and stops the spinner only when none is still refreshing. For example, if
     * three rows are refreshing, the first two responses leave the spinner on and the third turns
     * it off. The parent gets the row count after every response.
     */
    private void onRefreshFinished(
            final List<FavoriteNextDeparturesV2FragmentViewModel
                    .FavoriteScheduleWithNextDepartures> items) {

        boolean currentRequestsOver = true;
        for (FavoriteNextDeparturesV2FragmentViewModel
                .FavoriteScheduleWithNextDepartures schedule : items) {
            if (schedule.isRefreshing()) {
                currentRequestsOver = false;
                break;
            }
        }

        if (currentRequestsOver) {
            showLoading(false);
        }

        if (parentContainerViewModel != null) {
            parentContainerViewModel.onFavoriteCountChanged(items.size());
        }
    }

    private void showLoading(boolean isLoading) {
        // Passing false also stops the swipe spinner, while true leaves the spinner as it is and
        // only hides the list container.
        if (swipeLayout != null && !isLoading) {
            swipeLayout.setRefreshing(false);
        }
        listContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Switches between the placeholder and the list. The star icon is shown, and its animation
     * started, only when the resource flag has_empty_favorite_list_with_icon is true.
     */
    private void showError(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        ImageView starImage = emptyView.findViewById(R.id.img_star);
        if (starImage != null) {
            if (getContext().getResources().getBoolean(R.bool.has_empty_favorite_list_with_icon)) {
                starImage.setVisibility(View.VISIBLE);
                if (starImage.getDrawable() instanceof AnimatedVectorDrawable) {
                    ((AnimatedVectorDrawable) starImage.getDrawable()).start();
                }
            } else {
                starImage.setVisibility(View.GONE);
            }
        }
    }

    /*
        OnFavoriteNextDepartureItemListener methods
     */
    @Override
    public void onFavoriteNextDepartureItemMenuOnClick(View view, final int position) {

        // Reorder entries appear only with two or more rows. The first row gets no up entry and
        // the last row no down entry, so position 0 of 3 offers only down and delete.
        final boolean isManipulation = adapter.getItemCount() > 1;
        final List<FavoriteNextDeparturesV2FragmentViewModel
                .FavoriteScheduleWithNextDepartures> items = adapter.getItems();

        List<BottomSheetMenuItem> bottomMenuList = new ArrayList<>();
        if (isManipulation) {
            if (position > 0) {
                bottomMenuList.add(new BottomSheetMenuItem(R.drawable.ic_keyboard_arrow_up_black_24dp
                        , R.string.reorder_up, R.color.black, null, () -> {
                    swapItems(items, position, position - 1);
                    return null;
                }));
            }

            if (position < adapter.getItems().size() - 1) {
                bottomMenuList.add(new BottomSheetMenuItem(R.drawable.ic_keyboard_arrow_down_black_24dp
                        , R.string.reorder_down, R.color.black, null, () -> {
                    swapItems(items, position, position + 1);
                    return null;
                }));
            }
        }

        bottomMenuList.add(new BottomSheetMenuItem(R.drawable.ic_delete_black_24dp, R.string.delete
                , R.color.black, null, () -> {

            // Delete the favorite schedule
            FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures
                    favoriteScheduleWithNextDepartures = items.remove(position);
            adapter.notifyItemRemoved(position);

            viewModel.deleteFavoriteSchedule(
                            favoriteScheduleWithNextDepartures.getFavoriteSchedule()
                                    .getFavoriteId())
                    .observe(FavoriteNextDeparturesV2Fragment.this, resource -> {
                if (resource != null) {
                    if (resource.status == Status.LOADING) {
                        spinner.setVisibility(View.VISIBLE);
                    } else {
                        spinner.setVisibility(View.GONE);
                    }

                    // On success the favorites are reloaded, a toast confirms the delete, and the
                    // parent gets the new list size.
                    if (resource.status == Status.SUCCESS) {
                        viewModel.refreshData();
                        Tools.toastShort(getActivity(),
                                getString(R.string.favorite_deleted));

                        if (parentContainerViewModel != null) {
                            parentContainerViewModel.onFavoriteCountChanged(items.size());
                        }
                    }
                }
            });
            return null;
        }));

        // The sheet is shown only when the host is an AppCompatActivity; otherwise the tap does
        // nothing.
        if (getActivity() instanceof AppCompatActivity) {
            BottomSheetMenu.show((AppCompatActivity) getActivity(), bottomMenuList);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.favorite_next_departures_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The item is looked up on every prepare, so it tracks the current menu after
        // invalidateOptionsMenu.
        switchDepartureFormat = menu.findItem(R.id.switch_departure_format);

        // The toggle is visible only when NetworkIds.isStif() returns false and at least one
        // favorite is listed.
        boolean isInsidePortalNetwork = !NetworkIds.isStif();

        boolean favoritesHasAtLeastOne = adapter != null && adapter.getItemCount() > 0;
        switchDepartureFormat.setVisible(isInsidePortalNetwork
                && favoritesHasAtLeastOne);

        NextDepartureFormatLayout nextDepartureFormatLayout =
                (NextDepartureFormatLayout) switchDepartureFormat.getActionView();
        if (nextDepartureFormatLayout != null) {
            // Gives the action view this fragment as its callback, together with the current flag.
            nextDepartureFormatLayout.initView(this, displayLastMinutes);
        }
    }

    @Override
    public void onChangeFormatClicked(final boolean displayLastMinutes) {
        // The same value is ignored, which avoids redrawing every row for nothing.
        if (this.displayLastMinutes != displayLastMinutes) {
            this.displayLastMinutes = displayLastMinutes;

            updateDisplayLastMinutesOnItems();
        }
    }

    private void updateDisplayLastMinutesOnItems() {
        // Pushes the flag to the delegate and redraws all rows; nothing happens while the list is
        // empty.
        if (adapter != null && adapter.getItemCount() > 0) {
            favoriteNextDepartureAdapterDelegate
                    .setDisplayLastMinutes(displayLastMinutes);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the whole ordered list of favorite ids with one entry moved. For example, ids [a,b,c]
     * with from 2 and to 1: removing c leaves [a,b], and inserting it at 1 gives [a,c,b]. The
     * adapter is not reordered here; the new order appears after refreshData reloads.
     */
    private void swapItems(final List<FavoriteNextDeparturesV2FragmentViewModel
                                   .FavoriteScheduleWithNextDepartures> items,
                                                                              final int from,
                                                                              final int to) {

        final List<String> favoritesIds = new ArrayList<>();
        for (final FavoriteNextDeparturesV2FragmentViewModel
                .FavoriteScheduleWithNextDepartures item : items) {
            favoritesIds.add(item.getFavoriteSchedule().getFavoriteId());
        }

        String tmpId = favoritesIds.get(from);
        favoritesIds.remove(from);
        favoritesIds.add(to, tmpId);

        // The LiveData can deliver SUCCESS more than once; compareAndSet lets only the first
        // delivery trigger a reload.
        final AtomicBoolean needsRefresh = new AtomicBoolean(true);

        viewModel.updateFavoriteSchedule(favoritesIds)
                .observe(FavoriteNextDeparturesV2Fragment.this, listResource -> {

            if (listResource == null) {
                return;
            }

            // On error the adapter redraws from its unchanged list.
            if (listResource.status == Status.ERROR) {
                adapter.notifyDataSetChanged();
            }

            /**
             * Do refresh only once a sucessful update has been made
             */
            if (listResource.status == Status.SUCCESS && needsRefresh.compareAndSet(true, false)) {
                viewModel.refreshData();
            }
        });
    }

    /***
     * Click on the item itself (outside stop layouts or menu icon)
     * @param view Clicked view
     * @param position Item position
     */
    @Override
    public void onFavoriteNextDepartureItemOnClick(View view, int position) {
        if (getActivity() == null) {
            return;
        }

        // Hands the click use case the favorite, whether loaded departures report a result, and
        // the host activity cast to the main activity class.
        final FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures
                schedule = adapter.getItems().get(position);
        final IFavoriteSchedule favoriteSchedule = schedule.getFavoriteSchedule();
        onFavoriteItemClicked.getValue().invoke(
                favoriteSchedule,
                schedule.getNextDeparture() != null && schedule.getNextDeparture().hasResult(),
                (MainCalbeRio) requireActivity());

        // Xiti Tag
        sdkTagManager.getValue().track(XitiEvents.CLICK_FAVORITES.getValue(),
                trackBuilder -> {
                    // Event tag under the schedules chapter; chapters two and three, from the
                    // line's mode and main line, are set only when the favorite has a line.
                    trackBuilder.xiti(xitiTrackBuilder -> {
                        xitiTrackBuilder.setType(XitiEvents.TYPE_EVENT.getValue());
                        xitiTrackBuilder.setChapter1(XitiChapters.SCHEDULES.getValue());
                        if (favoriteSchedule.getLine() != null) {
                            xitiTrackBuilder.setChapter2(sdkTagManager.getValue()
                                    .getMode(favoriteSchedule.getLine().getMode().name()));
                            xitiTrackBuilder.setChapter3(sdkTagManager.getValue()
                                    .getMainLine(favoriteSchedule.getLine().getId()));
                        }
                        return null;
                    });
                    return null;
                });
    }

    @Override
    public void onFavoriteNextDepartureStopAreaItemOnClick(View view, int position) {
        if (getActivity() == null) {
            return;
        }

        // Opens next departures for the favorite's stop area by id, name and coordinates, but only
        // when the favorite has both a line and a stop area.
        final IFavoriteSchedule favoriteSchedule =
                adapter.getItems().get(position).getFavoriteSchedule();
        final ISStopArea stopArea = favoriteSchedule.getStopArea();

        if (favoriteSchedule != null
                && favoriteSchedule.getLine() != null
                && stopArea != null) {
            NextDeparturesNavigationHelper.INSTANCE.launchFragment((MainCalbeRio) getActivity()
                    , null, stopArea.getId(), stopArea.getName(), Double.valueOf(stopArea.getLat()),
                    Double.valueOf(stopArea.getLon()));
        }
    }

    private void stopRefreshSchedules() {
        // Removes any queued run of the refresh runnable; the handler and runnable stay set so
        // that onResume can restart the loop.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
