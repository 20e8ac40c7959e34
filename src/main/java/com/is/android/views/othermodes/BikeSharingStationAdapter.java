/*
 * Binds bike-sharing stations into list rows and forwards row taps, by adapter position, to the
 * base adapter's listener. Each row shows the station name and its address when there is one. Only
 * when the station reports a status does the row also show its counts of bikes and free stands,
 * each on a background chosen by Tools.getContainerColorBike.
 */
package com.is.android.views.othermodes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.is.android.R;
import com.is.android.domain.network.location.bikesharingstation.BikeSharingStation;
import com.is.android.tools.StringTools;
import com.is.android.tools.Tools;
import com.is.android.views.base.adapter.GenericRecycleViewAdapter;

public class BikeSharingStationAdapter extends GenericRecycleViewAdapter<BikeSharingStation> {

    public BikeSharingStationAdapter(OnItemClickListener listener) {
        super(listener);
    }

    @Override
    public int getEmptyListMessage() {
        return R.string.no_bikes;
    }

    @Override
    protected int getLayoutItem(int viewType) {
        return R.layout.bikesharingstation_item;
    }

    @Override
    protected RecyclerView.ViewHolder getHolderView(View view) {
        return new BikeSharingStationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Although named route, this holds the station for this row.
        BikeSharingStation route = getItem(position);
        BikeSharingStationViewHolder bikeSharingStationViewHolder = (BikeSharingStationViewHolder) viewHolder;
        bikeSharingStationViewHolder.bindView(route);
    }

    public class BikeSharingStationViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView address;
        LinearLayout containerInfo;
        RelativeLayout containerBikeAvailable;
        RelativeLayout containerPlacesAvailable;
        TextView placesAvailable;
        TextView bikes;

        public BikeSharingStationViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.name);
            address = view.findViewById(R.id.address);
            containerInfo = view.findViewById(R.id.container_info);
            containerBikeAvailable = view.findViewById(R.id.container_bike_available);
            containerPlacesAvailable = view.findViewById(R.id.container_places_available);
            placesAvailable = view.findViewById(R.id.places_available);
            bikes = view.findViewById(R.id.bikes_txt);
        }

        private void bindView(BikeSharingStation bikeSharingStation) {
            titleView.setText(bikeSharingStation.getName());

            final String addressString = bikeSharingStation.getAddress();
            // INVISIBLE rather than GONE keeps the address line's space, so rows line up whether
            // or not an address is present.
            if (StringTools.isNotEmpty(addressString)) {
                address.setText(addressString);
                address.setVisibility(View.VISIBLE);
            } else {
                address.setVisibility(View.INVISIBLE);
            }

            // A non-empty status is what enables the counts. Without one, the whole info block is
            // removed from the layout with GONE.
            if (StringTools.isNotEmpty(bikeSharingStation.getStatus())) {
                containerInfo.setVisibility(View.VISIBLE);

                bikes.setText(String.valueOf(bikeSharingStation.getBikes()));
                placesAvailable.setText(String.valueOf(bikeSharingStation.getStands()));

                // Bikes and stands are coloured by the same helper, and a result of -1 leaves that
                // background unchanged.
                int containerAvailableDrawable = Tools.getContainerColorBike(bikeSharingStation.getBikes());
                if (containerAvailableDrawable != -1)
                    containerBikeAvailable.setBackgroundColor(itemView.getResources().getColor(containerAvailableDrawable));

                int containerPlacesDrawable = Tools.getContainerColorBike(bikeSharingStation.getStands());
                if (containerPlacesDrawable != -1)
                    containerPlacesAvailable.setBackgroundColor(itemView.getResources().getColor(containerPlacesDrawable));

            } else {
                containerInfo.setVisibility(View.GONE);
            }

            // The position is read at tap time, so it matches the row's current place in the list.
            itemView.setOnClickListener(view -> listener.onItemClick(getAdapterPosition()));
        }

    }
}
