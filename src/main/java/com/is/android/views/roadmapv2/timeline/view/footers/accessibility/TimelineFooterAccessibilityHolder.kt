/*
 * Shows the accessibility footer row in the roadmap timeline list. The holder inflates its layout
 * once, sends taps on the info row to the supplied callback, and on each bind shows or hides the
 * bus tips and phone rows.
 */
package com.`is`.android.views.roadmapv2.timeline.view.footers.accessibility

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.`is`.android.R
import com.`is`.android.domain.network.NetworkIds

class TimelineFooterAccessibilityHolder(
    parent: ViewGroup,
    private val onPhoneNumberClicked: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.roadmap_v2_timeline_footer_item_accessibility, parent, false)
) {

    private val busLayout: ViewGroup = itemView.findViewById(R.id.busTipsLayout)
    private val infoMobiLayout: ViewGroup = itemView.findViewById(R.id.infoMobiLayout)

    init {
        infoMobiLayout.setOnClickListener {
            onPhoneNumberClicked()
        }
    }

    fun bindItem(hasBus: Boolean) {
        busLayout.isVisible = hasBus
        // The phone row appears when either network check passes or when the phone string resource
        // is non-empty; otherwise it is hidden.
        val isPhoneNumberAvailable = NetworkIds.isStif() ||
                NetworkIds.isBoogiParis() ||
                infoMobiLayout.context.getString(R.string.roadmap_footer_accessibility_info_phone_raw).isNotEmpty()
        infoMobiLayout.isVisible = isPhoneNumberAvailable
    }
}
