/*
 * Extension functions that build and show modal alerts which share one layout: an animated header,
 * a title and a body. Each inflates AlertDialogWithAnimHeaderBinding, adds a Paul animation view
 * to its header slot, fills the text and hands the root view to the alert builder as its custom
 * view. The builder result is shown at once and returned as a DialogInterface. Button lambdas
 * forward to the caller's callbacks, and a negative callback left out does nothing.
 */
package com.calberio.core.util.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.calberio.core.R
import com.calberio.core.databinding.AlertDialogWithAnimHeaderBinding
import com.calberio.design.ui.Paul
import com.calberio.model.core.data.network.AppNetwork
import com.`is`.android.sharedextensions.alert
import com.`is`.android.sharedextensions.linkifyHtml
import java.util.Locale

/**
 * Shows the sign-up prompt. positiveBlock runs when the sign-up button is tapped and negativeBlock
 * when cancel is tapped.
 */
fun Context.showLoginNeededAlert(
    positiveBlock: () -> Unit,
    negativeBlock: () -> Unit = {}
): DialogInterface = alert {
    // The view is inflated with no parent and is not attached, because the dialog takes it over
    // through customView.
    val view = AlertDialogWithAnimHeaderBinding.inflate(LayoutInflater.from(this@showLoginNeededAlert), null, false)
    view.animation.addView(Paul.notLogged(this@showLoginNeededAlert))
    view.title.text = getString(R.string.signup_alert_title)
    view.body.text = getString(R.string.signup_alert_body)
    customView = view.root
    negativeButton(android.R.string.cancel) {
        negativeBlock()
    }
    positiveButton(R.string.signup_alert_positive_button) {
        positiveBlock()
    }
}.show()

fun Context.showLinkToServicesNeededAlert(
    positiveBlock: () -> Unit,
    negativeBlock: () -> Unit = {}
): DialogInterface = alert {
    val view = AlertDialogWithAnimHeaderBinding.inflate(LayoutInflater.from(this@showLinkToServicesNeededAlert), null, false)
    view.animation.addView(Paul.notLinked(this@showLinkToServicesNeededAlert))
    view.title.text = getString(R.string.maas_provider_alert_title)
    view.body.text = getString(R.string.maas_provider_alert_body)
    customView = view.root
    negativeButton(android.R.string.cancel) {
        negativeBlock()
    }
    positiveButton(R.string.maas_provider_alert_positive_button) {
        positiveBlock()
    }
}.show()

/**
 * Its positive button reuses the provider alert's button label rather than a phone-specific one.
 */
fun Context.showSetPhoneNeededAlert(
    positiveBlock: () -> Unit,
    negativeBlock: () -> Unit = {}
): DialogInterface = alert {
    val view = AlertDialogWithAnimHeaderBinding.inflate(LayoutInflater.from(this@showSetPhoneNeededAlert), null, false)
    view.animation.addView(Paul.missingPhone(this@showSetPhoneNeededAlert))
    view.title.text = getString(R.string.maas_set_phone_alert_title)
    view.body.text = getString(R.string.maas_set_phone_alert_body)
    customView = view.root
    negativeButton(android.R.string.cancel) {
        negativeBlock()
    }
    positiveButton(R.string.maas_provider_alert_positive_button) {
        positiveBlock()
    }
}.show()

/**
 * Returns null without showing anything when the fragment has no activity. Otherwise it returns
 * the dialog shown on that activity.
 */
