/*
 * Binds airport car parks into list rows showing the name, price text and a count of places. Row
 * taps are forwarded, as the row's adapter position, to the listener held by
 * GenericRecycleViewAdapter. When a park reports live availability, the row shows the free-place
 * count with a real-time marker and a background colour graded by that count. Otherwise it shows
 * the park's capacity.
 */
package com.is.android.views.othermodes;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.is.android.R;
import com.is.android.domain.trip.results.pathinfo.flightpathinfo.Airpark;
import com.is.android.views.base.adapter.GenericRecycleViewAdapter;

public class AirParksAdapter extends GenericRecycleViewAdapter<Airpark> {

    public AirParksAdapter(OnItemClickListener listener) {
        super(listener);
    }

    @Override
    public int getEmptyListMessage() {
        return R.string.no_lines;
    }

    @Override
    protected int getLayoutItem(int viewType) {
        return R.layout.park_item;
    }

    @Override
    protected RecyclerView.ViewHolder getHolderView(View view) {
        return new AirParksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Airpark airpark = getItem(position);
        AirParksViewHolder airParksViewHolder = (AirParksViewHolder) viewHolder;
        airParksViewHolder.bindView(airpark);
    }

    public class AirParksViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView priceInfo;
        RelativeLayout containerPlaces;
        TextView availablePlaces;
        ImageView realTime;

        public AirParksViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.name);
            priceInfo = view.findViewById(R.id.city);
            containerPlaces = view.findViewById(R.id.container_places_available);
            availablePlaces = view.findViewById(R.id.places_available);
            realTime = view.findViewById(R.id.realtime);
        }

        /**
         * Capacity is written first and is replaced with the free-place count when live data is
         * available.
         */
        private void bindView(final Airpark airpark) {
            titleView.setText(airpark.getName());
            priceInfo.setText(airpark.getPriceinfo());
            availablePlaces.setText(String.valueOf(airpark.getCapacity()));

            // An availability of exactly 1 marks live data; any other value falls back to
            // capacity.
            boolean isRealTimeAvailable = airpark.getAvailability() == 1;

            if(isRealTimeAvailable){
                realTime.setVisibility(View.VISIBLE);
                availablePlaces.setText(String.valueOf(airpark.getAvailableparks()));
                int containerColor = getContainerColor(airpark.getAvailableparks());
                // A result of -1 means no colour applies, so the background is left as it was.
                if (containerColor != -1) {
                    containerPlaces.setBackgroundColor(itemView.getResources().getColor(containerColor));
                }
            }else {
                realTime.setVisibility(View.INVISIBLE);
                availablePlaces.setText(String.valueOf(airpark.getCapacity()));
            }

            itemView.setOnClickListener( view -> {
                // Reads the position when the row is tapped rather than when it is bound, so the
                // position stays right after items move.
                listener.onItemClick(getAdapterPosition());
            });
        }

        /**
         * Grades free places: 10 or more gives green, 1 to 9 gives orange, 0 gives red, and a
         * negative count gives -1. For example, 7 free places give orange.
         */
        private int getContainerColor(Integer availableParks) {
            if (availableParks >= 10) {
                return R.color.is_green;
            } else if (availableParks < 10 && availableParks > 0) {
                return R.color.is_orange;
            } else if (availableParks == 0) {
                return R.color.is_red;
            } else {
                return -1;
            }
        }
    }

}
