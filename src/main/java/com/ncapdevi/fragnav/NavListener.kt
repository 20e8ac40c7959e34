package com.ncapdevi.fragnav

import kotlin.reflect.KClass

/** The activity that holds the [NavController] and applies its screens' navigation components. */
interface NavListener {
    val navController: NavController

    /** A screen came to the front: its components are applied. */
    fun fragmentResumed(interactions: NavigationInteractions, animation: Boolean?)

    /** A screen changes one of its components while it shows. */
    fun <TOptions : NavComponentOptions> updateNavComponent(
        option: TOptions,
        kClass: KClass<out TOptions>,
        animation: Boolean?
    )
}
