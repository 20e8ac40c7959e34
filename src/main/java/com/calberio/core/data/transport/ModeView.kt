/*
 * Image view that shows a transport mode's circular drawable, or a remote image loaded with Glide
 * when a URL is given. On construction it reads an optional mode attribute from XML and applies
 * it. The brand overload passes the operator's logo URL to the main method. The main method builds
 * a local drawable first, which becomes Glide's error image or is set directly when there is no
 * URL.
 */
package com.calberio.core.data.transport

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.calberio.core.R
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes

class ModeView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs, 0) {

    init {
        // In the layout editor a bike drawable is shown as a preview, and a mode attribute read
        // below may replace it.
        if (isInEditMode) {
            setDrawableFor(mode = Modes.BIKE)
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModeIconView, 0, 0)
        typedArray.getString(R.styleable.ModeIconView_mode)?.let {
            // A mode string that does not match gives null and leaves the view unchanged.
            Modes.fromEnumNullable(it)?.let { mode ->
                setDrawableFor(mode = mode)
            }
        }
        typedArray.recycle()
    }

    @JvmOverloads
    fun setDrawableFor(
        mode: Modes?,
        brand: AppNetwork.Operator? = null,
    ) {
        setDrawableFor(
            mode = mode,
            imageUrl = brand?.logoUrl
        )
    }

    fun setDrawableFor(
        mode: Modes?,
        imageUrl: String? = null,
        fallbackAsset: Int? = null,
        fallbackColor: Int? = null
    ) {
        // The mode's drawable wins, and the fallback asset is used only when mode is null or gives
        // no drawable, with fallbackColor or 0 as its colour.
        val drawable = mode?.getDrawableCircle(context)
            ?: fallbackAsset?.let { getDrawableCircle(context, it, fallbackColor ?: 0) }

        imageUrl?.let {
            Glide.with(context)
                .load(it)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .error(drawable)
                .into(object : DrawableImageViewTarget(this) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)
                        // Remove any tint so the loaded image keeps its own colours
                        this@ModeView.drawable?.let { current ->
                            DrawableCompat.setTintList(current, null)
                        }
                    }
                })
        } ?: run {
            // Without a URL, a null drawable leaves whatever image the view already shows.
            drawable?.let {
                setImageDrawable(it)
            }
        }
    }
}
