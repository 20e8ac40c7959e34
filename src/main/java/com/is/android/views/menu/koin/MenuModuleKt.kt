/*
 * Wires the main menu and the account-forward menu screens into Koin. The local data source and
 * the use cases are factories, so each injection builds a new instance. The item handler is a
 * single, shared by the menu use case and the menu view model. User, network, dispatcher and
 * tag-manager services are resolved here but declared elsewhere, so view model creation fails
 * unless the Koin application registers them.
 */
package com.`is`.android.views.menu.koin

import android.content.Context
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.feature.interop.auth.LogOutUserUseCase
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.domain.disruptions.NotificationCountUpdater
import com.`is`.android.domain.usecases.GetUnreadNotificationCountUseCase
import com.`is`.android.views.accountforwardmenu.AccountForwardMenuViewModel
import com.`is`.android.views.accountforwardmenu.GetAccountForwardMenuUseCase
import com.`is`.android.views.menu.DefaultMenuItemHandler
import com.`is`.android.views.menu.MenuItemHandler
import com.`is`.android.views.menu.MenuViewModel
import com.`is`.android.views.menu.data.MenuLocalDataSource
import com.`is`.android.views.menu.domain.DisplayContactsPickerUseCase
import com.`is`.android.views.menu.domain.GetContactsUseCase
import com.`is`.android.views.menu.domain.GetMenuUseCase
import com.`is`.android.views.menu.domain.StartFacebookMessengerUseCase
import com.`is`.android.views.menu.domain.StartPhoneCallUseCase
import com.`is`.android.views.menu.domain.StartSendContactEmailUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val menuModule = module {

    // androidContext() throws if Koin was started without an Android context.
    factory { MenuLocalDataSource(androidContext().resources) }

    // Bound to the interface type, so callers must request MenuItemHandler, not
    // DefaultMenuItemHandler, to get this shared instance.
    single<MenuItemHandler> { DefaultMenuItemHandler() }

    factory {
        GetMenuUseCase(
            androidContext(),
            get<MenuItemHandler>(),
            get<MenuLocalDataSource>(),
            get<AppNetworkManager>()
        )
    }

    factory { StartFacebookMessengerUseCase() }
    factory { StartPhoneCallUseCase() }
    factory { StartSendContactEmailUseCase() }
    factory { GetContactsUseCase(get()) }
    // Each bare get() is resolved by the type the constructor expects at that position, so
    // changing the parameter types changes what Koin looks up.
    factory { DisplayContactsPickerUseCase(get(), get(), get(), get(), get())}


    // The instance is kept per ViewModelStoreOwner and survives configuration changes.
    viewModel {
        MenuViewModel(
            context = get<Context>(),
            getUser = get<GetUserUseCase>(),
            getMenuItems = get<GetMenuUseCase>(),
            menuItemHandler = get<MenuItemHandler>(),
            getNotificationCount = get<GetUnreadNotificationCountUseCase>(),
            networkManager = get<AppNetworkManager>(),
            dispatcherProvider = get<CoroutinesDispatcherProvider>(),
            sdkTagManager = get<SDKTagManager>(),
            displayContacts = get<DisplayContactsPickerUseCase>(),
            startPhoneCall = get<StartPhoneCallUseCase>(),
            notificationCountUpdater = get<NotificationCountUpdater>()
        )
    }

    // getOrNull() passes null when no realm logo use case is registered instead of failing; every
    // other get() here throws on a missing definition.
    factory<GetAccountForwardMenuUseCase> {
        GetAccountForwardMenuUseCase(
            dataSource = get(),
            getMenu = get(),
            getUser = get(),
            preferences = get(),
            getRealmLogoSetUseCase = getOrNull()
        )
    }

    viewModel<AccountForwardMenuViewModel> {
        AccountForwardMenuViewModel(
            getUser = get<GetUserUseCase>(),
            getAccountForwardMenuUseCase = get<GetAccountForwardMenuUseCase>(),
            applicationContext = androidApplication(),
            networkManager = get<AppNetworkManager>(),
            sdkTagManager = get<SDKTagManager>(),
            displayContacts = get<DisplayContactsPickerUseCase>(),
            startPhoneCall = get<StartPhoneCallUseCase>(),
            logout = get<LogOutUserUseCase>()
        )
    }
}
