package com.`is`.android.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the images of an HTML text with Glide: each image gets an empty place at once, filled
 * (and the text laid out again) once its picture has come, at the text view's width at most.
 */
class GlideImageGetterHelper(private val context: Context, private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LevelListDrawable()
        if (source.isNullOrBlank()) return holder
        Glide.with(context).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val maxWidth = textView.width.takeIf { it > 0 } ?: resource.intrinsicWidth
                val scale = if (resource.intrinsicWidth > maxWidth) maxWidth.toFloat() / resource.intrinsicWidth else 1f
                val width = (resource.intrinsicWidth * scale).toInt()
                val height = (resource.intrinsicHeight * scale).toInt()
                holder.addLevel(1, 1, resource)
                holder.setBounds(0, 0, width, height)
                holder.level = 1
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }
}
