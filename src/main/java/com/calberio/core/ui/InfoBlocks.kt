/*
 * Each information block is turned into one view by its kind, and inflate adds those views to the
 * container in list order. Every block, whatever its kind, then gets the same layout parameters
 * and the same end and bottom padding, so the spacing between blocks stays even.
 */
package com.calberio.core.ui

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.calberio.core.R

/**
 * Shows the information blocks in [container], in place of what it showed: each block is its title
 * over its value (side by side when horizontal), its images, or, full width, its title alone.
 */
fun List<DetailViewInfo.InfoBlock>.inflate(container: ViewGroup, inflater: LayoutInflater) {
    // Without this, a second call would leave the earlier blocks above the new ones.
    container.removeAllViews()
    forEach { block -> container.addView(block.toView(container, inflater)) }
}

private fun DetailViewInfo.InfoBlock.toView(container: ViewGroup, inflater: LayoutInflater): View {
    val context = inflater.context
    // This is 8 dp in pixels, e.g. 16 px at density 2. The padding below uses twice this at the
    // end of each block and once below it.
    val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
    // Local builders give every text view and image view of the block the same context.
    fun text(value: CharSequence, color: Int, sizeSp: Float) = TextView(context).apply {
        text = value
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }
    fun image(res: Int, tint: Int?) = ImageView(context).apply {
        setImageResource(res)
        // The tint is a colour resource id, resolved here; a null tint leaves the image's own
        // colours.
        tint?.let { ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, it))) }
    }
    val titleColor = ContextCompat.getColor(context, R.color.grey_700)
    val view = when (this) {
        is DetailViewInfo.InfoBlock.Default -> LinearLayout(context).apply {
            // When horizontal, the value row sits to the right of the title; otherwise it sits
            // under it.
            orientation = if (isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            addView(text(title.getString(context), titleColor, 12f))
            val valueRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            // The image comes before the value text. Either may be absent; with both absent, an
            // empty row is still added under the title.
            image?.let { valueRow.addView(image(it, imageTint)) }
            value?.let { valueRow.addView(text(it.getString(context), color.getColor(context), 14f)) }
            addView(valueRow)
        }
        is DetailViewInfo.InfoBlock.Images -> LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(text(title.getString(context), titleColor, 12f))
            val images = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            // One tint is applied to every image of the block.
            values.forEach { images.addView(image(it, tint)) }
            addView(images)
        }
        is DetailViewInfo.InfoBlock.FullWidth -> text(title.getString(context), color.getColor(context), 14f)
    }
    // Only full-width blocks span the container; the others are as wide as their content.
    val width = if (this is DetailViewInfo.InfoBlock.FullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    // Padding, not margins: a FlowLayout container drops the margins of the parameters it is handed.
    view.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    view.setPadding(0, 0, margin * 2, margin)
    return view
}
