package com.`is`.android.views.disruptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.`is`.android.R
import com.`is`.android.data.disruptions.DisruptionRepository
import com.`is`.android.databinding.DisruptionDetailFragmentBinding
import com.`is`.android.domain.disruptions.LinesDisruption
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * One disruption in full, as a push message names it (its "disruption_id", or its "message_code");
 * one the server no longer knows is said to be over.
 */
class DisruptionDetailFragment : NavigationFragment() {

    private val repository: DisruptionRepository by inject()
    private var binding: DisruptionDetailFragmentBinding? = null

    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = getString(R.string.disruption_detail_title))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DisruptionDetailFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = arguments?.let { it.getString(ARG_DISRUPTION_ID) ?: it.getString(ARG_MESSAGE_CODE) }
        show(null, loading = id != null)
        if (id != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                show(repository.callDetailedDisruption(id), loading = false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun show(disruption: LinesDisruption?, loading: Boolean) {
        val binding = binding ?: return
        binding.disruptionDetailProgress.visibility = if (loading) View.VISIBLE else View.GONE
        binding.disruptionGone.visibility = if (!loading && disruption == null) View.VISIBLE else View.GONE
        binding.lineDisruptionView.visibility = if (disruption != null) View.VISIBLE else View.GONE
        disruption?.let { binding.lineDisruptionView.bindView(it, false) }
    }

    companion object {
        const val ARG_DISRUPTION_ID = "disruption_id"
        const val ARG_MESSAGE_CODE = "message_code"

        @JvmStatic
        fun newInstance() = DisruptionDetailFragment()
    }
}
