package com.`is`.android.views.disruptions.monitoring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.`is`.android.databinding.EditTrafficMonitoringFragmentBinding
import com.`is`.android.domain.alerting.AlertingLineSchedules
import com.`is`.android.domain.network.location.line.Line
import com.ncapdevi.fragnav.NavigationFragment

/** The alerts set on a favourite line: one row a time slot (its days and hours). */
class EditTrafficMonitoringFragment : NavigationFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditTrafficMonitoringFragmentBinding.inflate(inflater, container, false)
        val schedules = arguments?.getString(ARG_SCHEDULES)?.let { Gson().fromJson(it, AlertingLineSchedules::class.java) }
        schedules?.schedules.orEmpty().forEach { schedule ->
            binding.contentEditTrafficMonitoring.addView(TextView(inflater.context).apply {
                text = listOfNotNull(schedule.days.joinToString(" "), schedule.startTime, schedule.endTime).joinToString(" - ")
            })
        }
        return binding.root
    }

    companion object {
        private const val ARG_SCHEDULES = "schedules"
        private const val ARG_LINE = "line"
        private const val ARG_FAVORITE_ID = "favorite_id"

        @JvmStatic
        fun newInstance(schedules: AlertingLineSchedules, line: Line, favoriteId: String?): EditTrafficMonitoringFragment =
            EditTrafficMonitoringFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SCHEDULES, Gson().toJson(schedules))
                    putParcelable(ARG_LINE, line)
                    putString(ARG_FAVORITE_ID, favoriteId)
                }
            }
    }
}
