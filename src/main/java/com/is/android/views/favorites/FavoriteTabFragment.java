/*
 * Hosts favorites tabs in a view pager. buildAdapter builds the tab list, sorts it by type and
 * creates the adapter, which reads that list for the count, titles and page fragments. A start tab
 * passed in the arguments is applied once, after setup, on first creation. Each tab view is
 * tracked: a page change tracks the newly selected tab and sets the slid flag, and onResume tracks
 * only while that flag is still unset.
 */
package com.is.android.views.favorites;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calberio.core.utilities.fragment.ViewPagerTabFragment;
import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.events.XitiChapters;
import com.calberio.sdktagmanager.events.XitiEvents;
import com.is.android.R;
import com.is.android.domain.favorites.FavoritesManager;
import com.is.android.tools.Tools;
import com.is.android.views.favorites.favoritedestinations.FavoriteDestinationListFragment;
import com.is.android.views.favorites.favoritelines.FavoriteLinesListFragment;
import com.is.android.views.favorites.favoritetrips.FavoriteJourneyListFragment;
import com.ncapdevi.fragnav.ToolbarOptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class FavoriteTabFragment extends ViewPagerTabFragment {
	/**
	 * Resolved through Koin on first getValue and used only by trackTabTitle.
	 */
	private final Lazy<SDKTagManager> sdkTagManager = KoinJavaComponent.inject(SDKTagManager.class);
	/**
	 * Stays null until buildAdapter runs. The lookup methods guard against null, but getCount
	 * assumes buildAdapter has already filled it.
	 */
	private List<TabInfo> tabs;

	private class TabInfo {
		private int tabType;
		private String tabTitle;

		TabInfo(int type, String title){
			this.tabType = type;
			this.tabTitle = title;
		}
	}

	/**
	 * These values also act as sort keys, so tabs appear in this order. Pager positions are
	 * indexes into tabs, not these values: with lines enabled the list is [destinations(0),
	 * lines(2)], so the lines tab sits at position 1.
	 */
	public static final int TAB_TYPE_DESTINATIONS = 0;
	public static final int TAB_TYPE_JOURNEYS = 1;
	public static final int TAB_TYPE_LINES = 2;

	@IntDef({TAB_TYPE_DESTINATIONS, TAB_TYPE_JOURNEYS, TAB_TYPE_LINES})
	@Retention(RetentionPolicy.SOURCE)
	@interface FavoriteTripTabType {}

	/**
	 * Argument key whose int value is one of the tab type constants, selecting the tab to open
	 * first.
	 */
	public static final String EXTRA_START_TAB_TYPE = "extra_start_tab_type";

	public FavoriteTabFragment() {
	}

	@Override
	public ToolbarOptions hasToolbar() {
		return new ToolbarOptions.Builder()
				.setTitle(getString(R.string.menu_item_favorites))
				.build();
	}

	/**
	 * The bundle starts empty. A caller that wants a given start tab puts EXTRA_START_TAB_TYPE
	 * into getArguments() before the fragment is shown.
	 */
	public static FavoriteTabFragment newInstance() {
		Bundle bundle = new Bundle();
		FavoriteTabFragment fragment = new FavoriteTabFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		// On each page change the keyboard is hidden and the options menu rebuilt.
		// setHasSlided(true) stops onResume from re-tracking, and the newly selected tab is
		// tracked.
		getPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
			@Override
			public void onPageSelected(int position){
				Tools.hideKeyboard(getActivity());
				if(getActivity() != null){
					getActivity().invalidateOptionsMenu();
				}
				setHasSlided(true);
				trackTabTitle();
			}
		});

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);

		// Skipped when state is being restored, so the requested start tab is only applied on
		// first creation.
		if(savedInstanceState == null){
			final Bundle args = getArguments();
			if(args != null && args.containsKey(EXTRA_START_TAB_TYPE)){
				// Posted to the pager's queue so it runs after the current setup finishes. The
				// position is checked against the adapter count because the requested type may not
				// be in the list, for example lines when disabled, giving -1.
				getPager().post(() -> {
					int position = getPositionForTabType(args.getInt(EXTRA_START_TAB_TYPE));
					if(getPager().getAdapter() != null && position >= 0 && position < getPager().getAdapter().getCount()){
						getPager().setCurrentItem(position);
					}
				});
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Once the user has changed page, onPageSelected has already tracked the visible tab. This
		// call therefore only tracks the tab shown before any swipe.
		if(!getHasSlided()){
			trackTabTitle();
		}

	}

	@Override
	protected NavigationAdapter buildAdapter() {
		tabs = new ArrayList<>();
		tabs.add(new TabInfo(TAB_TYPE_DESTINATIONS, getString(R.string.favorite_trips_tab_destination)));
		if (FavoritesManager.isFavoriteLinesEnabled()){
			tabs.add(new TabInfo(TAB_TYPE_LINES, getString(R.string.favorite_trips_tab_lines)));
		}
		// The comparator never returns 0, which works because each type appears at most once.
		// Destinations (0) always sorts before lines (2).
		Collections.sort(tabs, (Comparator<TabInfo>) (tabInfo, t1) -> {
			return tabInfo.tabType <= t1.tabType ? -1 : 1;
		});

		return new ModePagerAdapter(getChildFragmentManager());
	}

	/**
	 * Returns null when tabs is not built or position is not below its size.
	 */
	public TabInfo getTabInfoAtPosition(int position){
		TabInfo tab = null;
		if (tabs != null && position < tabs.size()) {
			tab = tabs.get(position);
		}
		return tab;
	}

	/**
	 * -1 lies outside the allowed type values and stands for no tab at that position.
	 */
	public @FavoriteTripTabType int getTabTypeAtPosition(int position){
		TabInfo tabInfo = getTabInfoAtPosition(position);
		return tabInfo == null ? -1 : tabInfo.tabType;
	}

	public String getTabTitleAtPosition(int position){
		TabInfo tabInfo = getTabInfoAtPosition(position);
		return tabInfo == null ? null : tabInfo.tabTitle;
	}

	/**
	 * Linear search over the sorted list. Returns -1 when tabs is not built or the type is absent.
	 */
	public int getPositionForTabType(@FavoriteTripTabType int type){
		if(tabs != null){
			for(int i = 0; i < tabs.size(); i++){
				if(tabs.get(i).tabType == type){
					return i;
				}
			}
		}

		return -1;
	}

	public class ModePagerAdapter extends NavigationAdapter {
		ModePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return tabs.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			String tabTitle = getTabTitleAtPosition(position);
			// A single space is returned instead of null when no tab exists at the position.
			return (tabTitle == null) ? " " : tabTitle;
		}

		@Override
		public Fragment getItem(int position) {
			// For -1 or any unknown type, none of the branches match and null is returned.
			@FavoriteTripTabType int tabType = getTabTypeAtPosition(position);

			if (tabType == TAB_TYPE_DESTINATIONS) {
				return FavoriteDestinationListFragment.newInstance();
			} else if (tabType == TAB_TYPE_JOURNEYS) {
				return FavoriteJourneyListFragment.newInstance();
			} else if (tabType == TAB_TYPE_LINES){
				return FavoriteLinesListFragment.newInstance();
			}

			return null;
		}
	}

	/**
	 * Picks the event from the current tab's type. Other tabs fall back to the welcome event and
	 * log a warning. The lowercased tab title is sent as chapter 2.
	 */
	public void trackTabTitle(){
		String event = XitiEvents.MY_FAVORITES_WELCOME.getValue();
		// Reads the pager's current item, so when called from onPageSelected it reflects the newly
		// selected page.
		int tabType = getTabTypeAtPosition(getPager().getCurrentItem());
		if(tabType == TAB_TYPE_DESTINATIONS){
			event = XitiEvents.MY_FAVORITES_WELCOME_LIEUX.getValue();
		} else if(tabType == TAB_TYPE_LINES){
			event = XitiEvents.MY_FAVORITES_WELCOME_LIGNES.getValue();
		} else {
			Log.w("Tagger", "Null tab title event sent in FavoriteTabFragment");
		}

		sdkTagManager.getValue().track(event, trackBuilder -> {
			trackBuilder.xiti(xitiTrackBuilder -> {
				xitiTrackBuilder.setTicketing(false);
				xitiTrackBuilder.setType(XitiEvents.TYPE_EVENT.getValue());
				xitiTrackBuilder.setChapter1(XitiChapters.MY_FAVOURITES.getValue());
				// When no tab exists at the current item, chapter 2 is sent as an empty string.
				xitiTrackBuilder.setChapter2(getTabTitleAtPosition(getPager().getCurrentItem()) != null ? getTabTitleAtPosition(getPager().getCurrentItem()).toLowerCase() : "");
				return null;
			});
			return null;
		});
	}
}
