/*
 * Three profile values, with ordinals 0 to 2 running from SLOW to FAST.
 */
package com.calberio.model.core.data.journey

enum class Profile {
    SLOW, NORMAL, FAST;
}
