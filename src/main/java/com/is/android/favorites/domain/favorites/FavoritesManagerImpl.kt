package com.`is`.android.favorites.domain.favorites

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calberio.sdk.data.commons.Resource
import com.calberio.sdk.data.commons.Status
import com.calberio.sdk.managers.network.ISApiError
import com.`is`.android.domain.favorites.FavoritesManager
import com.`is`.android.favorites.repository.local.db.FavoritesDatabase
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.local.domain.IFavoriteLine
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import com.`is`.android.favorites.repository.local.domain.IFavoriteSchedule
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest

/**
 * The user's favourite places, read from and written to the device's favourites database. Each
 * call answers with a LiveData that already holds its result; [getFavoritePlaces] also follows
 * every later change.
 */
class FavoritesManagerImpl(private val database: FavoritesDatabase) : FavoritesManager {

    private val dao get() = database.favoritePlaceDao()

    private val places = MutableLiveData<Resource<List<IFavoritePlace<Any>>>>()

    private fun publish(): List<IFavoritePlace<Any>> = dao.selectAll().also {
        val value = Resource.success<List<IFavoritePlace<Any>>>(it)
        if (Looper.myLooper() == Looper.getMainLooper()) places.value = value else places.postValue(value)
    }

    private val lines = MutableLiveData<Resource<List<IFavoriteLine>>>()

    /** The user's favourite lines, in their order, read again from the database on each access. */
    val favoriteLines: LiveData<Resource<List<IFavoriteLine>>>
        get() = lines.also { publishLines() }

    private fun publishLines() {
        val value = Resource.success<List<IFavoriteLine>>(database.selectFavoriteLines())
        if (Looper.myLooper() == Looper.getMainLooper()) lines.value = value else lines.postValue(value)
    }

    /** An error when no favourite line has that favourite id. */
    fun removeFavoriteLine(favoriteId: String?): LiveData<Resource<Unit>> {
        if (favoriteId == null || database.deleteFavoriteLine(favoriteId) == 0) {
            return MutableLiveData(Resource.error("No favourite line $favoriteId", null))
        }
        publishLines()
        return MutableLiveData(Resource.success(Unit))
    }

    /** Orders the favourite lines as [favoriteIds] lists them; ids of no favourite are skipped. */
    fun updateFavoriteLineOrder(favoriteIds: List<String>): LiveData<Resource<Unit>> {
        val byId = database.selectFavoriteLines().associateBy { it.favoriteId }
        favoriteIds.mapNotNull { byId[it] }.forEachIndexed { index, line -> database.insertFavoriteLine(line.copy(order = index)) }
        publishLines()
        return MutableLiveData(Resource.success(Unit))
    }

    private val schedules = MutableLiveData<Resource<List<IFavoriteSchedule<Any>>>>()

    private fun publishSchedules() = database.selectFavoriteSchedules().also {
        val value = Resource.success<List<IFavoriteSchedule<Any>>>(it)
        if (Looper.myLooper() == Looper.getMainLooper()) schedules.value = value else schedules.postValue(value)
    }

    /** The favourite schedules as the database holds them now (off the main thread). */
    fun currentFavoriteSchedules(): List<IFavoriteSchedule<Any>> = publishSchedules()

    /** The user's favourite schedules, in their order, read again from the database on each access. */
    override fun getFavoriteSchedules(): LiveData<Resource<List<IFavoriteSchedule<Any>>>> {
        publishSchedules()
        return schedules
    }

    /** An error when no favourite schedule has that id. */
    override fun removeFavoriteSchedule(id: String?): LiveData<Resource<Unit>> {
        if (id == null || database.deleteFavoriteSchedule(id) == 0) {
            return MutableLiveData(Resource.error("No favourite schedule $id", null))
        }
        publishSchedules()
        return MutableLiveData(Resource.success(Unit))
    }

    /** Orders the favourite schedules as [favoriteIds] lists them; ids of no favourite are skipped. */
    override fun updateFavoriteScheduleOrder(favoriteIds: List<String>): LiveData<Resource<Unit>> {
        val byId = database.selectFavoriteSchedules().associateBy { it.favoriteId }
        favoriteIds.mapNotNull { byId[it] }.forEachIndexed { index, schedule -> database.insertFavoriteSchedule(schedule.copy(order = index)) }
        publishSchedules()
        return MutableLiveData(Resource.success(Unit))
    }

