/*
 * Exposes two Store caches keyed by Unit, so each holds one value: the layout items and the rocket
 * item.
 */
package com.calberio.repository.core.layouts.data

import com.dropbox.android.external.store4.Store
import com.calberio.model.core.data.layouts.LayoutItems
import com.calberio.model.core.data.layouts.RocketItem

interface LayoutsRepository {
    val layouts: Store<Unit, LayoutItems>
    val rocket: Store<Unit, RocketItem>
}
