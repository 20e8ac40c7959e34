/*
 * Declares five fixed view-context constants, with no state or behavior.
 */
package com.`is`.android.data.action

enum class MixPanelViewContext {
    AROUND,
    BOOK_DETAIL,
    ROAD_MAP,
    AROUND_DETAIL,
    FORM_DETAIL
}
