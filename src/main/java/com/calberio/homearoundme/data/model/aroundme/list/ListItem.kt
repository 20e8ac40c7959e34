package com.calberio.homearoundme.data.model.aroundme.list

import com.calberio.homearoundme.data.model.aroundme.AroundMeItem

/**
 * A row of the around-me list; the two comparisons drive the list's diffing.
 */
abstract class ListItem : AroundMeItem() {

    abstract fun isTheSameAs(newItem: ListItem): Boolean

    abstract fun hasTheSameContentAs(newItem: ListItem): Boolean
}
