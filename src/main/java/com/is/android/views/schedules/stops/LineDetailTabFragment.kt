/*
 * Shows one transit line as a tabbed pager with stops, live map, disruptions and plan pages. The
 * plan tab is dropped when the line has no map URL, and the live map tab is dropped when the line
 * lacks the LINE_VEHICLES_MAP search mode. The line arrives through arguments built by
 * showFragment and is resolved in onCreate. It then drives the toolbar, the tab list in mapTitles
 * and the pages the inner PagerAdapter builds from that list. The options menu downloads or opens
 * the line's plan file and toggles the line as a favorite through FavoriteLineDisruptionViewModel,
 * whose observers update the menu's action view, dialogs and toasts. The disruptions page reports
 * its lists back to the adapter, which puts a count badge or a check icon on the disruptions tab.
 */
package com.`is`.android.views.schedules.stops

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.calberio.core.util.dialog.showLoginNeededAlert
import com.calberio.core.util.drawables.ShapeTextDrawable
import com.calberio.core.utilities.fragment.ViewPagerTabFragment
import com.calberio.log.Timber
import com.calberio.model.core.data.transport.Modes
import com.calberio.sdk.data.commons.Status
import com.calberio.sdk.result.observeEvent
import com.`is`.android.ISApp
import com.`is`.android.R
import com.`is`.android.components.drawable.line.LineIconView
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.disruptions.TimeSortedLinesDisruptions
import com.`is`.android.domain.favorites.FavoritesManager
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.domain.network.location.stop.StopArea
import com.`is`.android.helper.FileShowHelper
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.sharedextensions.colorStateListOf
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.getCompatDrawable
import com.`is`.android.tools.FileTools
import com.`is`.android.tools.Tools
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.disruptions.FavoriteLineDisruptionLayout
import com.`is`.android.views.disruptions.linedisruptionsv2.LineDisruptionsV2Fragment
import com.`is`.android.views.disruptions.linedisruptionsv2.OnLineDisruptionsListener
import com.`is`.android.views.disruptions.viewmodel.FavoriteLineDisruptionViewModel
import com.`is`.android.views.schedules.lines.LinePlanFragment
import com.`is`.android.views.schedules.realtime.RealTimeFragment
import com.`is`.android.views.schedules.station.SchedulesStationsSelectionFragment
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lifecycle order matters: onCreate sets line, onCreateView reads the other arguments and builds
 * the toolbar and tab list before the base view is created, and onViewCreated starts the favorite
 * observers.
 */
class LineDetailTabFragment : ViewPagerTabFragment() {
    /**
     * Passed to the disruptions page as its time filter; read from INTENT_CURRENT in onCreateView.
     */
    private var lineDisruptionsTimeFilterCurrent = true
    /**
     * Disruptions handed in by the caller and forwarded unchanged to the disruptions page; null
     * when none were given.
     */
    private var disruptions: TimeSortedLinesDisruptions? = null

    private lateinit var toolbarIconView: View
    private lateinit var toolbarIconDescription: String
    private lateinit var toolbarTitle: String
    /**
     * Tab id, not pager position, of the tab to open first; it is 0 (TAB_POS_STOPS) when the
     * argument is missing, since Bundle.getInt defaults to 0.
     */
    private var startPos: Int = 0
    private lateinit var adapter: PagerAdapter
    /**
     * Visible tabs as (tab id, title) pairs in pager order; androidx Pair compares both fields,
     * which the contains and indexOf lookups in onLineDisruptionsCallback rely on.
     */
    private var mapTitles: MutableList<Pair<Int, String>> = ArrayList()
    /**
     * Full tab list before any removal, so the disruptions entry can still be fetched by its tab
     * id as an index after earlier tabs were dropped.
     */
    private var mapTitlesDefault: List<Pair<Int, String>>? = null
    /**
     * Internal so LineDetailExtrasLambda can read it; onCreate assigns it before any other
     * callback reads it.
     */
    internal lateinit var line: Line
    private var stopArea: StopArea? = null
    private var isFavorite: Boolean = false
    /**
     * Favorite record id of this line, copied from the matching favorite entry and passed to the
     * menu's favorite layout.
     */
    private var favoriteId: String = ""
    private val favoriteLineDisruptionViewModel by viewModel<FavoriteLineDisruptionViewModel>()
    /**
     * Set in onPrepareOptionsMenu; while it is still null, favorite results only update isFavorite
     * and favoriteId.
     */
    private var favoriteLineDisruptionLayout: FavoriteLineDisruptionLayout? = null
    /**
     * Kept so the download item's action view can be swapped for a progress bar from managePlan
     * and its download callbacks.
     */
    private var optionsMenu: Menu? = null
    override fun getBotPaddingViews(): List<View> = emptyList()

