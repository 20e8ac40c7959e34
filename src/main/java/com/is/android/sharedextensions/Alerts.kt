/*
 * Implements the alert builder over the platform's AlertDialog.Builder and adds alert shortcuts on
 * Context and Fragment. Each setter stores its value in a field for the getter and passes it at
 * once to the wrapped builder, so the dialog follows the setters in the order they ran. The
 * Context shortcuts create an AndroidAlertBuilder, apply the optional message, then run init; the
 * Fragment one goes through the fragment's activity. Nothing appears until show() is called on the
 * result.
 */
package com.`is`.android.sharedextensions

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment

/** An [AlertBuilder] over the platform's [AlertDialog.Builder]. */
class AndroidAlertBuilder(private val context: Context) : AlertBuilder<DialogInterface> {

    /**
     * One platform builder per instance: every setter and button call writes to it, and build or
     * show create a dialog from its state at that moment.
     */
    private val builder = AlertDialog.Builder(context)
    private var title: CharSequence? = null
    /**
     * Resource fields start at zero, meaning none set. Title and titleResource are kept apart
     * although both write the one platform title, so after setTitle then setTitleResource both
     * getters report values while the dialog shows the resource text.
     */
    private var titleResource = 0
    private var message: CharSequence? = null
    private var messageResource = 0
    private var icon: Drawable? = null
    private var iconResource = 0
    private var customTitle: View? = null
    private var customView: View? = null
    /**
     * Starts true, as the platform builder does, so isCancelable answers correctly before any
     * setter runs.
     */
    private var cancelable = true

    override fun getCtx(): Context = context

    override fun getTitle(): CharSequence? = title
    override fun setTitle(title: CharSequence?) { this.title = title; builder.setTitle(title) }
    override fun getTitleResource(): Int = titleResource
    override fun setTitleResource(titleResource: Int) { this.titleResource = titleResource; builder.setTitle(titleResource) }
    override fun getMessage(): CharSequence? = message
    override fun setMessage(message: CharSequence?) { this.message = message; builder.setMessage(message) }
    override fun getMessageResource(): Int = messageResource
    override fun setMessageResource(messageResource: Int) { this.messageResource = messageResource; builder.setMessage(messageResource) }
    override fun getIcon(): Drawable? = icon
    override fun setIcon(icon: Drawable?) { this.icon = icon; builder.setIcon(icon) }
    override fun getIconResource(): Int = iconResource
    override fun setIconResource(iconResource: Int) { this.iconResource = iconResource; builder.setIcon(iconResource) }
    override fun getCustomTitle(): View? = customTitle
    override fun setCustomTitle(customTitle: View?) { this.customTitle = customTitle; builder.setCustomTitle(customTitle) }
    override fun getCustomView(): View? = customView
    override fun setCustomView(customView: View?) { this.customView = customView; builder.setView(customView) }
    override fun isCancelable(): Boolean = cancelable
    override fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable; builder.setCancelable(cancelable) }

    override fun onCancelled(handler: (DialogInterface) -> Unit) {
        builder.setOnCancelListener { handler(it) }
    }

    /**
     * Each button adapter drops the platform's which argument, since the button kind already tells
     * which one was pressed.
     */
    override fun positiveButton(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }
    override fun positiveButton(buttonTextResource: Int, onClicked: (DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }
    override fun negativeButton(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }
    override fun negativeButton(buttonTextResource: Int, onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }
    override fun neutralPressed(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        builder.setNeutralButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }
    override fun neutralPressed(buttonTextResource: Int, onClicked: (DialogInterface) -> Unit) {
        builder.setNeutralButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun items(items: List<CharSequence>, onItemSelected: (DialogInterface, Int) -> Unit) {
        builder.setItems(items.toTypedArray()) { dialog, which -> onItemSelected(dialog, which) }
    }
    override fun <T> items(items: List<T>, onItemSelected: (DialogInterface, T, Int) -> Unit) {
        // Items show through toString; the listener looks the tapped item up by index in the
        // original list, e.g. listOf(10, 20) shows "10" and "20", and tapping the second gives
        // (dialog, 20, 1).
        builder.setItems(items.map { it.toString() }.toTypedArray()) { dialog, which -> onItemSelected(dialog, items[which], which) }
    }

    override fun build(): DialogInterface = builder.create()
    override fun show(): DialogInterface = builder.show()
}

/** An alert with an optional [message], set up by [init]; call show() on the result. */
fun Context.alert(
    message: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> = AndroidAlertBuilder(this).apply {
    // The message is set before init runs, so a setMessage or setMessageResource inside init
    // replaces it.
    message?.let { setMessage(it) }
    init?.invoke(this)
}

/**
 * Takes the setup block alone, as in alert { positiveButton(...) }, and passes no message.
 */
fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    alert(null, init)

/** The alert of the fragment's activity, or null while the fragment has none. */
fun Fragment.alert(
    message: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface>? = activity?.alert(message, init)
