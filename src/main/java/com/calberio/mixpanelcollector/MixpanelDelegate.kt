package com.calberio.mixpanelcollector

import android.content.Context
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdktagmanager.DefaultSDKTagDelegate
import com.calberio.sdktagmanager.SDKTagDelegate
import com.calberio.sdktagmanager.tags.ISTag
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The Mixpanel tracker: each event goes to the project's Mixpanel instance and to every additional
 * instance registered by its key; the signed-in user is identified by its id, and the user
 * properties are set on it. The rest is the shared tracking state of [defaultSDKTagDelegate].
 */
class MixpanelDelegate(
    projectToken: String,
    private val defaultSDKTagDelegate: DefaultSDKTagDelegate,
    private val context: Context,
    getUser: GetUserUseCase,
    dispatcherProvider: CoroutinesDispatcherProvider
) : SDKTagDelegate {

    private val mixpanel = MixpanelAPI.getInstance(context, projectToken)
    private val additionalInstances = mutableMapOf<String, MixpanelAPI>()
    private var userId: String? = null

    init {
        CoroutineScope(dispatcherProvider.io).launch {
            getUser().filterNotNull().collect { user ->
                synchronized(additionalInstances) { userId = user.id }
                instances().forEach { it.identify(user.id) }
            }
        }
    }

    private fun instances(): List<MixpanelAPI> = synchronized(additionalInstances) { listOf(mixpanel) + additionalInstances.values }

    override fun track(event: String, type: String?, tags: List<ISTag<*>>) {
        val properties = JSONObject()
        tags.forEach { properties.put(it.key, it.value) }
        instances().forEach { it.track(event, properties) }
    }

    override fun getCustomParams(withInterval: Boolean): List<ISTag<*>> = defaultSDKTagDelegate.getCustomParams(withInterval)

    override fun getDeviceId(): String? = defaultSDKTagDelegate.getDeviceId()

    override fun getMode(mapped: String?): String? = defaultSDKTagDelegate.getMode(mapped)

    override fun getUserProperties(): Map<String, Any?> = defaultSDKTagDelegate.getUserProperties()

    override fun initDebug(context: Context, enable: Boolean) {
        defaultSDKTagDelegate.initDebug(context, enable)
    }

    override fun registerAdditionalInstance(key: String) {
        synchronized(additionalInstances) {
            additionalInstances.getOrPut(key) { MixpanelAPI.getInstance(context, key) }.also { instance -> userId?.let(instance::identify) }
        }
        defaultSDKTagDelegate.registerAdditionalInstance(key)
    }

    override fun removeAdditionalInstances() {
        synchronized(additionalInstances) { additionalInstances.clear() }
        defaultSDKTagDelegate.removeAdditionalInstances()
    }

    override fun updateUserProperties(value: Map<String, Any?>) {
        defaultSDKTagDelegate.updateUserProperties(value)
        val properties = JSONObject()
        value.forEach { (key, v) -> properties.put(key, v) }
        instances().forEach { it.getPeople().set(properties) }
    }

    /** The user's favourites as people properties: a home, a work place, how many in all. */
    fun setFavoriteProperties(hasHome: Boolean, hasWork: Boolean, favoritesCount: Int) = updateUserProperties(
        mapOf("Has Home Favorite" to hasHome, "Has Work Favorite" to hasWork, "Favorites Count" to favoritesCount)
    )

    /** The people of each instance are the identified user, or the device while nobody is signed in. */
    fun identifyPeople() = instances().forEach { instance -> (instance.distinctId ?: getDeviceId())?.let(instance::identify) }
}
