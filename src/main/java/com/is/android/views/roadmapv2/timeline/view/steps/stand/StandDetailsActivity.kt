/*
 * Shows the stand that Contents holds in a StandView and lets the user swap it for one of its
 * alternatives. The change button shows only when the caller set "intent_object" to true and the
 * stand has at least one Serializable alternative. Picking one in the dialog sets the result and
 * finishes. The toolbar's navigation finishes without setting any result.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.stand

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.RoadmapV2StandDetailsActivityBinding
import java.io.Serializable

/**
 * The stand the road map is changing (Contents' stand): its availability, and, when opened to pick
 * ("intent_object"), its alternatives; the one picked goes back as "intent_change_stand" with
 * result 2501.
 */
class StandDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RoadmapV2StandDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val stand = Contents.get().stand
        binding.toolbar.title = stand?.title
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.mapFragmentContainer.addView(StandView(this).apply { populateView(stand) })

        // Only Serializable alternatives are kept, because the picked one travels as an Intent
        // extra.
        val alternatives = stand?.standAlternatives.orEmpty().filterIsInstance<Serializable>()
        binding.fabChangeStand.isVisible = intent.getBooleanExtra("intent_object", false) && alternatives.isNotEmpty()
        binding.fabChangeStand.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.stand_details_pick)
                .setItems(alternatives.map { (it as TimelineStandInterface).title }.toTypedArray()) { _, which ->
                    setResult(2501, Intent().putExtra("intent_change_stand", alternatives[which]))
                    finish()
                }
                .show()
        }
    }
}
