/*
 * Pins AngleUtils' pure functions to worked values; each call stands alone and needs no Android
 * runtime.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The carousel's angle rules: one turn over its pages (negative left-to-right, positive
 * right-to-left), cyclic page numbers, and each page's angle kept in the turn that ends at the limit.
 */
public class AngleRulesTest {

    @Test
    public void anglesFoldIntoOneTurnOnTheRangesSide() {
        // With range -270, results lie in (-270, 0]: 90 drops one turn to -180, -300 rises to -30,
        // and -270 itself becomes 0.
        assertEquals(-180f, AngleUtils.normalizeAngle(90, -270), 0);
        assertEquals(-30f, AngleUtils.normalizeAngle(-300, -270), 0);
        assertEquals(0f, AngleUtils.normalizeAngle(-270, -270), 0);
        assertEquals(180f, AngleUtils.normalizeAngle(-90, 270), 0);
        assertEquals(30f, AngleUtils.normalizeAngle(300, 270), 0);
        assertEquals(0f, AngleUtils.normalizeAngle(0, 270), 0);
    }

    @Test
    public void pagesFollowEachOtherInACircle() {
        // Page 0 steps back to the last page, 2, and the last page steps forward to 0.
        assertEquals(2, AngleUtils.previousPage(0, 3));
        assertEquals(0, AngleUtils.previousPage(1, 3));
        assertEquals(0, AngleUtils.nextPage(2, 3));
        assertEquals(2, AngleUtils.nextPage(1, 3));
    }

    @Test
    public void aPagePastTheLimitComesBackOnTheOtherSide() {
        assertEquals(180f, AngleUtils.wrapAngle(180, 180, -270), 0);
        // With limit 180 and range -270, the kept turn is (-90, 180]: -90 lies outside and rises
        // by 270 to 180, while 210 drops by 270 to -60.
        assertEquals(180f, AngleUtils.wrapAngle(-90, 180, -270), 0);
        assertEquals(-80f, AngleUtils.wrapAngle(-80, 180, -270), 0);
        assertEquals(-60f, AngleUtils.wrapAngle(210, 180, -270), 0);
        assertEquals(-180f, AngleUtils.wrapAngle(90, -180, 270), 0);
        assertEquals(80f, AngleUtils.wrapAngle(80, -180, 270), 0);
    }
}
