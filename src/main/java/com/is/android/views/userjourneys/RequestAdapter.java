/*
 * Builds one card per ride-sharing request in the waiting room. getView inflates a fresh card,
 * then showUser, payment and statusAndButtons each fill one area of it from the same Request.
 * Button clicks go to the UserJourneyActionListener given in the constructor, so the activity
 * decides what refuse, accept, send, cancel, hide and rate do. rideSharingType picks the
 * empty-list message and the in-progress status text. The request's status string picks the photo
 * border colour, the status icon and which buttons show.
 */
package com.is.android.views.userjourneys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.components.view.glidetransformation.CircleBorderTransformation;
import com.is.android.domain.payment.PaymentModeEnum;
import com.is.android.domain.ridesharing.Request;
import com.is.android.domain.user.User;
import com.is.android.views.base.adapter.UpdatableAdapter;
import com.is.android.views.user.profile.UserPublicProfileActivity;
import com.is.android.views.userjourneys.waitingroom.RequestMapDialog;
import com.is.android.views.userjourneys.waitingroom.UserJourneyProposal;
import com.is.android.views.userjourneys.waitingroom.WaitingRoomActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Adapter for the requests of the waiting room.
 */
public class RequestAdapter extends UpdatableAdapter<Request> {

    //The journey id.
    private final String userJourneyId;

    //The ride sharing what type is it.
    private final String rideSharingType;

    //Listeners having the user request actions.
    private final WaitingRoomActivity.UserJourneyActionListener clickListener;

    /**
     * rideSharingType must not be null: getEmptyListMessage switches on it and statusAndButtons
     * calls equals on it, and both throw NullPointerException on null.
     */
    public RequestAdapter(Context c, String userJourneyId, String rideSharingType, WaitingRoomActivity.UserJourneyActionListener clickListener) {
        super(c);
        this.userJourneyId = userJourneyId;
        this.rideSharingType = rideSharingType;
        this.clickListener = clickListener;
    }

    @Override
    public String getEmptyListMessage() {
        String str;
        // PASSENGER shows the no-driver text and DRIVER the no-passenger text; any other value
        // gives an empty message.
        switch (rideSharingType) {
            case "PASSENGER": str = getContext().getResources().getString(R.string.no_driver_text);
            break;
            case "DRIVER": str = getContext().getResources().getString(R.string.no_passenger_text);
            break;
            default: str = "";
            break;
        }
        return str;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Request request = getItem(position);

        // The recycled convertView is ignored and a new card is inflated on every call, so no
        // visibility or listener from an earlier row carries over.
        convertView = getLayoutInflater().inflate(R.layout.waitingroom_ridesharing_request_card, null);

        // The other party's user must be present, since its alias, photo and rating are all read
        // without a null check.
        User otherUser = request.getOtherUser();

        TextView text = convertView.findViewById(R.id.user_nom);
        text.setText(otherUser.getAlias());

        showUser(otherUser, convertView, request);

        TextView fromText = convertView.findViewById(R.id.from_text);
        TextView toText = convertView.findViewById(R.id.to_text);

        fromText.setText(request.getFrom().getAddressString());
        toText.setText(request.getTo().getAddressString());

        TextView fromDate = convertView.findViewById(R.id.from_date);
        // The time_at string receives the formatted departure time as its argument.
        fromDate.setText(getContext().getString(R.string.time_at, request.getDepartureDateTimeFormatted()));

        payment(convertView, request);

        statusAndButtons(convertView, otherUser, request);

        // Tapping the itinerary area opens the map dialog for this request's journey.
        convertView.findViewById(R.id.user_itinerary).setOnClickListener(v -> {
            showDialog(request);
        });

        return convertView;
    }

    public void showDialog(Request request) {
        // Requires an AppCompat host whose layout contains dialog_container; addToBackStack(null)
        // lets the back key remove the dialog.
        FragmentManager fm = getAppCompatActivity().getSupportFragmentManager();
        RequestMapDialog requestMapDialog = new RequestMapDialog(request.getUserJourney());

        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        ft.add(R.id.dialog_container, requestMapDialog).addToBackStack(null).commit();
    }

