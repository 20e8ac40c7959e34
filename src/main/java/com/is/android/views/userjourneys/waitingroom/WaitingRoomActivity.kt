package com.`is`.android.views.userjourneys.waitingroom

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.calberio.repository.ridesharing.api.RidesharingService
import com.`is`.android.R
import com.`is`.android.databinding.WaitingRoomEmptyViewBinding
import com.`is`.android.databinding.WaitingroomActivityBinding
import com.`is`.android.databinding.WaitingroomRequestsFragmentBinding
import com.`is`.android.domain.ridesharing.Request
import com.`is`.android.tools.Tools
import com.`is`.android.views.userjourneys.RequestAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The waiting room of a ridesharing user journey: the requests made to it, one card each, through [RequestAdapter],
 * where the user accepts, declines or cancels them on the server. Opened with the user journey's id
 * ([EXTRA_USER_JOURNEY_ID]) and its kind of ridesharing (DRIVER or PASSENGER).
 */
class WaitingRoomActivity : AppCompatActivity() {

    /** What the user does with a request of the waiting room. */
    interface UserJourneyActionListener {
        fun onReplyRequest(request: Request)
        fun onRefuseRequest(request: Request)
        fun onCancelRequest(request: Request)
        fun onHideRequest(request: Request)
        fun onSendRequest(proposal: UserJourneyProposal)
        fun onRateRequest(request: Request)
    }

    private val service: RidesharingService by inject()
    private lateinit var requests: WaitingroomRequestsFragmentBinding
    private lateinit var adapter: RequestAdapter
    private lateinit var userJourneyId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WaitingroomActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.root.setTitle(R.string.waiting_room_title)
        requests = WaitingroomRequestsFragmentBinding.bind(binding.root.findViewById(R.id.requests))
        requests.requestsTitle.setText(R.string.waiting_room_requests)
        userJourneyId = intent.getStringExtra(EXTRA_USER_JOURNEY_ID).orEmpty()
        adapter = RequestAdapter(this, userJourneyId, intent.getStringExtra("intent_rstype"), object : UserJourneyActionListener {
            override fun onReplyRequest(request: Request) = answer(request, "ACCEPTED")
            override fun onRefuseRequest(request: Request) = answer(request, "REFUSED")
            override fun onCancelRequest(request: Request) = answer(request, "CANCELED")
            override fun onHideRequest(request: Request) {
                adapter.remove(request)
                show()
            }
            override fun onSendRequest(proposal: UserJourneyProposal) = Unit
            override fun onRateRequest(request: Request) = Unit
        })
        load()
    }

    /** Loads the requests of the user journey and shows them. */
    private fun load() {
        lifecycleScope.launch {
            val response = runCatching { service.getRequests(userJourneyId) }.getOrNull()
            if (response?.isSuccessful == true) adapter.update(response.body()?.requests) else Tools.toast(this@WaitingRoomActivity, getString(R.string.error_generic))
            show()
        }
    }

    /** Sends the user's answer to the request, then shows the requests as the server now has them. */
    private fun answer(request: Request, status: String) {
        lifecycleScope.launch {
            val response = runCatching { service.answerRequest(request.id, mapOf("status" to status)) }.getOrNull()
            if (response?.isSuccessful == true) load() else Tools.toast(this@WaitingRoomActivity, getString(R.string.error_generic))
        }
    }

    /** One card a request, or the message of an empty waiting room. */
    private fun show() {
        requests.list.removeAllViews()
        (0 until adapter.count).forEach { requests.list.addView(adapter.getView(it, null, requests.list)) }
        if (adapter.isEmpty) {
            requests.list.addView(WaitingRoomEmptyViewBinding.inflate(layoutInflater, requests.list, false).apply { summaryText.text = adapter.emptyListMessage }.root)
        }
    }

    companion object {
        const val EXTRA_USER_JOURNEY_ID = "intent_ujid"
    }
}
