/*
 * Builds the adapter for the route search results list, which shows section headers, error rows
 * and route cards, and diffs list updates off the main thread. Each route card binding resets its
 * views, rebuilds the step strip and sets the duration. It then works out price text and
 * visibility from the route's pricing. Step views are created by the create* helpers and added in
 * order into the card's steps FlowLayout. The order in bindLayout matters: inflateSteps can change
 * the walk group, realtime and price views, and the price visibility set after it returns is what
 * the card finally shows.
 */
package com.calberio.route.ui.result

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.data.transport.getDrawable
import com.calberio.core.data.transport.getDrawableCircle
import com.calberio.core.data.transport.getModeName
import com.calberio.core.util.DataBindingAdapters
import com.calberio.core.util.adapters.AdapterBuilder
import com.calberio.core.util.adapters.AdapterDelegateDataBuilder
import com.calberio.model.core.data.journey.Journey
import com.calberio.model.core.data.place.RealTimeStatus
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.transport.Transport
import com.calberio.route.R
import com.calberio.route.data.journey.model.JourneyItem
import com.calberio.route.databinding.ResultItemBinding
import com.calberio.route.databinding.ResultItemDefaultLayoutBinding
import com.calberio.route.databinding.ResultItemErrorBinding
import com.calberio.route.databinding.ResultItemLineLayoutBinding
import com.calberio.route.databinding.ResultItemOperatorLayoutBinding
import com.calberio.route.databinding.ResultItemRidesharingAdBinding
import com.calberio.route.databinding.ResultItemRidesharingAdDynamicBinding
import com.calberio.route.databinding.ResultItemSectionBinding
import com.calberio.route.databinding.ResultItemTaxiLayoutBinding
import com.calberio.route.databinding.ResultItemVtcOperatorLayoutBinding
import com.calberio.sdk.tools.Formats
import org.apmem.tools.layouts.FlowLayout
import java.util.Locale

/**
 * The three delegates match on disjoint JourneyItem subtypes, so at most one delegate claims any
 * item; onItemClicked is wired only to route cards.
 */
fun resultAdapter(
    context: Context,
    onItemClicked: (JourneyItem.Result.Route) -> Unit
): AsyncListDifferDelegationAdapter<JourneyItem> {
    val inflater = LayoutInflater.from(context)
    return AdapterBuilder<JourneyItem>().apply {
        diffCallback(AroundMeDiffCallback)
        withDataView(sectionDelegate())
        withDataView(errorDelegate())
        withDataView(journeyDelegate(inflater, onItemClicked))
    }.build(inflater)
}

/**
 * Section and error rows only hand their item to the layout binding variable and register no click
 * handling.
 */
private fun sectionDelegate(): AdapterDelegateDataBuilder<JourneyItem.Section, JourneyItem, ResultItemSectionBinding> {
    return AdapterDelegateDataBuilder<JourneyItem.Section, JourneyItem, ResultItemSectionBinding>().apply {
        whenViewMatches { it is JourneyItem.Section }
        bindBinding { layoutInflater, parent -> ResultItemSectionBinding.inflate(layoutInflater, parent, false) }
        bindLayout { item, binding, _ -> binding.section = item }
    }
}

private fun errorDelegate(): AdapterDelegateDataBuilder<JourneyItem.Result.JourneyError, JourneyItem, ResultItemErrorBinding> {
    return AdapterDelegateDataBuilder<JourneyItem.Result.JourneyError, JourneyItem, ResultItemErrorBinding>().apply {
        whenViewMatches { it is JourneyItem.Result.JourneyError }
        bindBinding { layoutInflater, parent -> ResultItemErrorBinding.inflate(layoutInflater, parent, false) }
        bindLayout { item, binding, _ -> binding.error = item }
    }
}

/**
 * The captured inflater is used for the step child views inflated in bindLayout; the
 * layoutInflater given to bindBinding only creates the card itself.
 */
