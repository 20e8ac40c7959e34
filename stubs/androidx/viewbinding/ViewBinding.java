// A small stand-in for the Android view-binding runtime, written from the project's callers.
package androidx.viewbinding;

import android.view.View;

/** A binding object that holds the root view of the layout it was made from. */
public interface ViewBinding {
    View getRoot();
}
