package com.`is`.android

import com.`is`.android.data.schedules.schedulesModule
import com.calberio.feature.transport.networkplans.koin.networkPlansModule
import android.app.Application
import androidx.work.Configuration
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.GlobalContext
import com.calberio.core.data.notification.NotificationChannelManager
import org.koin.androidx.fragment.koin.fragmentFactory
import com.calberio.authentication.koin.AuthenticationServiceModules
import com.calberio.authentication.ui.openid.main.openIdModule
import org.koin.core.module.Module
import com.calberio.core.koin.coreServicesModule
import com.calberio.sdktagmanager.koin.sdkTagManagerModule
import com.calberio.bicollector.koin.biCollectorModule
import com.calberio.mixpanelcollector.koin.mixpanelCollectorModule
import com.calberio.repository.authentication.koin.userLocalModule
import com.calberio.core.koin.InterceptorModule
import com.calberio.repository.core.koin.coreModules
import com.calberio.repository.core.koin.tokenModules
import com.calberio.repository.place.koin.placeModule
import com.calberio.repository.ridesharing.koin.ridesharingModule
import com.calberio.repository.proximity.koin.proximityModule
import com.calberio.homearoundme.koin.homeAroundMeMapModule
import com.calberio.homearoundme.koin.homeAroundMeClusterModule
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.homearoundme.koin.homeAroundMeModule
import com.`is`.android.views.home.homeBottomSheetModule
import com.calberio.repository.journey.koin.journeyModule
import com.calberio.route.koin.routeModule
import com.`is`.android.favorites.koin.favoriteModule
import com.`is`.android.views.favorites.favoritesViewsModule
import com.`is`.android.koin.remoteDataSourceModule
import com.`is`.android.nornetor.koin.itineraryModule
import com.`is`.android.views.guiding.koin.guidingModule
import com.`is`.android.views.usefullinks.usefulLinkModule
import com.`is`.android.views.settings.general.settingsModule
import com.`is`.android.views.serveractionviews.serverActionViewsModule
import com.`is`.android.views.startModule
import com.`is`.android.views.bottommenu.koin.bottomMenuModule
import com.`is`.android.views.menu.koin.menuModule
import com.calberio.repository.searchplace.koin.searchPlaceModule
import com.calberio.search.koin.searchModules
import com.calberio.maps.google.koin.mapsModule
import com.`is`.android.views.thematicmap.ui.thematicMapModule
import com.calberio.core.util.map.mapKitModule

/** The app's default preferences, which the parts read from Koin. */
private val preferencesModule = module {
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
}

/**
 * The program's Application: keeps the application context that the code reads through
 * [appContext] / [getAppContext] and starts Koin with the modules of every part.
 */
open class ISApp : Application(), Configuration.Provider {

    /** WorkManager starts on its first use with this configuration (the manifest has no initializer). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@ISApp)
            // The activities (CoreActivity) create their fragments through Koin's fragment factory.
            fragmentFactory()
            modules(koinModules())
        }
        // The channels that the push messages' notifications go to.
        NotificationChannelManager(this, GlobalContext.get().getAll()).apply {
            addDisruptionChannel()
            addCarPoolingChannel()
            addTodChannel()
        }.create()
    }

    companion object {
        private lateinit var instance: ISApp

        /** Every Koin module and definition of the program; each part adds its own here. */
        fun koinModules(): List<Module> = coreModules + tokenModules + AuthenticationServiceModules.modules + searchModules + listOf(
            preferencesModule,
            startModule,
            bottomMenuModule,
            menuModule,
            coreServicesModule,
            sdkTagManagerModule,
            biCollectorModule,
            mixpanelCollectorModule,
            userLocalModule,
            openIdModule,
            module { InterceptorModule(this) },
            placeModule,
            proximityModule,
            homeAroundMeModule,
            // The around-me map clusters its items where that feature is on.
            if (hasFeature(appContext, Feature.HomeAroundMe.MapCluster, false)) homeAroundMeClusterModule else homeAroundMeMapModule,
            homeBottomSheetModule,
            journeyModule,
            routeModule,
            favoriteModule,
            favoritesViewsModule,
            remoteDataSourceModule,
            itineraryModule,
            guidingModule,
            usefulLinkModule,
            settingsModule,
            serverActionViewsModule,
            ridesharingModule,
            searchPlaceModule,
            schedulesModule,
            networkPlansModule,
            mapsModule,
            mapKitModule,
            thematicMapModule,
        )

        @get:JvmName("appContextValue")
        val appContext: Context
            get() = instance.applicationContext

        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