private fun journeyDelegate(
    inflater: LayoutInflater,
    onClickListener: (JourneyItem.Result.Route) -> Unit
): AdapterDelegateDataBuilder<JourneyItem.Result.Route, JourneyItem, ResultItemBinding> {
    return AdapterDelegateDataBuilder<JourneyItem.Result.Route, JourneyItem, ResultItemBinding>().apply {
        whenViewMatches { it is JourneyItem.Result.Route }
        bindBinding { layoutInflater, parent -> ResultItemBinding.inflate(layoutInflater, parent, false) }
        bindLayout { item, binding, _ ->

            val resources = binding.root.context.resources

            // Each bind starts by resetting views that later steps may change, because a recycled
            // card keeps the values set for its previous route.
            binding.data = item
            binding.walkDurationGroup.visibility = if (item.totalTimeWalker > 0) VISIBLE else GONE
            binding.realTimePrefix.visibility = INVISIBLE
            // realtime starts INVISIBLE here and becomes VISIBLE only if an operator step with a
            // waiting time calls realTimeValue inside inflateSteps.
            binding.realtime.visibility = View.INVISIBLE

            // inflateSteps must run after the walk group is set on the line above, because a
            // walking Default step hides that group again.
            inflateSteps(binding, inflater, item)
            updateDuration(binding, item.totalTime)

            val hasFareSubscriptionCoverage = item.pricing?.fareSubscriptionCoverage
            val pricingTotal = item.pricing?.totalCost
            val isPricingAvailable = item.pricing?.fareAvailability
            // This reduces to: the total is non-null and either positive or paired with a non-null
            // availability other than NO. For example, a total of 0 with null availability gives
            // false and hides the price; a total of 0 with PARTIAL availability gives true; a
            // total of -1 with null availability gives false.
            val isTransportAvailable =
                (pricingTotal == null || pricingTotal != 0 || isPricingAvailable != null && isPricingAvailable != Journey.FareAvailability.NO) &&
                        (pricingTotal != null && pricingTotal > 0 || (pricingTotal != null && isPricingAvailable != null && isPricingAvailable != Journey.FareAvailability.NO))
            val hasOperatorStep = item.steps.any { step -> step is JourneyItem.Result.Route.Step.Operator }

            // The first matching branch wins. A total of 500 with an operator step gives
            // StartingAt even if coverage is PARTIAL. A total of 0 with YES coverage gives
            // Covered. A total of 0 with an operator step skips StartingAt, because that branch
            // needs a nonzero total, and falls through to the Partial checks or Free.
            val pricingDisplay = when {
                pricingTotal == null -> PricingDisplay.Empty
                pricingTotal < 0 -> PricingDisplay.Empty
                pricingTotal == 0 && hasFareSubscriptionCoverage == Journey.FareSubscriptionCoverage.YES -> PricingDisplay.Covered
                pricingTotal != 0 && hasOperatorStep -> PricingDisplay.StartingAt
                hasFareSubscriptionCoverage == Journey.FareSubscriptionCoverage.PARTIAL -> PricingDisplay.Partial
                isPricingAvailable == Journey.FareAvailability.PARTIAL -> PricingDisplay.Partial
                pricingTotal == 0 -> PricingDisplay.Free
                else -> PricingDisplay.KnownPrice
            }
            // This overrides any priceValue visibility set by hidePrice or updatePrice during
            // inflateSteps.
            binding.priceValue.visibility = if (isTransportAvailable) VISIBLE else INVISIBLE

            // The !! in the StartingAt and KnownPrice branches is reached only with a non-null
            // total, since a null total always maps to Empty. The currency falls back to "EUR"
            // when the pricing or its currency is null.
            binding.priceValue.text = when (pricingDisplay) {
                PricingDisplay.Empty -> ""
                PricingDisplay.Covered -> {
                    resources.getString(R.string.route_result_pricing_covered_by_subscription)
                }
                PricingDisplay.StartingAt -> {
                    val currency = item.pricing?.currency ?: "EUR"
                    getPriceWithCurrency(resources, currency, pricingTotal!!)
                }
                PricingDisplay.Partial -> {
                    resources.getString(R.string.route_result_pricing_partial)
                }
                PricingDisplay.Free -> {
                    resources.getString(R.string.route_result_pricing_free)
                }
                PricingDisplay.KnownPrice -> {
                    val currency = item.pricing?.currency ?: "EUR"
                    getPriceWithCurrency(resources, currency, pricingTotal!!)
                }
            }
            val shouldDisplayOnlyStartPrice =
                item.hasFixedPrice.not() && isTransportAvailable && (pricingDisplay == PricingDisplay.StartingAt)
            // priceDescription becomes VISIBLE when the total is non-null and nonzero and the
            // route has an operator step, or when shouldDisplayOnlyStartPrice holds; otherwise it
            // is GONE. This replaces whatever inflateSteps set.
            binding.priceDescription.visibility = if ((pricingTotal != null && pricingTotal != 0 && hasOperatorStep).not() && shouldDisplayOnlyStartPrice.not()) {
                GONE
            } else {
                VISIBLE
            }
        }
        // item is invoked when the click happens rather than read at bind time.
        bindEvents { item, binding ->
            binding.resultRoot.setOnClickListener { onClickListener(item()) }
        }
    }
}

