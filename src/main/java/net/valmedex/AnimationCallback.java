/*
 * Two-step contract for a deferred animation: start it, or prepare it to run again.
 */
package net.valmedex;

/**
 * An animation step that a screen holds and runs later: onStart starts it, onReset sets it up
 * again.
 */
public interface AnimationCallback {

    void onStart();

    void onReset();
}
