package com.`is`.android.views

/**
 * Migrates the locally stored favorites to Room.
 */
@Suppress("RedundantVisibilityModifier")
public suspend fun MainActivityViewModel.migrateFavoritesToRoom() {
    // Nothing is caught here, so a failed migration reaches the caller.
    favoriteManager.migrateToRoom()
}