/**
 * Only the exact code "EGP" selects the EGP string; every other currency code, including unknown
 * ones, is formatted with the euro string.
 */
private fun getPriceWithCurrency(resources: Resources, currency: String, totalCost: Int) : String =
    if (currency == "EGP") {
        resources.getString(R.string.egp_price_text, Formats.formatPrice(totalCost))
    } else {
        resources.getString(R.string.euro_price_text, Formats.formatPrice(totalCost))
    }

/**
 * duration is in seconds. For 5400, m = 90 % 60 = 30 and h = 1, so the card shows 1 hour and "30".
 * For 3660 it shows 1 hour and "01". Because of the % 60, 216000 seconds gives h = 0.
 */
private fun updateDuration(binding: ResultItemBinding, duration: Int) {
    val m = duration / 60 % 60
    val h = duration / 3600 % 60

    if (h > 0) {
        binding.hourDurationValue.text = h.toString()
        binding.hourDurationValue.visibility = VISIBLE
        binding.hourDurationDescription.visibility = VISIBLE
    } else {
        binding.hourDurationValue.visibility = GONE
        binding.hourDurationDescription.visibility = GONE
    }

    if (m > 0) {
        binding.minuteDurationValue.visibility = VISIBLE
        binding.minuteDurationDescription.text = binding.root.context.getString(R.string.suffix_unit_minutes)
        binding.minuteDurationValue.text = if (m < 10) "0$m" else m.toString()
    } else {
        binding.minuteDurationValue.visibility = VISIBLE
        binding.minuteDurationValue.text = ""
        binding.minuteDurationDescription.text = ""
    }
}

private fun inflateSteps(binding: ResultItemBinding, inflater: LayoutInflater, item: JourneyItem.Result.Route) {
    // The card is recycled, so the old step views must be cleared or they would pile up on every
    // bind.
    binding.steps.removeAllViews()
    binding.steps.setLocaleDirection()
    // startEnd is reset to VISIBLE on each bind; a Taxi step hides it again further down.
    binding.startEnd.visibility = VISIBLE

    // A route with exactly one Default step hides the price views. bindLayout later sets
    // priceValue and priceDescription again after this returns.
    if (item.steps.count { it is JourneyItem.Result.Route.Step.Default } == 1) {
        binding.hidePrice()
    }
    binding.showDistance(item.steps)
    item.steps.forEachIndexed { stepIndex, step ->
        if (stepIndex != 0) inflater.inflate(R.layout.result_item_separator_image, binding.steps, true)
        when (step) {
            is JourneyItem.Result.Route.Step.Line -> binding.createLineLayout(inflater, step)
            is JourneyItem.Result.Route.Step.Operator.Base -> {
                binding.updatePrice(step)
                // waitingTime is in seconds and is shown in whole minutes (150 shows 2). If
                // several operator steps carry a waiting time, the last one processed sets the
                // realtime text.
                step.waitingTime?.let { binding.realTimeValue(it) }
                binding.createOperatorLayout(inflater, step)
            }
            is JourneyItem.Result.Route.Step.Operator.Vtc -> {
                binding.updatePrice(step)
                step.waitingTime?.let { binding.realTimeValue(it) }
                binding.createVtcLayout(inflater, step)
            }
            is JourneyItem.Result.Route.Step.Taxi -> {
                binding.createTaxiLayout(inflater, step)
                binding.startEnd.visibility = GONE
            }
            is JourneyItem.Result.Route.Step.Default -> {
                binding.createDefaultLayout(inflater, step, stepIndex)
                if (step.transport.innerEquals(Modes.WALK)) {
                    binding.walkDurationGroup.visibility = GONE
                }
            }
            is JourneyItem.Result.Route.Step.RidesharingAd -> {
                binding.createRidesharingLayout(inflater, step)
            }
            is JourneyItem.Result.Route.Step.DynamicAd -> {
                binding.createDynamicRidesharingLayout(inflater, step)
            }
            else -> {
            }
        }
    }
}

