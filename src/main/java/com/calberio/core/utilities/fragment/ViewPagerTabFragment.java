package com.calberio.core.utilities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calberio.core.R;
import com.ncapdevi.fragnav.NavigationFragment;
import com.ncapdevi.fragnav.TabLayoutOptions;

import java.util.Collections;
import java.util.List;

/**
 * A screen of tabs: a view pager whose pages the subclass's {@link #buildAdapter()} gives, tied
 * to the activity's tab layout through {@link #hasTabLayout()}.
 */
public abstract class ViewPagerTabFragment extends NavigationFragment {

    /** The last pager made; kept once its view is detached, for what a load started before reads after. */
    private ViewPager pager;
    private boolean hasSlided;

    public ViewPagerTabFragment() {
        super(false);
    }

    /** The pages; the pager is made (and the adapter built) in {@link #onCreateView}. */
    protected abstract NavigationAdapter buildAdapter();

    /** The tab layout's look; the pager and the adapter's tab mode are added to it. */
    protected TabLayoutOptions.Builder provideTabLayoutOptions() {
        return new TabLayoutOptions.Builder();
    }

    /** The views that keep clear of the bottom bar, by a bottom padding of its height. */
    protected List<View> getBotPaddingViews() {
        return pager == null ? Collections.emptyList() : Collections.singletonList(pager);
    }

    /** Called once the pages are set; a subclass puts icons on its tabs here. */
    protected void setUpTabIcons() {
    }

    public ViewPager getPager() {
        return pager;
    }

    /** Whether the user has moved to another page since the screen opened. */
    public boolean getHasSlided() {
        return hasSlided;
    }

    public void setHasSlided(boolean hasSlided) {
        this.hasSlided = hasSlided;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        pager = new RtlViewPager(inflater.getContext());
        pager.setId(R.id.pager);
        pager.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(buildAdapter());
        setUpTabIcons();
        return pager;
    }

    @Nullable
    @Override
    public TabLayoutOptions hasTabLayout() {
        TabLayoutOptions.Builder builder = provideTabLayoutOptions().setViewPager(pager);
        if (pager != null && pager.getAdapter() instanceof NavigationAdapter) {
            Integer mode = ((NavigationAdapter) pager.getAdapter()).getMode();
            if (mode != null) {
                builder.setMode(mode);
            }
        }
        return builder.build();
    }

    @Override
    public void bottomHeightSet(int height) {
        super.bottomHeightSet(height);
        for (View view : getBotPaddingViews()) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height);
        }
    }

    /**
     * The pages of a {@link ViewPagerTabFragment}. A page that is a navigation screen is a child
     * of the tab screen: it sends no navigation events of its own.
     */
    public abstract static class NavigationAdapter extends FragmentStatePagerAdapter {

        public NavigationAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public abstract Fragment getItem(int position);

        /** The tab layout's mode (TabLayout.MODE_SCROLLABLE or MODE_FIXED); null keeps the default. */
        public Integer getMode() {
            return null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (item instanceof NavigationFragment) {
                ((NavigationFragment) item).setNavigationEventsEnabled(false);
            }
            return item;
        }
    }
}
