/*
 * Checks that R.string.app_name keeps its recorded id and that literal ids resolve through the
 * application's resources.
 */
package com.gallatia.paperwallfree;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /** A resource that res/ defines keeps the id that R$string records (0x7f1200d0). */
    @Test
    public void pinnedResourceResolvesUnderRecordedId() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f1200d0, R.string.app_name);
        assertEquals("Paper Wall", context.getString(0x7f1200d0));
        // The color id is used as a literal, so it must still resolve in the resource table to the
        // expected value.
        assertEquals(0xFFFFFFFF, context.getColor(0x7f060345));
    }
}
