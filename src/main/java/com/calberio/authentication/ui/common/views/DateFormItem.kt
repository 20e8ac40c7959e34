package com.calberio.authentication.ui.common.views

import java.util.Date

/** A date field: the picked [date], shown formatted in [content] by its screen. */
class DateFormItem(required: Boolean = false) : FormItem(required) {
    var date: Date? = null

    override fun validate(): Boolean {
        val error = if (required && date == null) com.calberio.authentication.R.string.error_field_required else 0
        hasError.set(error)
        return error == 0
    }
}
