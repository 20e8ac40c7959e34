/*
 * Models a layout as an ordered list of sections, each holding one card, a card list or an
 * embedded view, all with nullable title and subtitle names. Cards pair a RocketService with an
 * Action, and the sealed hierarchies make a `when` over Section, Flow or Action exhaustive without
 * an else branch.
 */
package com.calberio.model.core.data.layouts

/**
 * Defaults to no sections, so RocketItem() gives an empty layout.
 */
data class RocketItem(
  val sections: List<Section> = emptyList(),
) {
  sealed class Section {
    abstract val titleResName: String?
    abstract val subtitleResName: String?

    data class Card(
      override val titleResName: String?,
      override val subtitleResName: String?,
      val card: RocketItem.Card,
    ) : Section()

    data class Cards(
      override val titleResName: String?,
      override val subtitleResName: String?,
      val cards: List<RocketItem.Card>,
    ) : Section()

    data class Embedded(
      override val titleResName: String?,
      override val subtitleResName: String?,
      val embeddedView: EmbeddedView
    ) : Section()
  }

  data class EmbeddedView(
    val flow: Flow
  ) {
    sealed class Flow {
      object Ticketing : Flow()
    }
  }

  data class Card(
    val action: Action,
    val service: RocketService,
    val titleResName: String?,
    val iconResName: String?,
  ) {
    /**
     * Object cases carry no data, while ScanQRCode, WebView and FilterHomeCategory each carry one
     * value, and only transportMode may be null.
     */
    sealed class Action {
      object RideHailingForm : Action()
      object RideSharingForm : Action()
      object CarSharingForm : Action()
      data class ScanQRCode(
        val transportMode: String?,
      ) : Action()
      data class WebView(
        val url: String,
      ) : Action()
      data class FilterHomeCategory(
        val category: String
      ) : Action()
    }
  }
}
