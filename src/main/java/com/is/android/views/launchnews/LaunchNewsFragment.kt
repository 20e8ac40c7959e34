/*
 * Shows one launch news item from the view model's singleNews: it records the item with
 * LaunchNewsManager, loads its picture, offers a close button and an optional more-info button,
 * and pops itself once the item's display time has passed. The close button, the more-info action
 * and the timer all end in close(). One main-looper handler holds the pending close, which is
 * replaced on each new item and cancelled in onDestroy.
 */
package com.`is`.android.views.launchnews

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.calberio.core.util.CoreFragment
import com.`is`.android.R
import com.`is`.android.data.launchnews.datasource.LaunchNewsManager
import com.`is`.android.data.launchnews.model.LaunchNews
import com.`is`.android.databinding.LaunchNewsFragmentBinding
import com.`is`.android.sharedextensions.visibleOrGone
import com.`is`.android.views.base.BaseContentWebViewActivity
import com.ncapdevi.fragnav.ToolbarOptions
import com.ncapdevi.fragnav.fragnavcontroller.FragNavTransactionOptions

import org.koin.androidx.viewmodel.ext.android.viewModel

class LaunchNewsFragment : CoreFragment<LaunchNewsFragmentBinding, LaunchNewsViewModel>() {

    override val viewModel: LaunchNewsViewModel by viewModel()

    private var handler: Handler? = null
    /**
     * A single Runnable instance is reused so removeCallbacks can find and cancel the exact close
     * that was posted earlier.
     */
    private val runnable = Runnable { close() }

    override fun hasToolbar(): ToolbarOptions {
        return ToolbarOptions()
    }

    override fun transactionOptions(): FragNavTransactionOptions {
        // Enter animations are 0, so only the exit and pop-exit slide down.
        return FragNavTransactionOptions.Builder().customAnimations(0, R.anim.slide_down, 0, R.anim.slide_down).build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LaunchNewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun LaunchNewsViewModel.registerUI() {
        singleNews.observe(viewLifecycleOwner) { launchNews ->
            LaunchNewsManager.insert(launchNews)
            // The more-info button is hidden when the link is null or its URL is empty.
            binding.moreInfoButton.visibleOrGone(!launchNews.moreInfoLink?.url.isNullOrEmpty())
            binding.closeButton.setOnClickListener {
                close()
            }
            binding.moreInfoButton.setOnClickListener {
                onMoreInfoClicked(launchNews)
            }
            Glide.with(requireContext())
                .load(launchNews.picture)
                .into(binding.imgAds)
            // Closes the news automatically once its display time (in seconds) has elapsed
            handler?.removeCallbacks(runnable)
            // Because the old callback is removed first, only one close stays pending when a new
            // item arrives.
            handler = Handler(Looper.getMainLooper())
            // For example, a displayTime of 5 gives a 5000 ms delay.
            handler?.postDelayed(runnable, (launchNews.displayTime * 1000).toLong())
        }
    }

    override fun onDestroy() {
        // Cancelling here stops a pending close from popping the navigation stack after the
        // fragment is destroyed.
        handler?.removeCallbacks(runnable)
        super.onDestroy()
    }

    private fun close() {
        findNavController().popBack()
    }

    private fun onMoreInfoClicked(launchNews: LaunchNews) {
        val intent = Intent(context, BaseContentWebViewActivity::class.java)
        intent.putExtra("INTENT_HTML", launchNews.moreInfoLink?.url)
        intent.putExtra("OPEN_EXTERNAL", false)
        startActivity(intent)
        // The news is popped right after the web view activity is started.
        close()
    }
}
