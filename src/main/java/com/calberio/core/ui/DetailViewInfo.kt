package com.calberio.core.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.core.R
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource

data class DetailViewInfo(
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int,
    val modeNameRes: StringResource,
    val imageUrl: String?,
    val title: String,
    val address: String?,
    val distance: Int,
    val description: String?,
    val infoBlocks: List<InfoBlock>
) {

    /**
     * Sealed, so a when over Default, Images and FullWidth is exhaustive without an else branch.
     */
    sealed class InfoBlock {

        /**
         * Every block kind carries a header title as a string resource.
         */
        abstract val title: StringResource

        /**
         * A default information values that has :
         * - a header title
         * - a text value [value], it can be null
         * - optional
         *      - a [color]
         *      - an image [image]
         *      - an image tint [imageTint]
         */
        data class Default(
            override val title: StringResource,
            val value: StringResource?,
            val color: ColorResource = ColorResource(R.color.black),
            val isHorizontal: Boolean = false,
            @DrawableRes val image: Int? = null,
            @ColorRes val imageTint: Int? = null
        ) : InfoBlock()

        /**
         * A default information values that has :
         * - a header title
         * - a list of image values [values]
         * - optional
         *      - a [tint]
         */
        data class Images(
            override val title: StringResource,
            @DrawableRes val values: List<Int>,
            @ColorRes val tint: Int = R.color.black
        ) : InfoBlock()

        /**
         * Holds only a title and its color, which defaults to black, with no separate value.
         */
        data class FullWidth(
            override val title: StringResource,
            val color: ColorResource = ColorResource(R.color.black)
        ) :
            InfoBlock()
    }
}
