/*
 * Base for a screen that holds a panel effect, run between two ints, and an end-of-animation hook.
 */
package net.valmedex;

/**
 * A screen whose panel animates: its effect starts with the panel, and it is told when the panel
 * animation has finished.
 */
abstract class PanelHost {

    Effect effect;

    abstract void onAnimationFinished();

    interface Effect {

        void start(int from, int to);
    }
}
