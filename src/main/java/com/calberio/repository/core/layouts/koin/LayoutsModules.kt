/*
 * Koin module that registers the layouts remote and local data sources and the repository as
 * singletons.
 */
package com.calberio.repository.core.layouts.koin

import com.calberio.repository.core.layouts.data.DefaultLayoutsRepository
import com.calberio.repository.core.layouts.data.LayoutsLocalDataSource
import com.calberio.repository.core.layouts.data.LayoutsRemoteDataSource
import com.calberio.repository.core.layouts.data.LayoutsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val layoutsModules = module {
    single { LayoutsRemoteDataSource(get(), get()) }
    single { LayoutsLocalDataSource(androidContext()) }
    // The repository is bound to the LayoutsRepository interface, so callers ask for the
    // interface; Koin resolves both get() arguments from the registered definitions by type.
    single<LayoutsRepository> { DefaultLayoutsRepository(get(), get()) }
}