/**
 * Any locale whose layout direction is not RTL is laid out LTR.
 */
private fun FlowLayout.setLocaleDirection() {
    layoutDirection = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL) {
        View.LAYOUT_DIRECTION_LTR
    } else {
        View.LAYOUT_DIRECTION_RTL
    }
}

private fun ResultItemBinding.hidePrice() {
    priceDescription.visibility = GONE
    priceValue.visibility = INVISIBLE
}

/**
 * Shows both price views regardless of what the operator step holds.
 */
private fun ResultItemBinding.updatePrice(step: JourneyItem.Result.Route.Step.Operator) {
    priceDescription.visibility = VISIBLE
    priceValue.visibility = VISIBLE
}

private fun ResultItemBinding.realTimeValue(waitingTime: Int) {
    // The text is the waiting prefix, a space, then the waiting string filled with the minutes.
    val waitTimeStr = String.format(
        "%s %s",
        root.context.getString(R.string.ri_waiting_time_prefix),
        root.context.getString(R.string.ri_waiting_time, waitingTime / 60L)
    )
    realtime.setSchedule(
        RealTimeStatus.DISPLAYINFO,
        waitTimeStr,
        null,
        null,
        true
    )
    realtime.visibility = VISIBLE
}

/**
 * Each create* helper inflates with attachToRoot true, so its view is appended to steps in the
 * order the steps are iterated.
 */
private fun ResultItemBinding.createLineLayout(
    inflater: LayoutInflater,
    step: JourneyItem.Result.Route.Step.Line
): ResultItemLineLayoutBinding = ResultItemLineLayoutBinding.inflate(inflater, steps, true).apply {
    data = step
}

private fun ResultItemBinding.createTaxiLayout(
    inflater: LayoutInflater,
    step: JourneyItem.Result.Route.Step.Taxi
): ResultItemTaxiLayoutBinding = ResultItemTaxiLayoutBinding.inflate(inflater, steps, true).apply {
    data = step
}

private fun ResultItemBinding.createRidesharingLayout(
    inflater: LayoutInflater,
    step: JourneyItem.Result.Route.Step.RidesharingAd
): ResultItemRidesharingAdBinding = ResultItemRidesharingAdBinding.inflate(inflater, steps, true).apply {
    data = step
    // Setting circleCropTransform as a default request option on this request manager makes the
    // ridesharing icon load circle-cropped.
    Glide.with(icon.context)
        .applyDefaultRequestOptions(RequestOptions.circleCropTransform())
        .load(step.iconUri)
        .into(icon)
}

private fun ResultItemBinding.createDynamicRidesharingLayout(
    inflater: LayoutInflater,
    step: JourneyItem.Result.Route.Step.DynamicAd
): ResultItemRidesharingAdDynamicBinding = ResultItemRidesharingAdDynamicBinding.inflate(inflater, steps, true).apply {
    data = step
    Glide.with(icon.context)
        .applyDefaultRequestOptions(RequestOptions.circleCropTransform())
        .load(step.iconUri)
        .into(icon)

    // When the realtime image has a drawable, it is cast to AnimationDrawable and started; a null
    // drawable is skipped.
    realtime.drawable?.let { (it as AnimationDrawable).start() }
}

private fun ResultItemBinding.createOperatorLayout(
    inflater: LayoutInflater,
    step: JourneyItem.Result.Route.Step.Operator.Base
): ResultItemOperatorLayoutBinding = ResultItemOperatorLayoutBinding.inflate(inflater, steps, true).apply {
    data = step
    // The label uses typeName first, then the mode's name resource, then 0 when neither exists.
    DataBindingAdapters.bindTextCapitalized(mode, step.typeName ?: step.mode.getModeName() ?: 0)
    Glide.with(icon.context)
        .load(step.iconUri)
        .fitCenter()
        .into(icon)
}

private fun ResultItemBinding.createVtcLayout(
    inflater: LayoutInflater,
    step: JourneyItem.Result.Route.Step.Operator.Vtc
): ResultItemVtcOperatorLayoutBinding = ResultItemVtcOperatorLayoutBinding.inflate(inflater, steps, true).apply {
    data = step
    Glide.with(icon.context)
        .load(step.iconUri)
        .into(icon)
}

