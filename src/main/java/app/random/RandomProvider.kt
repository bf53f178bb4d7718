package app.random

import de.b_2
import kotlin.random.Random

/**
 * Selects a [Random] implementation by Android API level.
 *
 * Below API 34 uses [b_2]; on API 34 and above, or when the API level is unknown, uses [ee.a_2].
 */
public open class RandomProvider : xd.a_2() {
    final override fun b(): Random =
        when {
            // A null level also falls through to ee.a_2.
            BuildVersion.sdkInt != null && BuildVersion.sdkInt < 34 -> b_2()
            else -> ee.a_2()
        }

    object BuildVersion {
        // Android API level, null if not running on Android.
        public val sdkInt: Int? =
            runCatching {
                // Reflection keeps this loadable off Android; any exception or a non-Int value
                // gives null.
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            }.getOrNull()?.takeIf { it > 0 } // Ignore invalid SDK_INT values
    }
}
