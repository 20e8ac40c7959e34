package com.`is`.android.views.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calberio.feature.transport.networkplans.ui.NetworkPlansTabFragment
import com.ncapdevi.fragnav.NavigationFragment

/** The menu's plans entry: the plans screen takes its place, with the arguments it was given. */
class NetworkPlansDispatcher : NavigationFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onResume() {
        super.onResume()
        view?.post { if (isAdded) findNavController().replace(NetworkPlansTabFragment::class, arguments) }
    }
}
