/*
 * A framed field that shows either a hint or a value, never both at once. setText swaps which
 * child view is visible and then passes the new text to a single callback. The init block reads
 * the hint, text, stroke and start inset from XML, sets an outlined rounded background and gives
 * both children the same inset. A listener added after construction never hears about text set
 * from XML, because init calls setText while the callback is still the no-op default.
 */
package com.calberio.design.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import com.calberio.design.R
import com.calberio.design.databinding.HintTextViewBinding

class HintTextView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    private val binding: HintTextViewBinding = HintTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The stroke set here is replaced in init by the attribute values, which default to width 2
     * and grey_500.
     */
    private val backgroundDrawable: GradientDrawable = GradientDrawable().also {
        it.shape = GradientDrawable.RECTANGLE
        it.cornerRadius = 16f
        it.setColor(ColorStateList.valueOf(context.getColor(android.R.color.transparent)))
        it.setStroke(
            2,
            ColorStateList.valueOf(context.getColor(R.color.grey_300))
        )
    }

    private var listener: (String?) -> Unit = {}

    fun getText(): CharSequence = binding.text.text

    fun setText(text: CharSequence?) {
        binding.text.text = text
        // Null or empty text shows only the hint. For example, setText("") hides the value view,
        // and the listener still receives "".
        binding.hint.isGone = !text.isNullOrEmpty()
        binding.text.isGone = text.isNullOrEmpty()
        // This runs on every call, even when the text has not changed. Null text reaches the
        // listener as null.
        listener(text?.toString())
    }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.HintTextView, 0, 0)
        typeArray.getText(R.styleable.HintTextView_android_hint)?.let(binding.hint::setText)
        typeArray.getText(R.styleable.HintTextView_android_text)?.let(::setText)
        // The stroke width is read as a float and cut to an int, so 2.7 becomes 2 pixels.
        backgroundDrawable.setStroke(
            typeArray.getFloat(
                R.styleable.HintTextView_android_strokeWidth, 2f
            ).toInt(), typeArray.getColor(
                R.styleable.HintTextView_android_strokeColor, context.getColor(R.color.grey_500)
            )
        )
        // A value from XML is converted to pixels, but the 16 default is used as raw pixels.
        val floatInset = typeArray.getDimension(R.styleable.HintTextView_android_insetLeft, 16f)
        binding.text.setPaddingRelative(
            floatInset.toInt(),
            binding.text.paddingTop,
            binding.text.paddingEnd,
            binding.text.paddingBottom
        )
        // The hint copies the text view's top, end and bottom padding so the two views line up.
        binding.hint.setPaddingRelative(
            floatInset.toInt(),
            binding.text.paddingTop,
            binding.text.paddingEnd,
            binding.text.paddingBottom
        )
        // Recycle only after every read, because the array can't be used once recycled.
        typeArray.recycle()
        binding.root.background = backgroundDrawable
        if (isInEditMode) {
            // This writes to the view directly instead of calling setText, so the preview never
            // hides the hint or calls the listener.
            binding.text.text = "Lorem Ipsum Dolor Sith Aneth."
        }
    }

    fun setText(@StringRes res: Int) {
        setText(context.getString(res))
    }

    fun setHint(text: CharSequence?) {
        binding.hint.text = text
    }

    fun setTextSize(unit: Int, size: Float) {
        binding.hint.setTextSize(unit, size)
        binding.text.setTextSize(unit, size)
    }

    fun doAfterTextChanged(listener: (String?) -> Unit) {
        // Only one callback is kept, so each call replaces the previous one.
        this.listener = listener
    }

    fun setStartIconDrawable(@DrawableRes drawable: Int) {
        binding.startDrawable.setImageResource(drawable)
    }
}
