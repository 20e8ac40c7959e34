package com.`is`.android.favorites.domain

import com.calberio.model.core.data.transport.Modes

/** The line of a favourite schedule: its id, [mode], names and colours. */
class ISLine {
    var id: String? = null
    var mode: Modes? = null
    var sname: String? = null
    var lname: String? = null
    var color: String? = null
    var textColor: String? = null
}
