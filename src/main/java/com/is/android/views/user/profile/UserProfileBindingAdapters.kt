package com.`is`.android.views.user.profile

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.`is`.android.R
import com.`is`.android.data.user.model.StatusKyc

/** The binding adapters of the user's document screen. */
object UserProfileBindingAdapters {

    /** The state of the documents; a null status reads as ANY. */
    @JvmStatic
    @BindingAdapter("documentStatusTitle")
    fun setDocumentStatusTitle(view: TextView, statusKyc: StatusKyc?) {
        view.setText(
            when (statusKyc) {
                StatusKyc.IN_VALIDATION -> R.string.user_profile_document_status_in_progress
                StatusKyc.VALIDATED -> R.string.user_profile_document_status_accepted
                StatusKyc.REFUSED -> R.string.user_profile_document_status_refused
                else -> R.string.user_profile_document_status_undefined
            }
        )
    }

    /** What the user has to do next; nothing once the documents are accepted. */
    @JvmStatic
    @BindingAdapter("documentStatusDescription")
    fun setDocumentStatusDescription(view: TextView, statusKyc: StatusKyc?) {
        when (statusKyc) {
            StatusKyc.IN_VALIDATION -> view.setText(R.string.money_transfer_document_in_validation_description)
            StatusKyc.REFUSED -> view.setText(R.string.money_transfer_document_refused_description)
            StatusKyc.VALIDATED -> view.text = null
            else -> view.setText(R.string.money_transfer_document_required_description)
        }
    }
}