    /**
     * Tells the live map page when it is shown or hidden and tracks the opening of the disruptions
     * page.
     */
    private val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {

        // True while the last selected page was a RealTimeFragment, so leaving it calls onHide
        // once rather than on every later page change.
        private var realTimeFragmentShowed: Boolean = false

        override fun onPageSelected(position: Int) {
            Tools.hideKeyboard(activity)
            activity?.invalidateOptionsMenu()

            // Keyed by pager position; a page not created yet yields null and matches no branch.
            val fragment = adapter.fragments[position]
            when {
                fragment is RealTimeFragment -> {
                    fragment.onShow()
                    realTimeFragmentShowed = true
                }
                // Only the first non-live-map page selected after the live map reaches here; every
                // RealTimeFragment held by the adapter is told to hide.
                realTimeFragmentShowed -> {
                    realTimeFragmentShowed = false
                    adapter.fragments.values.filterIsInstance<RealTimeFragment>()
                            .forEach { realTimeFragment ->
                                realTimeFragment.onHide()
                            }
                }
                fragment is LineDisruptionsV2Fragment -> {
                    favoriteLineDisruptionViewModel.sdkTagManager.track(LineDisruptionsPageTrack(this@LineDetailTabFragment))
                }
            }
        }
    }


    companion object {

        @JvmOverloads
        fun showFragment(mainCalbeRio: MainCalbeRio, line: Line, stopArea: StopArea? = null, startTabPos: Int? = null, current: Boolean? = null, disruptions: TimeSortedLinesDisruptions? = null) {
            val bundle = bundleOf(
                    INTENT_LINE to line,
                    INTENT_STOP_AREA to stopArea,
                    INTENT_START_TAB_POS to startTabPos,
                    INTENT_CURRENT to current,
                    INTENT_DISRUPTIONS to disruptions
            )
            mainCalbeRio.navController.navigate(newInstance(bundle))
        }

        private fun newInstance(bundle: Bundle): Fragment {
            val fragment = LineDetailTabFragment()
            fragment.arguments = bundle
            return fragment
        }

        ////////////////////////////////////////////////////////////////////
        // TABS POS
        ////////////////////////////////////////////////////////////////////
        const val TAB_POS_STOPS = 0
        /**
         * Tab ids equal each title's index in the stopsbyline_tab array; setTabTitles removes tabs
         * by these indices, so the array order must match them.
         */
        const val TAB_POS_LIVE_MAP = 1
        const val TAB_POS_DISRUPTIONS = 2
        const val TAB_POS_PLAN = 3

        ////////////////////////////////////////////////////////////////////
        // INTENT
        ////////////////////////////////////////////////////////////////////
        private const val INTENT_LINE = "INTENT_LINE"
        private const val INTENT_STOP_AREA = "INTENT_STOP_AREA"
        private const val INTENT_START_TAB_POS = "INTENT_START_TAB_POS"
        private const val INTENT_CURRENT = "INTENT_CURRENT"
        private const val INTENT_DISRUPTIONS = "INTENT_DISRUPTIONS"

        ////////////////////////////////////////////////////////////////////
        // SAVE INSTANCE
        ////////////////////////////////////////////////////////////////////
        private const val SAVE_INSTANCE_LINE = "save-instance-line"
    }

