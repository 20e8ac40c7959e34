/*
 * Checks the profile's wallet and loyalty tabs through the UI. Each test starts the main screen,
 * and openProfileTab signs in, opens the profile from the menu and selects a tab by its title,
 * waiting on a predicate that the test supplies. Tests then drive the transfer form, dialogs,
 * camera result and web page, asserting on shown texts. The Backend rule provides the accounts,
 * wallet data and a loyalty page at its address. JOHN's account is the one whose wallet creation
 * is refused.
 */
package com.calberio.authentication

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calberio.authentication.ui.profile.display.UserDocumentFragment
import com.calberio.authentication.ui.profile.display.UserProfileTabFragment
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.openMenuRow
import com.calberio.backend.seenTexts
import com.calberio.backend.seenViews
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.google.android.material.tabs.TabLayout
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.base.BaseContentWebViewActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The profile's wallet and loyalty tabs, reached from the menu's row of the signed-in user, on the backend stand-in's users. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = Backend()

    /** Signs in from the menu, opens the profile from the row that shows [name] and taps its tab titled [tab]; gives what the screen shows. */
    private fun MainCalbeRio.openProfileTab(email: String, name: String, tab: Int, shown: () -> Boolean): List<String> {
        // Both accounts sign in with the same password.
        signIn(email, "Secret-2024")
        openMenuRow(name)
        val tabs = findViewById<TabLayout>(com.`is`.android.R.id.tab_layout)
        idleMainLooperUntil { tabs.isShown && name in window.decorView.texts(shownOnly = true) }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == getString(tab) }.view.performClick()
        // The caller's predicate says when the tab's content has loaded, since each tab shows
        // different data.
        idleMainLooperUntil(Duration.ofMillis(100), shown)
        return window.decorView.texts(shownOnly = true)
    }

    private fun MainCalbeRio.shows(text: String) = text in window.decorView.texts(shownOnly = true)

    /** Sends the wallet's transfer form with [iban]; gives the dialog that refuses it, once it shows. */
    private fun MainCalbeRio.transferRefused(iban: String): android.app.AlertDialog {
        // Remembered so that the wait can tell a newly shown dialog from an earlier one.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        findViewById<EditText>(R.id.iban).setText(iban)
        findViewById<EditText>(R.id.bic).setText("BNPAFRPPXXX")
        findViewById<View>(R.id.transferButton).performClick()
        idleMainLooperUntil(Duration.ofMillis(100)) {
            // ProgressDialog is an AlertDialog too, so it is excluded; otherwise the loading
            // dialog would be taken for the refusal.
            ShadowAlertDialog.getLatestAlertDialog().let { it !== before && it !is ProgressDialog && it?.isShowing == true }
        }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun theWalletShowsTheBalanceAndTransactionsAndATransferAsksForTheDocumentOnceSent() {
        val main = startMainScreen()
        val wallet = main.openProfileTab(JANE, "Jane Doe", R.string.user_wallet_title) { main.shows("Top-up by card: 40.00 €") }
        // The free balance is formatted through user_banking_free, and both transactions must be
        // listed.
        assertTrue(wallet.containsAll(listOf("€35.00", app.getString(R.string.user_banking_free, "€5.00"), "Top-up by card: 40.00 €", "Day pass: -5.00 €")))

        // a mistyped account number is refused as such
        main.findViewById<EditText>(R.id.iban).setText("FR76 3000 6000 0112 3456 7890 180")
        main.findViewById<EditText>(R.id.bic).setText("BNPAFRPPXXX")
        main.findViewById<View>(R.id.transferButton).performClick()
        idleMainLooperUntil(Duration.ofMillis(100)) { main.shows(app.getString(R.string.transfer_error)) }
        assertTrue(main.shows(app.getString(R.string.transfer_error)))

        // the right one: the user has sent no identity document, which the refusal's dialog offers to upload
        val refusal = main.transferRefused(IBAN)
        assertEquals(app.getString(R.string.money_transfer_document_required_description), shadowOf(refusal).message)
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMainLooperUntil { main.navController.currentFragment is UserDocumentFragment && main.shows(app.getString(R.string.money_transfer_document_required_description)) }
        assertTrue(main.shows(app.getString(R.string.money_transfer_document_required_description)))

        // a photo of the document, taken with the camera, is sent and shows as being checked
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        main.findViewById<View>(R.id.upload_button).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        idle()
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Returns a 40×30 bitmap in the data extra, the form ACTION_IMAGE_CAPTURE uses when no
        // output location is given.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        idleMainLooperUntil { main.shows(app.getString(R.string.user_profile_document_status_in_progress)) }
        assertTrue(main.window.decorView.texts(shownOnly = true).containsAll(listOf(
            app.getString(R.string.user_profile_document_status_in_progress), app.getString(R.string.money_transfer_document_in_validation_description))))

        // back on the wallet, the transfer waits for the document's check
        main.onBackPressed()
        idleMainLooperUntil { main.navController.currentFragment is UserProfileTabFragment && main.shows("€35.00") }
        // Now that a document is pending, a second transfer is refused with the in-validation
        // message.
        assertEquals(app.getString(R.string.money_transfer_document_in_validation_description), shadowOf(main.transferRefused(IBAN)).message)
    }

    @Test
    fun theLoyaltyTabShowsTheUsersPointsAndTheirPage() {
        val main = startMainScreen()
        assertTrue("120" in main.openProfileTab(JANE, "Jane Doe", R.string.user_points_title) { main.shows("120") })
        assertFalse(main.shows(app.getString(R.string.loyalty_points_none)))

        // "See my points" shows the network's loyalty page, from the server at the server setting, under a back arrow
        main.window.decorView.seenViews().single { (it as? TextView)?.text == "See my points" }.performClick()
        // Builds the web activity from the intent the main screen started.
        val page = Robolectric.buildActivity(BaseContentWebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val shown = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(backend.stub.address + "loyalty", shown)
        // Fetches the loaded URL with a real HTTP client to check that the backend serves the
        // page; body!! throws if there is no body.
        assertTrue(OkHttpClient().newCall(Request.Builder().url(shown).build()).execute().body!!.string().contains("<h1>Loyalty points</h1>"))
        assertTrue("Loyalty points" in page.window.decorView.seenTexts())
        // The back arrow is found by its content description, and clicking it finishes the
        // activity.
        page.window.decorView.seenViews().single { it.contentDescription == app.getString(R.string.back) }.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aWalletRefusedForWantOfAnAddressSaysSoAndStopsLoading() {
        val main = startMainScreen()
        main.openProfileTab(JOHN, "John Roe", R.string.user_wallet_title) { main.findViewById<View>(R.id.createWallet)?.isShown == true }
        // The progress bar is searched within the create-wallet view's parent.
        val loading = (main.findViewById<View>(R.id.createWallet).parent as View).findViewById<View>(R.id.progressBar)
        main.findViewById<View>(R.id.createWalletButton).performClick()
        // The spinner must hide before the address message appears.
        idleMainLooperUntil(Duration.ofMillis(100)) { !loading.isShown }
        assertFalse(loading.isShown)
        idleMainLooperUntil(Duration.ofMillis(100)) { main.shows(app.getString(R.string.message_create_wallet_address)) }
        assertTrue(main.shows(app.getString(R.string.message_create_wallet_address)))
    }

    private companion object {
        const val JANE = "jane.doe@example.org"
        const val JOHN = "john.roe@example.org"
        const val IBAN = "FR76 3000 6000 0112 3456 7890 189"
    }
}
