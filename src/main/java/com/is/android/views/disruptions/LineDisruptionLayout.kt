/*
 * A LinearLayout that inflates a disruption item layout into itself and fills it from a
 * LinesDisruption. Each constructor ends in init, which inflates the layout and caches its child
 * views in the lateinit fields, so bindView always finds them set. bindView shows the disruption
 * icon and HTML title, an optional formatted update date, and the linkified message. It also shows
 * affected lines grouped by mode. Every branch sets visibility explicitly, so one instance can be
 * bound again with different data.
 */
package com.`is`.android.views.disruptions

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calberio.core.util.configuration.LocaleHelper
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.R
import com.`is`.android.components.layouts.modeline.ModeLineItem
import com.`is`.android.components.layouts.modeline.ModesLinesFlowLayout
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.disruptions.getDrawable
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.helper.GlideImageGetterHelper
import com.`is`.android.sharedextensions.displayHtmlText
import com.`is`.android.sharedextensions.linkifyHtml
import com.`is`.android.tools.Tools
import com.`is`.android.tools.date.DateTools

import java.text.SimpleDateFormat

class LineDisruptionLayout : LinearLayout {

    /**
     * Pattern and locale are read once per instance at construction, so a locale change after
     * creation is not picked up by this formatter.
     */
    private val dateFormatter: SimpleDateFormat = SimpleDateFormat(
        context.getString(R.string.date_format_full_human_readable),
        LocaleHelper.getCurrentLocale(
            context
        )
    )

    private lateinit var disruptionTitle: TextView
    private lateinit var disruptionDate: TextView
    private lateinit var disruptionText: TextView
    private lateinit var disruptionOnlyImageView: ImageView
    private lateinit var affectedLinesLayout: ViewGroup
    private lateinit var affectedLinesFlowLayout: ModesLinesFlowLayout

    /**
     * Every constructor applies R.attr.lineDisruptionViewStyle as the default style and then runs
     * init.
     */
    constructor(context: Context) : super(context, null, R.attr.lineDisruptionViewStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.attr.lineDisruptionViewStyle
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        R.attr.lineDisruptionViewStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as root attaches the inflated views to this layout and returns it, so
        // initViews searches those attached children.
        val layout = inflate(context, R.layout.lines_disruption_item, this)
        initViews(layout)
    }

    private fun initViews(view: View) {

        disruptionOnlyImageView = view.findViewById(R.id.disruption_only_icon)
        disruptionTitle = view.findViewById(R.id.disruption_title)
        disruptionDate = view.findViewById(R.id.disruption_date)
        disruptionText = view.findViewById(R.id.disruption_text)
        affectedLinesLayout = view.findViewById(R.id.affected_lines_layout)
        affectedLinesFlowLayout = view.findViewById(R.id.affected_lines_flow_layout)
    }

    fun bindView(disruption: LinesDisruption, lightMode: Boolean) {

        val context: Context = context

        disruptionOnlyImageView.visibility = View.VISIBLE
        disruptionOnlyImageView.setImageResource(disruption.getDrawable())
        disruptionTitle.displayHtmlText(disruption.title)

        if (!disruption.updateDate.isNullOrEmpty()) {
            disruptionDate.visibility = View.VISIBLE
            // Visibility is reset to VISIBLE before parsing so a view hidden by an earlier bind
            // shows again; an unparseable string makes parseISO8601Date return null and hides the
            // date.
            val serverFormatDate = DateTools.parseISO8601Date(disruption.updateDate)
            if (serverFormatDate == null) {
                disruptionDate.visibility = View.GONE
            } else {
                val dateString = dateFormatter.format(serverFormatDate)
                disruptionDate.text = context.getString(R.string.disruption_item_update_date, dateString)
            }
        } else {
            disruptionDate.visibility = View.GONE
        }

        val imageGetter = GlideImageGetterHelper(context, disruptionText)

        disruptionText.setLinkTextColor(Tools.color(R.color.networkPrimaryColor))
        disruptionText.movementMethod = LinkMovementMethod.getInstance()
        // A null message sets null text, clearing any message from a previous bind.
        disruptionText.text = disruption.message?.linkifyHtml(1, imageGetter)
        // Light mode caps title and message at two lines each; otherwise they grow without limit.
        disruptionTitle.maxLines = if (lightMode) 2 else Int.MAX_VALUE
        disruptionText.maxLines = if (lightMode) 2 else Int.MAX_VALUE

        // A null lines list is treated like an empty one and hides the affected lines section.
        val affectedLines: List<Line> = disruption.lines ?: emptyList()

        if (affectedLines.isEmpty()) {

            affectedLinesLayout.visibility = GONE

        } else {

            val linesItems = affectedLines.map { ModeLineItem(Modes.fromEnumNullable(it.mode), it, null) }
            // groupBy keeps groups in first-seen order and items in original order within each
            // group: bus A, tram B, bus C becomes bus A, bus C, tram B.
            affectedLinesFlowLayout.setLimitItems(true, MAX_LINES_TO_SHOW)
            // Keep lines of the same mode next to each other
            affectedLinesFlowLayout.items = linesItems.groupBy { it.mode }.flatMap { it.value }
            affectedLinesLayout.visibility = VISIBLE
        }

        if (lightMode.not()) {
            disruptionText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        /**
         * Upper bound on affected line items passed to the flow layout's item limit.
         */
        private const val MAX_LINES_TO_SHOW  = 5
    }
}
