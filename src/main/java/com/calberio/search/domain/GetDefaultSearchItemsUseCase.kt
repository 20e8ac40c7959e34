package com.calberio.search.domain

import com.calberio.search.data.place.model.SearchItem

/**
 * The items the search shows before anything is typed.
 */
interface GetDefaultSearchItemsUseCase {
    suspend operator fun invoke(): List<SearchItem>
}
