/*
 * The page builds its view in code from one string argument, so the message comes back with the
 * arguments when the fragment is recreated.
 */
package com.calberio.core.ui.generic

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.ncapdevi.fragnav.NavigationFragment

/** A page that only tells what went wrong: its message, centred. */
class GenericErrorFragment : NavigationFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            // A missing or null message shows an empty page rather than the word null.
            text = arguments?.getString(ARG_MESSAGE).orEmpty()
        }

    companion object {
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String?) = GenericErrorFragment().apply {
            // The message travels only through the arguments, so newInstance is the way to set it.
            arguments = bundleOf(ARG_MESSAGE to message)
        }
    }
}
