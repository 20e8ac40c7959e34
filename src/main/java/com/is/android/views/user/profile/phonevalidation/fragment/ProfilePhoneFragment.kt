/*
 * Collects a phone number for validation. init builds the country spinner and prefills the field
 * from currentUser.phone, and the spinner keeps selectedCountryCode current. onSubmit rewrites the
 * typed digits into an international number on currentUser and then asks manager for a code.
 * validate requires a non-empty number that FormTools accepts, and the pre/post hooks lock the
 * submit button around the request.
 */
package com.`is`.android.views.user.profile.phonevalidation.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import com.`is`.android.R
import com.`is`.android.helper.CountryCode
import com.`is`.android.tools.FormTools
import com.`is`.android.views.authentication.registration.callbacks.PhoneValidationFlowCallback
import com.`is`.android.views.user.profile.phonevalidation.PhoneValidationExecutor
import com.`is`.android.views.user.profile.phonevalidation.PhoneValidationFlowBaseFragment

class ProfilePhoneFragment : PhoneValidationFlowBaseFragment<PhoneValidationFlowCallback>(),
        PhoneValidationExecutor {

    private lateinit var phone: EditText
    private lateinit var countryCode: Spinner
    private lateinit var closeDialog: ImageView
    /**
     * Default until a stored prefix matches or the spinner reports a selection.
     */
    private var selectedCountryCode: CountryCode = CountryCode.FRANCE

    override fun getLayoutRes() = R.layout.profile_phone_fragment

    override fun getTitle(): String =
        getString(R.string.title_confirm_phone)

    override fun getSubmitLabel(): String =
        requireActivity().getString(R.string.next)

    override fun onSubmit() {
        // Removes every non-digit except a leading plus, so "06 12-34" becomes "061234".
        val typed = phone.text.replace("(?!^\\+)\\D".toRegex(), "")
        when {
            // A leading trunk zero is dropped before the country code is prepended, so "0612"
            // becomes code + "612".
            typed.startsWith("0") ->
                currentUser.phone = selectedCountryCode.code + typed.substring(1)
            else -> currentUser.phone = selectedCountryCode.code + typed
        }

        // Runs only after currentUser.phone holds the rewritten form, so the request sees the
        // prefixed number.
        manager.onRequestValidationCode(false)
    }

    override fun validate(): Boolean {
        return phone.text.isNotEmpty() && FormTools.isPhoneValid(phone.text.toString())
    }

    override fun init() {

        closeDialog = rootView.findViewById(R.id.close_dialog) as ImageView
        // Finishes the whole host activity, not just this fragment.
        closeDialog.setOnClickListener { activity?.finish() }

        // Must precede setText below, because it rewrites currentUser.phone into national form
        // first.
        initCountryCode()

        phone = rootView.findViewById<EditText>(R.id.phone).apply {
            setText(currentUser.phone)
            addTextChangedListener(this@ProfilePhoneFragment)
            selectAll()
            requestFocus()
        }

        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun initCountryCode() {

        if (context == null) return

        countryCode = rootView.findViewById(R.id.country_code)

        val codes = ArrayList<String>()
        for (i in CountryCode.values().indices) {
            codes.add(CountryCode.values()[i].getSmallLabel(requireContext()))
        }
        val spinnerAdapter = ArrayAdapter(
                rootView.context,
                R.layout.profile_phone_validation_country_spinner_textview,
                codes
        )

        countryCode.adapter = spinnerAdapter
        countryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The position indexes values() directly, which works because the adapter lists
                // the labels in that same order.
                selectedCountryCode = CountryCode.values()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // Strip a known country prefix from the stored phone and preselect that country
        for (i in CountryCode.values().indices) {
            currentUser.phone?.let {
                if (it.contains(CountryCode.values()[i].code)) {
                    // Drops the first three characters and prepends "0". The loop has no break, so
                    // a later matching country overwrites an earlier one.
                    currentUser.phone = "0" + it.substring(3)
                    selectedCountryCode = CountryCode.values()[i]
                }
            }
        }
        // init runs twice, and the second pass finds the number already stripped, so the spinner
        // is set from the country kept by the first.
        countryCode.setSelection(selectedCountryCode.ordinal)
    }

    override fun onPreExecute() {
        // Blocks repeat submissions while a code request is in flight.
        submitButton.isEnabled = false
    }

    override fun onPostExecute() {
        submitButton.isEnabled = true
    }
}
