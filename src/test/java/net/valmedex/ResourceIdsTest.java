/*
 * Checks that the fixed id LayoutIds.LAYOUT_ITEM inflates the card row layout, finding its title
 * and value views under the app's generated R ids. The test passes only if the fixed id and the
 * generated resources agree.
 */
package net.valmedex;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void pinnedLayoutIdInflatesTheCardRow() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(LayoutIds.LAYOUT_ITEM, null);
        assertNotNull(row.findViewById(com.velsarex.tidy.app.R.id.item_title));
        assertNotNull(row.findViewById(com.velsarex.tidy.app.R.id.item_value));
    }
}
