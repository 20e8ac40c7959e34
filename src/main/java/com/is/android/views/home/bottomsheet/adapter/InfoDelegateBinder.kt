/*
 * Binds an info card. The item feeds the binding's data variable, and its HTML description is
 * rendered into a link-aware text view, with images supplied through GlideImageGetterHelper. The
 * container is clickable only when the item has a link, the icon follows the item's type, and card
 * options are applied last.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.calberio.core.feature.home.applyOptionsToView
import com.`is`.android.R
import com.`is`.android.databinding.HomeBottomSheetItemInfoBinding
import com.`is`.android.helper.GlideImageGetterHelper
import com.`is`.android.tools.Tools

internal class InfoDelegateBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<Info, HomeBottomSheetItemInfoBinding>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {

        holder.binding.setData(holder.item)

        val imageGetter = GlideImageGetterHelper(holder.context, holder.binding.description)

        holder.binding.description.apply {
            // Links are coloured with the network's primary colour, and LinkMovementMethod makes
            // link spans in the text react to taps.
            setLinkTextColor(Tools.color(R.color.networkPrimaryColor))
            movementMethod = LinkMovementMethod.getInstance()
            // Legacy mode parses the HTML, and the helper acts as the image getter asked for each
            // img tag; a null description clears the text.
            text = holder.item.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null) }
        }

        holder.binding.itemContainer.isClickable = holder.item.link != null

        // When type is null the icon is left as it is. The when has no else branch, so a new
        // Info.Type value will not compile until it gets its own drawable here.
        holder.item.type?.also {
            holder.binding.icon.setImageResource(
                when (it) {
                    Info.Type.INFO -> R.drawable.ic_info_black_24dp
                    Info.Type.IMPORTANT -> R.drawable.ic_alert_orange_24dp
                    Info.Type.QUESTION -> R.drawable.ic_banner_circle_question_24dp
                    Info.Type.CHECK -> R.drawable.ic_valid
                    Info.Type.CONE -> R.drawable.ic_banner_circle_cone_24dp
                }
            )
        }

        // Without card options the container keeps its layout defaults.
        holder.item.cardOptions?.let {
            with(holder.binding) {
                it.applyOptionsToView(itemContainer)
            }
        }
    }
}
