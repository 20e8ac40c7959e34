package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem

/** A piece of information for the user: an HTML text, the link it opens and the kind of its icon. */
data class Info(
    val id: String,
    val description: String?,
    val link: String? = null,
    val type: Type? = null,
    override val cardOptions: HomeItem.CardOptions? = null
) : HomeItem(), HomeItem.Card {

    enum class Type { INFO, IMPORTANT, QUESTION, CHECK, CONE }

    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is Info && id == newItem.id

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is Info && this == newItem
}
