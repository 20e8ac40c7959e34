// A small stand-in for the Android data-binding runtime, written from the project's callers.
package androidx.databinding;

/**
 * Handed through inflate and bind to the bindings. The project's adapters are all static, so the
 * component holds nothing.
 */
public interface DataBindingComponent {
}
