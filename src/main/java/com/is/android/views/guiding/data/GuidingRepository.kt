package com.`is`.android.views.guiding.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.`is`.android.views.guiding.GuidingJourney

/** The journey chosen for guidance, kept from the road map that starts it to the guidance screen. */
class GuidingRepository {
    private val guiding = MutableLiveData<GuidingJourney?>()

    /** The journey being guided; null before one is chosen. */
    val guidingJourney: LiveData<GuidingJourney?>
        get() = guiding

    fun saveGuiding(guidingJourney: GuidingJourney) {
        guiding.postValue(guidingJourney)
        last = guidingJourney
    }

    /** The journey last saved, at once (the live value is posted to the main thread). */
    var last: GuidingJourney? = null
        private set
}
