package com.`is`.android.views

import android.content.ComponentCallbacks
import com.`is`.android.views.rocket.rockethub.RocketView
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Constructor for [MainCalbeRioRocketViewInject]
 * @param callbacks The component callbacks
 * @param qualifier The qualifier used to find the definition
 * @param parameters The parameters passed to the definition
 */
class MainCalbeRioRocketViewInject constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> RocketView {

    /**
     * The lookup runs on every call, so a factory definition yields a new view each time while a
     * singleton is shared.
     */
    override fun invoke(): RocketView = callbacks
        .getKoin()
        .scopeRegistry.rootScope.get(
            clazz = RocketView::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
