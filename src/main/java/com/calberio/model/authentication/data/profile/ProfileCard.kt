package com.calberio.model.authentication.data.profile

/** A card of the profile screen; cards show by [order], smallest first. */
abstract class ProfileCard(val order: Int) {
    /** A copy of the card, so that a list once shown never changes. */
    abstract fun profileCopy(): ProfileCard
}
