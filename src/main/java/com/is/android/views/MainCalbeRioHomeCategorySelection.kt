/*
 * Returns to the home feature and then tells its listener which proximity category was chosen,
 * with a short pause before and after the navigation.
 */
package com.`is`.android.views

import com.calberio.core.util.Feature
import com.calberio.core.util.navigateToFeatureFragment
import com.calberio.model.core.data.layouts.ProximityFilters
import kotlinx.coroutines.delay

internal class MainCalbeRioHomeCategorySelection constructor(
    private val system: MainCalbeRio,
    private val category: ProximityFilters.Category
) {

    suspend operator fun invoke() {
        // Suspends 0x64 = 100 ms before the back stack is cleared.
        delay(0x64)
        system.navController.popBackToRootFragment()
        system.navController.navigateToFeatureFragment(
            "com.calberio.homearoundme.ui.home.HomeFragment"
        )
        // A second 100 ms pause comes between navigating and notifying; if homeListener is null,
        // no category is selected.
        delay(0x64)
        Feature.HomeAroundMe.homeListener?.onCategorySelected(category)
    }
}
