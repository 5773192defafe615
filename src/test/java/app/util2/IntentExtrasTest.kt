package app.util2

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentExtrasTest {

    @Test
    fun extrasAreReadWithTheDefaultForAMissingKey() {
        val intent = Intent().putExtra("url", "http://127.0.0.1/agreement")

        assertEquals("http://127.0.0.1/agreement", intent.getExtra("url", "https://baidu.com"))
        assertEquals("标题", intent.getExtra("title", "标题"))
        assertEquals("标题", Intent().getExtra("title", "标题"))
    }
}
