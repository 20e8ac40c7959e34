package com.`is`.android.tools

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.calberio.core.data.transport.getDrawable
import com.calberio.log.Timber
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.Parameters
import com.`is`.android.R
import com.`is`.android.domain.network.NetworkIds
import com.`is`.android.sharedextensions.bitmapFromVectorDrawable
import com.`is`.android.sharedextensions.createScaledBitmap

/**
 * Log information for device
 */
fun Context.logInfoDevice() {
    // If no WindowManager is available, nothing is logged.
    val windowManager = (this.getSystemService(Context.WINDOW_SERVICE) as? WindowManager?) ?: return
    val display = windowManager.defaultDisplay
    val displayName = display.name
    Timber.i("displayName  = %s", displayName)
    val size = Point()
    display.getSize(size)
    val width = size.x
    val height = size.y
    Timber.i("width        = $width")
    Timber.i("height       = $height")
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)

    val heightPixels = metrics.heightPixels
    val widthPixels = metrics.widthPixels
    val densityDpi = metrics.densityDpi
    val xdpi = metrics.xdpi
    val ydpi = metrics.ydpi
    Timber.i("widthPixels  = $widthPixels")
    Timber.i("heightPixels = $heightPixels")
    Timber.i("densityDpi   = $densityDpi")
    Timber.i("xdpi         = $xdpi")
    Timber.i("ydpi         = $ydpi")

    val screenHeight = display.height
    val screenWidth = display.width
    Timber.i("screenHeight = $screenHeight")
    Timber.i("screenWidth  = $screenWidth")

    val orientation = this.resources.configuration.orientation
    Timber.i("orientation  = $orientation")

    // This reads the density from resources, not the metrics logged above. Any value outside the
    // five listed, such as 420 dpi, is logged as DENSITY_XXXHIGH.
    val densityDpiInt = this.resources.displayMetrics.densityDpi
    when (densityDpiInt) {
        DisplayMetrics.DENSITY_LOW -> Timber.i("density DENSITY_LOW")
        DisplayMetrics.DENSITY_MEDIUM -> Timber.i("density DENSITY_MEDIUM")
        DisplayMetrics.DENSITY_HIGH -> Timber.i("density DENSITY_HIGH")
        DisplayMetrics.DENSITY_XHIGH -> Timber.i("density DENSITY_XHIGH")
        DisplayMetrics.DENSITY_XXHIGH -> Timber.i("density DENSITY_XXHIGH")
        else -> Timber.i("density DENSITY_XXXHIGH")
    }
}

// Construire une map du drawable avec une resource, de la taille passée en paramètre
@JvmOverloads
fun fromVector(context: Context, vectorResId: Int, size: Int? = null): BitmapDescriptor {
    // When no bitmap comes back, the resource is used unscaled and size is ignored.
    val bitmap = context.bitmapFromVectorDrawable(vectorResId)
            ?: return BitmapDescriptorFactory.fromResource(vectorResId)

    // The default size is the dimen in pixels, truncated: 24.7 gives 24. The marker is always
    // square.
    val scaledSize = context.resources.getDimension(R.dimen.map_stop_points_marker_size).toInt()
    return BitmapDescriptorFactory.fromBitmap(bitmap.createScaledBitmap(size ?: scaledSize, size
                                                                                            ?: scaledSize))
}

// Construire une map du drawable avec une resource, de la taille passée en paramètre
@JvmOverloads
fun fromVectorRes(context: Context, vectorResId: Int, size: Int? = null): com.calberio.maps.model.BitmapDescriptor {
    // This mirrors fromVector but returns the com.calberio.maps types, so keep both in step.
    val bitmap = context.bitmapFromVectorDrawable(vectorResId)
            ?: return com.calberio.maps.model.BitmapDescriptorFactory.fromResource(vectorResId)

    val scaledSize = context.resources.getDimension(R.dimen.map_stop_points_marker_size).toInt()
    return com.calberio.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap.createScaledBitmap(size ?: scaledSize, size ?: scaledSize))
}

/**
 * On récupère la Resource du drawable du transport dans l'optique d'un affichage
 * fonctionnel et visuel dans une timeline lors de la recherche d'un itinéraire.
 *
 * Peut être différent de "getDrawable" suivant le contexte de la donnée
 * Exemple pour prendre en compte la VEA qui à un Drawable différent dans
 * la timeline
 *
 * "getDrawable" permet de récuperer la resource du transport sans tenir compte d'une fonctionnalité
 * particulière 👇
 *
 * @param context  : Le context.
 */
fun Modes?.getDrawableForSearchTrip(context: Context) = when (this) {
    // A null mode, or any mode not listed below, gives null, so callers must handle a missing
    // drawable.
    null -> null

    Modes.METRO,
    Modes.BIKE,
    Modes.PBIKE,
    Modes.TRAMWAY,
    Modes.RER,
    Modes.TRAIN,
    Modes.RAILSHUTTLE,
    Modes.FUNICULAR,
    Modes.FERRY,
    Modes.PARKANDRIDE,
    Modes.CAR,
    Modes.PRIVATETAXI,
    Modes.TRAIN_RAPIDTRANSIT,
    Modes.WALK,
    Modes.RIDESHARING,
    Modes.AERIALLIFT,
    Modes.FLIGHT,
    Modes.VTC,
    Modes.CARRENTAL,
    Modes.SCOOTER -> getDrawable(this)

    // On network 1 a trip-specific icon is looked up by name. A result of 0 counts as missing and
    // falls back to the plain mode drawable.
    Modes.COACH -> if (Parameters.getNetwork(context) == 1) {
        Tools.getResourcesFromName(context, "ic_mode_coach_trip").takeIf { it != 0 }
                ?: getDrawable(this)
    } else {
        getDrawable(this)
    }

    // The same lookup as COACH, also applied on Stif networks.
    Modes.BUS -> if (Parameters.getNetwork(context) == 1 || NetworkIds.isStif()) {
        Tools.getResourcesFromName(context, "ic_mode_bus_trip").takeIf { it != 0 }
                ?: getDrawable(this)
    } else {
        getDrawable(this)
    }
    //TOD is the Vea mode
    Modes.TOD -> getDrawable(this)
    else -> null
}
