/*
 * Shows one transit line's disruptions in a list, with a toggle that switches between current
 * disruptions, future disruptions and a Twitter feed shown in a web view. onCreate reads the line
 * id, mode, start tab, optional prefetched disruptions and Twitter flag from the arguments before
 * onViewCreated builds the UI. When prefetched disruptions were passed, they are split and handed
 * straight to the view model and presenter. Otherwise the view model fetches from the API, and its
 * LiveData results lead to onFetchSuccess or onFetchError. The presenter is attached with this
 * fragment as its view, while the view model's line disruptions LiveData fills the adapter;
 * switching tabs reloads from the arguments or the local cache, updates the view model's active
 * tab and sends analytics tags.
 */
package com.is.android.views.disruptions.linedisruptionsv2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.calberio.core.utilities.result.Result;
import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.events.Events;
import com.calberio.sdktagmanager.events.XitiChapters;
import com.calberio.sdktagmanager.events.XitiEvents;
import com.calberio.sdktagmanager.tags.BaseTag;
import com.is.android.Contents;
import com.is.android.components.itemdecoration.VerticalSpaceItemDecoration;
import com.is.android.components.view.error.ErrorView;
import com.is.android.databinding.LineDisruptionsV2FragmentBinding;
import com.is.android.domain.disruptions.LinesDisruption;
import com.is.android.domain.disruptions.LinesDisruptionManager;
import com.is.android.domain.disruptions.TimeSortedLinesDisruptions;
import com.is.android.tools.Tools;
import com.is.android.views.disruptions.linedisruptionsv2.adapterdelegates.LineDisruptionAdapterDelegateKt;
import com.is.android.views.disruptions.linedisruptionsv2.adapterdelegates.LineDisruptionItem;
import com.kennyc.view.MultiStateView;
import com.ncapdevi.fragnav.NavigationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public class LineDisruptionsV2Fragment extends NavigationFragment implements LineDisruptionsV2MVP.View {
    public static final String ARGS_LINEID = "line_id";
    public static final String ARGS_LINEMODE = "line_mode";
    public static final String ARGS_TIME_FILTER_CURRENT = "time_filter_current";
    public static final String ARGS_LINE_DISRUPTIONS = "line_disruptions";
    public static final String ARGS_LINE_HAS_TWITTER = "line_has_twitter";
    /**
     * Default start tab is the current one; used both as the field's initial value and as the
     * fallback when the argument is absent.
     */
    public static final boolean ARGS_TIME_FILTER_CURRENT_DEFAULT_VAUE = true;

    private AsyncListDifferDelegationAdapter<LineDisruptionItem> adapter;

    /**
     * Injected lazily through Koin and used only to turn the mode and line id into tag values; the
     * track calls themselves go through the view model's own tag manager.
     */
    private Lazy<SDKTagManager> sdkTagManager = KoinJavaComponent.inject(SDKTagManager.class);

    private String lineId;
    private String lineMode;
    /**
     * Keeps this default when the fragment has no arguments at all, because onCreate only
     * overwrites fields when a bundle exists.
     */
    private boolean startTimeFilterCurrent = ARGS_TIME_FILTER_CURRENT_DEFAULT_VAUE;
    /**
     * Non-null only when a caller passed prefetched disruptions; when it is set, every load path
     * (initial, tab switch, refresh, retry) reads from it instead of the API or cache.
     */
    private TimeSortedLinesDisruptions argsDisruptions;
    private boolean lineHasTwitter = false;

    private LineDisruptionsV2Presenter presenter;
    /**
     * Set by the Twitter feed observer; while true, displayTwitter keeps the web view hidden.
     */
    private boolean twitterLoadingFailed = false;
    private LinesDisruptionManager linesDisruptionManager = Contents.get().getLinesDisruptionManager();
    /**
     * Null before onCreateView and after onDestroy; the methods below dereference it without
     * checks, so they must only run while the view exists.
     */
    private LineDisruptionsV2FragmentBinding binding = null;
    private OnLineDisruptionsListener onLineDisruptionsListener;

    /**
     * The parameter lambda runs on the first getValue(), not when the field is built, so lineId
     * and lineHasTwitter are already read from the arguments; the first access happens in
     * onViewCreated.
     */
    private Lazy<LineDisruptionsViewModel> viewModel = KoinJavaComponent.inject(LineDisruptionsViewModel.class, null,
            () -> ParametersHolderKt.parametersOf(lineId, lineHasTwitter));

    public LineDisruptionsV2Fragment() {
        this.setNavigationEventsEnabled(false);
    }

    /**
     * Only the line id is set, so the fragment starts on the current tab, has no mode, no
     * prefetched data and a disabled Twitter tab.
     */
    public static LineDisruptionsV2Fragment newInstance(String lineId) {
        Bundle args = new Bundle();
        args.putString(ARGS_LINEID, lineId);
        LineDisruptionsV2Fragment fragment = new LineDisruptionsV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-null timeSortedLinesDisruptions makes this instance skip API fetching entirely, and
     * hasTwitter enables the third tab.
     */
    public static LineDisruptionsV2Fragment newInstance(String lineId, boolean startTimeFilterCurrent,
                                                        TimeSortedLinesDisruptions timeSortedLinesDisruptions,
                                                        String lineMode, boolean hasTwitter) {
        Bundle args = new Bundle();
        args.putString(ARGS_LINEID, lineId);
        args.putString(ARGS_LINEMODE, lineMode);
        args.putParcelable(ARGS_LINE_DISRUPTIONS, timeSortedLinesDisruptions);
        args.putBoolean(ARGS_TIME_FILTER_CURRENT, startTimeFilterCurrent);
        args.putBoolean(ARGS_LINE_HAS_TWITTER, hasTwitter);
        LineDisruptionsV2Fragment fragment = new LineDisruptionsV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the single-argument form but lets the caller pick future as the starting tab by
     * passing false.
     */
    public static LineDisruptionsV2Fragment newInstance(String lineId, boolean startTimeFilterCurrent) {
        Bundle args = new Bundle();
        args.putString(ARGS_LINEID, lineId);
        args.putBoolean(ARGS_TIME_FILTER_CURRENT, startTimeFilterCurrent);
        LineDisruptionsV2Fragment fragment = new LineDisruptionsV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back: strings to null, the start tab to current, the Twitter flag
            // to false and the parcelable to null.
            lineId = args.getString(ARGS_LINEID, null);
            lineMode = args.getString(ARGS_LINEMODE, null);
            startTimeFilterCurrent = args.getBoolean(ARGS_TIME_FILTER_CURRENT, ARGS_TIME_FILTER_CURRENT_DEFAULT_VAUE);
            argsDisruptions = (TimeSortedLinesDisruptions) args.getParcelable(ARGS_LINE_DISRUPTIONS);
            lineHasTwitter = args.getBoolean(ARGS_LINE_HAS_TWITTER, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LineDisruptionsV2FragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created each time the view is built and attached before any loading,
        // so the isViewAttached checks in the load callbacks pass.
        presenter = new LineDisruptionsV2Presenter();
        presenter.attachView(this);

        initAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration((int) Tools.convertDpToPixel(16f, getActivity())));
        binding.recyclerView.setAdapter(adapter);

        // Links tapped in the feed are sent out as an ACTION_VIEW intent, and returning true stops
        // the WebView from navigating away from the feed itself.
        binding.twitterDisruptionContainer.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
        });
        binding.twitterDisruptionContainer.getSettings().setUseWideViewPort(false);
        // JavaScript is turned on for the HTML the feed observer loads below.
        binding.twitterDisruptionContainer.getSettings().setJavaScriptEnabled(true);

        binding.disruptionTimeFilterLayout.setSingleSelection(true);
        // Runs on each checked-state change; a tab switch never hits the API, it reloads from the
        // arguments or from the local cache for the newly selected tab.
        binding.disruptionTimeFilterLayout.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (binding.disruptionTimeFilterLayout.isTwitterChecked()) {
                displayTwitter();
            } else {
                if (shouldUseArgsDisruptions()) {
                    usePreFetchedLinesDisruptions(argsDisruptions, binding.disruptionTimeFilterLayout.isCurrentChecked());
                } else {
                    getLinesDisruptionsFromCache(lineId, binding.disruptionTimeFilterLayout.isCurrentChecked());
                }
            }
            // Starts as Current so that, if no button is checked, the view model still receives a
            // valid tab.
            LineDisruptionsViewModel.ActiveDisruption activeTab = LineDisruptionsViewModel.ActiveDisruption.Current;
            if (binding.disruptionTimeFilterLayout.isCurrentChecked()) {
                activeTab = LineDisruptionsViewModel.ActiveDisruption.Current;
            } else if (binding.disruptionTimeFilterLayout.isFutureChecked()) {
                activeTab = LineDisruptionsViewModel.ActiveDisruption.Future;
            } else if (binding.disruptionTimeFilterLayout.isTwitterChecked()) {
                activeTab = LineDisruptionsViewModel.ActiveDisruption.Twitter;
            }
            viewModel.getValue().setActiveTab(activeTab);
            trackCurrentTab();
        });
        // Called after the listener is registered, so if checking the start tab fires the
        // listener, that tab's load and tracking run from here too.
        binding.disruptionTimeFilterLayout.checkItem(startTimeFilterCurrent);
        // A pull to refresh passes true, so getLinesDisruptionsFromAPI skips the full-screen
        // loading state and the refresh spinner stays visible instead.
        binding.refreshLayout.setOnRefreshListener(() -> getDisruptions(true));

        getDisruptions(false);

        // Current and future start enabled; enableTimeFilters may later change them, and the
        // Twitter item always follows the argument.
        binding.disruptionTimeFilterLayout.enableItems(true, true, lineHasTwitter);

        // A success clears the failure flag and loads the HTML with no base URL; any other result
        // sets the flag and shows the error state with a bare exception.
        viewModel.getValue().getTwitterFeed().observe(getViewLifecycleOwner(), html -> {
            if (html instanceof Result.Success) {
                twitterLoadingFailed = false;
                binding.twitterDisruptionContainer.loadDataWithBaseURL(null, ((Result.Success<String>) html).getData(), "text/html", "utf-8", null);
            } else {
                twitterLoadingFailed = true;
                presenter.displayError(new Exception());
            }
        });

        // Only signals that a fetch finished; on success the lists are read back from the view
        // model's current and future data in onFetchSuccess.
        viewModel.getValue().getLineDisruptionsFetched().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof Result.Success) {
                onFetchSuccess();
            } else {
                onFetchError(new Exception(((Result.Error) result).getException()));
            }
        });

        // The list shows only when it has items and Twitter is not selected; the empty icon and
        // text show only when the list is hidden and Twitter is not selected. For example, an
        // empty list on the future tab hides the list and shows both, while on the Twitter tab all
        // three stay hidden.
        viewModel.getValue().getLineDisruptions().observe(getViewLifecycleOwner(), linesDisruptions -> {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            boolean displayRecyclerView = linesDisruptions.size() > 0 && !binding.disruptionTimeFilterLayout.isTwitterChecked();
            binding.recyclerView.setVisibility(displayRecyclerView ? View.VISIBLE : View.GONE);
            binding.noDisruptionIcon.setVisibility(!displayRecyclerView && !binding.disruptionTimeFilterLayout.isTwitterChecked() ? View.VISIBLE : View.GONE);
            binding.noDisruptionText.setVisibility(!displayRecyclerView && !binding.disruptionTimeFilterLayout.isTwitterChecked() ? View.VISIBLE : View.GONE);
            adapter.setItems(linesDisruptions);
        });
    }

    /**
     * Current and future tabs send a page tag and the Twitter tab sends a mixpanel event; when no
     * button is checked, nothing is sent.
     */
    private void trackCurrentTab() {
        if (binding.disruptionTimeFilterLayout.isFutureChecked() || binding.disruptionTimeFilterLayout.isCurrentChecked()) {
            viewModel.getValue().getSdkTagManager().track(XitiEvents.TRAFIC_INFO_DETAIL.getValue(), trackBuilder -> {
                trackBuilder.xiti(xtb -> {
                    xtb.setType(XitiEvents.TYPE_PAGE.getValue());
                    xtb.setChapter1(XitiChapters.TRAFIC_INFO.getValue());
                    xtb.setChapter2(this.getCurrentTagType());
                    // The third chapter is the mode value and main line value joined by a hyphen.
                    xtb.setChapter3(sdkTagManager.getValue().getMode(lineMode) + "-" + sdkTagManager.getValue().getMainLine(lineId));
                    return null;
                });
                return null;
            });
        }

        if (binding.disruptionTimeFilterLayout.isTwitterChecked()) {
            viewModel.getValue().getSdkTagManager().track(trackbuilder -> {
                trackbuilder.mixpanel(Events.TRAFFIC_TWITTER.getValue(), mp -> {
                    // A null line id or mode becomes an empty string here instead of being passed
                    // to the tag manager.
                    mp.setExtras(Arrays.asList(
                            new BaseTag(Events.LINE.getValue(), lineId != null ? sdkTagManager.getValue().getMainLineOrEmpty(lineId) : ""),
                            new BaseTag(Events.LINE_CATEGORIE.getValue(), lineMode != null ? sdkTagManager.getValue().getMode(lineMode) : "")
                    ));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is null until onViewCreated runs; re-attaching here pairs with the presenter's
        // onPause call in onPause.
        if (presenter != null) presenter.attachView(this);
        // Each resume sends the selected tab's tag again.
        trackCurrentTab();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.onPause();
    }

    @Override
    public void onDestroy() {
        // The view-bound observers use the view lifecycle owner, so they have stopped by the time
        // the binding is cleared here.
        binding = null;
        super.onDestroy();
    }

    private void initAdapter() {
        adapter = LineDisruptionAdapterDelegateKt.lineDisruptionAdapter();
    }

    /**
     * We need the disruptions of the line and we must check if we already have the disruptions
     * fetched or if they are passed in parameters or not.
     *
     * @param loading Is the fetching triggered by a refresh gesture or not.
     */
    private void getDisruptions(boolean loading) {
        // With prefetched data, a refresh or retry only re-splits that data for the selected tab;
        // nothing is fetched again.
        if (shouldUseArgsDisruptions()) {
            // args case
            usePreFetchedLinesDisruptions(argsDisruptions, binding.disruptionTimeFilterLayout.isCurrentChecked());
        } else {
            // nominal case
            this.getLinesDisruptionsFromAPI(lineId, loading);
        }
    }

    private boolean shouldUseArgsDisruptions() {
        return argsDisruptions != null;
    }

    /**
     * Get current or future disruptions from the local cache
     *
     * @param lineId Line id
     */
    void getLinesDisruptionsFromCache(String lineId, boolean currentDisruptions) {
        // The cache returns only the requested kind of disruptions, and the presenter is told
        // whether these are future ones.
        List<LinesDisruption> linesDisruptions = linesDisruptionManager.getSpecificDisruptionsByLineId(lineId, currentDisruptions);
        presenter.displayLineDisruptions(linesDisruptions, !currentDisruptions);
    }

    /**
     * Get current and future disruptions from the API
     *
     * @param lineId Line id
     */
    void getLinesDisruptionsFromAPI(String lineId, boolean loading) {
        // Every call shown passes the lineId field itself, so this assignment leaves it unchanged.
        this.lineId = lineId;

        // Refreshes skip the loading state so the list stays visible under the spinner.
        if (!loading) {
            presenter.displayLoading();
        }

        // The result arrives later through the fetched-state observer, not as a return value.
        viewModel.getValue().fetchDisruptions(true);
    }

    private void usePreFetchedLinesDisruptions(TimeSortedLinesDisruptions timeSortedLinesDisruptions, boolean currentDisruptions) {
        // Results that arrive after the presenter is detached are dropped.
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.hideRefreshLoading();

        timeSortedLinesDisruptions.getAllDisruptions();
        List<LinesDisruption> currentDisruptionsList = timeSortedLinesDisruptions.getCurrentDisruptions();
        List<LinesDisruption> futureDisruptionsList = timeSortedLinesDisruptions.getFutureDisruptions();

        onlineDisruptions(currentDisruptionsList, futureDisruptionsList);

        // Any state that is neither current nor Twitter is treated as future.
        ViewType currentView = ViewType.Current;
        if (binding.disruptionTimeFilterLayout.isCurrentChecked()) {
            currentView = ViewType.Current;
        } else if (binding.disruptionTimeFilterLayout.isTwitterChecked()) {
            currentView = ViewType.Twitter;
        } else {
            currentView = ViewType.Future;
        }

        // The view model gets only one list: the current one on the current tab and the future one
        // otherwise, including on the Twitter tab.
        viewModel.getValue().setPrefetchedDisruptions(
                currentView == ViewType.Current ? currentDisruptionsList : futureDisruptionsList,
                currentView == ViewType.Current);
        presenter.manageDisruptions(currentView, currentDisruptionsList, futureDisruptionsList);
    }

    private void onFetchSuccess() {
        if (!presenter.isViewAttached()) return;

        presenter.hideRefreshLoading();

        // Null LiveData values become empty lists, so the listener and presenter never receive
        // null.
        List<LinesDisruption> currentDisruptionsList = viewModel.getValue().getCurrentData().getValue();
        if (currentDisruptionsList == null) {
            currentDisruptionsList = new ArrayList<>();
        }
        List<LinesDisruption> futureDisruptionsList = viewModel.getValue().getFutureData().getValue();
        if (futureDisruptionsList == null) {
            futureDisruptionsList = new ArrayList<>();
        }

        // The listener is told about both lists before the presenter updates the view for the
        // selected tab.
        onlineDisruptions(currentDisruptionsList, futureDisruptionsList);

        ViewType currentView = ViewType.Current;
        if (binding.disruptionTimeFilterLayout.isCurrentChecked()) {
            currentView = ViewType.Current;
        } else if (binding.disruptionTimeFilterLayout.isTwitterChecked()) {
            currentView = ViewType.Twitter;
        } else {
            currentView = ViewType.Future;
        }

        presenter.manageDisruptions(currentView, currentDisruptionsList, futureDisruptionsList);
    }

    private void onFetchError(Exception e) {
        if (!presenter.isViewAttached()) return;

        // The spinner is stopped first so a failed pull to refresh does not keep spinning behind
        // the error view.
        presenter.hideRefreshLoading();
        presenter.displayError(e);
    }

    /**
     * The listener receives both the current and future lists after each successful load, whether
     * from the arguments or the API.
     */
    public void setOnLineDisruptionsListener(OnLineDisruptionsListener onLineDisruptionsListener) {
        this.onLineDisruptionsListener = onLineDisruptionsListener;
    }

    private void onlineDisruptions(List<LinesDisruption> currentDisruptions, List<LinesDisruption> futureDisruptions) {
        if (onLineDisruptionsListener != null) {
            onLineDisruptionsListener.onLineDisruptionsCallback(currentDisruptions, futureDisruptions);
        }
    }

    /**
     * The Twitter item always follows the argument flag, whatever the presenter passes for the
     * other two.
     */
    @Override
    public void enableTimeFilters(boolean currentDisruptions, boolean futureDisruptions) {
        binding.disruptionTimeFilterLayout.enableItems(currentDisruptions, futureDisruptions, lineHasTwitter);
    }

    @Override
    public void checkTimeFilter(boolean checkCurrentDisruptions) {
        // Passing false selects the future tab.
        binding.disruptionTimeFilterLayout.checkItem(checkCurrentDisruptions);
    }

    @Override
    public void displayLineDisruptions(List<LinesDisruption> linesDisruptions, boolean noCurrentDisruptions) {
        // Only switches to content and hides the web view; the list items are filled by the line
        // disruptions observer in onViewCreated.
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        binding.twitterDisruptionContainer.setVisibility(View.GONE);
    }

    @Override
    public void displayTwitter() {
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDisruptionIcon.setVisibility(View.GONE);
        binding.noDisruptionText.setVisibility(View.GONE);
        // After a failed feed load, the Twitter tab shows nothing until a later success clears the
        // flag.
        binding.twitterDisruptionContainer.setVisibility(twitterLoadingFailed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideRefreshLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void displayEmpty() {
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void displayLoading() {
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void displayError(Exception e) {
        // Requires the layout's error state view to be an ErrorView; its retry runs a full load
        // with the loading state shown.
        ErrorView errorView = (ErrorView) binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        errorView.setError(e);
        errorView.setRetryRunnable(() -> getDisruptions(false));
        // The refresh spinner is stopped here as well, so an error during a pull to refresh clears
        // it.
        binding.refreshLayout.setRefreshing(false);
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * Falls back to the Twitter chapter whenever neither current nor future is checked.
     */
    private String getCurrentTagType() {
        return binding.disruptionTimeFilterLayout.isCurrentChecked() ? XitiChapters.NOW.getValue() :
                binding.disruptionTimeFilterLayout.isFutureChecked() ? XitiChapters.WILL.getValue() :
                        XitiChapters.TWITTER.getValue();
    }
}
