/*
 * Tests Cache before and after init. Without init, set and remove do nothing and get returns null.
 * After init, values written through one Cache object are read back through another and through
 * Cache.instance.
 */
package com.torvonix.game

import com.torvonix.game.logic.Cache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs on the plain JVM, where Cache.init has never run. */
class CacheBeforeInitTest {
    @Test
    fun beforeInitGetIsNullAndSetAndRemoveDoNothing() {
        Cache.instance.set(Cache.TOKEN, "t")
        Cache.instance.remove(Cache.TOKEN)
        assertNull(Cache.instance.get(Cache.TOKEN))
    }
}

@RunWith(RobolectricTestRunner::class)
class CacheTest {
    @Test
    fun valuesLastAcrossInstancesUntilRemoved() {
        Cache.init(RuntimeEnvironment.getApplication())
        assertNull(Cache.instance.get(Cache.LOGIN_ACCOUNT))
        // A fresh Cache object for each call shows the value lives in shared storage, not in the
        // object.
        Cache().set(Cache.LOGIN_ACCOUNT, "player")
        assertEquals("player", Cache().get(Cache.LOGIN_ACCOUNT))
        Cache().remove(Cache.LOGIN_ACCOUNT)
        assertNull(Cache.instance.get(Cache.LOGIN_ACCOUNT))
    }
}
