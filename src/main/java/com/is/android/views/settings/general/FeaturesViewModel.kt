/*
 * Builds the list of rows for a settings screen that toggles features: section headers, plus
 * switches whose checked and enabled states come from a build-config integer combined with a
 * stored boolean preference. The list is built once in init and exposed read-only as LiveData.
 * Each switch listener writes the negated checked state to SharedPreferences, then swaps the
 * matching row, found by id, for a copy with that state. Row ids come from a counter, so rows get
 * ids in creation order.
 */
package com.`is`.android.views.settings.general

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calberio.core.feature.RoadMapFeature
import com.calberio.core.util.Feature
import com.calberio.core.util.getAppBuildConfigInt
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.model.core.data.type.StringResource
import com.`is`.android.sharedextensions.replace

class FeaturesViewModel(
    context: Context,
    private val prefs: SharedPreferences
) : ViewModel() {

    /**
     * Counter behind listId; it only grows, so ids stay unique within one instance.
     */
    private var _listId = 0
    /**
     * Every read increments the counter before returning it, so the first row gets "1" and the
     * next "2". Any extra read skips a number.
     */
    private val listId: String get() = (++_listId).toString()

    /**
     * Toggles assign a new list instead of mutating this one, so observers are notified with the
     * updated rows.
     */
    private var _list = MutableLiveData<List<SettingsItem>>()
    val list: LiveData<List<SettingsItem>>
        get() = _list

    init {
        // The order of the add calls sets both the display order and the ids. The "Home -" header
        // is "1", HomeAroundMe is "2", HomeClusterAroundMe is "3", and so on.
        _list.value = mutableListOf<SettingsItem>(
            SettingsItem.Header(listId, StringResource("Home -"))
        ).apply {
            add(
                createFeatureItem(
                    "HomeAroundMe",
                    "Vue comportant des cards dans un volet et des POI \"autour de moi\"",
                    hasFeature(context, Feature.HomeAroundMe, false),
                    Feature.HomeAroundMe.preferenceName
                )
            )
            add(
                createFeatureItem(
                    "HomeClusterAroundMe",
                    "Clustering du \"autour de moi\" avec un affichage des POI en fonction du niveau de zoom de l'utilisateur",
                    hasFeature(context, Feature.HomeAroundMe.MapCluster, false),
                    Feature.HomeAroundMe.MapCluster.preferenceName
                )
            )
            add(
                createFeatureItem(
                    "Proximity v2",
                    "Nouveau \"autour de moi\" qui ne comprend pas de liste, seulement des POI sur la carte",
                    hasFeature(context, Feature.HomeAroundMe.ProximityV2, false),
                    Feature.HomeAroundMe.ProximityV2.preferenceName
                )
            )
            add(
                createFeatureItem(
                    "HomeCardsSettings",
                    "Ajout de l'action \"Gérer mes widgets\" sur la liste de la bottom sheet de la home",
                    hasFeature(context, Feature.HomeAroundMe.CardsSettings, false),
                    Feature.HomeAroundMe.CardsSettings.preferenceName
                )
            )
            add(SettingsItem.Header(listId, StringResource("Recherche d'itinéraire -")))
            add(
                createFeatureItem(
                    "Search",
                    "Recherche de lieux",
                    hasFeature(context, Feature.Search, false),
                    Feature.Search.preferenceName
                )
            )
            add(
                createFeatureItem(
                    "Route",
                    "Vue de résultat d'une recherche départ-arrivé",
                    hasFeature(context, Feature.Route, false),
                    Feature.Route.preferenceName
                )
            )
            add(
                createFeatureItem(
                    "RoadMap",
                    "Nouvelle version de la feuille de route (incubation)",
                    hasFeature(context, RoadMapFeature, false),
                    RoadMapFeature.preferenceName
                )
            )
            add(SettingsItem.Header(listId, StringResource("Maas -")))
            add(
                createFeatureItem(
                    "Maas",
                    featureIntValue = hasFeature(context, Feature.Maas, false),
                    prefName = Feature.Maas.preferenceName
                )
            )
            // Unlike the rows from createFeatureItem, this switch has no build-config lookup. It
            // reads and writes its own boolean preference directly and is always enabled.
            add(SettingsItem.Switch(
                id = listId,
                title = "Car form result with map",
                text = "Affichage d'une carte au lieu d'une liste lors de la recherche de véhicule sur le formulaire de voiture dans la fusée",
                checked = prefs.getBoolean("pref_maas_car_result_fragment", false),
                enabled = true,
                listener = { s, _ ->
                    prefs.edit {
                        // Stores the negation of s.checked, treating s as the row's state before
                        // the tap; the stored value and the new row below agree.
                        putBoolean(
                            "pref_maas_car_result_fragment",
                            s.checked.not()
                        )
                    }
                    _list.value = _list.value?.replace(s.copy(checked = s.checked.not())) {
                        // Only the row whose id matches is replaced; all other rows keep their
                        // identity.
                        it.id == s.id
                    }
                }
            ))
        }
    }

    /**
     * Maps a hasFeature code to switch state: checked for 2 or 3, enabled for 1 or 3. For example,
     * 3 gives a checked, editable switch; 2 gives checked but locked; 1 gives unchecked but
     * editable; 0 gives unchecked and locked.
     */
    private fun createFeatureItem(
        name: String,
        description: String? = null,
        featureIntValue: Int,
        prefName: String?
    ): SettingsItem.Switch {
        // The listener writes under prefName, the same key hasFeature reads for code 1, so the
        // next build of this list picks up the change.
        return SettingsItem.Switch(
            id = listId,
            title = name,
            text = description,
            checked = featureIntValue == 2 || featureIntValue == 3,
            enabled = featureIntValue == 1 || featureIntValue == 3,
            listener = { s, _ ->
                prefs.edit { putBoolean(prefName, s.checked.not()) }
                _list.value = _list.value?.replace(s.copy(checked = s.checked.not())) {
                    // Matching by id relies on the counter giving each row a distinct id.
                    it.id == s.id
                }
            })
    }

    // Build config value: 0 = disabled, 1 = user preference (off by default), 2 = enabled.
    // Result: 0 = disabled, 1 = disabled by preference, 2 = enabled by build config, 3 = enabled by preference.
    private fun hasFeature(
        context: Context,
        feature: Feature.FeatureInfo,
        defValue: Boolean = false
    ) = when (context.getAppBuildConfigInt(
        feature.name,
        if (defValue) 2 else 0)
    ) {
        // When the build config has no value, the default passed above is 2 if defValue is true
        // and 0 otherwise, so every call here, which passes false, falls back to disabled.
        0 -> 0
        // Build-config value 1 defers to the user's stored preference, which counts as off when it
        // was never set, giving 1.
        1 -> if (prefs.getBoolean(
                feature.preferenceName,
                false
            )
        )
            3
        else 1
        // Any build-config value other than 0, 1 or 2 is treated as disabled.
        2 -> 2
        else -> 0
    }
}
