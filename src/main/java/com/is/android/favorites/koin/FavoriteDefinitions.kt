/*
 * Koin definition helpers, each building one favourites object inside the calling Scope.
 */
package com.`is`.android.favorites.koin

import com.`is`.android.favorites.repository.local.db.FavoritesDatabase
import com.`is`.android.favorites.repository.remote.FavoriteRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Opens the favourites database under its default file name, using the Android context that Koin
 * holds.
 */
internal fun Scope.favoritesDatabaseDefinition() = FavoritesDatabase(androidContext())

/**
 * The constructor argument is resolved from the same scope by its type.
 */
internal fun Scope.favoriteRemoteDataSourceDefinition() = FavoriteRemoteDataSource(get())
