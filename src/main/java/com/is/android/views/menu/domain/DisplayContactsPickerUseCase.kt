/*
 * Builds a picker of ways to contact the network from the contacts given by GetContactsUseCase,
 * and runs the action for the one the user taps. invoke turns each contact into a
 * BottomSheetMenuItem whose click lambda calls onContactMethodClicked. It then shows a toast when
 * there are no items, runs the only item's action at once when there is one, and otherwise shows
 * the bottom sheet. onContactMethodClicked first records an analytics event through
 * tagMenuContact, then hands off to the phone, browser intent, Messenger or email step for that
 * contact type.
 */
package com.`is`.android.views.menu.domain

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenuItem
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.tags.BaseTag
import com.`is`.android.R
import com.`is`.android.tools.Tools

class DisplayContactsPickerUseCase(
    private val getContacts: GetContactsUseCase,
    private val startPhoneCall: StartPhoneCallUseCase,
    private val startFacebookMessenger: StartFacebookMessengerUseCase,
    private val startSendEmail: StartSendContactEmailUseCase,
    private val tagManager: SDKTagManager,
) {

    operator fun invoke(activity: FragmentActivity) {
        Timber.i("Displaying contacts picker")

        val context = activity as Context
        val res = activity.resources
        // Each contact yields exactly one menu item, kept in the order getContacts returns them,
        // since the lambda always ends by building a BottomSheetMenuItem.
        val items = getContacts(context).mapNotNull { contact ->

            val labelId = kotlin.runCatching {
                // labelKey is looked up as a string resource in the app package; getIdentifier
                // gives 0 when nothing matches, any exception is also mapped to 0, and takeIf
                // turns 0 into null so the type-based default below applies.
                res.getIdentifier(contact.labelKey, "string", activity.packageName)
            }.getOrDefault(0).takeIf { it != 0 }
            // An empty name becomes null, so the item gets no description line rather than an
            // empty one.
            val label = contact.name?.takeIf(String::isNotEmpty)
            // Contact types other than these four get a null icon.
            val icon = when (contact.type) {
                AppNetwork.ContactType.PHONE -> R.drawable.ic_phone_black_24dp
                AppNetwork.ContactType.MESSENGER -> R.drawable.ic_fb_messenger
                AppNetwork.ContactType.EMAIL -> R.drawable.ic_email_black_24dp
                AppNetwork.ContactType.URL -> R.drawable.ic_earth_white_24dp
                else -> null
            }
            // A resolved labelKey always wins; otherwise PHONE and EMAIL get their own strings and
            // every other type, MESSENGER and URL included, shares the generic contact text, e.g.
            // an EMAIL contact with an unknown labelKey shows menu_contact_mail.
            val menuText = labelId ?: when (contact.type) {
                AppNetwork.ContactType.PHONE -> R.string.contact_by_phone
                AppNetwork.ContactType.EMAIL -> R.string.menu_contact_mail
                else -> R.string.menu_item_contact_us
            }

            BottomSheetMenuItem(
                icon = icon,
                titleRes = menuText,
                titleTintRes = R.color.black,
                description = label
            ) {
                onContactMethodClicked(activity, contact)
            }
        }
        when {
            items.isEmpty() -> Toast.makeText(
                context,
                R.string.settings_contacts_empty,
                Toast.LENGTH_SHORT
            ).show()
            // With a single contact the sheet is skipped and its click action runs directly, so
            // the user lands straight in, say, the dialer.
            items.size == 1 -> items.first().interaction()
            else -> BottomSheetMenu.show(
                activity,
                items
            )
        }
    }


    /**
     * Only PHONE, URL, MESSENGER and EMAIL contacts do anything; any other type is ignored and not
     * tracked.
     */
    private fun onContactMethodClicked(activity: FragmentActivity, method: AppNetwork.Contact) {
        Timber.i("Contact method clicked: ${method.value}")
        when (method.type) {
            AppNetwork.ContactType.PHONE -> {
                tagMenuContact(Events.CONTACT_WEBVIEW.value)
                startPhoneCall(activity, method.value)
            }
            AppNetwork.ContactType.URL -> {
                tagMenuContact(Events.CONTACT_WEBVIEW.value)
                // The event is already tracked before this; when no app can open the URI, the
                // ActivityNotFoundException is only logged and the user sees nothing.
                try {
                    val contactIntent = Intent(Intent.ACTION_VIEW, Uri.parse(method.value))
                    activity.startActivity(contactIntent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
            }
            AppNetwork.ContactType.MESSENGER -> {
                tagMenuContact(Events.CONTACT_FACEBOOK.value)
                // Whether the Messenger app is installed is checked by package name and passed on,
                // leaving the choice of how to open the conversation to startFacebookMessenger.
                val isMessengerInstalled = Tools.isPackageInstalled(
                    "com.facebook.orca",
                    activity
                )
                startFacebookMessenger(activity, isMessengerInstalled, method.value)
            }
            AppNetwork.ContactType.EMAIL -> {
                tagMenuContact(Events.CONTACT_EMAIL.value)
                startSendEmail(activity, -1, method.value)
            }
            else -> {
                /* do nothing */
            }
        }
    }

    /**
     * Sends one MENU_CONTACT event whose only extra is a CONTACT_TYPE tag carrying the given
     * value, configured through the tracker's mixpanel block.
     */
    private fun tagMenuContact(type: String) {
        tagManager.track(Events.MENU_CONTACT.value) {
            mixpanel {
                setExtras(
                    listOf(
                        BaseTag(
                            Events.CONTACT_TYPE.value,
                            type
                        )
                    )
                )
            }
        }
    }

}
