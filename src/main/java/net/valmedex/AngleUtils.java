/*
 * Pure arithmetic helpers for the carousel's rotation: they fold angles into one turn and step
 * page indexes around a ring.
 */
package net.valmedex;

/**
 * Angle and page arithmetic of the carousel, whose pages stand 90 degrees apart; range is one turn
 * over all pages, negative when the pages turn the other way.
 */
public final class AngleUtils {

    private AngleUtils() {
    }

    /**
     * The angle folded into one turn: [0, range) for a positive range, (range, 0] for a negative one.
     */
    public static float normalizeAngle(float angle, float range) {
        float folded = angle % range;
        // Java's % keeps the dividend's sign, so a result on the wrong side is shifted by one
        // range. For example, -30 with 360 gives 330, and 30 with -360 gives -330.
        return folded != 0 && (folded < 0) != (range < 0) ? folded + range : folded;
    }

    public static int previousPage(int page, int count) {
        // Adding count keeps the left operand non-negative: page 0 of 4 gives 3.
        return (page - 1 + count) % count;
    }

    public static int nextPage(int page, int count) {
        return (page + 1) % count;
    }

    /**
     * The angle folded into the turn that ends at limit: (limit + range, limit] for a negative range,
     * [limit, limit + range) for a positive one, so a page past the limit comes back on the other side.
     */
    public static float wrapAngle(float angle, float limit, float range) {
        return limit + normalizeAngle(angle - limit, range);
    }
}
