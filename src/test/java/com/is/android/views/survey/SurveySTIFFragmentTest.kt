/*
 * Hosts SurveySTIFFragment in a bare FragmentActivity and checks its two answer cards and the
 * block above them. A click on either card starts BaseContentWebViewActivity with that card's URL
 * in the INTENT_HTML extra and calls onSurveyFragmentClosed, which is counted in closed. The
 * listener is set after commitNow, so only later clicks reach the counter.
 */
package com.`is`.android.views.survey

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.`is`.android.R
import com.calberio.backend.idle
import com.calberio.backend.texts
import com.`is`.android.views.base.BaseContentWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The survey card: its answers open their page and close the card. */
@RunWith(RobolectricTestRunner::class)
class SurveySTIFFragmentTest {

    @Test
    fun eachAnswerOpensItsPageAndClosesTheSurvey() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The arguments are a string resource for the text above the survey, the yes URL, the no
        // URL, and a flag.
        val survey = SurveySTIFFragment.newInstance(R.string.menu_item_feedback, "https://example.org/yes", "https://example.org/no", false)
        var closed = 0
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, survey).commitNow()
        survey.listener = object : SurveySTIFFragment.OnSurveySTIFFragmentInteractionListener {
            override fun onSurveyFragmentClosed() {
                closed++
            }
        }
        val root = survey.requireView()
        // the answers show their words, each with a width and a height
        idle()
        // Cards with a zero width or height are filtered out, so an unlaid card shortens the list.
        // single() throws unless a card shows exactly one text.
        assertEquals(listOf("Yes", "No"), listOf(R.id.survey_yes_card_view, R.id.survey_no_card_view).map { root.findViewById<View>(it) }
            .filter { it.width > 0 && it.height > 0 }.map { it.texts().single() })

        root.findViewById<View>(R.id.survey_no_card_view).performClick()
        // nextStartedActivity consumes the recorded intent, so the read after the yes click gets
        // the yes intent, not this one.
        val no = shadowOf(activity).nextStartedActivity
        assertEquals(BaseContentWebViewActivity::class.java.name, no.component!!.className)
        assertEquals("https://example.org/no", no.getStringExtra("INTENT_HTML"))

        root.findViewById<View>(R.id.survey_yes_card_view).performClick()
        assertEquals("https://example.org/yes", shadowOf(activity).nextStartedActivity.getStringExtra("INTENT_HTML"))
        // A count of 2 means each click closed the survey exactly once.
        assertEquals(2, closed)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.above_survey_content).visibility)
    }

    @Test
    fun noContentHidesTheTextAboveTheSurvey() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With a null resource and empty URLs, the text above the survey is GONE.
        val survey = SurveySTIFFragment.newInstance(null, "", "", false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, survey).commitNow()
        assertEquals(View.GONE, survey.requireView().findViewById<View>(R.id.above_survey_content).visibility)
    }
}
