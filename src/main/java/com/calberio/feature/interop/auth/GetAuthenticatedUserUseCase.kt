package com.calberio.feature.interop.auth

/** The signed-in user, as the app shell asks for it: the same use case as [GetUserUseCase]. */
typealias GetAuthenticatedUserUseCase = GetUserUseCase
