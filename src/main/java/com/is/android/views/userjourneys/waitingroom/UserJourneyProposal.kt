package com.`is`.android.views.userjourneys.waitingroom

import com.`is`.android.domain.ridesharing.userjourney.UserJourney

/** A ride proposed to the user: by its id, when it has one, and the user journey it shares. */
class UserJourneyProposal(val id: String?, val userJourney: UserJourney?)
