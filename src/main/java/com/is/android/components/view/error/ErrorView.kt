package com.`is`.android.components.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.`is`.android.R
import com.`is`.android.databinding.ErrorViewInternalBinding

/** An error in place of a screen's content: what went wrong, and a retry button once there is something to retry. */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ErrorViewInternalBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        binding.errorViewRetryButton.visibility = View.GONE
    }

    /** Shows the error's message, or the generic one when it has none. */
    fun setError(error: Exception?) {
        binding.errorViewText.text = error?.localizedMessage ?: context.getString(R.string.error_generic)
    }

    fun setRetryRunnable(retry: Runnable?) {
        binding.errorViewRetryButton.visibility = if (retry == null) View.GONE else View.VISIBLE
        binding.errorViewRetryButton.setOnClickListener { retry?.run() }
    }
}
