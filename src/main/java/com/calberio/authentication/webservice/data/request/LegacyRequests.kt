package com.calberio.authentication.webservice.data.request

/** A sign-in's body: the legacy screens' request, the same wire shape for both. */
typealias UserLoginRequest = com.`is`.android.data.remote.request.UserLoginRequest

/** A new account's body: the legacy screens' request, the same wire shape for both. */
typealias RegisterUserRequest = com.`is`.android.data.remote.request.RegisterUserRequest
