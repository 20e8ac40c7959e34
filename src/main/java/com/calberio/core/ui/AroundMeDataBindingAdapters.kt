/*
 * Data binding adapters that set a text color, an optional info image with its tint, and a
 * circular icon, each from layout attributes. They are JvmStatic functions on one object so
 * generated binding code can call them directly. They share no state, and each writes only to the
 * view passed in.
 */
package com.calberio.core.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calberio.core.data.transport.getDrawableCircle
import com.`is`.android.sharedextensions.getCompatColor
import com.`is`.android.sharedextensions.getCompatColorList

object AroundMeDataBindingAdapters {

    @JvmStatic
    @BindingAdapter("textColor", "primaryColor")
    fun textColor(view: TextView, @ColorRes color: Int, primaryColor: String?) {
        // An explicit primaryColor string wins over the resource, and if the string is null and
        // the resource is 0 the text color is left unchanged.
        when {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            primaryColor != null -> view.setTextColor(ColorStateList.valueOf(Color.parseColor(primaryColor)))
            color != 0           -> view.setTextColor(view.context.getCompatColorList(color))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imageInfo", "imageInfoTint"], requireAll = false)
    fun imageInfo(view: ImageView, @DrawableRes image: Int?, @ColorRes imageTint: Int?) {
        // A null image hides the view (GONE), but the tint below is still applied when imageTint
        // is given.
        if (image != null) {
            view.isVisible = true
            view.setImageResource(image)
        } else {
            view.isVisible = false
        }

        if (imageTint != null) {
            ImageViewCompat.setImageTintList(
                view,
                ColorStateList.valueOf(ContextCompat.getColor(view.context, imageTint))
            )
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["dataIcon", "dataIconColor", "dataIconUrl"], requireAll = false)
    fun setIconFromIconColorAndOperator(
        view: ImageView,
        iconRes: Int,
        colorRes: Int,
        imageUrl: String? = null
    ) {
        // Falls back to the mode icon when there is no URL or no drawable was set yet
        imageUrl?.let {
            // Only a null imageUrl falls through to the local icon, and any non-null URL is loaded
            // by Glide with a circle crop.
            Glide.with(view.context)
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .into(view)

            // Removes any tint on the view's current drawable, if it has one.
            view.drawable?.apply {
                DrawableCompat.setTintList(this, null)
            }
        } ?: run {

            // With requireAll false, unset dataIcon or dataIconColor arrive as 0 here.
            view.setImageDrawable(
                getDrawableCircle(
                    context = view.context,
                    icon = iconRes,
                    color = view.context.getCompatColor(colorRes),
                    null
                )
            )
        }
    }
}
