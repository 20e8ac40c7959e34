/*
 * Shows a user's profile as a list of cards inside a scrolling view, using the view model owned by
 * the parent fragment. Once the view exists, the view model supplies the card delegates, the
 * adapter is attached, and cards are requested; the observer then hands each emitted list to the
 * adapter.
 */
package com.calberio.authentication.ui.profile.display

import android.os.Bundle
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationProfileFragmentBinding
import com.calberio.authentication.ui.common.AuthenticationBaseFragment
import com.calberio.model.authentication.data.profile.ProfileCard
import com.calberio.sdk.tools.setBottomScrollingInsets
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UserProfileFragment : AuthenticationBaseFragment<AuthenticationProfileFragmentBinding, UserProfileViewModel>(
    R.layout.authentication_profile_fragment,
    true
) {

    /**
     * Assigned only in onViewCreated; reading it before then throws.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ProfileCard>

    // Shared with the parent fragment
    override val viewModel: UserProfileViewModel by lazy {
        requireParentFragment().getViewModel<UserProfileViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootScrollView.setBottomScrollingInsets()
        // Delegates come from the view model and receive this fragment.
        val profileDelegates = viewModel.getProfileDelegates(this).toTypedArray()
        adapter = profileCardAdapter(*profileDelegates)
        binding.profileCardsRecycler.adapter = adapter
        // Requested after the adapter is attached, so emitted cards have somewhere to go.
        viewModel.getProfileCards()
    }

    override fun UserProfileViewModel.registerUI() {
        viewModel.profileCards.observe(viewLifecycleOwner) {
            // Replacing the list lets the adapter's differ update only the changed cards.
            adapter.items = it
        }
    }

}
