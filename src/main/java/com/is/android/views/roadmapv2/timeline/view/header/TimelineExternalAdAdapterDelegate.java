/*
 * Fills one timeline row for an external ridesharing ad. The operator's logo URL is looked up in
 * the network brands. The logo is loaded with Glide, or the row falls back to a "book on" text
 * when there is no logo URL or the load fails. Seats, matching-ad count and price are filled
 * depending on whether the first journey result is in line ridesharing mode. When a booking link
 * exists, tapping the origin area records a tag event and opens a confirmation dialog; OK records
 * a redirect event and opens the link through an ACTION_VIEW intent.
 */
package com.is.android.views.roadmapv2.timeline.view.header;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.calberio.model.core.data.network.AppNetwork;
import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.events.XitiChapters;
import com.calberio.sdktagmanager.events.XitiEvents;
import com.is.android.Contents;
import com.is.android.ISApp;
import com.is.android.R;
import com.is.android.domain.ridesharing.userjourney.UserJourney;
import com.is.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem;
import com.is.android.views.roadmapv2.timeline.model.header.TimelineExternalAdAdapterItem;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Adapter delegate for a single view type inside a list of TimelineAdapterItem; the base class
 * routes items here after isForViewType accepts them.
 */
public class TimelineExternalAdAdapterDelegate extends
        AbsListItemAdapterDelegate<TimelineExternalAdAdapterItem, TimelineAdapterItem, TimelineExternalAdAdapterViewHolder> {

    /**
     * Overwritten on every bind. The two-argument onImageNotLoaded acts on this field rather than
     * on a parameter, so it affects the holder bound most recently.
     */
    private TimelineExternalAdAdapterViewHolder viewHolder;
    /**
     * Resolved lazily through Koin; getValue is only called inside click handlers, so binding a
     * row alone never resolves the tag manager.
     */
    private final Lazy<SDKTagManager> sdkTagManager = KoinJavaComponent.inject(SDKTagManager.class);

    @Override
    protected boolean isForViewType(@NonNull TimelineAdapterItem item, @NonNull List<TimelineAdapterItem> items, int
            position) {
        // Accepts only the external ad item type, so other timeline items are left to other
        // delegates.
        return item instanceof TimelineExternalAdAdapterItem;
    }

    @NonNull
    @Override
    public TimelineExternalAdAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TimelineExternalAdAdapterViewHolder(parent);

    }

    @Override
    protected void onBindViewHolder(@NonNull final TimelineExternalAdAdapterItem item,
                                    @NonNull TimelineExternalAdAdapterViewHolder viewHolder, @NonNull List<Object>
                                            payloads) {


        // Set before anything else so that the two-argument fallback, called further down when
        // there is no logo URL, acts on this same holder.
        this.viewHolder = viewHolder;
        // The brands are keyed by the journey's ridesharing operator; when the lookup gives null,
        // logoUrl stays null and the text fallback is used.
        AppNetwork.Operator operator = Contents.get().getNetwork().getBrands().get(item.getJourney().getRidesharingOperator());
        final String logoUrl = operator != null ? operator.getLogoUrl() : null;
        final Context context = viewHolder.itemView.getContext();
        // The link is null when the first result has no link object, and then the row gets no
        // click handler.
        final String link = item.getJourney().getFirstUserJourneyResult().getLink() != null ? item.getJourney()
                .getFirstUserJourneyResult().getLink().getUrl() : null;


        // Without a booking link the origin layout gets no click listener
        viewHolder.layoutOrigin.setOnClickListener(link == null ? null : v -> {
                // The event key is the booking prefix plus the lowercased operator, e.g. operator
                // "Foo" gives BOOK_PREFIX + "foo".
                sdkTagManager.getValue().track(
                        XitiEvents.BOOK_PREFIX + item.getJourney().getRidesharingOperator().toLowerCase(),
                        trackBuilder -> {
                            trackBuilder.xiti(
                                    trackBuilder1 -> {
                                        trackBuilder1.setType(XitiEvents.TYPE_EVENT.getValue());
                                        trackBuilder1.setChapter1(XitiChapters.ROUTE.getValue());
                                        trackBuilder1.setChapter2(XitiChapters.DETAIL.getValue());
                                        trackBuilder1.setChapter3(XitiChapters.CARSHARING.getValue());
                                        return null;
                                    }
                            );
                            return null;
                        }
                );
                // The dialog asks the user to confirm booking with the named operator; only the
                // positive button leaves the app.
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.question_book, item.getJourney().getRidesharingOperator()))
                        .setPositiveButton(context.getString(R.string.KEY_OK), (dialog, which) -> {
                            sdkTagManager.getValue().track(
                                    XitiEvents.REDIRECT_PREFIX + item.getJourney().getRidesharingOperator().toLowerCase(),
                                    trackBuilder -> {
                                        trackBuilder.xiti(
                                                trackBuilder1 -> {
                                                    trackBuilder1.setType(XitiEvents.TYPE_EVENT.getValue());
                                                    trackBuilder1.setChapter1(XitiChapters.ROUTE.getValue());
                                                    trackBuilder1.setChapter2(XitiChapters.DETAIL.getValue());
                                                    trackBuilder1.setChapter3(XitiChapters.CARSHARING.getValue());
                                                    return null;
                                                }
                                        );
                                        return null;
                                    }
                            );
                            // link cannot be null here, because the listener is only installed
                            // when link is non-null.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        })
                        .setNegativeButton(context.getString(R.string.KEY_CANCEL), (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
        });

        // Logo path: the image is shown and any earlier fallback text is cleared, since recycled
        // holders may still carry it.
        if (logoUrl != null) {
            viewHolder.imageOrigin.setVisibility(View.VISIBLE);
            viewHolder.origin.setText("");
            Glide.with(context)
                    .load(logoUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean
                                isFirstResource) {
                            // Uses the holder captured at bind time, not the field, because by the
                            // time the load fails the field may point at a row bound later.
                            onImageNotLoaded(viewHolder, item, context);
                            // Returning false lets Glide continue its usual failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the image
                            // view as usual.
                            return false;
                        }
                    })
                    .into(viewHolder.imageOrigin);
        } else {
            // No logo URL: this uses the field, which equals this call's holder because it was
            // assigned at the start of the bind.
            onImageNotLoaded(item, context);

        }
        String formattedData = "";


        UserJourney firstUserJourney = item.getJourney().getFirstUserJourneyResult();
        // Line ridesharing mode shows the matching-ad count and a "from" price and hides the seat
        // count.
        if (firstUserJourney.islineRideSharingMode()) {
            viewHolder.availablePlacesLayout.setVisibility(View.GONE);
            viewHolder.matchingAdsLayout.setVisibility(View.VISIBLE);

            final int nbJourneys = firstUserJourney.getNbJourneys();
            // A count of zero or less hides the matching-ads row that was made visible just above.
            if (nbJourneys < 1) {
                viewHolder.matchingAdsLayout.setVisibility(View.GONE);
            } else {
                // The plural resource picks its wording by nbJourneys, which is also passed as the
                // format argument.
                final String matchingAdsNumber = ISApp.getAppContext().getResources().getQuantityString(R.plurals
                        .matching_ad_number, nbJourneys, nbJourneys);
                viewHolder.matchingAds.setText(matchingAdsNumber);
            }
            String totalCost = item.getJourney().getFormatTotalcost((context));
            // The prefix and a space are added only when the journey reports a total cost, giving
            // "<prefix> <formatted cost>".
            if (item.getJourney().hasTotalCost()) {
                totalCost = TextUtils.concat(context.getResources().getString(R.string.from_price_prefix), " ",
                        totalCost).toString();
            }
            viewHolder.priceByPlace.setText(totalCost);
            viewHolder.infoLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.availablePlacesLayout.setVisibility(View.VISIBLE);

            // Stays 0 when the first result has no vehicle, which then shows "--".
            int availableSeats = 0;

            if (firstUserJourney.getVehicle() != null) {
                availableSeats = firstUserJourney.getVehicle().getAvailableseats();
            }
            // For example, 3 seats shows "3", while 0 or a negative number shows "--".
            if (availableSeats > 0) {
                formattedData = String.valueOf(availableSeats);
            } else {
                formattedData = "--";
            }
            viewHolder.availablePlaces.setText(formattedData);
            viewHolder.matchingAdsLayout.setVisibility(View.GONE);
            // In this mode the price has no "from" prefix, and the extra info block is hidden.
            viewHolder.priceByPlace.setText(item.getJourney().getFormatTotalcost((context)));
            viewHolder.infoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Used when the holder was not captured, so it relies on viewHolder having been set by the
     * latest bind.
     */
    private void onImageNotLoaded(TimelineExternalAdAdapterItem item, Context context) {
        onImageNotLoaded(viewHolder, item, context);
    }

    /**
     * Hides the image and clears its bitmap so a recycled row keeps no old logo, then shows the
     * "book on" text with the operator name.
     */
    private void onImageNotLoaded(TimelineExternalAdAdapterViewHolder holder, TimelineExternalAdAdapterItem item,
                                  Context context) {
        holder.imageOrigin.setVisibility(View.GONE);
        holder.imageOrigin.setImageBitmap(null);
        holder.origin.setText(context.getString(R.string.book_on, item.getJourney().getRidesharingOperator()));

    }


}
