/*
 * Shows and edits the alert time slots of one favourite line. It reads the line and its starting
 * slots from the arguments that newInstance packs, and redraws everything in show(). Each edit
 * goes through save(): flipping the header switch, deleting a row, or adding a slot through a
 * chain of three dialogs (days, start, end). When the server answers, the kept slots are read
 * again from AlertingManager and the screen is redrawn. On failure, a toast is shown and the
 * screen is redrawn from the unchanged slots.
 */
package com.`is`.android.views.disruptions.monitoring

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.`is`.android.R
import com.`is`.android.databinding.EditTrafficMonitoringFragmentBinding
import com.`is`.android.databinding.EditTrafficMonitoringSectionHeaderLayoutBinding
import com.`is`.android.databinding.EditTrafficMonitoringTimeSlotLayoutBinding
import com.`is`.android.domain.alerting.AlertingLineSchedules
import com.`is`.android.domain.alerting.AlertingManager
import com.`is`.android.domain.alerting.AlertingRequestBodySubscription
import com.`is`.android.domain.alerting.AlertingSchedule
import com.`is`.android.domain.alerting.AlertingSubscription.Status
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.tools.Tools
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * A favourite line's traffic monitoring: a header whose switch turns the line's alerts on or off, one row a time slot
 * (its days and hours) with its delete button, and a button that adds one (its days, then its start and end). Each
 * change is kept by the server as an update of the line's subscription, and the rows are redrawn from its answer.
 */
class EditTrafficMonitoringFragment : NavigationFragment() {

    /**
     * Nulled in onDestroyView, so any code that runs after that (a late server answer) has to
     * check it first.
     */
    private var binding: EditTrafficMonitoringFragmentBinding? = null
    /**
     * Read from the arguments on every use; without them it is a Line() built with no arguments.
     */
    private val line: Line get() = arguments?.getParcelable(ARG_LINE) ?: Line()
    /**
     * The slots drawn as rows and the base that each add or delete works from; replaced after
     * every successful save.
     */
    private var schedules: List<AlertingSchedule> = emptyList()

    override fun hasToolbar() = ToolbarOptions(title = listOfNotNull(line.sname, line.lname).joinToString(" "))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The local shadows the field so the rest of this method needs no null checks.
        val binding = EditTrafficMonitoringFragmentBinding.inflate(inflater, container, false).also { binding = it }
        // Every new view starts again from the JSON slots passed to newInstance; missing arguments
        // give an empty list.
        schedules = arguments?.getString(ARG_SCHEDULES)?.let { Gson().fromJson(it, AlertingLineSchedules::class.java) }?.schedules.orEmpty()
        binding.root.findViewById<Button>(R.id.add_time_slot).setOnClickListener { addTimeSlot() }
        show()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun show() {
        // Returns when the view is gone, so a save callback after onDestroyView draws nothing.
        val content = binding?.contentEditTrafficMonitoring ?: return
        // The whole list is rebuilt on each call, so old rows and listeners never pile up.
        content.removeAllViews()
        // No subscription for the line gives a null status, which the switch shows as on.
        val status = AlertingManager.instance.subscriptions.firstOrNull { it.id == line.id }?.status
        EditTrafficMonitoringSectionHeaderLayoutBinding.inflate(layoutInflater, content, true).apply {
            title.setText(R.string.traffic_monitoring_time_slots)
            // isChecked is set before the listener is attached, so drawing the header does not
            // trigger a save.
            switchCompat.isChecked = status != Status.DISABLED
            switchCompat.setOnCheckedChangeListener { _, on -> save(schedules, if (on) Status.ENABLED else Status.DISABLED) }
        }
        schedules.forEach { schedule ->
            EditTrafficMonitoringTimeSlotLayoutBinding.inflate(layoutInflater, content, true).apply {
                // Days are ISO numbers, 1 for Monday to 7 for Sunday; for example [1, 3] with
                // 07:00 and 09:00 shows "Mon, Wed  07:00 - 09:00" in English.
                text.text = schedule.days.joinToString(", ") { DayOfWeek.of(it).getDisplayName(TextStyle.SHORT, Locale.getDefault()) } +
                    "  ${schedule.startTime} - ${schedule.endTime}"
                // Removes the first slot equal to this one from the list current at click time.
                delete.setOnClickListener { save(schedules - schedule) }
            }
        }
    }

    /** Asks the days of the new time slot, then its start and its end; a slot without a day is not added. */
    private fun addTimeSlot() {
        val days = DayOfWeek.values()
        // Indexed like days, Monday first; the dialog's ticks are written into it.
        val checked = BooleanArray(days.size)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.traffic_monitoring_add_time_slot)
            .setMultiChoiceItems(days.map { it.getDisplayName(TextStyle.FULL, Locale.getDefault()) }.toTypedArray(), checked) { _, i, on -> checked[i] = on }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val chosen = days.filterIndexed { i, _ -> checked[i] }.map { it.value }
                // Ticking Monday and Friday gives [1, 5]. Only the end picker's answer saves, so
                // cancelling either time picker adds nothing. The pickers open at 07:00 and 09:00.
                if (chosen.isNotEmpty()) pickTime(7) { start -> pickTime(9) { end -> save(schedules + AlertingSchedule(chosen, start, end)) } }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Uses a 24-hour picker; Locale.US keeps the digits ASCII, so 7 h 5 min becomes "07:05".
     */
    private fun pickTime(hour: Int, picked: (String) -> Unit) =
        TimePickerDialog(requireContext(), { _, h, m -> picked(String.format(Locale.US, "%02d:%02d", h, m)) }, hour, 0, true).show()

    /**
     * A null status leaves the request's status unset; only the switch passes one.
     */
    private fun save(schedules: List<AlertingSchedule>, status: Status? = null) {
        // Without a line id, nothing is sent and nothing is redrawn.
        val lineId = line.id ?: return
        AlertingManager.instance.updateSubscriptionsForLine(lineId, AlertingRequestBodySubscription(status = status, schedules = schedules), {
            // Success takes the slots as AlertingManager now holds them; null gives none.
            this.schedules = AlertingManager.instance.getSubscriptionsSchedulesForLine(lineId)?.schedules.orEmpty()
            show()
        }, {
            Tools.toast(context, context?.getString(R.string.error_generic))
            // Redrawing on failure brings back any deleted row and resets the switch.
            show()
        })
    }

    companion object {
        private const val ARG_SCHEDULES = "schedules"
        private const val ARG_LINE = "line"
        /**
         * Stored with the other arguments; nothing in this class reads it.
         */
        private const val ARG_FAVORITE_ID = "favorite_id"

        @JvmStatic
        fun newInstance(schedules: AlertingLineSchedules, line: Line, favoriteId: String?): EditTrafficMonitoringFragment =
            EditTrafficMonitoringFragment().apply {
                arguments = Bundle().apply {
                    // Serialised with Gson here and parsed back in onCreateView.
                    putString(ARG_SCHEDULES, Gson().toJson(schedules))
                    putParcelable(ARG_LINE, line)
                    putString(ARG_FAVORITE_ID, favoriteId)
                }
            }
    }
}
