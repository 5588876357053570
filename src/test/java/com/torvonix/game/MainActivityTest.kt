/*
 * Drives MainActivity's WebView through the clients it installs rather than through real page
 * loads. The tests cover URL overrides, resource loads that act as commands, pop-up window
 * creation and back handling. The field initializers build a fresh activity and grab its view and
 * client for each test. assertOpensOutside reads the next started activity to confirm a link went
 * to the system as a browsable VIEW intent.
 */
package com.torvonix.game

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val game = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val view = gameView(game)
    private val client = shadowOf(view).webViewClient

    private fun assertOpensOutside(url: String) {
        val intent = shadowOf(game).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun linksStayInWebViewOrGoToTheSystem() {
        // A web link returns true yet still loads in this same view, so the client performs that
        // load itself.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://arcade.example/play"))
        assertEquals("https://arcade.example/play", shadowOf(view).lastLoadedUrl)

        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://pay?id=1"))
        assertOpensOutside("weixin://pay?id=1")

        // With activity checking on, starting an intent nothing can handle throws. The true result
        // shows an unknown scheme is absorbed without a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(view, "nobody://x"))
        // A null URL returns false, leaving the load to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(view, null as String?))
    }

    @Test
    fun pageCommandsSetOrientation() {
        for ((value, expected) in listOf(
            "sensor_landscape" to ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            "portrait" to ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            "landscape" to ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            "upside_down" to ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)) {
            // Orientation commands arrive as resource loads, and the orientation query value picks
            // the lock. The last pair shows an unrecognised value ends in landscape, and value
            // labels any failing case.
            client.onLoadResource(view, "http://gamepay.go/screen?orientation=$value")
            assertEquals(value, expected, game.requestedOrientation)
        }
    }

    @Test
    fun onlyArcadeResourcesSetInAppFlag() {
        client.onLoadResource(view, "http://cdn.example/app.js")
        // A resource from another host must not inject the flag, so the last load is still the
        // start URL once its query is stripped.
        assertEquals(MainActivity.VIEW_URL, shadowOf(view).lastLoadedUrl.substringBefore('?'))
        client.onLoadResource(view, "http://arcade.example/app.js")
        assertEquals("javascript:window.inApp=true;", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun popUpWindowGetsWebViewWhoseLinksGoToTheSystem() {
        val chrome = shadowOf(view).webChromeClient
        // Even with no message to carry a new view, window creation reports true.
        assertTrue(chrome.onCreateWindow(view, false, true, null))

        val transport = view.WebViewTransport()
        val message = Handler(Looper.getMainLooper()).obtainMessage(0, transport)
        // The new WebView comes back through the transport inside the message and shares the
        // parent's chrome client. A link in it is sent out of the app.
        assertTrue(chrome.onCreateWindow(view, false, true, message))
        val popUp = transport.webView
        assertSame(chrome, shadowOf(popUp).webChromeClient)
        assertTrue(shadowOf(popUp).webViewClient.shouldOverrideUrlLoading(popUp, "https://pay.example/"))
        assertOpensOutside("https://pay.example/")
    }

    @Test
    fun backGoesBackInHistoryThenNeedsTwoPressesWithin2sToLeave() {
        // Two history entries make the first press go back instead of prompting, so no toast
        // appears.
        shadowOf(view).pushEntryToHistory(MainActivity.VIEW_URL)
        shadowOf(view).pushEntryToHistory("http://arcade.example/room")
        game.onBackPressed()
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertNull(ShadowToast.getLatestToast())

        game.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        Thread.sleep(2100) // the app times the presses with the wall clock
        // Presses more than 2 s apart count as a new first press. This third press toasts again,
        // and only the fourth, right after it, finishes.
        game.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(game.isFinishing)
        game.onBackPressed()
        assertTrue(game.isFinishing)
    }
}
