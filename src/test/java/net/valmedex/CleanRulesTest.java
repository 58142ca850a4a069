/*
 * Unit checks of two rules: how SizeFormatter picks a unit and a decimal, and when
 * BatteryUtils.shouldOptimize reports that a clean is due.
 */
package net.valmedex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanRulesTest {

    @Test
    public void sizeFormatterPicksTheUnitAndShowsOneDecimal() {
        assertArrayEquals(new String[]{"0", "B"}, SizeFormatter.format(0));
        // Below 1024 the value stays in bytes with no decimal; 1024 moves up to 1.0 KB.
        assertArrayEquals(new String[]{"1023", "B"}, SizeFormatter.format(1023));
        assertArrayEquals(new String[]{"1.0", "KB"}, SizeFormatter.format(1024));
        assertArrayEquals(new String[]{"1.5", "KB"}, SizeFormatter.format(1536));
        assertArrayEquals(new String[]{"5.0", "MB"}, SizeFormatter.format(5L << 20));
        // 5 << 29 bytes is 2.5 × 2^30, hence 2.5 GB.
        assertArrayEquals(new String[]{"2.5", "GB"}, SizeFormatter.format(5L << 29));
    }

    @Test
    public void cleanIsDueAgainOnceTheIntervalHasPassed() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // One minute short of the interval is not due; one second past it is due.
        PrefsStore.putLong(BatteryUtils.LAST_CLEAN_TIME, now - BatteryUtils.INTERVAL_MS + 60000);
        assertFalse(BatteryUtils.shouldOptimize());
        PrefsStore.putLong(BatteryUtils.LAST_CLEAN_TIME, now - BatteryUtils.INTERVAL_MS - 1000);
        assertTrue(BatteryUtils.shouldOptimize());
    }
}
