/*
 * A plain get/set box for one value that is null until set and has no synchronization.
 */
package net.valmedex;

/**
 * A mutable reference shared between a runnable and its callbacks.
 */
public class Holder<T> {

    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
