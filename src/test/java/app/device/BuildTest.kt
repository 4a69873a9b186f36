/*
 * Smoke test that the app's string resources resolve under Robolectric and that Direction's values
 * can be looked up by name.
 */
package app.device

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test fun resourcesAndSourcesLoad() {
        assertEquals("Alterar fonte", RuntimeEnvironment.getApplication().getString(app.fluxoplay.mobile.R.string.set_change_source))
        assertEquals(Direction.Rtl, Direction.valueOf("Rtl"))
    }
}
