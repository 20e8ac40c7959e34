/*
 * Turns prices, currency codes, dates, durations, CO2 amounts and masked card numbers into display
 * strings, mostly with the device's default locale. Each function builds its own formatter on
 * every call, so no formatter state is shared between calls.
 */
package com.calberio.sdk.tools

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

internal object Formats {
    @JvmStatic
    fun formatPrice(amount: Double): String {
        // Uses locale grouping and exactly two decimals, e.g. 1234.5 becomes 1,234.50 in an
        // English locale.
        val decimalFormat = NumberFormat.getInstance()
        decimalFormat.minimumFractionDigits = 2
        decimalFormat.maximumFractionDigits = 2
        return decimalFormat.format(amount)
    }

    @JvmStatic
    fun formatCurrency(currency: String): String {
        // Throws IllegalArgumentException when the code is not an ISO 4217 currency; the symbol
        // returned depends on the default locale.
        return Currency.getInstance(currency).symbol
    }

    @JvmStatic
    fun getCurrency(currency: String): String {
        return Currency.getInstance(currency).symbol
    }

    @JvmStatic
    fun formatDateDay(date: Date): String {
        val dateFormat = SimpleDateFormat.getDateInstance()
        return dateFormat.format(date)
    }

    @JvmStatic
    fun formatShortDate(date: Date): String {
        val dateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
        return dateFormat.format(date)
    }

    @JvmStatic
    fun formatHourMinute(date: Date): String {
        val sdfHour = SimpleDateFormat("HH", Locale.getDefault())
        val sdfMinute = SimpleDateFormat("mm", Locale.getDefault())
        // Hours and minutes are zero-padded and joined by h, e.g. 09:05 becomes 09h05.
        return String.format(Locale.getDefault(), "%sh%s", sdfHour.format(date), sdfMinute.format(date))
    }

    @JvmStatic
    fun formatMinutesSeconds(minutes: Int, seconds: Int): String {
        val sMin = String.format(Locale.getDefault(), "%02d", minutes)
        val sSec = String.format(Locale.getDefault(), "%02d", seconds)
        return "$sMin:$sSec"
    }

    @JvmStatic
    fun formatHoursMinutesSeconds(hours: Int, minutes: Int, seconds: Int): String {
        val sHrs = String.format(Locale.getDefault(), "%02d", hours)
        val sMin = String.format(Locale.getDefault(), "%02d", minutes)
        val sSec = String.format(Locale.getDefault(), "%02d", seconds)
        return "$sHrs:$sMin:$sSec"
    }

    fun formatPrice(cost: Int): String {
        // Treats cost as cents: 1250 becomes 12.500 after dividing by 100, and that division is
        // always exact, so UNNECESSARY rounding never throws.
        val centCostBigDecimal = BigDecimal(cost.toDouble().toString())
        val costBigDecimal = centCostBigDecimal.divide(BigDecimal("100"), 3, RoundingMode.UNNECESSARY)

        // Whole amounts drop decimals and others keep two, so 1200 prints 12 and 1250 prints
        // 12.50.
        val df = if (centCostBigDecimal.remainder(BigDecimal("100")).compareTo(BigDecimal.ZERO) == 0) {
            DecimalFormat("0")
        } else {
            DecimalFormat("0.00")
        }
        df.isDecimalSeparatorAlwaysShown = false

        return df.format(costBigDecimal)
    }

    fun formatCo2(co2: Double): String {
        var valueBigDecimal = BigDecimal(co2.toString())
        // From 1000 upward the value is divided by 1000 and labelled kg instead of g.
        if (co2 >= 1000) {
            valueBigDecimal = valueBigDecimal.divide(BigDecimal("1000"), 3, RoundingMode.HALF_EVEN)
        }

        // A whole value prints without decimals and any other value with two: 250.0 gives 250 g,
        // while 1500.0 becomes 1.500 and prints 1.50 kg.
        val df = if (valueBigDecimal.toDouble() == Math.ceil(valueBigDecimal.toDouble())) {
            DecimalFormat("######")
        } else {
            DecimalFormat("######.00")
        }

        val formatted = df.format(valueBigDecimal)
        return if (co2 < 1000) {
            "$formatted g"
        } else {
            "$formatted kg"
        }
    }

    fun String.formatCreditCard(): String {
        // Each dot becomes six asterisks. Only a 16-character result is split into four
        // space-separated blocks of four; any other length returns the input unchanged.
        val masked = replace(".", CREDIT_CARD_MASKED_DIGITS)
        return if (masked.length == CREDIT_CARD_LENGTH) {
            masked.chunked(CREDIT_CARD_GROUP_DIGITS).joinToString(" ")
        } else {
            this
        }
    }

    private const val CREDIT_CARD_MASKED_DIGITS = "******"
    private const val CREDIT_CARD_LENGTH = 16
    private const val CREDIT_CARD_GROUP_DIGITS = 4
}
