package com.`is`.android.views.home

import com.`is`.android.domain.usecases.GetFavoriteDisruptionsUseCase
import com.`is`.android.domain.usecases.GetFavoriteNextDepartureUseCase
import com.`is`.android.domain.usecases.GetGeneralDisruptionUseCase
import org.koin.dsl.module

/** The home bottom sheet's use cases. */
val homeBottomSheetModule = module {
    factory { GetGeneralDisruptionUseCase(get()) }
    factory { GetFavoriteDisruptionsUseCase(get()) }
    factory { GetFavoriteNextDepartureUseCase(get(), get()) }
}
