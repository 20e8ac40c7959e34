package com.calberio.model.core.data.plans

/** A category of the network's maps ([label], e.g. a town), where its maps come from, and its maps. */
data class PlanInfo(val label: String, val source: Source, val plans: List<Plan>) {

    /** A map: its name, the address of its file and the file's size. */
    data class Plan(val label: String, val url: String, val sizeInMb: Double? = null)

    /** Where maps come from: a tab of the plans screen, the network itself, or a source the app doesn't know. */
    enum class Source {
        SCHEMATIC, LOCAL, REGIONAL, NETWORK, UNKNOWN;

        companion object {
            /** The source named [name] in any case; throws for an unknown name. */
            fun fromIgnoreCase(name: String): Source = values().first { it.name.equals(name, ignoreCase = true) }
        }
    }
}
