package com.`is`.android.views.communities

/** The communities screen and what it is told by its presenter. */
interface CommunityMVP {

    enum class Action { JOIN, LEAVE }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showCommunities(model: List<Community>)
        fun showError()
        fun communityAction(action: Action)
        fun errorCommunity(action: Action, message: String?)
    }
}
