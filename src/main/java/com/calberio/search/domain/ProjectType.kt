package com.calberio.search.domain

import com.calberio.core.koin.util.tryLoadKoinModules
import com.calberio.search.koin.searchModules

/**
 * The Koin modules a search service needs, by kind of feature.
 */
enum class ProjectType {
    SEARCHES
}

/**
 * Loads the modules of [type]; modules already loaded are skipped by Koin.
 */
internal fun loadFeatures(type: ProjectType) {
    when (type) {
        ProjectType.SEARCHES -> tryLoadKoinModules(searchModules)
    }
}
