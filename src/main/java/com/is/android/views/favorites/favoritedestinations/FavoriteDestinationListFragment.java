/*
 * Shows the user's favorite destinations as a list sorted by each place's order value, with a
 * placeholder when there are none. The view model's favorite-places LiveData drives the screen:
 * each non-loading emission replaces the adapter items. refreshFavorites is called when the view
 * is created and again after the create/edit screen returns. Tapping a row opens the edit screen.
 * The row menu can move the place up or down or delete it; these send the new id order or the
 * removal to the view model and show a toast on the outcome.
 */
package com.is.android.views.favorites.favoritedestinations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu;
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenuItem;
import com.calberio.sdk.data.commons.Status;
import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.events.Events;
import com.is.android.R;
import com.is.android.favorites.repository.local.domain.IFavoritePlace;
import com.is.android.tools.Tools;
import com.is.android.views.favorites.FavoriteDestinationPlaceHolderLayout;
import com.is.android.views.favorites.favoritedestinations.viewmodel.FavoriteDestinationsListFragmentViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class FavoriteDestinationListFragment extends Fragment {
    /**
     * onActivityResult refreshes the list only when the launched screen returns this value as its
     * result code.
     */
    public final static int RESULT_OK = 200;


    private Button favButton;
    private RecyclerView favoriteRecycleView;
    private AsyncListDifferDelegationAdapter<IFavoritePlace> adapter;
    private FavoriteDestinationPlaceHolderLayout favoritePlaceHolder;
    private int currentOrderIdx;

    // item touch helper
    private ItemTouchHelper mItemTouchHelper;

    // dependency injection
    private final Lazy<SDKTagManager> sdkTagManager = KoinJavaComponent.inject(SDKTagManager.class);

    // viewmodel
    private Lazy<FavoriteDestinationsListFragmentViewModel> viewModel = ViewModelCompat
            .viewModel(this, FavoriteDestinationsListFragmentViewModel.class);

    public static FavoriteDestinationListFragment newInstance() {
        return new FavoriteDestinationListFragment();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.favorite_view_fragment, container, false);
        favoriteRecycleView  = view.findViewById(R.id.container_favorite);

        favButton = view.findViewById(R.id.add_favorite_destination);
        favoritePlaceHolder = view.findViewById(R.id.favoritePlaceHolder);

        favoriteRecycleView.setHasFixedSize(true);

        // Both callbacks are Kotlin function types, so they return Unit.INSTANCE. The item
        // callback opens the edit screen, and the menu callback also receives the adapter position
        // used for reordering.
        adapter = FavoriteDestinationAdapterKt.favoriteDestinationAdapter(place -> {
            onItemClicked(place);
            return Unit.INSTANCE;
        }, (place, position) -> {
            onMenuClicked(place, position);
            return Unit.INSTANCE;
        }, sdkTagManager.getValue());

        favoriteRecycleView.setAdapter(adapter);
        favoriteRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));


        favButton.setOnClickListener(v -> launchFavoriteDestinationActivity());
        favoritePlaceHolder.setActionButton(v -> launchFavoriteDestinationActivity());

        // Until the first data arrives, the placeholder is shown and the add button is hidden.
        // updateFavorites switches between the two states afterwards.
        favoritePlaceHolder.setVisibility(View.VISIBLE);
        favButton.setVisibility(View.GONE);
        return view;
    }




    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup observer
        viewModel.getValue().getFavoritePlaces().observe(getViewLifecycleOwner(), places -> {
            // Null and LOADING emissions are skipped, so the list keeps its previous contents
            // while reloading. SUCCESS and ERROR both pass their data on, and null data shows the
            // placeholder.
            if (places == null || places.status == Status.LOADING) return;

            // update UI
            updateFavorites(places.data);
        });

        viewModel.getValue().refreshFavorites();
    }

    private void launchFavoriteDestinationActivity() {
        // Request code 90 is what onActivityResult matches. A null id opens the screen for a new
        // favorite. Both the add button and the placeholder action lead here, and each launch also
        // tracks an add event with no extra properties.
        startActivityForResult(FavoriteDestinationCreateActivity.getIntent(getActivity(), null), 90);
        viewModel.getValue().getSdkTagManager().track( trackBuilder -> {
            trackBuilder.mixpanel(Events.FAVORITES_ADD.getValue(), mixpanelBuilder -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    private void launchFavoriteUpdateActivity(String id) {
        // Passing the favorite id opens the same screen in edit mode, with the same request code
        // so a successful save also triggers a refresh.
        startActivityForResult(FavoriteDestinationCreateActivity.getIntent(getActivity(), id), 90);
    }


    private void updateFavorites(List<IFavoritePlace> places) {
        if(places == null || places.isEmpty()){
            favoriteRecycleView.setVisibility(View.GONE);
            favoritePlaceHolder.setVisibility(View.VISIBLE);
            favButton.setVisibility(View.GONE);
            return;
        }
        currentOrderIdx = places.size();

        favoritePlaceHolder.setVisibility(View.GONE);
        favButton.setVisibility(View.VISIBLE);
        favoriteRecycleView.setVisibility(View.VISIBLE);


        // The emitted list is copied before sorting, so the view model's list is not reordered.
        // The sort is ascending by getOrder; for example, orders 3, 1, 2 become 1, 2, 3.
        List<IFavoritePlace> list = new ArrayList<>(places);
        Collections.sort(list, (place1, place2) -> {
            return place1.getOrder() - place2.getOrder();
        });

        adapter.setItems(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The refresh runs only when both the request code and the result code match.
        if(requestCode == 90 && resultCode == RESULT_OK){
            viewModel.getValue().refreshFavorites();
        }
    }

    private enum Direction {
        Up,
        Down
    }

    private void moveFavorite(int position, Direction direction) {
        // Callers keep newPosition in range, because onMenuClicked offers Up only when position >
        // 0 and Down only when the row is not the last.
        int newPosition = direction == Direction.Up ?
                position - 1 :
                position + 1;

        List<String> orderedFavoriteIdList = new ArrayList<>();
        List<IFavoritePlace> items = adapter.getItems();
        for (IFavoritePlace item: items) {
            orderedFavoriteIdList.add(item.getFavoriteId());
        }

        // The id is removed and reinserted to shift it by one slot. For example, [a, b, c] with
        // position 2 moving Up gives newPosition 1; removing c leaves [a, b], and inserting at 1
        // gives [a, c, b].
        String id = orderedFavoriteIdList.get(position);
        orderedFavoriteIdList.remove(position);
        orderedFavoriteIdList.add(newPosition, id);

        // The adapter is not reordered here. Only an ERROR result acts: notifyDataSetChanged
        // redraws the unchanged items and an error toast is shown. Null and other statuses are
        // ignored.
        viewModel.getValue().updateFavoritePlaceOrder(orderedFavoriteIdList).observe(getViewLifecycleOwner(), res -> {
            if(res == null || res.status != Status.ERROR) return ;
            adapter.notifyDataSetChanged();
            Tools.toast(getContext(), (getString(R.string.error_exception)));
        });
    }

    private void deleteFavorite(IFavoritePlace place, int position) {
        // The adapter is not edited locally. Only SUCCESS and ERROR show a toast, and any other
        // status does nothing.
        viewModel.getValue().removeFavorite(place.getFavoriteId()).observe(getViewLifecycleOwner(), v -> {
            if(v == null) return;
            if(v.status == Status.SUCCESS){
                Tools.toastShort(getActivity(), (getString(R.string.favorite_deleted)));
            } else if (v.status == Status.ERROR) {
                Tools.toastShort(getActivity(), (getString(R.string.err_add_favorite)));
            }
        });
    }


    public void onItemClicked(IFavoritePlace place) {
        launchFavoriteUpdateActivity(place.getFavoriteId());
    }

    /**
     * The menu depends on the row's position. The first row gets no Up entry and the last gets no
     * Down entry, so a single-item list offers only Delete.
     */
    public void onMenuClicked(IFavoritePlace place, int position) {
        List<BottomSheetMenuItem> items = new ArrayList<>();
        List<IFavoritePlace> places = adapter.getItems();
        // up
        if(position > 0) {
            items.add(new BottomSheetMenuItem(null, R.string.reorder_up, R.color.black, null, () -> {
                moveFavorite(position, Direction.Up);
                return Unit.INSTANCE;
            }));
        }

        // down
        if(position < places.size() - 1){
            items.add(new BottomSheetMenuItem(null, R.string.reorder_down, R.color.black, null, () -> {
                moveFavorite(position, Direction.Down);
                return Unit.INSTANCE;
            }));
        }

        // delete
        items.add(new BottomSheetMenuItem(null, R.string.delete, R.color.black, null, () -> {
            deleteFavorite(place, position);
            return Unit.INSTANCE;
        }));

        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is an AppCompatActivity.
        BottomSheetMenu.show((AppCompatActivity) this.requireActivity(), items);
    }
}
