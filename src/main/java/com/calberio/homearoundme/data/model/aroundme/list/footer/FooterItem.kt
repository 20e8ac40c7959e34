package com.calberio.homearoundme.data.model.aroundme.list.footer

import com.calberio.homearoundme.data.model.aroundme.list.ListItem

/**
 * A row closing the around-me list.
 */
sealed class FooterItem : ListItem() {

    /** Invites the user to open the map to see more around them. */
    object Info : FooterItem() {
        override val id: String get() = "footer-info"
    }

    override fun isTheSameAs(newItem: ListItem): Boolean = newItem === this

    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem === this
}
