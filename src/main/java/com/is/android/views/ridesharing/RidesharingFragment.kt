/*
 * Hosts the user journeys tab as a child fragment, with its own root view serving as that child's
 * container. The root view gets a generated id, and the id is saved with the fragment's state so a
 * recreated view gets the same one back. The child fragment manager can then restore the child
 * into it. The child is only added on a first creation.
 */
package com.`is`.android.views.ridesharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.`is`.android.R
import com.`is`.android.databinding.RidesharingFragmentBinding
import com.`is`.android.views.userjourneys.UserJourneysTabFragment
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions

/**
 * Car pooling (the menu's item): the user's ridesharing journeys, shown inside this screen.
 */
class RidesharingFragment : NavigationFragment() {

    /**
     * 0 means no id has been picked yet; a value already set survives view recreation within the
     * same fragment instance.
     */
    private var containerId = 0

    override fun hasToolbar() = ToolbarOptions(title = getString(R.string.nav_carpooling))

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RidesharingFragmentBinding.inflate(inflater, container, false).root.apply {
            // Order of choice: an id this instance already holds, then the saved one, then a fresh
            // one. After process death containerId starts at 0 and the saved id is reused, so the
            // restored child finds a container with its old id.
            if (containerId == 0) containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID) ?: 0
            if (containerId == 0) containerId = View.generateViewId()
            id = containerId
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the child itself, so replacing again
        // would create a second one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, UserJourneysTabFragment.newInstance().apply { setNavigationEventsEnabled(false) })
                .commit()
        }
    }

    private companion object {
        const val KEY_CONTAINER_ID = "ridesharing_container_id"
    }
}
