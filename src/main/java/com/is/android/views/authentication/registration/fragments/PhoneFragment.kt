/*
 * Collects and normalizes a phone number during registration. init wires a country-code picker and
 * a phone field, validate requires both to be non-empty, and onSubmit strips formatting, applies
 * the chosen country code, stores the result on currentUser and asks the manager for a validation
 * code.
 */
package com.`is`.android.views.authentication.registration.fragments

import androidx.appcompat.app.AlertDialog
import com.`is`.android.R
import com.`is`.android.components.view.RegisterItem
import com.`is`.android.helper.CountryCode
import com.`is`.android.views.authentication.registration.callbacks.RegistrationFlowCallback
import android.os.Bundle

class PhoneFragment : RegistrationFlowBaseFragment<RegistrationFlowCallback>() {

    override fun getLayoutRes() = R.layout.phone_fragment
    /**
     * Starts as FRANCE and changes only when the user picks an entry in the country dialog.
     */
    private var selectedCountryCode = CountryCode.FRANCE

    override fun getTitle(): String =
        getString(R.string.title_confirm_phone)
    override fun getSubmitLabel(): String =
        activity?.getString(R.string.next) ?: ""

    private lateinit var phone: RegisterItem
    private lateinit var countryCode: RegisterItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = false
    }

    override fun onSubmit() {
            // Numbers starting with "+" are kept as typed; a leading "0" is replaced by the selected country code
            val cleaned = phone.text.replace("(?!^\\+)\\D".toRegex(), "")
            // The regex removes every non-digit except a leading plus, so "06 12-34" becomes
            // "061234", whose "0" is dropped and replaced by selectedCountryCode.code, giving the
            // code followed by "61234".
            currentUser.phone = cleaned.takeIf { it.startsWith("+") }?: cleaned.takeIf { it.startsWith("0") }?.let { "${selectedCountryCode.code}${cleaned.substring(1)}" }?: cleaned
            manager.onRequestValidationCode(false)
        }

    override fun validate(): Boolean {
        return phone.text.isNotEmpty() && countryCode.text.isNotEmpty()
    }

    private fun initViews() {
        val activity = this.activity ?: return

        countryCode = rootView.findViewById(R.id.country_code)
        val countryCodes = CountryCode.values().map { it.getLabel(activity) }.toTypedArray()
        countryCode.observe {
            AlertDialog.Builder(activity).apply {
                setTitle(R.string.country_code)
                // which is the clicked index; it maps back to CountryCode.values() because the
                // labels array was built in that same order.
                setItems(countryCodes) { dialog, which ->
                    selectedCountryCode = CountryCode.values()[which]
                    countryCode.text = selectedCountryCode.getLabel(activity) ?: ""
                }
            }
                    .create()
                    .show()
        }

        countryCode.text = selectedCountryCode.getLabel(activity)?: ""
        phone = rootView.findViewById(R.id.phone)
        phone.text = currentUser.phone
        // Stays enabled unless the resource flag is false; a null context also leaves it enabled.
        phone.isEnabled = context?.resources?.getBoolean(R.bool.has_registration_phone_field_enabled) != false

        phone.setWatcher(this)
    }

    override fun init() {
        initViews()
    }
}