private fun ResultItemBinding.createDefaultLayout(
    inflater: LayoutInflater,
    step: JourneyItem.Result.Route.Step.Default,
    stepIndex: Int
): ResultItemDefaultLayoutBinding = ResultItemDefaultLayoutBinding.inflate(inflater, steps, true).apply {
    val ctx = root.context
    // The label is null when the transport has no name resource; otherwise it is the resolved name
    // capitalized for the default locale.
    modeName.text = step.transport.getModeName()?.let { ctx.getString(it) }
        ?.capitalize(Locale.getDefault())
    modeIcon.setImageDrawable(step.transport.getDrawableCircle(ctx))
    // Only the first step of the route sets its criterion label; other Default steps leave the
    // criterion view as inflated.
    if (stepIndex == 0) {
        criterion.setCriterion(step.criterion)
    }
}

/**
 * Only the three bike criteria produce a label; any other criterion hides the view and clears its
 * text.
 */
private fun TextView.setCriterion(criterion: JourneyItem.Result.Route.Criterion) {
    val criterionText = when (criterion) {
        JourneyItem.Result.Route.Criterion.BIKE_RECOMMENDED -> context.getString(R.string.recommended_route)
        JourneyItem.Result.Route.Criterion.BIKE_SAFER -> context.getString(R.string.safest_route)
        JourneyItem.Result.Route.Criterion.BIKE_FASTER -> context.getString(R.string.faster_route)
        else -> null
    }
    visibility = if (criterionText == null) GONE else VISIBLE
    text = criterionText
}

private fun ResultItemBinding.showDistance(steps: List<JourneyItem.Result.Route.Step>) {
    // The first Default or Operator step with a positive distance is chosen. For steps [Line,
    // walking Default at 0.0, Operator at 1200.0], the Operator step is picked and its mode icon
    // is used.
    when (val step = steps.firstOrNull {
        (it is JourneyItem.Result.Route.Step.Default && it.distance > 0.0) ||
                (it is JourneyItem.Result.Route.Step.Operator && it.distance > 0.0)
    }) {
        is JourneyItem.Result.Route.Step.Default -> {
            this.distance.text = ResultDatabindingAdapters.formatDistance(this.distance.context.resources, step.distance)
            this.distance.visibility = VISIBLE

            // When no drawable resolves, the distance text is still shown and the icon visibility
            // is left as it was.
            pickProperDrawable(step.transport)?.let { drawableRes ->
                distanceIcon.setImageDrawable(ContextCompat.getDrawable(this.distance.context, drawableRes))
                distanceIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.distance.context, R.color.black))
                distanceIcon.visibility = VISIBLE
            }
        }
        is JourneyItem.Result.Route.Step.Operator -> {
            this.distance.text = ResultDatabindingAdapters.formatDistance(this.distance.context.resources, step.distance)
            this.distance.visibility = VISIBLE
            pickProperDrawableForMode(step.mode)?.let { drawableRes ->
                distanceIcon.setImageDrawable(ContextCompat.getDrawable(this.distance.context, drawableRes))
                distanceIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.distance.context, R.color.black))
                distanceIcon.visibility = VISIBLE
            }
        }
        else -> {
            // When no step has a positive distance, both the distance text and its icon are
            // hidden.
            this.distance.visibility = View.GONE
            distanceIcon.visibility = View.GONE
        }
    }
}

/**
 * Bike and shared-vehicle station modes map to fixed generic icons, and WALK to the walk icon.
 * Other modes fall back to the mode's own drawable, which may be null.
 */
@DrawableRes
private fun pickProperDrawableForMode(mode: Modes): Int? =
    when (mode) {
        Modes.BIKE -> R.drawable.ic_mode_bike
        Modes.BIKESHARINGSTATION -> R.drawable.ic_mode_bike
        Modes.RIDESHARINGSTATION -> R.drawable.ic_mode_car
        Modes.CARSHARINGSTATION -> R.drawable.ic_mode_car
        Modes.WALK -> R.drawable.ic_mode_walk
        else -> mode.getDrawable()
    }

@DrawableRes
private fun pickProperDrawable(transport: Transport): Int? = when (transport) {
    is Transport.Mode -> pickProperDrawableForMode(transport.mode)
    else -> transport.getDrawable()
}
