/*
 * Checks SplashActivity's branches. Declining only shows a toast, and a stored SPLASH_INIT flag
 * forwards straight to MainActivity. Back needs two presses, and both activities show full screen
 * over a black status bar. Each test builds a fresh activity through start().
 */
package com.torvonix.game

import android.graphics.Color
import android.view.View
import android.view.WindowInsets
import com.torvonix.game.logic.Cache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun declineToastsAndKeepsAgreementOpen() {
        val splash = start()
        splash.findViewById<View>(R.id.no_button)!!.performClick()
        assertEquals("请阅读并同意隐私协议", ShadowToast.getTextOfLatestToast())
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterLaunchGoesStraightToGame() {
        // Cache must be initialised before set, or the write is dropped. The flag has to be stored
        // before start so that creation sees it.
        Cache.init(RuntimeEnvironment.getApplication())
        Cache.instance.set(Cache.SPLASH_INIT, "true")
        val splash = start()
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun backNeedsTwoPressesToLeave() {
        val splash = start()
        splash.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(splash.isFinishing)
        splash.onBackPressed()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun attachedWindowsAreFullScreenWithBlackStatusBar() {
        for (activity in listOf(start(), Robolectric.buildActivity(MainActivity::class.java).setup().get())) {
            assertEquals(Color.BLACK, activity.window.statusBarColor)
            // Masking requestedVisibleTypes with systemBars gives 0 only when both the status and
            // navigation bars were asked to hide.
            assertEquals(0, activity.window.insetsController!!.requestedVisibleTypes and WindowInsets.Type.systemBars())
        }
    }
}
