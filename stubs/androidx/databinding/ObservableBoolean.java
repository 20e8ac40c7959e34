// A small stand-in for the Android data-binding runtime, written from the project's callers.
package androidx.databinding;

/** A boolean that tells its observers when it is set to a different value. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
