/*
 * Follows a first launch from end to end. It finds the launcher activity through the manifest and
 * checks the policy WebView and the portrait lock. It then taps agree and starts the activity
 * handed off to, checking the game URL it loads. The only state carried between the two steps is
 * the SPLASH_INIT preference and the next-activity intent.
 */
package com.torvonix.game

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The WebView that MainActivity shows as its content. */
fun gameView(game: Activity) = game.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

/** Starts the app as a launcher would: from the manifest's MAIN/LAUNCHER activity. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherShowsPolicyAndAgreeOpensGame() {
        val app = RuntimeEnvironment.getApplication()
        // The !! asserts that the manifest declares a launcher entry. Its class is loaded
        // reflectively, so the test never names which activity that is.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        val policy = splash.findViewById<WebView>(R.id.web_view_target)!!
        assertEquals("https://arcade.example/privacy-policy", shadowOf(policy).lastLoadedUrl)
        assertTrue(policy.settings.javaScriptEnabled && policy.settings.domStorageEnabled)
        assertFalse(policy.settings.allowFileAccess)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.requestedOrientation)

        splash.findViewById<View>(R.id.ok_button)!!.performClick()
        assertTrue(splash.isFinishing)
        // Agreeing must store the string "true" under SPLASH_INIT in the private preferences file
        // "data".
        assertEquals("true", app.getSharedPreferences("data", Context.MODE_PRIVATE).getString("SPLASH_INIT", null))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Passing the captured intent to buildActivity starts MainActivity with exactly what the
        // splash sent.
        val game = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The expected URL embeds this device's ANDROID_ID, read from the same secure settings, so
        // the comparison holds whatever that value is.
        val device = Settings.Secure.getString(game.contentResolver, Settings.Secure.ANDROID_ID)
        assertEquals(
            "https://arcade.example/i/?channel=com.torvonix.game&apk=com.torvonix.game&version=6&device=$device",
            shadowOf(gameView(game)).lastLoadedUrl)
        assertFalse(gameView(game).settings.allowFileAccess)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.requestedOrientation)
    }
}