fun Fragment.showActivateProviderAlert(
    brand: AppNetwork.Operator,
    positiveBlock: () -> Unit,
    negativeBlock: () -> Unit = {}
): DialogInterface? {
    return this.activity?.let { 
        // This return leaves showActivateProviderAlert directly, not just the let block.
        return it.alert(null) {
            val view = AlertDialogWithAnimHeaderBinding.inflate(LayoutInflater.from(this@showActivateProviderAlert.context), null, false)
            view.animation.addView(Paul.features(requireContext()))
            view.title.setText(R.string.maas_no_technical_account_alert_title)
            val cgu = getString(R.string.maas_no_technical_account_alert_description_cgu)
            // The brand name fills the format placeholder, then a space and the linkified terms
            // text are appended.
            val descriptionSpannable = String.format(getString(R.string.maas_no_technical_account_alert_description),
                brand.name) + " " + cgu.linkifyHtml()
            // With a gtuUrl, a URLSpan covers the first occurrence of cgu in the combined text for
            // cgu.length characters. For example, a 10-character cgu found at index 30 gets the
            // span from 30 to 40, end exclusive. Without a gtuUrl, the plain string is used.
            view.body.text = brand.gtuUrl?.let { gtuUrl ->
                val body = SpannableStringBuilder(descriptionSpannable)
                body.setSpan(URLSpan(gtuUrl), descriptionSpannable.indexOf(cgu), descriptionSpannable.indexOf(cgu)+cgu.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                body
            } ?: descriptionSpannable

            // Tapping anywhere in the body opens gtuUrl with ACTION_VIEW. When the brand has no
            // URL, the tap does nothing.
            view.body.setOnClickListener {
                brand.gtuUrl?.let { 
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            customView = view.root
            positiveButton(R.string.accept) {
                positiveBlock()
            }
            negativeButton(android.R.string.cancel) {
                negativeBlock()
            }
        }.show()
    }
}

/**
 * Its positive button also reuses the provider alert's button label.
 */
fun Context.showCreditCardRequiredAlert(
    positiveBlock: () -> Unit,
    negativeBlock: () -> Unit = {}
): DialogInterface = alert {
    val view = AlertDialogWithAnimHeaderBinding.inflate(LayoutInflater.from(this@showCreditCardRequiredAlert), null, false)
    view.animation.addView(Paul.alert(this@showCreditCardRequiredAlert))
    view.title.text = getString(R.string.maas_no_credit_card_alert_title)
    view.body.text = getString(R.string.maas_no_credit_card_alert_body)
    customView = view.root
    negativeButton(android.R.string.cancel) {
        negativeBlock()
    }
    positiveButton(R.string.maas_provider_alert_positive_button) {
        positiveBlock()
    }
}.show()

/**
 * Tells the user their current location is unusable. The only action is a close button that
 * dismisses the dialog.
 */
fun Context.showUserLocationInvalidAlert(): DialogInterface = alert {
    val view = AlertDialogWithAnimHeaderBinding.inflate(LayoutInflater.from(this@showUserLocationInvalidAlert), null, false)
    view.animation.addView(Paul.loadingLocation(this@showUserLocationInvalidAlert))
    view.title.text = getString(R.string.maas_location_required_alert_title)
    view.body.text = getString(R.string.maas_current_location_too_far_alert_body)
    customView = view.root
    // The close label is lowercased and then capitalized in the default locale, so "CLOSE" becomes
    // "Close".
    positiveButton(getString(R.string.close).lowercase(Locale.getDefault()).capitalize(Locale.getDefault())) {
        it.dismiss()
    }
    // The dialog cannot be dismissed with back or an outside tap, so the close button is the only
    // way out.
    isCancelable = false
}.show()

/**
 * Reports a concurrent booking conflict with the same close-only, non-cancelable setup as the
 * location alert.
 */
fun Context.showConcurrentBookingAlert(): DialogInterface = alert {
    val view = AlertDialogWithAnimHeaderBinding.inflate(LayoutInflater.from(this@showConcurrentBookingAlert), null, false)
    view.animation.addView(Paul.error(this@showConcurrentBookingAlert))
    view.title.text = getString(R.string.maas_concurrent_booking_alert_title)
    view.body.text = getString(R.string.maas_concurrent_booking_alert_body)
    customView = view.root
    positiveButton(getString(R.string.close).lowercase(Locale.getDefault()).capitalize(Locale.getDefault())) {
        it.dismiss()
    }
    isCancelable = false
}.show()