    /**
     * Reads the lateinit toolbar fields, so it must not run before setCustomToolbarView has been
     * called from onCreateView.
     */
    override fun hasToolbar(): ToolbarOptions {
        return ToolbarOptions.Builder()
                .setLogoView(toolbarIconView, toolbarIconDescription)
                .setTitle(toolbarTitle)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments win over saved state. The empty Line() fallback keeps the lateinit field set,
        // so later callbacks never hit an uninitialized access.
        line = arguments?.getParcelable(INTENT_LINE)
                ?: savedInstanceState?.getParcelable(SAVE_INSTANCE_LINE)
                ?: Line()
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that viewLifecycleOwner exists when the observers are registered.
        initFavoriteLines(favoriteLineDisruptionViewModel)
    }

    private fun initFavoriteLines(viewModel: FavoriteLineDisruptionViewModel) {
        viewModel.favoriteLines.observe(viewLifecycleOwner) {
            // Only successful results with data recompute the state; loading or error emissions
            // leave isFavorite and the layout as they were.
            if (it?.data != null && it.status == Status.SUCCESS) {
                // Reset before scanning so that a line no longer among the favorites reads as not
                // favorite.
                isFavorite = false
                it.data?.forEach { favoriteLine -> if (favoriteLine.id == line.id) {
                    isFavorite = true
                    favoriteId = favoriteLine.favoriteId
                } }
                // Both this observer and onPrepareOptionsMenu rebuild the layout from the current
                // fields, so it ends up right whichever of them runs first.
                favoriteLineDisruptionLayout?.apply {
                    setListener(favoriteLineDisruptionViewModel, viewModel.sdkTagManager)
                    build(line, isFavorite, favoriteId)
                }
            }
        }
        viewModel.favoriteTogglingInProgress.observe(viewLifecycleOwner) {
            // true shows the transparent progress dialog and false dismisses it.
            if (it != null) toggleTransparentProgress(it)
        }
        viewModel.displayDialog.observe(viewLifecycleOwner) {
            // Checking context first keeps requireContext from throwing when the fragment is
            // detached.
            if (it != null && context != null) {
                AlertDialog.Builder(requireContext())
                    .setTitle(it.title)
                    .setMessage(it.message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
        viewModel.displayToast.observe(viewLifecycleOwner) {
            context?.also { context ->
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.favoriteLineAdded.observeEvent(viewLifecycleOwner) {
            favoriteLineDisruptionLayout?.updateMenuIcon(true)
        }
        viewModel.favoriteLineRemoved.observeEvent(viewLifecycleOwner) {
            favoriteLineDisruptionLayout?.updateMenuIcon(false)
        }
        viewModel.requireLogin.observeEvent(viewLifecycleOwner) {
            val context = context ?: return@observeEvent
            context.showLoginNeededAlert(
                LoginNeededDialogAction(context, this),
                LoginNeededCancelAction
            )
        }
        // Starts the load whose result the favoriteLines observer above handles.
        viewModel.refreshFavoriteLines()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        stopArea = arguments?.getParcelable(INTENT_STOP_AREA)
        // The elvis default applies only when there are no arguments; a missing key already yields
        // 0 from getInt.
        startPos = arguments?.getInt(INTENT_START_TAB_POS) ?: TAB_POS_STOPS
        disruptions = arguments?.getParcelable(INTENT_DISRUPTIONS)
        lineDisruptionsTimeFilterCurrent = arguments?.getBoolean(INTENT_CURRENT) ?: true

        // The toolbar and tab titles are built before super.onCreateView, because the adapter's
        // getCount and getItem read mapTitles.
        setCustomToolbarView(line, LineIconView(requireContext()))
        setTabTitles()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Maps the start tab id to its pager position. With the plan and live map tabs removed,
        // mapTitles is [(0,…),(2,…)], so startPos 2 gives item 1. A removed id gives -1 and, like
        // 0, leaves the first page selected.
        val startItem = mapTitles.indexOfFirst { it.first == startPos }
        if (startItem > 0) {
            pager?.setCurrentItem(startItem, true)
        }
        // With at most four tabs, a limit of 4 keeps every page alive, so PagerAdapter.fragments
        // holds all of them for bottomHeightSet and the page listener.
        pager?.offscreenPageLimit = 4
        pager?.addOnPageChangeListener(onPageChangeListener)
        return view
    }

    override fun bottomHeightSet(height: Int) {
        super.bottomHeightSet(height)

        // Forwards the height to each page created so far.
        this.adapter.fragments.values.forEach {
            it.bottomHeightSet(height)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu so that onPrepareOptionsMenu re-checks the plan file and the favorite
        // state.
        activity?.invalidateOptionsMenu()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Guards the lateinit property against being read before it is assigned.
        if (this::line.isInitialized) {
            outState.putParcelable(SAVE_INSTANCE_LINE, line)
        }
    }

    private fun setTabTitles() {
        mapTitles = ArrayList()
        // Each title's index in this array becomes its tab id.
        val stringsTab = resources.getStringArray(R.array.stopsbyline_tab)
        for (i in 0..stringsTab.size - 1) {
            mapTitles.add(Pair(i, stringsTab[i]))
        }
        // Copied before any removal, so it keeps all tabs.
        mapTitlesDefault = ArrayList(mapTitles)

        // The plan tab (index 3) is removed before the live map tab (index 1); the other order
        // would shift the plan entry to index 2, and removeAt(3) would then drop the wrong tab or
        // throw. The array must hold at least four entries. Example: no mapUrl and no
        // LINE_VEHICLES_MAP leaves [(0,…),(2,…)].
        if (line?.mapUrl.isNullOrBlank()) {
            mapTitles.removeAt(TAB_POS_PLAN)
        }

        val scheduleSearchModes = line.scheduleSearchModes
        // The live map tab stays only when the line's scheduleSearchModes contains
        // LINE_VEHICLES_MAP.
        if (scheduleSearchModes.isNullOrEmpty() || !scheduleSearchModes.contains("LINE_VEHICLES_MAP")) {
            mapTitles.removeAt(TAB_POS_LIVE_MAP)
        }
    }

    private fun setCustomToolbarView(line: Line, logo: LineIconView) {
        logo.build(line, true)
        // The title takes the first non-empty value of subnetworkname, operatorname and lname;
        // when all three are missing it is empty.
        toolbarTitle = when {
            line.subnetworkname.isNullOrEmpty().not() -> line.subnetworkname
            line.operatorname.isNullOrEmpty().not() -> line.operatorname
            else -> line.lname.orEmpty()
        }
        toolbarIconView = logo
        // The content description joins the title and the short name, e.g. sname "12" gives
        // "<title> 12".
        toolbarIconDescription = "$toolbarTitle ${line.sname}"

        // Pushes the toolbar now; hasToolbar returns the same options when asked later.
        updateNavComponent(ToolbarOptions.Builder()
                .setLogoView(toolbarIconView, toolbarIconDescription)
                .setTitle(toolbarTitle).build())
    }

    override fun buildAdapter(): NavigationAdapter? {
        // Kept in a field so the page listener and bottomHeightSet can reach the created pages.
        val pagerAdapter = PagerAdapter(childFragmentManager, line)
        adapter = pagerAdapter
        return pagerAdapter
    }

    override fun setUpTabIcons() {
        //Do nothing
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.line_detail_menu, menu)
        // Stored so the download item can be switched to a progress bar and back.
        optionsMenu = menu
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val mapUrl = line?.mapUrl
        val currentItem = pager.currentItem
        // Shows an eye icon when the plan file is already stored locally and a download icon
        // otherwise. The check uses the tab id of the current pager position.
        if (mapTitles.getOrNull(currentItem)?.first == TAB_POS_PLAN && !mapUrl.isNullOrEmpty()) {
            val item = menu.findItem(R.id.download_eye_plan)
            val extension = FileTools.getExtension(mapUrl)
            val fileNameTimeSheet = line.fileNameTimeSheet
            // Must build the same name as managePlan so the icon matches the file that managePlan
            // saves: fileNameTimeSheet plus "." and the extension, e.g. "<name>.pdf", or no suffix
            // when the extension is empty.
            val fileName = fileNameTimeSheet + if (extension == "") extension else ".$extension"
            if (FileTools.pdfTimeSheetExists(context, fileName)) {
                item.icon = context?.getCompatDrawable(R.drawable.ic_eye_black_24dp)
            } else {
                item.icon = context?.getCompatDrawable(R.drawable.ic_file_download_black_24dp)
            }
            item.isVisible = true
        } else {
            menu.findItem(R.id.download_eye_plan).isVisible = false
        }
        val item = menu.findItem(R.id.favorite_line_disruption)
        // The item is shown only when favorite lines are enabled, but its layout is bound either
        // way.
        item.isVisible = FavoritesManager.isFavoriteLinesEnabled()
        // The menu item's action view must be a FavoriteLineDisruptionLayout, or this cast throws.
        val layout = item.actionView as FavoriteLineDisruptionLayout
        favoriteLineDisruptionLayout = layout
        layout.apply {
            setListener(favoriteLineDisruptionViewModel, favoriteLineDisruptionViewModel.sdkTagManager)
            build(line, isFavorite, favoriteId)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                Tools.hideKeyboard(activity)
                findNavController().popBack()
            }

            R.id.download_eye_plan -> managePlan()
            // Clicks are handled by the item's action view, so the menu click is only consumed
            // here.
            R.id.favorite_line_disruption -> return true
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun managePlan() {
        val mapUrl = line.mapUrl
        // A null or empty mapUrl gives an empty extension, so the file name then has no suffix.
        val extension: String = mapUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            FileTools.getExtension(url)
        }.orEmpty()
        val fileName = line.fileNameTimeSheet + (if (extension.isEmpty().not()) ".$extension" else "")

        // An existing file is opened with a MIME type chosen by its extension; only jpg, pdf and
        // png are handled, and any other extension does nothing.
        if (FileTools.pdfTimeSheetExists(ISApp.appContext, fileName)) {
            // Open File
            when (extension) {
                "jpg" -> FileShowHelper.showTimeSheet(context, fileName, "image/jpeg")
                "pdf" -> FileShowHelper.showTimeSheet(context, fileName, "application/pdf")
                "png" -> FileShowHelper.showTimeSheet(context, fileName, "image/png")
            }
        } else {

            // Swaps the menu item for a progress bar until one of the callbacks restores it.
            setRefreshActionButtonState(optionsMenu, true)
            // OkHttp runs these callbacks off the main thread, so the button is restored through
            // refreshActionButtonState, which posts to the UI thread.
            Tools.downloadFile(mapUrl, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Timber.w(e, "error code response download file ")
                    refreshActionButtonState()
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response, and with it the body, on every path.
                    response.use {
                    if (!response.isSuccessful) {
                        val exception = Exception(java.lang.String.format("error code response download file %s", response.code))
                        Timber.w(exception)
                        refreshActionButtonState()
                    } else {
                        refreshActionButtonState()
                        // A null from createNewFile, when the file cannot be created, skips the
                        // write.
                        createNewFile(FileTools.getTimetableSheetFromUrl(ISApp.appContext, fileName))?.also { file ->
                            try {
                                // FileOutputStream truncates any existing content, so an earlier
                                // file of the same name is overwritten.
                                FileOutputStream(file).use { fileOutputStream ->
                                    response.body?.bytes()?.let { fileOutputStream.write(it) }
                                }
                                // Rebuilds the menu so that onPrepareOptionsMenu now finds the
                                // file and shows the eye icon.
                                activity?.invalidateOptionsMenu()
                            } catch (e: IOException) {
                                Timber.w(e, "error download file ")
                            }
                        }
                    }
                    }
                }
            })
        }
    }

    /**
     * Returns the file even when it already exists, since File.createNewFile only returns false in
     * that case; it returns null only on IOException.
     */
    private fun createNewFile(file: File): File? {
        return try {
            file.createNewFile()
            file
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
    }

    private fun refreshActionButtonState() {
        val activity = activity
        // A null activity does not equal false, so nothing is posted once the fragment is detached
        // or the activity is finishing.
        if (activity?.isFinishing == false) {
            activity.runOnUiThread {
                setRefreshActionButtonState(optionsMenu, false)
            }
        }
    }

    /**
     * A progress layout as action view replaces the icon, and a null action view brings the icon
     * back; nothing happens before the menu exists.
     */
    private fun setRefreshActionButtonState(optionsMenu: Menu?, refreshing: Boolean) {
        optionsMenu?.findItem(R.id.download_eye_plan)?.also {
            if (refreshing) {
                it.setActionView(R.layout.progressbar_indeterminate)
            } else {
                it.setActionView(null)
            }
        }
    }

    /**
     * Created on the first toggle, using the activity attached at that time.
     */
    private val transparentProgressDialog: ProgressDialog by lazy {
        Tools.createTransparentProgressDialog(activity)
    }

    private fun toggleTransparentProgress(show: Boolean) {
        if (show) {
            transparentProgressDialog.show()
        } else {
            transparentProgressDialog.dismiss()
        }
    }

    /**
     * Builds pages from mapTitles and records each one in fragments by pager position; it also
     * receives the disruption lists used to badge the disruptions tab.
     */
    inner class PagerAdapter(fm: FragmentManager, private val line: Line) : NavigationAdapter(fm), OnLineDisruptionsListener {
        val fragments = HashMap<Int, NavigationFragment>()
        /**
         * A single view, reused as the disruptions tab's custom view.
         */
        private val textTab: TextView = TextView(context)

        override fun getItem(position: Int): Fragment {
            // The position is turned into a tab id first, so removed tabs don't change which page
            // type is built.
            val fragment: NavigationFragment = when (mapTitles[position].first) {
                TAB_POS_STOPS -> getStopFragment()
                TAB_POS_LIVE_MAP -> RealTimeFragment.newInstance(line.id, line.coloururl, Modes.fromEnumNullable(line.mode))
                TAB_POS_DISRUPTIONS -> getDisruptionFragment()
                TAB_POS_PLAN -> LinePlanFragment.newInstance(line.id)
                else -> LineStopsFragment.newInstance(line, stopArea)
            }
            fragments[position] = fragment
            return fragment
        }

        // A page that the pager takes back from its saved state, when the screen comes back after a stop opened over it,
        // is kept too: getItem is not called for it.
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { fragments[position] = it as NavigationFragment }

        /**
         * The stops page depends on the line's schedulesearchmode: TWO_STATIONS gives the station
         * selection page, DIRECTIONS_STOPPOINTS the direction page, and anything else the stops
         * list.
         */
        private fun getStopFragment(): NavigationFragment {
            return when (line.schedulesearchmode) {
                "TWO_STATIONS" -> SchedulesStationsSelectionFragment.newInstance(line, stopArea)
                "DIRECTIONS_STOPPOINTS" -> LineStopPointsDirectionFragment.newInstance(line)
                else -> LineStopsFragment.newInstance(line, stopArea)
            }
        }

        private fun getDisruptionFragment(): NavigationFragment {
            val lineDisruptionsFragment = LineDisruptionsV2Fragment.newInstance(line.id, lineDisruptionsTimeFilterCurrent, disruptions, line.mode, line.hasTwitter)
            // Registers this adapter so that onLineDisruptionsCallback receives the loaded lists.
            lineDisruptionsFragment.setOnLineDisruptionsListener(this@PagerAdapter)
            return lineDisruptionsFragment
        }

        override fun getCount(): Int = mapTitles.size

        override fun getPageTitle(position: Int): CharSequence? {
            // Lowercases and then capitalizes, e.g. "LIVE MAP" becomes "Live map".
            return mapTitles[position].second?.lowercase(Locale.getDefault())?.capitalize()
        }

        override fun onLineDisruptionsCallback(currentDisruptionList: List<LinesDisruption>, futureDisruptionList: List<LinesDisruption>) {
            // Nothing is drawn once the fragment is detached.
            val context = context ?: return

            // The disruptions entry is found by equality with its original pair, since its pager
            // position changes when earlier tabs are removed.
            if (mapTitles.contains(mapTitlesDefault?.getOrNull(TAB_POS_DISRUPTIONS))) {
                val lineDisruptionList = currentDisruptionList + futureDisruptionList
                if (mapTitles.size > 1) {
                    // E.g. with the live map tab removed, the disruptions entry sits at position
                    // 1.
                    val posToFind = mapTitles.indexOf(mapTitlesDefault?.getOrNull(TAB_POS_DISRUPTIONS))
                    val tabLayout: TabLayout? = (activity?.findViewById(R.id.tab_layout) as TabLayout?)

                    var tab = tabLayout?.getTabAt(posToFind)
                    // The first call installs the custom view with title and icon; later calls
                    // only swap the right-hand drawable, which relies on the view set here being a
                    // TextView.
                    if (tab?.customView == null) {
                        tab?.customView = setDisruptionTabIconAndGravity(
                            mapTitles[posToFind].second?.lowercase(Locale.getDefault())?.capitalize(),
                            getDisruptionDrawable(context, lineDisruptionList)
                        )
                    } else {
                        (tab.customView as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, getDisruptionDrawable(context, lineDisruptionList), null)
                    }
                }
            }
        }

        private fun getDisruptionDrawable(context: Context, lineDisruptionList: List<LinesDisruption>): Drawable? {
            val drawable = getCompatDrawable(R.drawable.ic_valid)?.apply {
                setBounds(0, 0, dp2px(18), dp2px(18))
            }
            // A check icon at 18 dp when there are no disruptions, otherwise a badge with the
            // total count, e.g. 2 current plus 1 future disruptions show 3.
            return if (lineDisruptionList.isNotEmpty()) createCircleCount(context, lineDisruptionList.size) else drawable
        }

        private fun setDisruptionTabIconAndGravity(title: String?, drawableImage: Drawable?): TextView {
            val context = textTab.context

            textTab.setTextAppearance(R.style.TextAppearance_Static_Design_Tab)
            textTab.isAllCaps = false
            textTab.text = title?.lowercase(Locale.getDefault())?.capitalize()

            // Unselected text uses the normal colour with the alpha from tabLayoutTextNormalAlpha;
            // selected text uses the selected colour.
            textTab.setTextColor(colorStateListOf(
                    intArrayOf(-android.R.attr.state_selected) to ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.tabLayoutTextNormalColor), context.resources.getInteger(R.integer.tabLayoutTextNormalAlpha)),
                    intArrayOf(android.R.attr.state_selected) to ContextCompat.getColor(context, R.color.tabLayoutTextSelectedColor)
            ))

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER_HORIZONTAL
            // Sets the title as given, replacing the recased text set above; the only caller
            // passes it already recased.
            textTab.text = title
            textTab.layoutParams = params
            // This padding is in raw pixels, not dp.
            textTab.compoundDrawablePadding = 8
            // Puts the drawable on the right of the tab text.
            textTab.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableImage, null)
            return textTab
        }

        /**
         * Builds a white rounded-rectangle badge with a black border and bold black count text,
         * sized from dimension resources.
         */
        private fun createCircleCount(context: Context, count: Int): Drawable {
            val textSize = resources.getDimensionPixelSize(R.dimen.disruption_count_custom_drawable_text_size)
            val cornerRadius = resources.getDimensionPixelSize(R.dimen.disruption_count_custom_drawable_corner_radius)
            val textPaddingWidth = resources.getDimensionPixelSize(R.dimen.disruption_count_custom_drawable_text_padding_width)
            val disruptionCountSize = resources.getDimensionPixelSize(R.dimen.disruption_count_size)
            val borderSize = resources.getDimensionPixelSize(R.dimen.disruption_count_custom_drawable_border_size)

            return ShapeTextDrawable.builder()
                    .bgColor(ContextCompat.getColor(context, R.color.white))
                    .borderColor(ContextCompat.getColor(context, R.color.black))
                    .textColor(ContextCompat.getColor(context, R.color.black))
                    .textSize(textSize)
                    .borderSize(borderSize)
                    .roundRect(cornerRadius)
                    .bold()
                    .height(disruptionCountSize)
                    .width(disruptionCountSize)
                    .autoSetWidth(true)
                    .widthPadding(textPaddingWidth)
                    .build(count.toString())
        }
    }

}
