/*
 * Tests by runtime type whether a ListItem is a RideSharingAd; subclasses of RideSharingAd match
 * too.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingAd

internal object RideSharingAdMatcher : (ListItem) -> Boolean {
    override fun invoke(it: ListItem): Boolean {
        return it is RideSharingAd
    }
}
