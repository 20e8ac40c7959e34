/*
 * Builds the geoserver base Uri for a dependency definition: a non-empty override string resource
 * wins, otherwise the app's configured address plus a trailing slash is used, and the definition
 * parameters are ignored.
 */
package com.`is`.android.views.thematicmap

import android.net.Uri
import com.`is`.android.Parameters
import com.`is`.android.R
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GeoserverUriFactory : (Scope, DefinitionParameters) -> Uri {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Uri {

        val geoserverUrl = scope.androidContext().resources.getString(
            R.string.geoserver_address_override).takeIf {
            it.isNotEmpty()
        } ?: "${Parameters.getOrConfigureAddress(
            scope.androidApplication())}/"

        return Uri.parse(geoserverUrl)
    }
}
