package com.is.android.data.remote;

import com.calberio.model.core.data.roadalerts.TrafficInfoSubscription;
import com.is.android.data.remote.request.RegisterUserRequest;
import com.is.android.data.remote.request.UserLoginRequest;
import com.is.android.data.remote.response.RegisterUserResponse;
import com.is.android.domain.payment.wallet.Transaction;
import com.is.android.domain.payment.wallet.Transfer;
import com.is.android.domain.payment.wallet.TransferFundBankAccountRequest;
import com.is.android.domain.payment.wallet.Wallet;
import com.is.android.domain.payment.wallet.WalletTransfer;
import com.is.android.domain.user.CreateExternalUserRequest;
import com.is.android.domain.user.User;
import com.is.android.domain.user.UserLoyalty;
import com.is.android.domain.usecases.UnreadNotificationCount;
import com.is.android.views.communities.Community;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** The user account calls of the network's server, for the legacy screens. */
public interface UserService {

    /** Signs in; the response holds the tokens, and its User-Id header the user's id. */
    @POST("api/users/login")
    Call<RegisterUserResponse> login(@Body UserLoginRequest request);

    /** The sign-in options that the server offers, its OpenID provider's among them. */
    @GET("api/users/openid/configuration")
    Call<com.calberio.authentication.webservice.data.config.ConfigurationResponse> openIdConfiguration();

    /** Signs in with the OpenID provider's answer: the redirect URL that carries its code. */
    @POST("api/users/openid/login")
    Call<RegisterUserResponse> openIdLogin(@Body com.calberio.authentication.webservice.data.request.OpenIdLoginRequest request);

    /** Signs in with a social account's login and token. */
    @POST("api/users/social/{provider}/{login}")
    Call<User> socialLogin(@Path("provider") String provider, @Path("login") String login, @Body UserLoginRequest request);

    /** The signed-in user's road alert subscriptions. */
    @GET("api/users/me/roadalerts")
    Call<TrafficInfoSubscription> getRoadAlerts();

    /** Keeps the signed-in user's road alert subscriptions; gives them as kept. */
    @PUT("api/users/me/roadalerts")
    Call<TrafficInfoSubscription> putRoadAlerts(@Body TrafficInfoSubscription subscription);

    /** The signed-in user (the token says who). */
    @GET("api/users/me")
    Call<User> me();

    /** Creates an account. */
    @POST("api/users")
    Call<RegisterUserResponse> register(@Body RegisterUserRequest request);

    /** Saves the signed-in user's profile fields that are set in the body; gives the user as saved. */
    @PUT("api/users/me")
    Call<User> updateMe(@Body User user);

    /** Changes the signed-in user's password, given the current one. */
    @FormUrlEncoded
    @PUT("api/users/me/password")
    Call<Void> changePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    @DELETE("api/users/me")
    Call<Void> deleteUser();

    /** Sends a link to reset the password of the account with that email or phone. */
    @POST("api/users/{email}/password/reset")
    Call<Void> resetPassword(@Path("email") String email, @Body RequestBody body);

    @FormUrlEncoded
    @POST("api/users/validation/sms")
    Call<Void> sendSmsCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/users/validation/sms/check")
    Call<Void> checkSmsCode(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/users/validation/email")
    Call<Void> sendEmailCode(@Field("email") String email);

    @FormUrlEncoded
    @POST("api/users/validation/email/check")
    Call<Void> checkEmailCode(@Field("email") String email, @Field("code") String code);

    /** The signed-in user's photo. */
    @PUT("api/users/me/image")
    Call<Void> uploadImage(@Body RequestBody image);

    @GET("api/users/{email}/loyalty")
    Call<UserLoyalty> getLoyaltyPoints(@Path("email") String email);

    /** Links the loyalty provider's account to the user's. */
    @POST("api/users/{email}/loyalty/external")
    Call<Void> createExternalUser(@Path("email") String email, @Body CreateExternalUserRequest request);

    @GET("api/users/{email}/wallet")
    Call<Wallet> getWallet(@Path("email") String email);

    @POST("api/users/{email}/wallet")
    Call<Wallet> createWallet(@Path("email") String email, @Body RequestBody body);

    /** Starts a credit of the wallet; the answer names the payment page. */
    @POST("api/users/{email}/wallet/credit")
    Call<WalletTransfer> creditWallet(@Path("email") String email, @Body Transfer transfer);

    /** Transfers the wallet's refundable balance to a bank account. */
    @POST("api/users/{email}/wallet/transfer")
    Call<Void> transferFund(@Path("email") String email, @Body TransferFundBankAccountRequest request);

    @GET("api/users/{email}/wallet/transactions")
    Call<List<Transaction>> getTransactions(@Path("email") String email);

    /** The network's communities. */
    @GET("api/users/communities")
    Call<List<Community>> getCommunities();

    /** The signed-in user joins a community; a closed one takes the value that its membership rule asks for. */
    @FormUrlEncoded
    @POST("api/users/me/communities/{id}")
    Call<User> joinCommunity(@Path("id") String id, @Field("value") String value);

    @DELETE("api/users/me/communities/{id}")
    Call<User> leaveCommunity(@Path("id") String id);

    /** How many of the signed-in user's notifications are not read yet. */
    @GET("api/users/me/notifications/unread")
    Call<UnreadNotificationCount> getUnreadNotificationCount();
}
