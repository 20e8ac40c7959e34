package com.calberio.sdk.result

/**
 * Status codes the SDK reacts to. 401, 402 and 403 are standard HTTP. 432 and 470 to 474 are
 * outside the HTTP registry, so only this API gives them meaning.
 */
object ErrorCodes {

    /**
     *  The request has not been applied because it lacks valid authentication credentials for the target resource.
     */
    const val USER_NOT_LOGGED = 401

    /**
     * The user is authenticated but is not authorized to perform the requested operation on the given resource.
     */
    const val USER_NOT_AUTHORIZED = 403

    /**
     * Payment Required.
     */
    const val PAYMENT_REQUIRED = 402

    /**
     * The booking could not be made due to another reservation still in the process.
     */
    const val CONCURRENT_BOOKING = 432

    /**
     * The user has not linked his account to the service.
     * You must have linked the account.
     */
    const val USER_NOT_LINKED_TO_SERVICE = 470

    /**
     * The user has not set its telephone yet (RideSharing)
     */
    const val USER_PHONE_NOT_SET = 471

    /**
     * The user location is incorrect
     */
    const val USER_LOCATION_INVALID = 472

    /**
     * The service does not accept the technical account used
     */
    const val TECHNICAL_ACCOUNT_NOT_LINKED = 473

    /**
     * User must provide his bank information
     */
    const val CREDIT_CARD_REQUIRED = 474

}
