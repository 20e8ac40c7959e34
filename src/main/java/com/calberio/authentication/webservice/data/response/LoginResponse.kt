package com.calberio.authentication.webservice.data.response

/** What a sign-in or a registration gives back: the legacy screens' response, the same wire shape for both. */
typealias LoginResponse = com.`is`.android.data.remote.response.RegisterUserResponse
