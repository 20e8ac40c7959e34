package com.`is`.android.sharedextensions

import android.text.Html
import android.text.Spanned

/** The text of this HTML, its links kept as link spans. */
fun String.linkifyHtml(flags: Int = Html.FROM_HTML_MODE_LEGACY, imageGetter: Html.ImageGetter? = null): Spanned =
    Html.fromHtml(this, flags, imageGetter, null)
