package com.calberio.core.feature

import com.calberio.core.util.Feature

/** The new road map (in incubation), turned on by its preference. */
object RoadMapFeature : Feature.FeatureInfo {

    override val name: String = "roadmap"

    override val preferenceName: String = "feature_roadmap"

    override val koinModule: String? = null
}
