package com.`is`.android.components.view

import android.app.DatePickerDialog
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.`is`.android.databinding.RegistrationItemBinding
import com.`is`.android.tools.date.DateDialogInterface
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One field of the registration form: a label over an edit text, with an error shown under it
 * once errors are to be displayed and the text is not valid.
 */
class RegisterItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = RegistrationItemBinding.inflate(LayoutInflater.from(context), this)

    @StringRes
    private var errorMessage: Int = 0

    init {
        orientation = VERTICAL
        // the layout's hint and input type (a password's, a phone's) go to the field
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType)).apply {
            binding.layout_2.hint = getText(0)
            if (hasValue(1)) binding.editText.inputType = getInt(1, 0)
            recycle()
        }
    }

    var text: String
        get() = binding.editText.text?.toString() ?: ""
        @JvmName("setTextValue") set(value) = setText(value)

    /** Sets the text; null (a user's unset field, as the legacy forms pass it) empties the field. */
    fun setText(value: String?) {
        binding.editText.setText(value)
    }

    fun setWatcher(watcher: TextWatcher) {
        binding.editText.addTextChangedListener(watcher)
    }

    fun isEmpty(): Boolean = text.isEmpty()

    fun isValid(): Boolean = text.isNotBlank()

    fun isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

    fun setHint(@StringRes hint: Int) {
        binding.layout_2.hint = context.getString(hint)
    }

    fun setInputType(type: Int) {
        binding.editText.inputType = type
    }

    fun setErrorMessage(@StringRes message: Int) {
        errorMessage = message
    }

    /** Shows the error message under an invalid field while displayError is true, else none. */
    fun setDisplayError(displayError: Boolean) {
        binding.layout_2.error = if (displayError && !isValid() && errorMessage != 0) {
            context.getString(errorMessage)
        } else {
            null
        }
    }

    /** Makes the field a date choice: a tap opens a date picker, whose date goes to [dateDialog]. */
    fun manageDateTime(dateDialog: DateDialogInterface) = observe {
        val now = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            dateDialog.setDateTime(Calendar.getInstance().apply { set(year, month, day) })
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Whether the text is a date as the form writes it (dd-MM-yyyy). */
    fun isValideDate(): Boolean = try {
        val position = ParsePosition(0)
        SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }.parse(text, position) != null &&
            position.index == text.length
    } catch (e: ParseException) {
        false
    }

    /** Makes the field a choice: it is not typed in, and a tap runs onClick. */
    fun observe(onClick: () -> Unit) {
        binding.editText.isFocusable = false
        binding.editText.isCursorVisible = false
        binding.editText.setOnClickListener { onClick() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.editText.isEnabled = enabled
    }
}
