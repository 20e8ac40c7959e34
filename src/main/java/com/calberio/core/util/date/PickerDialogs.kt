/*
 * Shows the platform date dialog and, in dateTimePicker, follows it with a 24-hour time dialog,
 * gathering the picks into one Calendar passed to the caller's callback. Both public functions
 * seed the dialogs from currentDate, or from now when it is null, and apply the optional bounds.
 * The private builders catch construction errors, log them and return null, so nothing is shown
 * and the callback never runs.
 */
package com.calberio.core.util.date

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.DatePicker
import com.calberio.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * Open a date and time picker dialogs (with min and max date if provided) and provide the selected date and time.
 *
 */
fun dateTimePicker(
    context: Context,
    currentDate: Date? = Date(),
    minDate: Date? = null,
    maxDate: Date? = null,
    onDateTimeSet: (Calendar) -> Unit,
) {
    val currentCalendar = Calendar.getInstance().also { it.time = currentDate ?: Date() }
    // Starts at the call instant, so its seconds and milliseconds stay in the result and only the
    // date, hour and minute are overwritten.
    val resultDate = Calendar.getInstance()
    val onTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        resultDate[Calendar.HOUR_OF_DAY] = hourOfDay
        resultDate[Calendar.MINUTE] = minute
        onDateTimeSet(resultDate)
    }
    val datePickerDialog = datePickerDialog(
        context = context,
        calendar = currentCalendar,
    ) { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
        resultDate[year, month] = dayOfMonth
        // The time dialog opens only after a date is picked, and its initial hour and minute come
        // from currentCalendar, not from the chosen date.
        timePickerDialog(
            context = context,
            calendar = currentCalendar,
            onTimeSetListener = onTimeSetListener,
        )?.show()
    }
    datePickerDialog?.apply {
        // Bounds are applied as epoch milliseconds before the dialog is shown.
        minDate?.let { this.datePicker.minDate = it.time }
        maxDate?.let { this.datePicker.maxDate = it.time }
        show()
    }
}

/**
 * Open a date picker dialog (with min and max date if provided) and provide the selected date.
 *
 */
fun datePicker(
    context: Context,
    currentDate: Date? = Date(),
    minDate: Date? = null,
    maxDate: Date? = null,
    onDateTimeSet: (Calendar) -> Unit,
) {
    val currentCalendar = Calendar.getInstance().also { it.time = currentDate ?: Date() }
    val resultDate = Calendar.getInstance()
    val datePickerDialog = datePickerDialog(
        context = context,
        calendar = currentCalendar,
    ) { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
        resultDate[year, month] = dayOfMonth
        // The callback gets the chosen day with the clock fields of the call instant.
        onDateTimeSet(resultDate)
    }
    datePickerDialog?.apply {
        minDate?.let { this.datePicker.minDate = it.time }
        maxDate?.let { this.datePicker.maxDate = it.time }
        show()
    }
}

private fun datePickerDialog(
    context: Context,
    calendar: Calendar,
    onDateSetListener: DatePickerDialog.OnDateSetListener,
): DatePickerDialog? =
    try {
        DatePickerDialog(
            context,
            onDateSetListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
        )
    } catch (e: Exception) {
        Timber.w(e)
        null
    }

private fun timePickerDialog(
    context: Context,
    calendar: Calendar,
    onTimeSetListener: TimePickerDialog.OnTimeSetListener,
): TimePickerDialog? =
    try {
        TimePickerDialog(
            context,
            onTimeSetListener,
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            true,
        )
    } catch (e: Exception) {
        Timber.w(e)
        null
    }
