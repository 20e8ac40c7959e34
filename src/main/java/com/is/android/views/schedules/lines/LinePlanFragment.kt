package com.`is`.android.views.schedules.lines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.views.schedules.stops.LineDetailTabFragment
import com.ncapdevi.fragnav.NavigationFragment

/** A line's plan: the page at the plan address of the line that its line detail shows, in a web view. */
class LinePlanFragment : NavigationFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.settings.builtInZoomControls = true
        val mapUrl = (parentFragment as? LineDetailTabFragment)?.line?.mapUrl
        if (!mapUrl.isNullOrBlank()) webView.loadUrl(mapUrl)
        return webView
    }

    companion object {
        private const val ARG_LINE_ID = "line_id"

        @JvmStatic
        fun newInstance(lineId: String?) = LinePlanFragment().apply { arguments = bundleOf(ARG_LINE_ID to lineId) }
    }
}
