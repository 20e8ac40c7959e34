/*
 * Reads the licence strings once in onCreateView and shows them through an inline adapter, with
 * one plain text row per array entry in array order.
 */
package com.`is`.android.views.settings.licences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.R
import com.`is`.android.databinding.LicensesFragmentBinding
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions

/**
 * Lists the open-source libraries the app is built on, each with its licence (R.array.licenses).
 */
class LicensesFragment : NavigationFragment() {

    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = getString(R.string.settings_open_source_libraries))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val licenses = resources.getStringArray(R.array.licenses)
        return LicensesFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // Rows use the platform's single-line list item, whose root is a TextView, and the
                // cast in onBindViewHolder relies on that.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
                ) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = licenses[position]
                }

                // The count is fixed to the array read when the view was created, because the
                // adapter never calls a notify method.
                override fun getItemCount() = licenses.size
            }
        }.root
    }
}
