/*
 * Looks up an optional NfcFeature in a given Koin scope and returns null instead of throwing when
 * none is defined.
 */
package com.`is`.android.views

import com.calberio.feature.interop.nfc.NfcFeature
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MainCalbeRioNfcFeatureOrNull constructor(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> NfcFeature? {

    /**
     * When no definition matches the class and qualifier, the result is null, so callers must
     * handle a missing feature.
     */
    override fun invoke(): NfcFeature? =
        scope.getOrNull(
            clazz = NfcFeature::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
