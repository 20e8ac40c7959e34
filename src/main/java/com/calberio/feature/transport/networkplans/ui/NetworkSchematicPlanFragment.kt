/*
 * Displays a large tiled schematic network plan in a pannable, zoomable TileView and shows a
 * full-screen zoom hint popup if the user has not zoomed within three seconds of the screen
 * resuming. onCreateView builds the view with five detail levels, and onViewCreated centres it
 * once layout is done. onResume starts the hint timer and sends an analytics page event. The hint
 * closes on a tap or after five seconds, and onPause cancels a pending timer.
 */
package com.calberio.feature.transport.networkplans.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.lifecycleScope

import com.calberio.feature.transport.R
import com.calberio.sdktagmanager.events.XitiEvents
import com.ncapdevi.fragnav.NavigationFragment
import com.qozix.tileview.TileView

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Show a tiled schematic plan
 */
internal class NetworkSchematicPlanFragment : NavigationFragment(false), View.OnClickListener {

    private lateinit var tileView: TileView
    private val viewModel: NetworkSchematicPlanViewModel by viewModel()
    /**
     * Stays true until a timer reaches the end of its delay, so a pause before then lets the next
     * resume start the timer again.
     */
    private var shouldShowZoomLayout = true
    private lateinit var showZoomLayoutJob: Job
    private var initScale = 0f
    private var popupWindow: PopupWindow? = null

    companion object {
        fun newInstance() = NetworkSchematicPlanFragment()

        private const val MAP_WIDTH: Int = 8192
        private const val MAP_HEIGHT: Int = 8192
        private const val MAP_TILES_WIDTH: Int = 512
        private const val MAP_TILES_HEIGHT: Int = 512
        private const val MAX_ZOOM: Int = 16
        private const val MAP_TILES_FOLDER: String = "map_tiles/"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the return, because tileView is only assigned inside configureTileView.
        configureTileView()
        return tileView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Method to focus on initial load
        frameToCenter()
    }

    override fun onResume() {
        super.onResume()
        //Get initScale to check if user zoom or not in delay
        tileView.post {
            initScale = tileView.scale
        }
        if (shouldShowZoomLayout) {
            showZoomLayoutJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // Waiting 3s to let user do his own opinion if he needs or not to zoom
                delay(3000)

                shouldShowZoomLayout = false

                //Check if user already zomm or not to show the zoom layout accordingly
                if (initScale == tileView.scale) openZoomLayout()
            }
        }
        viewModel.sdkTagManager.track(
            XitiEvents.MAP_WELCOME.value
        ) {
            page(
                profil = 0,
                chapter1 = "Fiches",
                chapter2 = "Reseaux",
                chapter3 = "Plan",
                screenname = "carte plan Bus 32",
            )
            conf(
                configId = 251L,
                docType = "flux-travail",
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The job is assigned in onResume while the flag is still true; once the timer has
        // finished, this cancels a job that has already completed.
        showZoomLayoutJob.cancel()
    }

    private fun configureTileView() {
        tileView = TileView(requireContext())
        tileView.setSize(MAP_WIDTH, MAP_HEIGHT)
        // Zoom 4 gives scale 0.25 with tiles from "4/4_%d_%d.png"; zoom 1 gives scale 1 with
        // folder 16.
        arrayOf(1, 2, 4, 8, MAX_ZOOM).forEach { addDetailLevel(it) }
        tileView.scale = 0f
        tileView.setScaleLimits(0f, 3f)
        tileView.setShouldRenderWhilePanning(true)
    }

    private fun openZoomLayout() {
        val popupView = LayoutInflater.from(
            activity,
        ).inflate(R.layout.popup_zoom_schematic_plan_layout, null)

        // The popup fills the whole area, so any tap on it reaches onClick and closes it.
        popupWindow = PopupWindow(
            popupView /* contentView*/,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        popupView.setOnClickListener(this)
        popupWindow?.showAsDropDown(tileView, 0, 0)

        // Closes the hint after 5 s unless a tap has already closed it.
        Handler().postDelayed(
            {
                if (popupWindow?.isShowing == true) popupWindow?.dismiss()
            },
            5000L,
        )
    }

    private fun addDetailLevel(zoom: Int) {
        val scale = 1f / zoom
        val zoomNumber = MAX_ZOOM / zoom
        tileView.addDetailLevel(
            scale,
            MAP_TILES_FOLDER + "$zoomNumber/${zoomNumber}_%d_%d.png",
            MAP_TILES_WIDTH,
            MAP_TILES_HEIGHT
        )
    }

    @Suppress("MagicNumber")
    private fun frameToCenter() {
        // Posted so centring waits until the view has been measured.
        tileView.post { tileView.scrollToAndCenter(0.5, 0.5) }
    }

    override fun onClick(v: View) {
        if (popupWindow?.isShowing == true) popupWindow?.dismiss()
    }
}