    /**
     * Allows to define the price of the request.
     * @param convertView The view.
     * @param request The request
     */
    private void payment(View convertView, Request request) {
        if (request != null) {
            TextView price = convertView.findViewById(R.id.info_price);
            // Only visibility depends on the network option; the text below is still set when the
            // price is hidden.
            price.setVisibility(Contents.get().getNetwork().hasOption("RIDESHARING_IS_FREE") ? View.GONE : View.VISIBLE);
            if (request.isFree()) {
                price.setText(R.string.free_journey);
            } else if (request.isRefunded()) {
                price.setText(getContext().getString(R.string.journey_refunded));
            } else {
                // The stored price is divided by 100 and formatted in the default locale's
                // currency, e.g. 1250 becomes 12.5 and shows as $12.50 in a US locale.
                price.setText(NumberFormat.getCurrencyInstance().format(request.getPayment().getPrice() / 100.0f));
            }

            // Payment type
            convertView.findViewById(R.id.paymentMode).setVisibility(View.GONE);
            // Does the ride have payment settings?
            if (request.hasPaymentModes()) {
                // Both badges are hidden first so the switch shows at most one; the payment mode
                // id is passed to PaymentModeEnum.valueOf, so it must exactly match a constant
                // name, or valueOf throws IllegalArgumentException.
                convertView.findViewById(R.id.paymentMode).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.cb).setVisibility(View.GONE);
                convertView.findViewById(R.id.cashOnly).setVisibility(View.GONE);
                // Ride Has payment settings, determine type
                switch (PaymentModeEnum.valueOf(request.getPayment().getPaymentmode().getId())) {
                    case CASH:
                        convertView.findViewById(R.id.cashOnly).setVisibility(View.VISIBLE);
                        break;
                    case ONLINE_MANGOPAY:
                        convertView.findViewById(R.id.cb).setVisibility(View.VISIBLE);
                        break;
                    // Other payment modes leave the frame visible with neither badge.
                    default:
                        break;
                }
            }
        }
    }


    private void statusAndButtons(View view, final User user, final Request request) {
        TextView status = view.findViewById(R.id.status);
        Button button1 = view.findViewById(R.id.button1);
        Button button2 = view.findViewById(R.id.button2);
        Button acceptButton = view.findViewById(R.id.acceptButton);

        // Baseline for every branch: button2 visible and the accept button hidden; each branch
        // changes only what differs.
        button2.setVisibility(View.VISIBLE);
        acceptButton.setVisibility(View.GONE);

        // Precedence: a request awaiting an answer is handled first, then a ride in progress, and
        // only then the plain status.
        if (request.requestMustBeAnswered()) {

            // New msg
            status.setVisibility(View.VISIBLE);
            status.setText(R.string.new_request);

            button1.setText(R.string.decline);
            button1.setOnClickListener(v -> clickListener.onRefuseRequest(request));

            button2.setVisibility(View.GONE);
            acceptButton.setVisibility(View.VISIBLE);

            //Dynamic groups.
            if (request.getStatus().equals("DYNAMIC")) {
                // A DYNAMIC request is answered by sending a new proposal built from its user
                // journey with a null first argument, rather than replying to the request.
                acceptButton.setText(R.string.send_request);
                acceptButton.setOnClickListener(v -> clickListener.onSendRequest(new UserJourneyProposal(null ,request.getUserJourney())));
            } else {
                acceptButton.setText(R.string.accept);
                acceptButton.setOnClickListener(v -> clickListener.onReplyRequest(request));
            }



            // button2 is hidden in this branch, so its listener is cleared.
            button2.setOnClickListener(null);

        } else if (request.rideIsInProgress()) {

            // When this user drives, the other party is a passenger, so the text reports that the
            // passenger started.
            if (rideSharingType.equals("DRIVER")) {
                status.setText(R.string.passenger_started);
            } else {
                status.setText(R.string.driver_started_journey);
            }

            button1.setText(R.string.KEY_CANCEL);
            button1.setOnClickListener(v -> clickListener.onCancelRequest(request));

            button2.setText(R.string.contact);
            button2.setOnClickListener(v -> {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.getPhone()));
                getContext().startActivity(callIntent);
            });

        } else {

            // A status not listed here leaves the status text and button1 as inflated, with
            // button2 still visible.
            switch (request.getStatus()) {
                case "REFUSED":
                    status.setText(R.string.refused_request);

                    button1.setVisibility(View.GONE);
                    button2.setVisibility(View.GONE);
                    button2.setOnClickListener(v -> clickListener.onHideRequest(request));
                    break;
                case "ACCEPTED":
                    status.setText(R.string.accepted_request);

                    button1.setText(R.string.KEY_CANCEL);
                    button1.setOnClickListener(v -> clickListener.onCancelRequest(request));

                    button2.setText(R.string.contact);
                    button2.setOnClickListener(v -> {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.getPhone()));
                        getContext().startActivity(callIntent);
                    });
                    break;
                case "CANCELED":
                    status.setText(R.string.cancelled);

                    button1.setVisibility(View.GONE);
                    button2.setVisibility(View.GONE);

                    button2.setOnClickListener(v -> clickListener.onHideRequest(request));
                    break;
                // A pending request offers only cancelling, and it uses button2 because button1 is
                // hidden.
                case "PENDING"://pending
                    status.setText(R.string.pending_request);

                    button1.setVisibility(View.GONE);

                    button2.setText(R.string.KEY_CANCEL);
                    button2.setOnClickListener(v -> clickListener.onCancelRequest(request));
                    break;
                // All three pick-up states show the same journey-in-progress text with no actions.
                case "PASSENGER_PICKED_UP":
                case "BOTH_PICKED_UP":
                case "DRIVER_PICKED_UP":
                    status.setText(getContext().getString(R.string.journey_pending));

                    button1.setVisibility(View.GONE);
                    button2.setVisibility(View.GONE);
                    break;
                case "COMPLETED":

                    // Status
                    status.setText(R.string.finished_journey);

                    button1.setVisibility(View.GONE);

                    // The rate action shows only until the request has been rated.
                    if (request.hasBeenRated()) {
                        button2.setVisibility(View.GONE);
                    } else {
                        // Rating
                        button2.setText(getContext().getString(R.string.journey_rate));
                        button2.setVisibility(View.VISIBLE);
                        button2.setOnClickListener(rateButton -> clickListener.onRateRequest(request));
                    }
                    break;
            }
        }
    }

    private void showUser(final User user, final View convertView, Request request) {
        ImageView userIcon = convertView.findViewById(R.id.status_icon);
        ImageView userPhoto = convertView.findViewById(R.id.user_photo);

        // The coloured border and status icon are applied only when there is a non-empty image
        // URL; otherwise the photo and icon stay as inflated.
        if (user.getImageUrl() != null && !user.getImageUrl().isEmpty()) {
            userIcon.setVisibility(View.VISIBLE);

            // -1 marks no icon; only statuses that set a drawable show the icon.
            int icon = -1;
            int color = userPhoto.getResources().getColor(android.R.color.white);
            // Accepted, picked-up and completed give green with a check, canceled and refused red
            // with a cancel mark, pending orange with an error mark.
            switch (request.getStatus()) {
                case "ACCEPTED":
                case "DRIVER_PICKED_UP":
                case "BOTH_PICKED_UP":
                case "PASSENGER_PICKED_UP":
                case "COMPLETED": {
                    color = userPhoto.getResources().getColor(R.color.light_green);
                    icon = R.drawable.ic_check_circle_black_24dp;
                }
                break;
                case "CANCELED": {
                    color = userPhoto.getResources().getColor(R.color.is_red);
                    icon = R.drawable.ic_cancel_black_24dp;
                }
                break;
                case "PENDING": {
                    color = userPhoto.getResources().getColor(R.color.is_orange);
                    icon = R.drawable.ic_error_black_24dp;
                }
                break;
                case "REFUSED": {
                    color = userPhoto.getResources().getColor(R.color.is_red);
                    icon = R.drawable.ic_cancel_black_24dp;
                }
                break;
                // DYNAMIC falls through to default: white border and no icon.
                case "DYNAMIC":
                    color = userPhoto.getResources().getColor(android.R.color.white);
                default: {
                    color = userPhoto.getResources().getColor(android.R.color.white);

                }
                break;
            }
            // The colour chosen above draws the circular border around the photo, with 8 as the
            // border argument.
            Glide.with(convertView.getContext()).load(user.getImageUrl()).transform(new CircleBorderTransformation(color, 8)).into(userPhoto);

            if (icon != -1) {
                userIcon.setVisibility(View.VISIBLE);
                userIcon.setImageResource(icon);
                userIcon.setColorFilter(color);
            } else {
                userIcon.setVisibility(View.GONE);
            }

        }

        // The profile link is attached only for a logged-in user, and it is attached even when no
        // photo was loaded.
        if (Contents.get().getUserManager().userLogged()) {
            userPhoto.setOnClickListener(v -> getActivity().startActivity(UserPublicProfileActivity.createIntent(getActivity(), user)));
        }

        userRating(convertView, user);
    }

    private void userRating(View convertView, User supplier) {
        // The pattern keeps one decimal, e.g. 4.0 shows as 4.0 and 3.67 as 3.7.
        DecimalFormat df = new DecimalFormat("0.0");
        LinearLayout rateLayout = convertView.findViewById(R.id.user_rating);
        // The rating row shows only when a rating object exists and reports a rate; otherwise the
        // whole row is hidden.
        if (supplier.getRatingUser() != null && !supplier.getRatingUser().noRate()) {

            rateLayout.setVisibility(View.VISIBLE);
            String rate = df.format(supplier.getRatingUser().getRate());
            TextView rateText = rateLayout.findViewById(R.id.rateText);
            rateText.setText(rate);

        } else {
        	rateLayout.setVisibility(View.GONE);
        }
    }
}
