/*
 * Shows a survey prompt with an optional message above two choices and a leave button, reading its
 * text, two links and a status-bar flag from the arguments bundle built by newInstance. onCreate
 * unpacks the arguments and may recolour the host window's status bar, and onViewCreated binds the
 * views. Each choice opens its link in BaseContentWebViewActivity and then tells the listener the
 * survey is closed. The listener is taken from the host in onAttach when the host implements the
 * callback interface, and it is dropped in onDetach.
 */
package com.`is`.android.views.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.`is`.android.R
import com.`is`.android.databinding.FragmentSurveyStifBinding
import com.`is`.android.views.base.BaseContentWebViewActivity
import kotlin.text.isNullOrBlank

class SurveySTIFFragment : Fragment() {

    private var surveyContent: String? = null

    /**
     * Assigned only inside the arguments block of onCreate, so the fragment must be created with
     * arguments, as newInstance does, before a click reads it; a missing key yields an empty
     * string.
     */
    private lateinit var surveyLinkNo: String

    private lateinit var surveyLinkYes: String

    var listener: OnSurveySTIFFragmentInteractionListener? = null

    private var binding: FragmentSurveyStifBinding by autoClearedValue()

    /**
     * Stays true when there are no arguments; with arguments, a bundle lacking the key reads as
     * false.
     */
    private var changeStatusBarColor: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A resource id of 0 means no message: newInstance leaves the key out for a null id,
            // getInt then returns the default 0, and takeIf turns that into a null surveyContent.
            surveyContent = it.getInt(ARG_SURVEY_CONTENT, 0).takeIf { stringId ->
                stringId != 0
            }?.run {
                getString(this)
            }
            surveyLinkYes = it.getString(ARG_SURVEY_LINK_YES, "")
            surveyLinkNo = it.getString(ARG_SURVEY_LINK_NO, "")
            changeStatusBarColor = it.getBoolean(ARG_CHANGE_STATUS_BAR_COLOR)
        }
        // Changes the host activity's window, so the colour stays after this fragment is gone.
        if (changeStatusBarColor) {
            activity?.window?.let { window ->
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(window.context,
                        R.color.survey_background_color)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyStifBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.aboveSurveyContent.text = surveyContent
        // A null, empty or whitespace-only message hides the text view instead of leaving a blank
        // gap.
        binding.aboveSurveyContent.visibility =
            if (surveyContent.isNullOrBlank().not()) View.VISIBLE else View.GONE
        binding.surveyLeave.setOnClickListener {
            listener?.onSurveyFragmentClosed()
        }
        binding.surveyNoCardView.setOnClickListener {
            // The link is opened first, then the listener is notified; with no listener the click
            // only opens the link.
            startWebViewActivity(surveyLinkNo)
            listener?.onSurveyFragmentClosed()
        }
        binding.surveyYesCardView.setOnClickListener {
            startWebViewActivity(surveyLinkYes)
            listener?.onSurveyFragmentClosed()
        }
    }

    /**
     * Passes the link with an empty title and external opening turned off, under the extra keys
     * that BaseContentWebViewActivity reads.
     */
    private fun startWebViewActivity(link: String) {
        val intent = Intent(context, BaseContentWebViewActivity::class.java)
        intent.putExtra("INTENT_TITLE", "")
        intent.putExtra("INTENT_HTML", link)
        intent.putExtra("OPEN_EXTERNAL", false)
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener unchanged, so it can still
        // be set through the public property.
        if (context is OnSurveySTIFFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnSurveySTIFFragmentInteractionListener {
        fun onSurveyFragmentClosed()
    }

    companion object {
        const val ARG_SURVEY_CONTENT: String = "survey_content"
        const val ARG_SURVEY_LINK_YES: String = "survey_link_yes"
        const val ARG_SURVEY_LINK_NO: String = "survey_link_no"
        private const val ARG_CHANGE_STATUS_BAR_COLOR: String = "survey_change_status_bar_color"

        @JvmStatic
        fun newInstance(
            @StringRes surveyContent: Int?,
            surveyLinkYes: String,
            surveyLinkNo: String,
            changeStatusBarColor: Boolean = true
        ) =
            SurveySTIFFragment().apply {
                arguments = Bundle().apply {
                    surveyContent?.let {
                        putInt(ARG_SURVEY_CONTENT, it)
                    }
                    putString(ARG_SURVEY_LINK_YES, surveyLinkYes)
                    putString(ARG_SURVEY_LINK_NO, surveyLinkNo)
                    putBoolean(ARG_CHANGE_STATUS_BAR_COLOR, changeStatusBarColor)
                }
            }
    }

}
