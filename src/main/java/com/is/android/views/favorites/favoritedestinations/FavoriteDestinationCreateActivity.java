/*
 * Lets the user create or edit a favorite destination by choosing a place and an icon, then sends
 * the result through the view model. A place comes either from a search (a POI) or from panning
 * the map, whose settled centre is reverse-geocoded on a background task. A search result clears
 * addressSelected and an applied geocode result clears poiSelected, so the newest choice decides
 * what getFavoritePlaceRequest builds. The mode extra is read in bindViewByMode; in edit mode the
 * favorite is loaded as LiveData, and a non-null currentFavorite then switches the confirm button
 * to update and allows the delete menu. The confirm button is enabled only while the address text
 * is non-empty and an icon is selected.
 */
package com.is.android.views.favorites.favoritedestinations;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.calberio.core.util.Feature;
import com.calberio.core.util.location.FusedLocationClient;
import com.calberio.location.model.Location;
import com.calberio.log.Timber;
import com.calberio.maps.MapKit;
import com.calberio.maps.google.ext.LocationExtKt;
import com.calberio.maps.model.LatLng;
import com.calberio.sdk.data.commons.Resource;
import com.calberio.sdk.data.commons.Status;
import com.calberio.sdktagmanager.events.Events;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.components.view.mapevents.MapStateListener;
import com.is.android.domain.favorites.place.datasource.FavoriteDestination;
import com.is.android.domain.network.location.Place;
import com.is.android.domain.poi.POI;
import com.is.android.domain.trip.TripParameter;
import com.is.android.favorites.domain.ISAddress;
import com.is.android.favorites.domain.ISPlace;
import com.is.android.favorites.repository.local.db.entity.FavoritePlace;
import com.is.android.favorites.repository.local.domain.IFavoritePlace;
import com.is.android.favorites.repository.remote.api.request.FavoritePlaceRequest;
import com.is.android.helper.AppNetworkHolder;
import com.is.android.tools.ISGeocoder;
import com.is.android.tools.Tools;
import com.is.android.views.base.BaseActivity;
import com.is.android.views.base.fragments.GenericMapFragment;
import com.is.android.views.favorites.favoritedestinations.viewmodel.FavoriteDestinationCreateActivityViewModel;
import com.is.android.views.trip.search.TripSearchJavaCompatKt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;

/**
 * Receives the map-ready callback from the map fragment and icon choices from the icon layout,
 * which it registers itself on in onCreate.
 */
public class FavoriteDestinationCreateActivity extends BaseActivity implements GenericMapFragment.MapReadyListener, IFavoriteIconSelected {

    /**
     * Request code passed by both launch helpers, so callers can match this screen's result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 90;
    /**
     * Extra holding ADD or EDIT; when it is absent, bindViewByMode reads -1 and falls into the
     * default branch.
     */
    public static final String INTENT_MODE = "MODE_OPEN_FORM";
    public static final String ID_FAV = "ID_FAV";
    /**
     * Written only for a non-negative index; when absent, bindViewByMode reads 0 through getInt's
     * default.
     */
    public static final String CURRENT_ORDER_IDX = "CURRENT_ORDER_IDX";
    /**
     * Zoom used for every camera move made by this screen.
     */
    private static final int ZOOM_LEVEL = 13;

