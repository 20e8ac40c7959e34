package com.`is`.android

import androidx.preference.PreferenceManager
import com.calberio.repository.core.koin.ServerAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ISAppTest {

    @Test
    fun theApplicationStartsTheProgramWithItsContextAndSettings() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, ISApp.appContext)

        // the server address setting, read from the app's preferences through the started graph
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("KEY_ADDRESS_IP_CUSTOM_2", "http://127.0.0.1:9/").commit()
        assertEquals("http://127.0.0.1:9/", GlobalContext.get().get<ServerAddress>().value)
    }
}
