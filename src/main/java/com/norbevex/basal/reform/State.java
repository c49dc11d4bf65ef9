package com.norbevex.basal.reform;

import androidx.databinding.ObservableField;

import java.util.Objects;

/**
 * A view model value the binding classes observe. Unlike ObservableField, set notifies even when
 * given the value already held, so a list changed in place and set again reaches the views.
 */
public class State<T> extends ObservableField<T> {

    public State() {
    }

    public State(T value) {
        super(value);
    }

    @Override
    public void set(T value) {
        boolean unchanged = get() == value;
        super.set(value);
        if (unchanged) {
            notifyChange();
        }
    }

    /** The value, which must have been set. */
    @androidx.annotation.NonNull
    public T getNotN() {
        return Objects.requireNonNull(get());
    }
}