    override fun getFavoritePlaces(): LiveData<Resource<List<IFavoritePlace<Any>>>> {
        publish()
        return places
    }

    /**
     * Keeps the place after the existing ones (or in place of the favourite with the same id). A
     * request without an id, or without a label and an address name, is refused.
     */
    override fun addFavoritePlace(request: FavoritePlaceRequest): LiveData<Resource<Unit>> {
        val id = request.id
        val name = request.label ?: request.address?.name
        if (id.isNullOrBlank() || name.isNullOrBlank()) {
            return MutableLiveData(Resource.error("A favourite place needs an id and a name", null))
        }
        val existing = dao.selectAll()
        dao.insert(
            FavoritePlace(
                favoriteId = id,
                label = name,
                picto = request.picto ?: FavoritePlace.Icon.STAR,
                type = request.type,
                name = request.address?.name,
                city = request.address?.city,
                postCode = request.address?.postCode,
                lat = request.address?.lat,
                lon = request.address?.lon,
                order = request.order ?: existing.firstOrNull { it.favoriteId == id }?.order ?: ((existing.maxOfOrNull { it.order } ?: -1) + 1),
            )
        )
        publish()
        return MutableLiveData(Resource.success(Unit))
    }

    /** The favourite place with that id; an error when there is none. */
    fun getFavoritePlace(id: String?): LiveData<Resource<IFavoritePlace<Any>>> {
        val place = dao.selectAll().firstOrNull { it.favoriteId == id }
            ?: return MutableLiveData(Resource.error("No favourite place $id", null))
        return MutableLiveData(Resource.success(place))
    }

    /**
     * Puts the place of [request] in place of the favourite [favoriteId]. An error when there is no
     * such favourite, when the request is refused as by [addFavoritePlace], or when the new place is
     * already another favourite (status 409).
     */
    fun updateFavoritePlace(request: FavoritePlaceRequest, favoriteId: String?): LiveData<Resource<Unit>> {
        val existing = dao.selectAll()
        if (existing.none { it.favoriteId == favoriteId }) {
            return MutableLiveData(Resource.error("No favourite place $favoriteId", null))
        }
        if (request.id != favoriteId && existing.any { it.favoriteId == request.id }) {
            return MutableLiveData(Resource.error(ISApiError(409, "FAVORITE_EXISTS", "This place is already a favourite"), null))
        }
        val added = addFavoritePlace(request)
        if (added.value?.status == Status.SUCCESS && request.id != favoriteId) {
            val oldOrder = existing.first { it.favoriteId == favoriteId }.order
            if (request.order == null) dao.selectAll().firstOrNull { it.favoriteId == request.id }?.let { dao.insert(it.copy(order = oldOrder)) }
            dao.deleteById(favoriteId!!)
            publish()
        }
        return added
    }

    /** An error when no favourite has that id. */
    override fun removeFavoritePlace(id: String?): LiveData<Resource<Unit>> {
        if (id == null || dao.deleteById(id) == 0) {
            return MutableLiveData(Resource.error("No favourite place $id", null))
        }
        publish()
        return MutableLiveData(Resource.success(Unit))
    }

    /** Orders the favourites as [favoriteIds] lists them; ids of no favourite are skipped. */
    override fun updateFavoritePlaceOrder(favoriteIds: List<String>): LiveData<Resource<Unit>> {
        val byId = dao.selectAll().associateBy { it.favoriteId }
        favoriteIds.mapNotNull { byId[it] }.forEachIndexed { index, place -> dao.insert(place.copy(order = index)) }
        publish()
        return MutableLiveData(Resource.success(Unit))
    }

    /**
     * The user left: nothing of an account is kept with the favourites, which are the device's
     * own, shown again as the device holds them.
     */
    fun unsync() {
        publish()
    }

    /**
     * The favourites kept by the device are already in this database: nothing is left to move,
     * so they are read from it and published (off the main thread).
     */
    suspend fun migrateToRoom() {
        withContext(Dispatchers.IO) { publish() }
    }
}
