package com.calberio.sdk.tools.fragments;

/**
 * Class to manage Fragment custom events
 *
 * <ul>
 *     <li>Event type with enum</li>
 *     <li>Event value to from parameter</li>
 * </ul>
 */
public class FragmentEvent<E extends Enum<E>, V> {

    private final E type;
    private final V value;

    /**
     * Private: events are only made through the with factories.
     */
    private FragmentEvent(final E type, final V value) {
        this.type = type;
        this.value = value;
    }

    public E getType() {
        return type;
    }

    public V getValue() {
        return value;
    }

    /**
     * Use this builder for action events
     *
     * @param type Type of event
     */
    public static FragmentEvent<EmptyActionEvent, Void> with(final EmptyActionEvent type) {
        // More specific than the generic overload, so EmptyActionEvent types get this one; the
        // value is always null.
        return new FragmentEvent<EmptyActionEvent, Void>(type, null);
    }

    /**
     * Use this builder for generic enum type
     *
     * @param type Type of event
     */
    public static <E extends Enum<E>> FragmentEvent<E, Void> with(final E type) {
        // For events with no payload; getValue returns null.
        return new FragmentEvent<E, Void>(type, null);
    }

    /**
     * Use this builder for full enum type
     *
     * @param type Type of event
     * @param data Value of event ulterior use
     */
    public static <T extends Enum<T>, R> FragmentEvent<T, R> with(final T type, final R data) {
        // data may be null; it is stored as given.
        return new FragmentEvent<T, R>(type, data);
    }

    /**
     * Enum type to specify basic actions event for fragments
     */
    public enum EmptyActionEvent {
        NO_OP,
        DATA_LOADING,
        DATA_LOADED
    }
}
