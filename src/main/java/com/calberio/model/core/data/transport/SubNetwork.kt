/*
 * Pairs a required name with a nullable id, compared by value.
 */
package com.calberio.model.core.data.transport

data class SubNetwork(val id: String?, val name: String)
