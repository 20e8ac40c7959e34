/*
 * Builds a compound view that inflates welcome_layout into itself and fills its icon and two
 * labels from WelcomeResources. A resource id of 0 means absent and hides the matching view. Every
 * constructor calls init, so container is set before build is used.
 */
package com.`is`.android.views.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.`is`.android.R
import com.`is`.android.sharedextensions.visibleOrGone

class WelcomeLayout : LinearLayout {

    var container: View? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    protected fun init(context: Context) {
        View.inflate(context, R.layout.welcome_layout, this)
        container = findViewById(R.id.welcome_container)
    }

    fun build(welcomeResources: WelcomeResources) {
        buildIcon(welcomeResources.appIconId)
        buildTexts(welcomeResources.welcomeId, welcomeResources.appNameId)
    }

    private fun buildIcon(iconId: Int) {
        container?.findViewById<ImageView>(R.id.image)?.run {
            // return@run leaves only the run block, so an id of 0 just hides the image.
            if (iconId == 0) {
                visibility = View.GONE
                return@run
            }

            setImageResource(iconId)
            visibility = View.VISIBLE
        }
    }

    private fun buildTexts(welcomeId: Int, appNameId: Int) {
        // The welcome label is shown only when both ids are non-zero; for example, welcomeId set
        // with appNameId 0 hides both labels.
        val bothResourceVisible = welcomeId != 0 && appNameId != 0
        buildText(container?.findViewById(R.id.welcome_label), welcomeId, bothResourceVisible)
        buildText(container?.findViewById(R.id.application_name), appNameId, appNameId != 0)
    }

    private fun buildText(textView: TextView?, textId: Int, visible: Boolean) {
        // A missing view is skipped without error.
        if (textView == null) {
            return
        }
        textView.visibleOrGone(visible)
        // Hidden views never receive setText, so an id of 0 is never loaded.
        if (!visible) {
            return
        }
        textView.setText(textId)
    }
}
