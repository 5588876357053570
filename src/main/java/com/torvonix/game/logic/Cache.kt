/*
 * Wraps a private SharedPreferences file for string key-value storage; init must run first, since
 * until then get returns null and set and remove do nothing.
 */
package com.torvonix.game.logic

import android.content.Context
import android.content.SharedPreferences

class Cache {
	fun get(key: String): String? = sp?.getString(key, null)

	fun set(key: String, value: String) {
		sp?.let {
			// apply updates memory at once and writes to disk in the background.
			it.edit().putString(key, value).apply()
		}
	}

	fun remove(key: String) {
		sp?.let {
			it.edit().remove(key).apply()
		}
	}

	companion object {

		@JvmField val SPLASH_INIT: String = "SPLASH_INIT"

		@JvmField val LOGIN_ACCOUNT: String = "LOGIN_ACCOUNT"
		@JvmField val LOGIN_PASSWORD: String = "LOGIN_PASSWORD"

		@JvmField val TOKEN: String = "TOKEN"


		private var sp: SharedPreferences? = null

		@JvmStatic fun init(context: Context) {
			sp = context.getSharedPreferences("data", Context.MODE_PRIVATE)
		}

		val instance: Cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Cache() }
	}
}
