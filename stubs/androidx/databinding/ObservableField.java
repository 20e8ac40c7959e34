// A small stand-in for the Android data-binding runtime, written from the project's callers.
package androidx.databinding;

/** A value that tells its observers when it is set to a different value. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value == mValue || (value != null && value.equals(mValue))) {
            return;
        }
        mValue = value;
        notifyChange();
    }
}
