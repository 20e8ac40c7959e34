/*
 * Runs the trip search screen. onCreateView inflates the layout, and onViewCreated wires it and
 * the toolbar to RouteViewModel. It turns the view model's live data and one-shot events into the
 * visible tabs, the via button, the date text, the pickers, the avoided list and the earlier/later
 * buttons. Tabs are built once, on the first displayTab value, and the tab views they make are
 * kept in tabTimes so showTabTime can write a time on them. onDestroyView drops the binding and
 * those tab views.
 */
package com.calberio.route.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calberio.core.data.transport.getDrawable
import com.calberio.core.util.Feature
import com.calberio.model.core.data.journey.JourneyRequest.RouteDateType
import com.calberio.model.core.data.layouts.RouteTabs.Itinerary
import com.calberio.model.core.data.transport.Modes
import com.calberio.repository.journey.data.JourneyRepository
import com.calberio.route.data.journey.model.AvoidItem
import com.calberio.route.databinding.RouteFragmentBinding
import com.calberio.route.databinding.RouteTabLayoutBinding
import com.calberio.route.databinding.RouteToolbarBinding
import com.calberio.route.ui.result.ResultFragment
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.sdk.result.observeEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.util.Calendar
import java.util.Date

/**
 * The trip search: the origin, destination, vias and date of the request in its toolbar, and one
 * tab of results for each itinerary kind of the network. Its request comes in its arguments under
 * Feature.Route.INTENT_PARAM.
 */
class RouteFragment : NavigationFragment() {

    /**
     * This lazy is not thread-safe, so it must only be touched on the main thread; the arguments,
     * or an empty Bundle if there are none, are handed to the view model lookup.
     */
    internal val viewModel: RouteViewModel by lazy(LazyThreadSafetyMode.NONE,
        RouteFragmentViewModelLookup(this, null, { arguments ?: Bundle() }, RouteFragmentViewModelOwner(this), null))

    private var binding: RouteFragmentBinding? = null
    /**
     * Unlike binding, this is kept for the fragment's whole life, so the same toolbar view is
     * reused when the view is recreated; its lifecycle owner is reset in each onViewCreated.
     */
    private val toolbar: RouteToolbarBinding by lazy { RouteToolbarBinding.inflate(layoutInflater) }
    /**
     * Holds one entry per itinerary tab, filled as the mediator makes each tab and emptied in
     * onDestroyView.
     */
    private val tabTimes = mutableMapOf<Itinerary, RouteTabLayoutBinding>()

