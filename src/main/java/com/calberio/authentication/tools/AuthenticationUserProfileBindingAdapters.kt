package com.calberio.authentication.tools

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.calberio.authentication.R
import com.calberio.model.authentication.data.profile.StatusKyc

/** The binding adapters of the authentication part's document screen. */
object AuthenticationUserProfileBindingAdapters {

    /** The state of the document; a null status reads as ANY. */
    @JvmStatic
    @BindingAdapter("authDocumentStatusTitle")
    fun setAuthDocumentStatusTitle(view: TextView, statusKyc: StatusKyc?) {
        view.setText(
            when (statusKyc) {
                StatusKyc.IN_VALIDATION -> R.string.user_profile_document_status_in_progress
                StatusKyc.VALIDATED -> R.string.user_profile_document_status_accepted
                StatusKyc.REFUSED -> R.string.user_profile_document_status_refused
                else -> R.string.user_profile_document_status_undefined
            }
        )
    }

    /** What the user has to do next; nothing once the document is accepted. */
    @JvmStatic
    @BindingAdapter("authDocumentStatusDescription")
    fun setAuthDocumentStatusDescription(view: TextView, statusKyc: StatusKyc?) {
        when (statusKyc) {
            StatusKyc.IN_VALIDATION -> view.setText(R.string.money_transfer_document_in_validation_description)
            StatusKyc.REFUSED -> view.setText(R.string.money_transfer_document_refused_description)
            StatusKyc.VALIDATED -> view.text = null
            else -> view.setText(R.string.money_transfer_document_required_description)
        }
    }
}
