package com.is.android.domain.trip.results.step;

import com.is.android.domain.trip.results.Path;
import com.is.android.domain.trip.results.pathinfo.cyclability.SectionInfo;

import java.util.Collections;
import java.util.List;

/**
 * A step ridden or driven on the road (bike, car, scooter): the distances of its kinds of way and
 * the sections that tell them apart.
 */
public class ExtendedInfoStep extends Step {
    protected List<SectionInfo> sectionInfos = Collections.emptyList();

    public ExtendedInfoStep() {
    }

    public ExtendedInfoStep(Path path, int index) {
        super(path, index);
        sectionInfos = path.getSectionInfos();
    }

    public List<SectionInfo> getSectionInfos() { return sectionInfos; }

    /** The lengths of the step's ways, in metres: all, the recommended ones and the discouraged ones. */
    public Distances getDistances() {
        int total = 0, recommended = 0, discouraged = 0;
        for (SectionInfo section : sectionInfos) {
            total += section.getDistance();
            if (section.isRecommended()) recommended += section.getDistance();
            if (section.isDiscouraged()) discouraged += section.getDistance();
        }
        if (total == 0) total = (int) Math.round(distance);
        return new Distances(total, recommended, discouraged);
    }

    /** The lengths of a step's ways, in metres. */
    public static class Distances {
        private final int total;
        private final int recommendedRoads;
        private final int discouragedRoads;

        public Distances(int total, int recommendedRoads, int discouragedRoads) {
            this.total = total;
            this.recommendedRoads = recommendedRoads;
            this.discouragedRoads = discouragedRoads;
        }

        public int getTotal() { return total; }

        public int getRecommendedRoads() { return recommendedRoads; }

        public int getDiscouragedRoads() { return discouragedRoads; }
    }
}
