/*
 * The view model owns the item list and the helpers that a target needs, and the fragment only
 * binds them. It sets up the list in onCreateView, starts observing in onViewCreated, and forwards
 * taps to followMenuTarget.
 */
package com.`is`.android.views.accountforwardmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.`is`.android.databinding.MenuFragmentBinding
import com.`is`.android.views.menu.MenuAdapter
import com.`is`.android.views.menu.data.model.MenuTarget
import com.`is`.android.views.menu.followMenuTarget
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The menu of the second menu configuration: the grouped items of [AccountForwardMenuViewModel],
 * with the user's header first; a tapped item opens its target, the user's actions sign out.
 */
class AccountForwardMenuFragment : NavigationFragment() {

    private val viewModel: AccountForwardMenuViewModel by viewModel()

    /**
     * Created once per fragment, so a recreated view gets the same adapter.
     */
    private val adapter = MenuAdapter(onClick = { onTargetClicked(it) }, onUserActions = { viewModel.logoutUser() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MenuFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            recyclerView.adapter = adapter
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so updates stop once the view is destroyed and a new view
        // observes afresh.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    /**
     * The view model's logout is passed as a reference, for targets that sign out.
     */
    private fun onTargetClicked(target: MenuTarget) = followMenuTarget(
        target, viewModel.networkManager, viewModel.displayContacts, viewModel.startPhoneCall, viewModel::logoutUser
    )
}
