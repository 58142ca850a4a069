/*
 * Holds constants only; the private constructor blocks instances.
 */
package net.valmedex;

/**
 * Sizes shared by the wave shapes.
 */
final class WaveDefaults {

    /** Radius a circle wave starts from, in pixels. */
    static final float minRadius = 4.0f;

    private WaveDefaults() {
    }
}
