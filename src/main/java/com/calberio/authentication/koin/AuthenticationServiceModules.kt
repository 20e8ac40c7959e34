/*
 * Declares the three Koin modules that wire the authentication part: the repository, the use cases
 * and the view models, all exposed together as modules. Every definition here that needs the
 * account repository resolves the same UserRepository single. The two validation-code use cases
 * are singles and share state, while the other use cases are factories.
 */
package com.calberio.authentication.koin

import com.calberio.authentication.domain.profile.ChangeImageUseCase
import com.calberio.authentication.domain.profile.ChangePhoneUseCase
import com.calberio.authentication.domain.profile.DeleteAccountUseCase
import com.calberio.authentication.domain.profile.EditProfileUseCase
import com.calberio.authentication.domain.profile.GetProfilesUseCase
import com.calberio.authentication.domain.profile.GetUserUseCase
import com.calberio.authentication.domain.register.ConfirmValidationCodeUseCase
import com.calberio.authentication.domain.register.RegisterCredentialsUseCase
import com.calberio.authentication.domain.register.SendValidationCodeUseCase
import com.calberio.authentication.ui.password.ResetPasswordViewModel
import com.calberio.authentication.ui.password.linkreset.ResetPasswordLinkViewModel
import com.calberio.authentication.ui.profile.address.ChangeAddressViewModel
import com.calberio.authentication.ui.profile.DefaultProfileUserDelegate
import com.calberio.authentication.ui.profile.ProfileCardDelegate
import com.calberio.authentication.ui.profile.display.UserDocumentViewModel
import com.calberio.authentication.ui.profile.display.UserProfileViewModel
import com.calberio.authentication.ui.profile.edit.EditUserProfileViewModel
import com.calberio.authentication.ui.profile.password.UpdatePasswordViewModel
import com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel
import com.calberio.authentication.ui.register.DefaultRegistrationFlowDelegate
import com.calberio.authentication.ui.register.RegistrationFlowDelegate
import com.calberio.authentication.ui.register.RegistrationViewModel
import com.calberio.authentication.domain.session.SessionLogOutUseCase
import com.calberio.authentication.domain.session.SessionUserUseCase
import com.calberio.feature.interop.auth.GetUserUseCase as SessionUser
import com.calberio.feature.interop.auth.LogOutUserUseCase
import com.calberio.repository.authentication.DefaultUserRepository
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.feature.auth.UserRepository
import com.`is`.android.Contents
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The authentication screens' definitions: the account repository, their use cases, profile cards and view models. */
object AuthenticationServiceModules {

    /**
     * A single, so every use case and view model below shares one repository.
     */
    private val repositories = module {
        single<UserRepository> {
            // The lambdas defer their lookups: userService, userManager, one dependency and the
            // network manager's id are fetched when the repository calls them, not while the graph
            // is built. The third argument is resolved at once.
            DefaultUserRepository({ Contents.get().userService }, { Contents.get().userManager }, get(), { get() }, { get<AppNetworkManager>().getId() })
        }
    }

    private val useCases = module {
        // one instance, so that a code is checked for the contact that it was sent to
        single { SendValidationCodeUseCase(get(), androidContext().resources) }
        // Its second get() is the single SendValidationCodeUseCase above, the same object whose
        // invoke recorded lastContact. A code can therefore be confirmed only after a send in this
        // process; before one, it answers INVALID_CODE.
        single { ConfirmValidationCodeUseCase(get(), get()) }
        // Factories: each injection gets a new object.
        factory { RegisterCredentialsUseCase(get()) }
        factory { ChangePhoneUseCase(get()) }
        factory { DeleteAccountUseCase(get()) }
        factory { GetUserUseCase(get()) }
        factory { EditProfileUseCase(get()) }
        factory { ChangeImageUseCase(get()) }
        // Bound under the interop interfaces (SessionUser is the alias of the interop
        // GetUserUseCase), so callers ask for the interface. The profile's GetUserUseCase above is
        // a different type.
        factory<SessionUser> { SessionUserUseCase(get()) }
        factory<LogOutUserUseCase> { SessionLogOutUseCase(get()) }
        // the profile's cards: the user's own first
        single<ProfileCardDelegate> { DefaultProfileUserDelegate(get()) }
        // getAll() gathers every ProfileCardDelegate definition that Koin holds, the
        // DefaultProfileUserDelegate single among them.
        factory { GetProfilesUseCase(getAll()) }
        // A new delegate for each object that asks for one.
        factory<RegistrationFlowDelegate> { DefaultRegistrationFlowDelegate() }
    }

    /**
     * Koin's viewModel definitions give each owning screen its own instance, kept across
     * configuration changes.
     */
    private val viewModels = module {
        viewModel { UpdatePasswordViewModel(get()) }
        viewModel { ChangeAddressViewModel(get()) }
        // The Resources come from the application context, not from an activity.
        viewModel { UpdatePhoneViewModel(get(), get(), get(), androidContext().resources) }
        viewModel { EditUserProfileViewModel(get(), get(), get(), androidContext()) }
        // the SavedStateHandle holds the reset link's arguments
        viewModel { ResetPasswordViewModel(get(), get()) }
        viewModel { ResetPasswordLinkViewModel(get()) }
        viewModel { UserDocumentViewModel(get()) }
        // getAll() supplies a list of every definition of that parameter's type.
        viewModel { UserProfileViewModel(get(), get(), get(), get(), get(), getAll(), get()) }
        viewModel { RegistrationViewModel(androidContext(), get(), get(), get(), get(), get(), get()) }
    }

    /**
     * Definitions resolve when they are first requested, so AppNetworkManager and the other types
     * used here but not declared must come from another module loaded alongside these.
     */
    val modules: List<Module> = listOf(repositories, useCases, viewModels)
}
