/*
 * Holds how the toolbar looks for one screen, as the value a screen returns from hasToolbar, where
 * a null result hides the toolbar. The constructor takes every field. The Builder covers only the
 * title, the logo view with its description, the custom view, the navigation icon and click
 * listener, and the overflow tint, so every other field needs the constructor. title and
 * abovePagerView are var and can change after construction; the other fields cannot.
 */
package com.ncapdevi.fragnav

import android.view.View

/** How the toolbar looks for a screen; null fields fall back to the default options. */
class ToolbarOptions(
    var title: String? = null,
    val subTitle: String? = null,
    val logo: Int? = null,
    val logoView: View? = null,
    val logoDescription: String? = null,
    val titleLogo: View? = null,
    val customView: View? = null,
    val navigationIcon: Int? = null,
    val navigationIconDescription: Int? = null,
    val navigationClickListener: View.OnClickListener? = null,
    val hideNavigationIcon: Boolean = false,
    val defaultMenuIcon: Int? = null,
    val defaultBackIcon: Int? = null,
    val iconColor: Int? = null,
    val iconColorResource: Int? = null,
    val color: Int? = null,
    val colorAttr: Int? = null,
    val bgColor: Int? = null,
    val backgroundResource: Int? = null,
    val elevation: Float? = null,
    val overflowIcon: Int? = null,
    val overFlowIconTint: Int? = null,
    var abovePagerView: View? = null,
    val scrollableAbovePagerView: Boolean = false
) : NavComponentOptions {

    /**
     * Each setter stores one value and returns the builder, so calls chain; a value set twice
     * keeps the last one.
     */
    class Builder {
        private var title: String? = null
        private var logoView: View? = null
        private var logoDescription: String? = null
        private var customView: View? = null
        private var navigationIcon: Int? = null
        private var navigationClickListener: View.OnClickListener? = null
        private var overFlowIconTint: Int? = null

        fun setTitle(title: String?) = apply { this.title = title }
        /**
         * The view and its description are set together, so a call with nulls clears both.
         */
        fun setLogoView(logoView: View?, description: String?) = apply {
            this.logoView = logoView
            this.logoDescription = description
        }
        fun setCustomView(customView: View?) = apply { this.customView = customView }
        fun setNavigationIcon(icon: Int) = apply { this.navigationIcon = icon }
        fun setNavigationClickListener(listener: View.OnClickListener?) = apply { this.navigationClickListener = listener }
        fun setOverflowIconTint(colorRes: Int) = apply { this.overFlowIconTint = colorRes }

        /**
         * Fields without a setter take the constructor's defaults: null, or false for
         * hideNavigationIcon and scrollableAbovePagerView.
         */
        fun build() = ToolbarOptions(
            title = title,
            logoView = logoView,
            logoDescription = logoDescription,
            customView = customView,
            navigationIcon = navigationIcon,
            navigationClickListener = navigationClickListener,
            overFlowIconTint = overFlowIconTint
        )
    }
}
