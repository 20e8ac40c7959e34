/*
 * Turns the public transport and MSP pass sets into one flat list of subscription items. Each
 * present source is built as its child categories first and then the set's own entries. A null
 * source adds nothing. A group gets a header only when it holds something other than Empty items.
 * A result with no items becomes a single Empty item.
 */
package com.calberio.route.domain.subscriptions

import android.content.res.Resources
import com.calberio.model.route.transitpass.TransitPassSet
import com.calberio.route.R
import com.calberio.route.ui.subscriptions.adapter.SubscriptionItem

/**
 * Class that composes the different types of subscriptions
 * (i.e. public transport and MSP subscriptions)
 */
class BuildTransitPassRoot(
    private val buildTransitPassSet: BuildTransitPassSet,
    private val resources: Resources
) {

    operator fun invoke(
        publicTransit: TransitPassSet?,
        msp: TransitPassSet?,
    ): List<SubscriptionItem> {

        //public transit subscriptions items
        val publicTransitList = publicTransit?.categories?.map {
            // Each child category is built separately and the resulting lists are flattened in
            // category order, ahead of the parent's own entries.
            buildTransitPassSet(it, expandSelectedCategories = false, isRootList = false)
        }.orEmpty().flatten() +
                publicTransit?.let {
                    buildTransitPassSet(
                        source = it,
                        isRootList = false,
                        expandSelectedCategories = false,
                    )
                }.orEmpty()

        // MSP subscriptions items
        val mspPassesList = msp?.categories?.map {
            buildTransitPassSet(it, expandSelectedCategories = false, isRootList = false)
        }.orEmpty().flatten() +
                msp?.let {
                    buildTransitPassSet(
                        source = it,
                        expandSelectedCategories = false,
                        isRootList = false,
                    )
                }.orEmpty()


        // all() is true on an empty list, so a missing source and a source yielding only Empty
        // items both get no header.
        val publicTransitHeader: List<SubscriptionItem> = if(publicTransitList.hasNoItems()){
            emptyList()
        } else {
            listOf(SubscriptionItem.Header(resources.getString(R.string.transitpass_public_transport)))
        }

        val mspPassesHeader: List<SubscriptionItem> = if (mspPassesList.hasNoItems()) {
            emptyList()
        } else {
            listOf(SubscriptionItem.Header(resources.getString(R.string.transitpass_other_modes)))
        }

        val itemListWithHeaders = listOf(publicTransitHeader, publicTransitList, mspPassesHeader, mspPassesList)
            .flatten()

        // This only triggers when both sources are null or produce nothing at all.
        val finalList = itemListWithHeaders.ifEmpty {
            listOf(SubscriptionItem.Empty)
        }
        // Example: public transit gives [Empty] and MSP gives [Empty], so no headers are added and
        // distinct() reduces [Empty, Empty] to [Empty].
        return finalList.keepOneEmptyItem()
    }

    private fun List<SubscriptionItem>.hasNoItems(): Boolean {
        return all { it is SubscriptionItem.Empty }
    }

    private fun List<SubscriptionItem>.keepOneEmptyItem(): List<SubscriptionItem> {
        return if (all { it is SubscriptionItem.Empty }) {
            distinct()
        } else {
            this
        }
    }
}
