/*
 * Contract for subscribing to and unsubscribing from named messaging topics.
 */
package com.calberio.messaging

interface Messaging {
    fun subscribeToTopic(topic: String)
    fun unsubscribeFromTopic(topic: String)
}
