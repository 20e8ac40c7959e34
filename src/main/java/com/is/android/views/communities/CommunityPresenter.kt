/*
 * Drives the communities screen through enqueued user-service calls, whose callbacks report to the
 * attached CommunityMVP.View. A fetch shows loading, then the list or an error. A join or leave
 * reports the action or the server's message. After a validation, the session user's community ids
 * are replaced by the server's, then the list is fetched again so CommunityModel's check marks
 * follow.
 */
package com.`is`.android.views.communities

import com.`is`.android.Contents
import com.`is`.android.domain.user.User
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Lists the network's communities and joins or leaves one for the signed-in user, on the server. */
class CommunityPresenter {

    /**
     * Null until attachView; every report uses a safe call, so any that arrives earlier is
     * dropped.
     */
    private var view: CommunityMVP.View? = null

    fun attachView(view: CommunityMVP.View) {
        this.view = view
    }

    fun onStart() = fetchCommunities()

    fun fetchCommunities() {
        view?.showLoading()
        Contents.get().userService.getCommunities().enqueue(object : Callback<List<Community>> {
            override fun onResponse(call: Call<List<Community>>, response: Response<List<Community>>) {
                val communities = response.body()
                if (response.isSuccessful && communities != null) {
                    view?.hideLoading()
                    view?.showCommunities(communities)
                } else {
                    view?.showError()
                }
            }

            override fun onFailure(call: Call<List<Community>>, t: Throwable) {
                view?.showError()
            }
        })
    }

    fun actionCommunity(action: CommunityMVP.Action, community: Community) {
        val service = Contents.get().userService
        val call = if (action == CommunityMVP.Action.JOIN) service.joinCommunity(community.id, null) else service.leaveCommunity(community.id)
        call.enqueue(object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                // An HTTP error passes the response's status message; a network failure passes the
                // throwable's message instead, which may be null.
                if (response.isSuccessful) view?.communityAction(action) else view?.errorCommunity(action, response.message())
            }

            override fun onFailure(call: Call<User>, t: Throwable) {
                view?.errorCommunity(action, t.message)
            }
        })
    }

    /** After a closed community took the user: its communities as the server has them, then the list again. */
    fun updateUserAfterValidation() {
        Contents.get().userService.me().enqueue(object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                val server = response.body()
                val user = Contents.get().userManager.user
                if (response.isSuccessful && server != null && user != null) {
                    // Clearing before adding makes the local ids equal the server's instead of
                    // merging them, so ids the server no longer has are dropped.
                    user.communityIds.clear()
                    user.communityIds.addAll(server.communityIds)
                    Contents.get().userManager.setUser(user)
                    view?.communityAction(CommunityMVP.Action.JOIN)
                }
                // Runs whether or not the user was refreshed, so the list is always requested
                // again.
                fetchCommunities()
            }

            override fun onFailure(call: Call<User>, t: Throwable) {
                fetchCommunities()
            }
        })
    }
}
