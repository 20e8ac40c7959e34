package com.calberio.sdk.data.commons

/**
 * The base URL of one of the server's APIs (server address plus the API's path, ending with a
 * slash), handed to Retrofit by the Koin definitions.
 */
sealed class BaseUrlString(val url: String) {
    class V1(url: String) : BaseUrlString(url)
    class V3(url: String) : BaseUrlString(url)
    class User(url: String) : BaseUrlString(url)
    class OAuth(url: String) : BaseUrlString(url)
    class Ticketing(url: String) : BaseUrlString(url)
}
