package com.`is`.android.tools

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.`is`.android.ISApp
import com.`is`.android.R
import com.`is`.android.domain.network.location.Place
import com.`is`.android.domain.network.location.stop.Stop
import com.`is`.android.domain.poi.POI
import com.`is`.android.views.base.BaseContentWebViewActivity
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The app's shared UI helpers: messages (toasts and snackbars), colours and sizes from the app's
 * resources, toolbars, the keyboard, browsers and downloads.
 */
object Tools {

    /**
     * The lines with each one listed once (same mode and short name), those of [firstMode] first,
     * the others in their order.
     */
    @JvmStatic
    fun removeDoublonsByMode(
        lines: List<com.`is`.android.domain.network.location.line.Line>,
        firstMode: com.calberio.model.core.data.transport.Modes
    ): List<com.`is`.android.domain.network.location.line.Line> =
        lines.sortedBy { if (com.calberio.model.core.data.transport.Modes.fromEnum(it.mode) == firstMode) 0 else 1 }
            .distinctBy { it.mode to (it.sname ?: it.id) }


    /** How [configureToolbar] paints the toolbar: the network's colour, or white with dark icons. */
    enum class ToolbarMode { DEFAULT, WHITE }

    private val httpClient by lazy { OkHttpClient() }

    /** The id that trip searches take for [place]: its kind, then its own id ("POI|id"). */
    @JvmStatic
    fun getIdPlaceForWS(place: Place): String =
        POI(place, if (place is Stop) POI.MODE_STOP_AREA else POI.MODE_POI).idWithPrefix

    @JvmStatic
    fun toast(context: Context?, string: CharSequence?) {
        if (context == null || string.isNullOrEmpty()) return
        Toast.makeText(context, string, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun toastShort(context: Context?, string: CharSequence?) {
        if (context == null || string.isNullOrEmpty()) return
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

    /** Shows [message] under [view]; [duration] is a Snackbar length or a time in milliseconds. */
    @JvmStatic
    fun showSnack(view: View?, message: CharSequence?, duration: Int): Snackbar? {
        if (view == null || message == null) return null
        return Snackbar.make(view, message, duration).also { it.show() }
    }

    @JvmStatic
    fun showSnack(view: View?, @StringRes message: Int, duration: Int): Snackbar? =
        view?.let { showSnack(it, it.context.getString(message), duration) }

    /** As [showSnack], on the app's error colour. */
    @JvmStatic
    fun showErrorSnack(view: View?, message: CharSequence?, duration: Int): Snackbar? {
        if (view == null || message == null) return null
        return Snackbar.make(view, message, duration).also {
            it.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.red))
            it.show()
        }
    }

    @JvmStatic
    fun color(@ColorRes color: Int): Int = ContextCompat.getColor(ISApp.getAppContext(), color)

    @JvmStatic
    fun dimen(@DimenRes dimen: Int): Int = ISApp.getAppContext().resources.getDimensionPixelSize(dimen)

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        val metrics = (context ?: ISApp.getAppContext()).resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    @JvmStatic
    fun colorImage(imageView: ImageView?, color: Int) {
        imageView?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /** The id of the drawable named [name], or 0 when the app has none. */
    @JvmStatic
    fun getResourcesFromName(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The adapter position of the row of [recyclerView] that holds [view], or NO_POSITION. */
    @JvmStatic
    fun getItemPositionForDescendantView(recyclerView: RecyclerView, view: View): Int {
        var child: View = view
        while (true) {
            val parent = child.parent ?: return RecyclerView.NO_POSITION
            if (parent === recyclerView) return recyclerView.getChildAdapterPosition(child)
            child = parent as? View ?: return RecyclerView.NO_POSITION
        }
    }

    @JvmStatic
    @JvmOverloads
    fun configureToolbar(
        activity: AppCompatActivity,
        toolbarId: Int,
        title: String? = null,
        mode: ToolbarMode = ToolbarMode.DEFAULT
    ): Toolbar? {
        val toolbar = activity.findViewById<Toolbar>(toolbarId) ?: return null
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title?.let { activity.supportActionBar?.title = it }
        if (mode == ToolbarMode.WHITE) {
            toolbar.setBackgroundColor(Color.WHITE)
            toolbar.setTitleTextColor(Color.BLACK)
            toolbar.navigationIcon?.setTint(Color.BLACK)
        }
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        return toolbar
    }

    @JvmStatic
    fun configureToolbar(activity: AppCompatActivity, toolbarId: Int, @StringRes title: Int): Toolbar? =
        configureToolbar(activity, toolbarId, activity.getString(title))

    /** Reads the screen title out on the toolbar's up button. */
    @JvmStatic
    fun addContentDescriptionOnToolbar(activity: AppCompatActivity) {
        (activity.findViewById<View>(R.id.toolbar) as? Toolbar)?.navigationContentDescription =
            activity.getString(R.string.back)
    }

    /** Tints a visible menu item's icon with the toolbar's text colour. */
    @JvmStatic
    fun configureMenuItem(activity: Activity, item: MenuItem) {
        val icon = item.icon ?: return
        val typedValue = TypedValue()
        val color = if (activity.theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)) {
            if (typedValue.resourceId != 0) ContextCompat.getColor(activity, typedValue.resourceId) else typedValue.data
        } else {
            Color.BLACK
        }
        item.icon = icon.mutate().also { it.setTint(color) }
    }

    @JvmStatic
    fun createTransparentProgressDialog(activity: Activity?): ProgressDialog =
        ProgressDialog(activity).apply {
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    /** An empty request body, for calls whose endpoint reads no body. */
    @JvmStatic
    fun emptyBody(): RequestBody = ByteArray(0).toRequestBody(null)

    /** Downloads [url] in the background and hands the answer to [callback]. */
    @JvmStatic
    fun downloadFile(url: String, callback: Callback) {
        httpClient.newCall(Request.Builder().url(url).build()).enqueue(callback)
    }

    /** [amount] cents in [currency], formatted for the device's language. */
    @JvmStatic
    fun getPrice(currency: String, amount: Int): String =
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = Currency.getInstance(currency)
        }.format(amount / 100.0)

    /**
     * The colour that tells how many bikes (or free stands) a station has: red for none, orange
     * for a few, green otherwise, -1 for an unknown count.
     */
    @JvmStatic
    fun getContainerColorBike(count: Int): Int = when {
        count < 0 -> -1
        count == 0 -> R.color.red
        count <= FEW_BIKES -> R.color.orange
        else -> R.color.green
    }

    /** Whether the user asked for school lines (the setting of the general settings screen). */
    @JvmStatic
    fun scholar(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
            "pref_school_lines_general",
            context.resources.getBoolean(R.bool.pref_school_lines_general_value)
        )

    @JvmStatic
    fun isPackageInstalled(packageName: String, context: Context?): Boolean = try {
        context?.packageManager?.getPackageInfo(packageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Opens [url] on the app's web page screen, titled [title]. */
    @JvmStatic
    fun openInternalViewInBrowser(context: Context, url: String?, @StringRes title: Int) {
        context.startActivity(
            Intent(context, BaseContentWebViewActivity::class.java)
                .putExtra("INTENT_HTML", url)
                .putExtra("INTENT_TITLE", title)
        )
    }

    /** Opens [url] in the device's browser. */
    @JvmStatic
    fun openExternalViewInBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private const val FEW_BIKES = 3
}