    override fun hasToolbar() = ToolbarOptions(abovePagerView = toolbar.root)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RouteFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is non-null only between onCreateView and onDestroyView.
        val binding = binding ?: return
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        toolbar.setViewModel(viewModel)
        toolbar.lifecycleOwner = viewLifecycleOwner
        // These are launched in the view's lifecycle scope, so a pending place search is cancelled
        // along with the view.
        toolbar.fromButton.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { updateOriginFromSearch(this@RouteFragment) } }
        toolbar.toButton.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { updateDestinationFromSearch(this@RouteFragment) } }
        toolbar.date.setOnClickListener { viewModel.onClickDateOptions() }
        // The options open the journey settings; once they are left, the search takes them up.
        toolbar.options.setOnClickListener { lifecycleScope.launch { viewModel.updateSettings(Feature.Settings.changeSettings(findNavController())) } }

        viewModel.displayTab.observe(viewLifecycleOwner) { displayTab ->
            if (binding.viewPager.adapter == null) showTabs(binding, viewModel.tabList())
            binding.tabLayoutGroup.isVisible = displayTab
        }
        // The via block (its label, stop and remove button) shows only for a request with a via.
        viewModel.viaList.observe(viewLifecycleOwner) { toolbar.viaButton.isVisible = viewModel.hasAtLeastOneVia() }
        viewModel.dateOptions.observeEvent(viewLifecycleOwner) { BottomSheetMenu.show(activity, it) }
        viewModel.showDateTimePicker.observeEvent(viewLifecycleOwner) { pickDateTime(it) }
        viewModel.selectedDate.observe(viewLifecycleOwner) { (label, date) -> toolbar.date.text = "${getString(label)} $date" }
        viewModel.errorButton.observeEvent(viewLifecycleOwner) { viewModel.onClickReload() }
        val avoided = AvoidAdapter { if (it is AvoidItem.Line) viewModel.onClickAvoidLine(it.id) else viewModel.onClickAvoidStop(it.id) }
        binding.avoidRecycler.adapter = avoided.also { binding.avoidRecycler.layoutManager = LinearLayoutManager(context) }
        viewModel.avoidItems.observe(viewLifecycleOwner) { avoided.items = it.orEmpty() }
        // When a line or stop is avoided elsewhere, this sets the refresh flag and asks right away
        // for the search to run again if needed.
        get<JourneyRepository>().avoidedAdded.observeEvent(viewLifecycleOwner) { viewModel.setRefreshFlag(true); viewModel.refreshIfNeeded() }
        viewModel.showJourneyTimeUpdateButtons.observe(viewLifecycleOwner) {
            binding.goLaterButton.isVisible = it.showLaterButton
            binding.arriveEarlierButton.isVisible = it.showEarlierButton
            // The container hides when neither button shows.
            binding.updateJourneyTimeContainer.isVisible = it.showLaterButton || it.showEarlierButton
        }
    }

    /** Back from a road map that asked to avoid a line or a stop, the search runs again without it. */
    override fun onResume() {
        super.onResume()
        viewModel.refreshIfNeeded()
    }

    private fun showTabs(binding: RouteFragmentBinding, tabs: List<Itinerary>) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = ResultFragment.newInstance(tabs[position])
        }
        // For each tab the mediator inflates a tab view whose icon comes from the mode named like
        // the itinerary, falling back to BUS for any other name. A mode with no drawable leaves
        // the icon empty, and the time shows a dash until showTabTime writes it.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabView = RouteTabLayoutBinding.inflate(layoutInflater)
            (Modes.fromEnumNullable(tabs[position].name) ?: Modes.BUS).getDrawable()?.let { tabView.icon.setImageResource(it) }
            tabView.value.text = "-"
            tabTimes[tabs[position]] = tabView
            tab.customView = tabView.root
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.onTabSelected(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /** Shows the shortest journey time of an [itinerary]'s results on its tab. */
    fun showTabTime(itinerary: Itinerary, time: String) {
        // Does nothing if that tab has not been made or the view is gone.
        tabTimes[itinerary]?.value?.text = time
    }

    /** Asks for a date, then a time, and sets them as the request's departure or arrival. */
    private fun pickDateTime(event: DatePickerEvent) {
        val context = context ?: return
        val calendar = Calendar.getInstance().apply {
            time = when (val initial = event.initialDate) {
                is RouteDateType.DepartureAt -> initial.date
                is RouteDateType.ArrivalBy -> initial.date
                // Now opens the pickers on the current date and time.
                RouteDateType.Now -> Date()
            }
        }
        // month is zero-based, as both DatePicker and Calendar use it.
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            TimePickerDialog(context, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                // Seconds and milliseconds are zeroed, so picking 9:05 gives exactly 09:05:00.000.
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // An arrival stays an arrival, while DepartureAt and Now both become DepartureAt,
                // so Now turns into a fixed time.
                viewModel.onDateTimeSet(
                    if (event.initialDate is RouteDateType.ArrivalBy) RouteDateType.ArrivalBy(calendar.time)
                    else RouteDateType.DepartureAt(calendar.time)
                )
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // maxDate takes milliseconds since the epoch, which Date.time gives; with no maximum,
            // any date is allowed.
            event.maximumDate?.let { datePicker.maxDate = it.time }
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tab views in tabTimes belong to the destroyed view, so they are dropped with it.
        tabTimes.clear()
        binding = null
    }
}
