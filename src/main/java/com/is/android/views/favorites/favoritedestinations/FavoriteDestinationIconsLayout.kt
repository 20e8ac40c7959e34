package com.`is`.android.views.favorites.favoritedestinations

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace

/**
 * The icons to choose from for a favourite destination, one a choice: a tap selects it and tells
 * the listener; once the icons are disabled, the selection can only be set by code.
 */
class FavoriteDestinationIconsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: IFavoriteIconSelected? = null
    private val choices = FavoritePlace.Icon.values().associateWith { icon ->
        TextView(context).apply {
            text = icon.name.lowercase().replaceFirstChar { it.uppercase() }
            gravity = Gravity.CENTER
            setOnClickListener {
                select(icon)
                listener?.onFavoriteIconSelected(icon)
            }
        }
    }

    var typeFavoriteSelected: FavoritePlace.Icon? = null
        private set

    init {
        orientation = HORIZONTAL
        choices.values.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    fun setListener(listener: IFavoriteIconSelected?) {
        this.listener = listener
    }

    fun select(icon: FavoritePlace.Icon) {
        typeFavoriteSelected = icon
        choices.forEach { (choice, view) -> view.isSelected = choice == icon }
    }

    fun isIconSelected(): Boolean = typeFavoriteSelected != null

    fun disableIcons() {
        choices.values.forEach { it.isEnabled = false }
    }
}
