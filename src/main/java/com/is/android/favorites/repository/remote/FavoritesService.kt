package com.`is`.android.favorites.repository.remote

import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The signed-in user's favourite places kept by the server. */
interface FavoritesService {
    @GET("users/favorites/places")
    suspend fun getFavoritePlaces(): Response<List<FavoritePlaceRequest>>

    @POST("users/favorites/places")
    suspend fun addFavoritePlace(@Body request: FavoritePlaceRequest): Response<Unit>

    @DELETE("users/favorites/places/{id}")
    suspend fun removeFavoritePlace(@Path("id") id: String): Response<Unit>
}

/** Sends the user's favourite places to the server and reads them back. */
class FavoriteRemoteDataSource(private val service: FavoritesService) {
    suspend fun getFavoritePlaces() = service.getFavoritePlaces()
    suspend fun addFavoritePlace(request: FavoritePlaceRequest) = service.addFavoritePlace(request)
    suspend fun removeFavoritePlace(id: String) = service.removeFavoritePlace(id)
}
