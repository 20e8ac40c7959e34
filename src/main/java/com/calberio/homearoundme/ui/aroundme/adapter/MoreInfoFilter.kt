/*
 * Predicate that matches only the Info case of FooterItem; other footer items do not match.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.footer.FooterItem

internal object MoreInfoFilter : (ListItem) -> Boolean {
    override fun invoke(listItem: ListItem): Boolean {
        return listItem is FooterItem.Info
    }
}