    /**
     * Opens the screen in ADD mode; a negative index is left out, so the new favorite gets order
     * 0.
     */
    public static void launchActivityForResult(FragmentActivity activity, int currentOrderIdx) {
        Intent intent = new Intent(activity, FavoriteDestinationCreateActivity.class);
        intent.putExtra(FavoriteDestinationCreateActivity.INTENT_MODE, FavoriteDestinationCreateActivity.ADD);
        if(currentOrderIdx >= 0) {
            intent.putExtra(FavoriteDestinationCreateActivity.CURRENT_ORDER_IDX, currentOrderIdx);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static final String SELECTED_ICON = "SELECTED_ICON";
    /**
     * Opens ADD mode with the icon preselected and the icon row disabled; the icon travels as its
     * toString text and is read back with Icon.valueOf, so that text must be the constant's name.
     */
    public static void launchActivityAtPositionForResult(FragmentActivity activity, FavoritePlace.Icon iconSelected) {
        Intent intent = new Intent(activity, FavoriteDestinationCreateActivity.class);
        intent.putExtra(FavoriteDestinationCreateActivity.INTENT_MODE, FavoriteDestinationCreateActivity.ADD);
        intent.putExtra(FavoriteDestinationCreateActivity.SELECTED_ICON, iconSelected.toString());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Lint-only restriction of the mode int to ADD or EDIT; SOURCE retention keeps it out of the
     * compiled class.
     */
    @IntDef({ADD, EDIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Def {
    }

    public static final int ADD = 1;
    public static final int EDIT = 2;

    /**
     * Last geocoded map position; when non-null it takes precedence over poiSelected and yields an
     * ADDRESS-type request.
     */
    private Address addressSelected;
    /**
     * Last search result; used by getFavoritePlaceRequest only when addressSelected is null.
     */
    private POI poiSelected;

    private GenericMapFragment map;
    private FusedLocationClient locationClient;
    private ISGeocoder geoCoder;
    private TextView addressText;
    private Button buttonValid;
    /**
     * Created in onMapReady and cancelled in onDestroy.
     */
    private MapStateListener listenerMapState;
    /**
     * Stays null in ADD mode; its presence marks edit mode for the button and the options menu.
     */
    private LiveData<Resource<IFavoritePlace<?>>> currentFavorite;
    private FavoriteDestinationIconsLayout favoriteDestinationIconsLayout;
    private View spinner;
    private View icon;
    /**
     * Order sent with a new favorite; updateFavorite overrides it with the stored favorite's
     * order.
     */
    private int currentOrderIdx;

    /**
     * With a null id no extras are set, so bindViewByMode finds no extras and neither selects an
     * icon nor loads a favorite.
     */
    public static Intent getIntent(Context context, String favoriteId) {
        Intent intent = new Intent(context, FavoriteDestinationCreateActivity.class);
        if(favoriteId != null) {
            intent.putExtra(ID_FAV, favoriteId);
            intent.putExtra(INTENT_MODE, EDIT);
        }
        return intent;
    }

    /**
     * Same ADD-mode intent as launchActivityForResult, returned instead of started.
     */
    public static Intent getIntent(Activity activity, int currentOrderIdx) {
        Intent intent = new Intent(activity, FavoriteDestinationCreateActivity.class);
        intent.putExtra(INTENT_MODE, ADD);
        if(currentOrderIdx >= 0) {
            intent.putExtra(CURRENT_ORDER_IDX, currentOrderIdx);
        }
        return intent;
    }

    /**
     * Activity overload with the same behaviour as the Context variant above.
     */
    public static Intent getIntent(Activity activity, String favoriteId) {
        Intent intent = new Intent(activity, FavoriteDestinationCreateActivity.class);
        if(favoriteId != null) {
            intent.putExtra(ID_FAV, favoriteId);
            intent.putExtra(INTENT_MODE, EDIT);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite_form_activity);

        // Outcome of addFavorite arrives here: toast, result code 200, then the screen closes.
        viewModel.getValue().getAddFavoriteSuccess().observe(this, it -> {
            Tools.toast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.favorite_added));
            setResult(200);
            finish();
        });
        // The error value is an HTTP-like status; 409 shows the already-exists message and any
        // other value the generic add error.
        viewModel.getValue().getAddFavoriteError().observe(this,
                it -> Tools.toast(getApplicationContext(), getString(it == 409 ? R.string.favorite_already_exist: R.string.err_add_favorite)));

        viewModel.getValue().isLoading().observe(this, it -> spinner.setVisibility(it ? View.VISIBLE : View.GONE));

        // Used only by goToMyPosition to get a device location.
        locationClient = new FusedLocationClient(this, appNetworkHolder.getAppNetwork());
        geoCoder = new ISGeocoder(this);

        Tools.configureToolbar(this, R.id.toolbar, R.string.favorite_destination_create_title);
        Tools.addContentDescriptionOnToolbar(this);

        GenericMapFragment.MapOptions options = new GenericMapFragment.MapOptions();
        options.setBottomBarActive(false);
        map = GenericMapFragment.newInstance(this, options);

        FragmentManager fm = getSupportFragmentManager();
        // The fragment is added asynchronously, so the map is not usable until onMapReady;
        // goToFavoritePosition checks isMapReady for that reason.
        fm.beginTransaction().add(R.id.map, map).commit();

        spinner = findViewById(R.id.progressBar);
        icon = findViewById(R.id.imageView);
        // Tapping the centre marker icon recentres the map on the device location.
        icon.setOnClickListener(v -> goToMyPosition());
        addressText = findViewById(R.id.adresse);
        buttonValid = findViewById(R.id.buttonValid);

        favoriteDestinationIconsLayout = findViewById(R.id.favorites_icons);
        favoriteDestinationIconsLayout.setListener(this);

        // All views must be bound before bindViewByMode, because setIcon reaches checkToValid,
        // which reads addressText and buttonValid.
        listeners();

        bindViewByMode();
    }

    @Override
    public void onFavoriteIconSelected(FavoritePlace.Icon icon) {
        checkToValid();
    }

    private void bindViewByMode() {
        Intent intent = getIntent();
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                // Absent mode gives -1, which like EDIT reaches readFavoriteFromExtra.
                @Def final int mode = extras.getInt(INTENT_MODE, -1);
                String s = extras.getString(SELECTED_ICON, null);
                switch (mode) {
                    case ADD:
                        if (s != null) {
                            //On a déja une icône selectionné sur l'écran précédent
                            favoriteDestinationIconsLayout.disableIcons();
                            // Selects the icon and runs the selection callback, so the button
                            // state is refreshed at once.
                            setIcon(FavoritePlace.Icon.valueOf(s));
                        } else {
                            setIcon(FavoritePlace.Icon.STAR);
                        }

                        // Reads 0 when the launcher left the extra out.
                        currentOrderIdx = extras.getInt(CURRENT_ORDER_IDX);
                        break;
                    case EDIT:
                        //disable category
                        favoriteDestinationIconsLayout.disableIcons();
                        //no break to read favorite property
                    default:
                        // Also reached for any mode other than ADD, including a missing one; the
                        // favorite id may then be null.
                        readFavoriteFromExtra(extras);
                }
            }
        }
    }

    /**
     * Calls the callback directly after selecting, so checkToValid runs for programmatic
     * selections too.
     */
    private void setIcon(FavoritePlace.Icon icon) {
        favoriteDestinationIconsLayout.select(icon);
        onFavoriteIconSelected(icon);
    }

    private void listeners() {
        // Tapping the address opens search; the callback returns null because the Kotlin callback
        // expects a return value from Java.
        addressText.setOnClickListener(view -> TripSearchJavaCompatKt.launchSearch(this, poi -> {
            // get place from POI
            poiSelected = POI.fromNewPoi(poi);
            // fillEditText also clears addressSelected so the POI is what gets saved.
            fillEditText(poiSelected.getData());
            return null;
        }, Feature.Search.SearchMode.ADD_FAVORITE));
    }

    private void readFavoriteFromExtra(Bundle extras) {
        String id = extras.getString(ID_FAV);
        currentFavorite = viewModel.getValue().getFavorite(id);
        // Runs on every emission of the favorite resource, including loading states.
        currentFavorite.observe(this, it -> {
            if(it != null) {
                spinner.setVisibility(it.status == Status.LOADING ? View.VISIBLE : View.GONE);
                if(it.status == Status.SUCCESS && it.data != null) {
                    // The geocode started by goToFavoritePosition below clears this text and
                    // replaces it when it finds an address.
                    addressText.setText(it.data.getAddressName());
                    favoriteDestinationIconsLayout.select(it.data.getPicto());

                    buttonValid.setText(getResources().getString(R.string.favorite_update));

                    // Does nothing to the map if this data arrives before the map is ready.
                    goToFavoritePosition(it.data);
                }
            } else {
                // A null resource is treated as no favorite, so the map centres on the device
                // instead.
                goToMyPosition();
            }
        });
    }

    /**
     * Both conditions are required: non-empty address text and a selected icon.
     */
    private void checkToValid() {
        if (!TextUtils.isEmpty(addressText.getText()) && favoriteDestinationIconsLayout.isIconSelected()) {
            showValidButton();
        } else {
            hideValidButton();
        }
    }

    private void showValidButton() {
        buttonValid.setEnabled(true);
        // The listener is replaced on every call, so the button carries only one handler at a
        // time.
        if (currentFavorite != null) { // Edition
            buttonValid.setOnClickListener(v -> updateFavorite());
        } else { // Creation
            buttonValid.setOnClickListener(v -> addFavorite());
        }
    }

    private void hideValidButton() {
        buttonValid.setEnabled(false);
        // Clearing the listener as well makes sure a disabled button triggers nothing.
        buttonValid.setOnClickListener(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean displayDeleteOptionsInFavoriteEdition = getResources().getBoolean(R.bool.display_delete_icon_in_favorite_edition);
        // The delete action appears only in edit mode and only when the boolean resource allows
        // it.
        if (currentFavorite != null && displayDeleteOptionsInFavoriteEdition) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.trash, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Tints the delete icon with the toolbar icon colour before the menu is shown.
        if (menu != null && menu.findItem(R.id.trash) != null) {
            Drawable icon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_delete_black_24dp);
            if (icon != null) {
                DrawableCompat.setTint(icon, ContextCompat.getColor(getBaseContext(), R.color.toolbarIconColor));
                menu.findItem(R.id.trash).setIcon(icon);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) { // back
            // Up navigation reports RESULT_OK, whereas successful saves and deletes report 200.
            setResult(RESULT_OK);
            finish();
            return true;
        } else if (id == R.id.trash) {
            confirmDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fillEditText(Place result) {
        // The chosen POI is saved to recent queries before it is shown.
        Contents.get().getRecentQueriesManager().saveInCompletion(getApplicationContext(), poiSelected);
        // Without a restricted name the previous address text stays in place.
        if (result.getRestrictedName() != null) {
            addressText.setText(result.getRestrictedName());
        }

        // Clearing the geocoded address makes getFavoritePlaceRequest fall back to the POI.
        addressSelected = null;

        if (map != null) {
            map.goToLatLngPosition(LocationExtKt.toModel(result.getPosition()), ZOOM_LEVEL);
        }
        checkToValid();
    }

    public void addFavorite() {
        Tools.hideKeyboard(this);
        FavoritePlaceRequest favoritePlaceRequest = getFavoritePlaceRequest();
        // The outcome arrives through the success and error observers registered in onCreate.
        viewModel.getValue().addFavoritePlace(favoritePlaceRequest);

        // The tracking event is sent when the request is made, before its outcome is known.
        viewModel.getValue().getSdkTagManager().track(b -> {
            b.mixpanel(Events.FAVORITES_ADDED.getValue(), mb -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    private void updateFavorite() {
        FavoritePlaceRequest favoritePlaceRequest = getFavoritePlaceRequest();
        // Only possible once the favorite has loaded; otherwise the click does nothing.
        if (currentFavorite != null && currentFavorite.getValue() != null && currentFavorite.getValue().data != null) {
            // Keeps the favorite's stored position in the list instead of currentOrderIdx.
            favoritePlaceRequest.setOrder(currentFavorite.getValue().data.getOrder());
            // Each click observes a fresh LiveData, so spinner and result handling follow that one
            // request.
            viewModel.getValue().updateFavoritePlace(favoritePlaceRequest, currentFavorite.getValue().data.getFavoriteId()).observe(this, it -> {
                if (it != null) {
                    spinner.setVisibility(it.status == Status.LOADING ? View.VISIBLE : View.GONE);
                    if(it.status == Status.SUCCESS) {
                        Tools.toast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.favorite_updated));
                        setResult(200);
                        finish();
                    } else if (it.status == Status.ERROR && it.error != null) {
                        // 409 means another favorite already matches; any other error shows the
                        // generic message.
                        Tools.toast(getApplicationContext(), getString(it.error.status == 409 ? R.string.favorite_already_exist: R.string.error_exception));
                    }
                }
            });
        }
    }

    private void confirmDelete() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(getResources().getString(R.string.confirm_delete));
        alert.setPositiveButton(R.string.delete, (dialog, whichButton) -> deleteFavorite());
        // Cancel only closes the dialog.
        alert.setNegativeButton(getResources().getString(android.R.string.cancel), (dialog, whichButton) -> { });
        alert.show();
    }

    private void deleteFavorite() {
        if (currentFavorite != null && currentFavorite.getValue() != null && currentFavorite.getValue().data != null) {
            viewModel.getValue().removeFavorite(currentFavorite.getValue().data.getFavoriteId()).observe(this, resource -> {
                if(resource != null) {
                    if(resource.status == Status.SUCCESS) {
                        setResult(200);
                        TripParameter tripParameter = Contents.get().getTripParameters();
                        // If the stored trip targets the deleted favorite, the trip parameters are
                        // cleared so they stop pointing at it.
                        if (tripParameter != null && tripParameter.getType().equals(TripParameter.TripType.FAVORITE)) {
                            if (tripParameter.getTo().equals(currentFavorite.getValue().data.getData())) {
                                Contents.get().clearTripParameters();
                            }
                        }

                        Tools.toastShort(this, getString(R.string.favorite_deleted));
                        finish();
                    } else if (resource.status == Status.ERROR) {
                        Toast.makeText(this, getResources().getString(R.string.error_exception), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Builds the request from addressSelected first, else from poiSelected; with neither, the
     * address stays empty and no id or type is set.
     */
    private FavoritePlaceRequest getFavoritePlaceRequest() {

        FavoritePlace.Icon typeFavoriteSelected = favoriteDestinationIconsLayout.getTypeFavoriteSelected();
        FavoritePlaceRequest favoritePlaceRequest = new FavoritePlaceRequest();
        ISAddress address = new ISAddress();

        if (addressSelected != null) {

            if (addressSelected.getExtras() != null) {
                // A geocoded address carrying extras supplies its own id under the "id" key.
                favoritePlaceRequest.setId(addressSelected.getExtras().getString("id"));
            } else {
                //Convert to ISAdress
                favoritePlaceRequest.setId(ISPlace.Type.ADDRESS.name() + "|" + addressSelected.getLatitude() + "," + addressSelected.getLongitude());
            }

            // A missing locality becomes an empty city string.
            address.setCity(addressSelected.getLocality() != null ? addressSelected.getLocality() : "");
            address.setLat(addressSelected.getLatitude());
            address.setLon(addressSelected.getLongitude());
            // The name is whatever the address field shows, normally the formatted geocode result.
            address.setName(addressText.getText().toString());
            address.setPostCode(addressSelected.getPostalCode());
            favoritePlaceRequest.setType(ISPlace.Type.ADDRESS);
        } else if (poiSelected != null) {
            favoritePlaceRequest.setId(poiSelected.getIdWithPrefix());
            address.setCity(poiSelected.getData().getCity());
            address.setLat(poiSelected.getData().getLat());
            address.setLon(poiSelected.getData().getLon());
            address.setName(poiSelected.getData().getName());
            address.setPostCode(poiSelected.getData().getPostCode());
            // The POI mode is one-based while fromOrdinal takes a zero-based ordinal, so mode 1
            // maps to ordinal 0.
            favoritePlaceRequest.setType(ISPlace.Type.fromOrdinal(poiSelected.getMode() - 1));
        }

        favoritePlaceRequest.setPicto(typeFavoriteSelected);
        // The label is the icon's default name string, not the typed address.
        favoritePlaceRequest.setLabel(getString(FavoriteDestination.getDefaultName(typeFavoriteSelected)));
        favoritePlaceRequest.setOrder(currentOrderIdx);
        favoritePlaceRequest.setAddress(address);

        return favoritePlaceRequest;
    }


    //Callback
    @Override
    public void onMapReady(MapKit googleMap) {
        // The map's own location button is hidden; the centre icon performs that role here.
        map.getMapView().getUiSettings().setMyLocationButtonEnabled(false);

        listenerMapState = new MapStateListener(map.getMapView(), map, this) {

            // Set when the user releases the map, so only a settle that follows a release triggers
            // a lookup.
            private boolean touched;

            @Override
            public void onMapUnsettled() {

            }

            @Override
            public void onMapSettled() {
                if (touched) {
                    // Reset before the lookup, so one release yields at most one geocode.
                    touched = false;
                    // Geocodes the camera target, i.e. the point under the fixed centre marker.
                    reverseGeocodePositionAndFillAddress(map.getMapView().getCameraPosition().getTarget());
                }
            }

            @Override
            public void onMapReleased() {
                touched = true;
            }

            @Override
            public void onMapTouched() {

            }
        };
    }

    private void goToFavoritePosition(@NonNull IFavoritePlace favorite) {
        // Leaves the map untouched if it is not ready or the favorite has no position.
        if(!map.isMapReady()) {
            return;
        }

        if(favorite.getPosition() == null) {
            return;
        }

        LatLng latLng = new LatLng(favorite.getPosition().getLatitude(), favorite.getPosition().getLongitude());
        // Treats 0,0 as no position: it uses the current place when it is inside the network
        // bounds, otherwise the network's own position.
        if(latLng.latitude == 0.0 && latLng.longitude == 0.0) {
            Place myPlace = Contents.get().getCurrentPlace();
            if (Contents.get().inBounds() && myPlace != null) {
                latLng = LocationExtKt.toModel(myPlace.getPosition());
            } else {
                latLng = Contents.get().getNetwork().getPosition();
            }
        }

        // The lookup fills the address text while the camera moves to the same point.
        reverseGeocodePositionAndFillAddress(latLng.latitude, latLng.longitude);
        map.goToLatLngPosition(latLng, ZOOM_LEVEL);
        checkToValid();
    }


    private void goToMyPosition() {
        // Without location permission nothing happens.
        if(FusedLocationClient.checkLocationPermission(this)) {
            LiveData<Location> locationLiveData = locationClient.getLocationLiveData(false);
            locationLiveData.observe(this, location -> {
                // Removing observers on the first fix makes this a one-shot lookup.
                locationLiveData.removeObservers(this);
                LatLng myPosition = new LatLng(location.getLatitude(), location.getLongitude());

                // The fix is also stored in shared content for other screens.
                Contents.get().setLegacyLocation(location);

                // The location layer is switched on only after permission has been confirmed.
                map.getMapView().setMyLocationEnabled(true);

                reverseGeocodePositionAndFillAddress(myPosition);
                map.goToLatLngPosition(myPosition, ZOOM_LEVEL);
            });

            // Asks the user to enable location services; the observer stays registered until a fix
            // arrives.
            if(!FusedLocationClient.checkLocationEnabled(this)) {
                locationClient.checkLocationSettings(this);
            }
        }
    }

    private void reverseGeocodePositionAndFillAddress(LatLng latLng) {
        reverseGeocodePositionAndFillAddress(latLng.latitude,latLng.longitude);
    }

    private void reverseGeocodePositionAndFillAddress(final double latitude, final double longitude) {
        showLoading();
        // Clears the text before the lookup; the button state is rechecked only if a result is
        // applied.
        addressText.setText("");

        new AdressTask(latitude,longitude).execute();
    }

    /**
     * The spinner replaces the centre icon during a lookup; hideLoading reverses both.
     */
    private void showLoading() {
        spinner.setVisibility(View.VISIBLE);
        icon.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverse-geocodes one coordinate off the main thread and applies the result in onPostExecute.
     */
    class AdressTask extends AsyncTask<Void, Void, String> {
        double latitude;
        double longitude;
        Address geocoded;
        /**
         * Captured on the main thread at construction and compared in onPostExecute to detect a
         * POI picked meanwhile.
         */
        final POI poiAtStart = poiSelected;

        AdressTask(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        protected void onPreExecute() {
            // Cancelling here skips the lookup and leads to onCancelled instead of onPostExecute,
            // so the cleared text stays empty.
            if (isNotInbounds(new LatLng(latitude,longitude))) {
                cancel(true);
                Tools.toast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.favorite_not_in_bounds));
            }
        }

        @Override
        protected void onCancelled() {
            // Restores the centre icon after a cancelled lookup.
            hideLoading();
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // Asks for at most one result.
                List<Address> addresses = geoCoder.getFromLocation(latitude, longitude, 1);
                Address address = addresses.isEmpty() ? null : addresses.get(0);

                if (address != null) {
                    // Kept here and applied on the main thread in onPostExecute.
                    geocoded = address;

                    StringBuilder formattedAddress = new StringBuilder();
                    // Joins the first two address lines with a space, e.g. "10 Main St" and
                    // "Springfield" become "10 Main St Springfield".
                    formattedAddress.append(address.getAddressLine(0));

                    if (address.getAddressLine(1) != null) {
                        formattedAddress.append(" ").append(address.getAddressLine(1));
                    }

                    return formattedAddress.toString();
                }

            } catch (Exception e) {
                // Any failure is logged and null is returned, so the text stays empty and the
                // selection is unchanged.
                Timber.w(e, "Failed to geocode " + latitude + "," + longitude);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String address) {
            hideLoading();
            // This result replaces an earlier POI choice, unless a POI was picked while it ran.
            if (address != null && poiSelected == poiAtStart) {
                addressSelected = geocoded;
                poiSelected = null;
                addressText.setText(address);
                checkToValid();
            }
        }

        private boolean isNotInbounds(LatLng latLng) {
            // Uses the current network's bounds for the in-bounds check.
            return !Contents.get().getNetwork().getBounds().contains(latLng);
        }

        private void hideLoading() {
            spinner.setVisibility(View.INVISIBLE);
            icon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listenerMapState != null) {
            // Stops map state callbacks once the activity is destroyed.
            listenerMapState.cancel();
        }
    }

    /**
     * Resolved on the first getValue call, which happens in onCreate.
     */
    private final Lazy<FavoriteDestinationCreateActivityViewModel> viewModel = ViewModelCompat.viewModel(this, FavoriteDestinationCreateActivityViewModel.class);
    /**
     * Created with the activity and read in onCreate to build the location client.
     */
    private AppNetworkHolder appNetworkHolder = new AppNetworkHolder();

    @Override
    public void onBackPressed() {
        Tools.hideKeyboard(this);
        // Back reports RESULT_OK, the same as up navigation.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
