package com.calberio.sdk.tools;

public class Objects {
    private Objects() {
        // do not instantiate
    }

    /**
     * Null-safe equality check, like {@link java.util.Objects#equals(Object, Object)}.
     *
     * @param object1 first object to compare
     * @param object2 second object to compare
     * @return true if the two objects are equal.
     */
    static public boolean equals(Object object1, Object object2) {
        // Two nulls are equal, and null never equals a non-null.
        if (object1 == null) {
            return object2 == null;
        }

        // The result follows object1's equals, so swapping the arguments can change it.
        return object2 != null && object1.equals(object2);
    }
}
