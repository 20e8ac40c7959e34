package com.`is`.android.views.disruptions

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.trackbuilder.extras
import com.`is`.android.R
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.views.disruptions.viewmodel.FavoriteLineDisruptionViewModel

/**
 * The line detail's favourite toggle (the menu item's action view): a filled star when the line is
 * a favourite, an empty one otherwise; a tap adds or removes it.
 */
class FavoriteLineDisruptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var viewModel: FavoriteLineDisruptionViewModel? = null
    private var sdkTagManager: SDKTagManager? = null
    private var line: Line? = null
    private var isFavorite = false
    private var favoriteId = ""

    init {
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { toggle() }
        updateMenuIcon(false)
    }

    fun setListener(viewModel: FavoriteLineDisruptionViewModel, sdkTagManager: SDKTagManager) {
        this.viewModel = viewModel
        this.sdkTagManager = sdkTagManager
    }

    fun build(line: Line, isFavorite: Boolean, favoriteId: String) {
        this.line = line
        this.favoriteId = favoriteId
        updateMenuIcon(isFavorite)
    }

    fun updateMenuIcon(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        setImageResource(if (isFavorite) R.drawable.ic_add_fav_on else R.drawable.ic_add_fav_off)
        contentDescription = context.getString(if (isFavorite) R.string.favorite_deleted else R.string.favorite_add)
    }

    private fun toggle() {
        val line = line ?: return
        val viewModel = viewModel ?: return
        sdkTagManager?.track {
            mixpanel(Events.FAVORITES_TRAFFIC_LINES.value) {
                extras {
                    extra(Events.LINE.value to line.sname)
                    extra(Events.LINE_CATEGORIE.value to line.mode)
                }
            }
        }
        if (isFavorite) viewModel.removeFavoriteLine(favoriteId) else viewModel.addFavoriteLine(line)
    }
}
