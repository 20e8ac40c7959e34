package com.calberio.route.ui.result

/** How the price of a journey is shown in the results. */
enum class PricingDisplay {
    Empty, Covered, StartingAt, Partial, Free, KnownPrice
}
