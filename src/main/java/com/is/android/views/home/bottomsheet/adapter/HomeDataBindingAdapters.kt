/*
 * Fills the text, color, icons and visibility of home-screen views from trip, favorite, recent
 * place, disruption and ridesharing data, through data binding adapters. The adapters are marked
 * @JvmStatic inside an object, so generated binding code can call them as static methods. Most
 * adapters parse timestamp strings through DateTools with a fixed pattern, then reformat them with
 * a string resource, a given pattern or the device 12/24-hour setting. The favorite adapters share
 * two private helpers that build address and city text from the favorite's poi data. Adapters keep
 * no state, and one that cannot parse or match its input may leave the view's earlier text in
 * place.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.content.res.Resources
import android.text.format.DateFormat
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.`is`.android.R
import com.`is`.android.data.ridesharing.RidesharingAd
import com.`is`.android.data.userjourney.model.TripKind
import com.`is`.android.data.userjourney.model.TripStatus
import com.`is`.android.domain.disruptions.Disruption
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.sharedextensions.getCompatColor
import com.`is`.android.sharedextensions.getCompatDrawable
import com.`is`.android.sharedextensions.parseDate
import com.`is`.android.sharedextensions.setNullIfBlank
import com.`is`.android.sharedextensions.toString
import com.`is`.android.sharedextensions.visibleOrGone
import com.`is`.android.tools.date.DateTools
import com.`is`.android.views.disruptions.LineDisruptionLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

object HomeDataBindingAdapters {

    @BindingAdapter("homeItem_journeyType")
    @JvmStatic
    fun userJourneyType(view: TextView, tripKind: TripKind) {
        // The when is used as an expression with no else branch, so every TripKind must be listed
        // here for it to compile.
        view.text = when (tripKind) {
            TripKind.ONE_WAY -> view.context.getString(R.string.tod_home_item_oneway)
            TripKind.ROUND_TRIP -> view.context.getString(R.string.tod_home_item_roundtrip)
            TripKind.MULTI_TRIP -> view.context.getString(R.string.tod_home_item_multitrip)
        }
    }

    @JvmStatic
    @BindingAdapter(
        "homeItem_journeyDepartureDate",
        "homeItem_dateFormat",
        requireAll = false
    )
    /**
     * With requireAll = false the layout may omit homeItem_dateFormat, so format is then null. The
     * visible text then uses the home_user_journey_date_pattern resource, while the content
     * description always uses the ride-results resource pattern.
     */
    fun userJourneyDate(view: TextView, date: String, format: String? = null) {
        fun getReadableDateAsString(): String? {
            return if (format == null) {
                DateTools.getReadableDateAsString(
                    date,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    R.string.home_user_journey_date_pattern,
                    view.context
                )
            } else {
                DateTools.getReadableDateAsString(
                    date,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    format,
                    view.context
                )
            }
        }
        // The spoken description parses the same string with the same pattern as the visible
        // text, which expects ".SSS".
        val contentDescription = DateTools.getReadableDateAsString(
            date,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            R.string.tod_ride_results_journey_date_format,
            view.context
        )
        view.text = getReadableDateAsString()
        view.contentDescription = contentDescription
    }

    @JvmStatic
    @BindingAdapter("homeItem_todJourneyDate")
    fun userJourneyTodDate(view: TextView, date: String) {
        // This matches homeItem_journeyDepartureDate except that the input pattern has no
        // fractional seconds, so it takes timestamps without ".SSS".
        val text =
            DateTools.getReadableDateAsString(
                date,
                "yyyy-MM-dd'T'HH:mm:ssZ", R.string.home_user_journey_date_pattern, view.context
            )
        val contentDescription = DateTools.getReadableDateAsString(
            date,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            R.string.tod_ride_results_journey_date_format,
            view.context
        )
        view.text = text
        view.contentDescription = contentDescription
    }

    @BindingAdapter(
        "homeItem_journeyDepartureTimeStart",
        "homeItem_journeyDepartureTimeEnd",
        requireAll = false
    )
    @JvmStatic
    fun userJourneyTime(view: TextView, timeStart: String?, timeEnd: String?) {
        // The output pattern follows the device 12/24-hour setting, so the same timestamp can show
        // as a 24-hour or a 12-hour time.
        val format = if (DateFormat.is24HourFormat(view.context)) {
            view.context.getString(R.string.trip_search_time_format_24_hours)
        } else {
            view.context.getString(R.string.trip_search_time_format_12_hours)
        }
        val d1 = DateTools.getDate(timeStart, "yyyy-MM-dd'T'HH:mm:ssZ")
        val d2 = DateTools.getDate(timeEnd, "yyyy-MM-dd'T'HH:mm:ssZ")
        // A missing or unparseable time turns into an empty string here rather than null.
        val s1 = d1?.let { DateTools.getDateAsString(it, format) ?: "" } ?: ""
        val s2 = d2?.let { DateTools.getDateAsString(it, format) ?: "" } ?: ""
        // A single time is shown when start and end are the same
        view.text = when {
            // Both times are needed. For example, start 08:30 and end 09:00 gives "08:30 - 09:00",
            // and start and end both 08:30 give "08:30". If either one is empty, the text is
            // cleared.
            s1.isNotEmpty() && s2.isNotEmpty() ->
                if (s1 == s2) "$s1" else "$s1 - $s2"
            else -> ""
        }
    }

    @JvmStatic
    @BindingAdapter("formatTodHour")
    fun formatTodHour(
        view: TextView, time: String?
    ): Unit? {
        val format = if (DateFormat.is24HourFormat(view.context)) {
            view.context.getString(R.string.trip_search_time_format_24_hours)
        } else {
            view.context.getString(R.string.trip_search_time_format_12_hours)
        }
        // When the time is null or does not parse, let is skipped and null is returned, so the
        // view keeps whatever text it had before.
        return DateTools.getDate(time, "yyyy-MM-dd'T'HH:mm:ssZ")?.let {
            view.text = DateTools.getDateAsString(it, format)
        }
    }

    @BindingAdapter("disruption")
    @JvmStatic
    fun disruption(view: LineDisruptionLayout, disruption: Disruption?) {
        // A null disruption leaves the layout bound to its previous content.
        val d = disruption ?: return
        view.bindView(
            LinesDisruption(disruption = d),
            true
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["homeItem_departureDate"])
    fun departureDate(view: TextView, date: Date) {
        val departureTimeDescription = view.context.getString(R.string.home_journey_item_departure_time_label)
        val departureTimeValue = String.format(
            departureTimeDescription,
            DateTools.getHoursWithHSymbol(date)
        )
        val departureDateDescription = view.context.getString(R.string.home_journey_item_departure_date_label)
        // The date part always uses day/month/year order whatever the locale, and the default
        // locale only shapes the digits.
        val departureDateValue = String.format(
            departureDateDescription,
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
        )
        // The final text is the time label and the date label, each filled by String.format from
        // its resource, joined by one space.
        view.text = "$departureTimeValue $departureDateValue"
    }

    @BindingAdapter("favoriteTitle")
    @JvmStatic
    fun favoriteTitle(textView: TextView, favorite: Favorite) {
        fun getFavoriteStarTitle(
            favorite: Favorite,
            resources: Resources
        ): String =
            getFavoriteAddress(favorite) ?: resources.getString(R.string.star)
        // Home and work favorites show a fixed resource label, and a star favorite shows its
        // address or the star string when there is none. Any other icon shows the favorite's own
        // title.
        textView.text = when (favorite.favoriteIcon) {
            FavoritePlace.Icon.HOME -> textView.context.getString(R.string.home)
            FavoritePlace.Icon.WORK -> textView.context.getString(R.string.work)
            FavoritePlace.Icon.STAR -> getFavoriteStarTitle(favorite, textView.context.resources)
            else -> favorite.title
        }
    }

    @BindingAdapter("favoriteDescription")
    @JvmStatic
    fun favoriteDescription(textView: TextView, favorite: Favorite) {
        // Home and work favorites combine address and city, because their title is a fixed label.
        // Other favorites show only the city.
        val description = when (favorite.favoriteIcon) {
            FavoritePlace.Icon.HOME,
            FavoritePlace.Icon.WORK -> {
                // joinToString separates the parts with ", ". When both parts are missing the
                // description is null.
                listOfNotNull(getFavoriteAddress(favorite), getFavoriteCity(favorite)).joinToString()
                    .takeIf { it.isNotEmpty() }
            }
            else -> getFavoriteCity(favorite)
        }
        textView.text = description
        // The view is hidden whenever there is no text, so an empty row takes no space.
        textView.visibleOrGone(description != null)
    }

    /**
     * A city that setNullIfBlank turns into null gives null whatever the post code. A post code it
     * turns into null leaves only the city. City "Lyon" with post code "69000" gives "Lyon
     * (69000)".
     */
    private fun getFavoriteCity(it: Favorite) =
        it.poi?.data?.let { data ->
            data.city?.setNullIfBlank()
                ?.let { city ->
                    data.postCode?.setNullIfBlank()?.let { "$city ($it)" } ?: city
                }
        }

    private fun getFavoriteAddress(it: Favorite) = it.poi?.data?.addressString

    @BindingAdapter("recentTitle")
    @JvmStatic
    fun recentTitle(textView: TextView, recent: Recent) {
        textView.text = recent.title
    }

    @BindingAdapter("recentDescription")
    @JvmStatic
    fun recentDescription(textView: TextView, recent: Recent) {
        // With no city the text becomes null. A city without a post code keeps a trailing space,
        // as in "Lyon ".
        textView.text = recent.poi.data?.city?.let { "$it ${recent.poi.data?.postCode?.let { "($it)" } ?: ""}" }
    }

    @JvmStatic
    @BindingAdapter("homeItem_tripStatus")
    fun tripStatus(view: TextView, status: TripStatus) {
        var drawableId: Int? = null
        // Statuses whose branch sets nothing else keep black text and no icon.
        var tintColor: Int = R.color.black
        var stringRes = 0
        when (status) {
            TripStatus.COMPLETED -> {
                stringRes = R.string.tod_trip_status_completed
                drawableId = R.drawable.ic_valid
                tintColor = R.color.giro_green
            }
            TripStatus.PLANNED -> {
                stringRes = R.string.tod_trip_status_planned
                drawableId = R.drawable.ic_valid
                tintColor = R.color.giro_green
            }
            TripStatus.INPROGRESS -> {
                stringRes = R.string.tod_trip_status_in_progress
            }
            TripStatus.INSESSION -> {
                stringRes = R.string.tod_trip_status_in_session
            }
            TripStatus.INVALID -> {
                stringRes = R.string.tod_trip_status_invalid
            }
            TripStatus.ONWAITINGLIST -> {
                stringRes = R.string.tod_trip_status_on_waiting_list
                drawableId = R.drawable.ic_alert_orange_24dp
                tintColor = R.color.giro_orange
            }
            TripStatus.EXPIRED -> {
                stringRes = R.string.tod_trip_status_expired
            }
            else -> return
        }

        view.text = view.context.getText(stringRes)
        view.setTextColor(view.context.getCompatColor(tintColor))

        val drawable = view.context.getCompatDrawable(drawableId)
        // setCompoundDrawables draws with the drawable's own bounds, unlike the IntrinsicBounds
        // variant, so the icon is sized here to a square as tall as the text.
        drawable?.setBounds(0, 0, view.textSize.toInt(), view.textSize.toInt())
        view.setCompoundDrawables(null, null, drawable, null)
    }

    @JvmStatic
    @BindingAdapter("requestedTimeLabelDeparture", "requestedTimeLabelArrival")
    fun formatRequestedTimeLabel(view: TextView, departure: String?, arrival: String?) {
        // Both attributes are required. A non-null departure always wins, and arrival is used only
        // when departure is null.
        view.text = if (departure != null) {
            view.context.getString(R.string.tod_requested_departure)
        } else {
            view.context.getString(R.string.tod_requested_arrival)
        }
    }

    @JvmStatic
    @BindingAdapter("requestedTimeDeparture", "requestedTimeArrival")
    fun formatRequestedTime(view: TextView, departure: String?, arrival: String?) {
        val format = if (DateFormat.is24HourFormat(view.context)) {
            view.context.getString(R.string.trip_search_time_format_24_hours)
        } else {
            view.context.getString(R.string.trip_search_time_format_12_hours)
        }
        // Departure takes priority in the same way as in formatRequestedTimeLabel, so the label
        // and the time shown always refer to the same requested end.
        view.text = if (departure != null) {
            DateTools.getDateAsString(
                DateTools.getDate(departure, "yyyy-MM-dd'T'HH:mm:ssZ"),
                format
            )
        } else {
            DateTools.getDateAsString(
                DateTools.getDate(arrival, "yyyy-MM-dd'T'HH:mm:ssZ"),
                format
            )
        }
    }

    @JvmStatic
    @BindingAdapter("ridesharingTrip_tripDays")
    fun bindTripDays(textView: TextView, trip: RidesharingAd) {
        // A one-way ad shows its outward departure date. A single calendar entry shows the
        // occurrences label followed by one weekday, passing false to getWeekDayById.
        textView.text = if (trip.isOneWayTrip()) {
            DateTools.getWeekDayAndDateFormatted(trip.outwardmindeparturedate)
        } else {
            if (trip.calendars.size == 1) {
                "${textView.context.resources.getString(R.string.widget_ridesharing_proposed_trip_occurences)} ${DateTools.getWeekDayById(trip.calendars.first().day, false)}"
            } else {
                // With several calendar entries, only those with both an outward and a return
                // minimum hour are listed, each weekday followed by a space. The text therefore
                // ends with a trailing space and is empty when none qualify.
                StringBuilder().apply {
                    val calendars = trip.calendars
                    for (calendar in calendars.filter { !it.outwardminhour.isNullOrEmpty() && !it.returnminhour.isNullOrEmpty() }) {
                        append(DateTools.getWeekDayById(calendar.day, true))
                        append(" ")
                    }
                }.toString()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("ridesharingTrip_departureTime")
    fun departureTime(view: TextView, trip: RidesharingAd) {
        view.text = if (trip.isOneWayTrip()) {
            DateTools.getTimeFormatted(trip.outwardmindeparturedate)
        } else {
            // This branch expects at least one calendar entry, because first() throws on an empty
            // list.
            trip.calendars.first().outwardminhour
        }
    }

    @JvmStatic
    @BindingAdapter("ridesharingTrip_arrivalTime")
    fun arrivalTime(view: TextView, trip: RidesharingAd) {
        // A one-way ad has no return time, so the arrival text is cleared.
        view.text = if (trip.isOneWayTrip()) {
            ""
        } else {
            trip.calendars.first().returnminhour
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["date", "format"], requireAll = true)
    fun formatDate(view: TextView, date: String, format: String) {
        // A date that fails to parse falls back to the current time, so the view shows "now" in
        // the given format instead of staying blank.
        view.text = (date.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ") ?: Date()).toString(format)
    }
}
