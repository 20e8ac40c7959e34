/*
 * Holds text either as a literal CharSequence or as a string or plurals resource id, resolved
 * later through a Context by getString. Each constructor sets one source; value, when set, selects
 * the plurals path.
 */
package com.calberio.model.core.data.type

import android.content.Context
import android.widget.TextView

class StringResource {
    val stringStr: CharSequence?
    val stringRes: Int?
    val value: Int?
    var bufferType: TextView.BufferType = TextView.BufferType.NORMAL

    constructor(stringRes: Int) {
        this.stringRes = stringRes
        stringStr = null
        value = null
    }

    constructor(stringRes: Int, value: Int) {
        this.stringRes = stringRes
        stringStr = null
        this.value = value
    }

    constructor(string: CharSequence, bufferType: TextView.BufferType = TextView.BufferType.NORMAL) {
        stringStr = string
        stringRes = null
        value = null
        this.bufferType = bufferType
    }

    /**
     * Kotlin picks this for String arguments as more specific than CharSequence; it leaves
     * bufferType at NORMAL.
     */
    constructor(string: String) {
        stringStr = string
        stringRes = null
        value = null
    }

    fun getString(context: Context): CharSequence {
        // With value set, it is both the plural count and the format argument: value 3 calls
        // getQuantityString(res, 3, 3).
        return stringStr ?: if (value == null) {
            context.getString(stringRes!!)
        } else context.resources.getQuantityString(stringRes!!, value, value)
    }

    override fun toString(): String {
        return stringStr?.toString()
            ?: if (value == null) stringRes.toString() else "[$stringRes - $value]"
    }

    override fun equals(other: Any?): Boolean {
        return other is StringResource
                && stringStr == other.stringStr
                && stringRes == other.stringRes
                && value == other.value
                && bufferType == other.bufferType
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 through Kotlin's nullable hashCode.
        var result = stringStr.hashCode()
        result = 31 * result + stringRes.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + bufferType.hashCode()
        return result
    }

    companion object {
        fun quantity(plural: Int, ifZero: Int, quantity: Int): StringResource {
            // Zero picks the separate ifZero string, e.g. quantity(p, z, 0) gives
            // StringResource(z); 5 gives plurals p with 5.
            return if (quantity == 0) StringResource(ifZero) else StringResource(plural, quantity)
        }
    }
}
