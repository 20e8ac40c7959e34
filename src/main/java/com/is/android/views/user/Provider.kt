package com.`is`.android.views.user

/**
 * The ways a user signs in: with the app's own account (classic), with a social account, or with
 * a network's own account. [toString] gives the name that the server knows the provider by;
 * [code] is the request code of a provider's sign-in screen.
 */
enum class Provider(private val key: String, val code: Int) {
    CLASSIC("classic", 9000),
    GOOGLE("google", 9001),
    DIVIA("divia", 9002),
    GINKO("ginko", 9003);

    override fun toString() = key
}
