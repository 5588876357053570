/*
 * Checks the generated bindings for the splash and agreement layouts. Inflating with
 * attach-to-parent must add each root to the given parent in call order, and every binding field
 * must hold the view with the matching id. The assertMissing helper deletes one view from an
 * otherwise complete inflated tree before calling bind, so bind's failure path and its message
 * naming the absent id get exercised.
 */
package com.torvonix.game

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torvonix.game.databinding.ActivitySplashBinding
import com.torvonix.game.databinding.ViewAgreementBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    /**
     * The id is resolved by resource name at runtime. The !! fails early if the view is not under
     * root, and detaching only that view keeps the rest intact for bind.
     */
    private fun assertMissing(name: String, root: View, bind: (View) -> Any) {
        root.findViewById<View>(context.resources.getIdentifier(name, "id", context.packageName))!!
            .let { (it.parent as ViewGroup).removeView(it) }
        val error = assertThrows(NullPointerException::class.java) { bind(root) }
        assertEquals("Missing required view with ID: com.torvonix.game:id/$name", error.message)
    }

    @Test
    fun bindingsInflateIntoParentAndHandOutEachView() {
        val parent = FrameLayout(context)
        val splash = ActivitySplashBinding.inflate(inflater, parent, true)
        val agreement = ViewAgreementBinding.inflate(inflater, parent, true)
        assertSame(splash.root, parent.getChildAt(0))
        assertSame(agreement.root, parent.getChildAt(1))
        // Comparing ids rather than instances shows each field points at the view carrying that
        // layout id.
        assertEquals(
            listOf(R.id.button_box, R.id.login_content, R.id.no_button, R.id.ok_button, R.id.web_view_target,
                R.id.close_button, R.id.content_text, R.id.title, R.id.title_text),
            listOf(splash.buttonBox, splash.loginContent, splash.noButton, splash.okButton, splash.webViewTarget,
                agreement.closeButton, agreement.contentText, agreement.title, agreement.titleText).map { it.id })
    }

    @Test
    fun bindNamesTheMissingView() {
        assertMissing("login_content", ActivitySplashBinding.inflate(inflater).root, ActivitySplashBinding::bind)
        assertMissing("content_text", ViewAgreementBinding.inflate(inflater).root, ViewAgreementBinding::bind)
    }
}
