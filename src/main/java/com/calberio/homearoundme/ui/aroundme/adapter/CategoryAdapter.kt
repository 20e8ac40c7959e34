/*
 * Builds a list adapter for category mode items, where each row shows a category icon and name and
 * reports clicks back to the caller. Each row is styled in one of two ways, picked by a boolean
 * resource. One way draws a grey ring tinted with the category colour when the item is selected,
 * or leaves it untinted with a disabled icon tint when not. The other way only sets the view's
 * selected state and plain icon. A click turns the item's current selection into a callback:
 * selected items report null, all others report their category.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.adapters.AdapterBuilder
import com.calberio.core.util.adapters.AdapterDelegateBuilder
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.category.getColorResAndIconRes
import com.calberio.homearoundme.data.category.getNameRes
import com.calberio.homearoundme.data.model.aroundme.list.category.CategoryItem
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemCategoryModeBinding
import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.ProximityFilters
import com.`is`.android.sharedextensions.getCompatColorList
import com.`is`.android.sharedextensions.getCompatDrawable

/**
 * Wires the diff callback and the single category delegate into one adapter that takes lists of
 * CategoryItem.Mode.
 */
fun aroundMeCategoryAdapter(
    inflater: LayoutInflater,
    onCategoryClicked: (ProximityFilters.Category?) -> Unit,
): AsyncListDifferDelegationAdapter<CategoryItem.Mode> = AdapterBuilder<CategoryItem.Mode>()
    .diffCallback(diff = Diff)
    .withView(delegate = categoryDelegate(onCategoryClicked))
    .build(inflater)

/**
 * The cache map below is created once per delegate, so every row this delegate binds shares it
 * rather than each view having its own.
 */
private fun categoryDelegate(
    onCategoryClicked: (ProximityFilters.Category?) -> Unit,
) = AdapterDelegateBuilder<CategoryItem.Mode, CategoryItem.Mode, AroundMeBottomSheetItemCategoryModeBinding>()
    .apply {
        // Tinted icons, cached by icon resource and tint
        val colorStateCache = hashMapOf<Pair<Int, ColorStateList>, Drawable?>()

        // Styles one icon view from the mode's selectedState, the category's colour resource and
        // its icon resource, reading colours and drawables from the view's own context.
        fun setColorIcon(
            mode: CategoryItem.Mode,
            view: ImageView,
            @ColorRes backgroundColorResId: Int,
            @DrawableRes iconResId: Int,
        ) {
            val context = view.context
            val whiteColorStateList = ColorStateList.valueOf(Color.WHITE)
            val disabledColor = context.getCompatColorList(
                colorResId = R.color.around_me_bottom_sheet_category_icon_disabled
            )
            val enabledColor = context.getCompatColorList(colorResId = backgroundColorResId)
            // The styling path is chosen by a boolean resource, so it can differ between resource
            // configurations rather than per item.
            val useCircleForComponent = context.resources.getBoolean(R.bool.around_me_circled_modes)
            if (useCircleForComponent) {
                view.background = context.getCompatDrawable(
                    res = R.drawable.ic_ring_grey
                )
                // A null selectedState counts as selected here, so null takes the true branch:
                // enabled background tint and a white icon.
                when (mode.selectedState ?: true) {
                    true -> {
                        view.backgroundTintList = enabledColor
                        val cacheKey = iconResId to whiteColorStateList
                        view.setImageDrawable(
                            colorStateCache.getOrPut(cacheKey) {
                                // The drawable is mutated so that tinting it does not change other
                                // drawables loaded from the same resource.
                                context.getCompatDrawable(res = iconResId)
                                    .also { it?.mutate() }
                            }
                        )
                        //drawableTint
                        DrawableCompat.setTintList(view.drawable, whiteColorStateList)
                        //backgroundTint
                        DrawableCompat.setTintList(view.background, enabledColor)
                    }
                    false -> {
                        // Clearing the view's background tint leaves the grey ring in its own
                        // colour for unselected items.
                        view.backgroundTintList = null
                        val cacheKey = iconResId to disabledColor
                        view.setImageDrawable(
                            colorStateCache.getOrPut(cacheKey) {
                                context.getCompatDrawable(res = iconResId)
                                    .also { it?.mutate() }
                            }
                        )
                        //drawableTint
                        DrawableCompat.setTintList(view.drawable, disabledColor)
                        //backgroundTint
                        DrawableCompat.setTintList(view.background, null)
                    }
                }
            } else {
                Timber.i("Not manually handling things. Setting the selected state to ${mode.selectedState}")
                // Here selection is shown only through the view's selected flag, with null again
                // treated as selected, and the ring background is removed below.
                view.isSelected = mode.selectedState ?: true
                view.setImageDrawable(
                    context.getCompatDrawable(res = iconResId)
                )
                view.background = null
            }
        }

        bindBinding { inflater: LayoutInflater, parent: ViewGroup ->
            AroundMeBottomSheetItemCategoryModeBinding.inflate(inflater, parent, false)
        }
        bindLayout { data, binding, _ ->
            val (backgroundColor, icon) = data.category.getColorResAndIconRes()
            setColorIcon(
                mode = data,
                view = binding.aroundmeModeIcon,
                backgroundColorResId = backgroundColor,
                iconResId = icon
            )
            binding.aroundmeModeText.setText(data.category.getNameRes())
        }
        // The item is read through data() inside the click handler, so the value used is whatever
        // that function returns when the click happens.
        bindEvents { data, binding ->
            binding.aroundmeModeFabContainer.setOnClickListener {
                val mode = data()
                // Only an explicit true reports null. Both false and null report the category, so
                // an item shown as selected because its state is null still reports its category
                // when clicked.
                if (mode.selectedState == true) {
                    onCategoryClicked(null)
                } else {
                    onCategoryClicked(mode.category)
                }
            }
        }
    }
