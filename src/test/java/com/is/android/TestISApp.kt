package com.`is`.android

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric picks this up in place of [ISApp] (the "Test" prefix): the real start, with Koin
 * stopped after each test so that the next test's Application can start it again.
 */
class TestISApp : ISApp(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}
    override fun prepareTest(test: Any) {}
    override fun afterTest(method: Method) {
        stopKoin()
    }
}
