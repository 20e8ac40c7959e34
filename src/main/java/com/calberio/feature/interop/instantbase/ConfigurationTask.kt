/*
 * Declares a suspending task that carries an integer priority.
 */
package com.calberio.feature.interop.instantbase

interface ConfigurationTask {
    val priority: Int
    suspend fun run()
}
