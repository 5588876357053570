/*
 * Shows a privacy-policy page with agree and decline buttons before the game. Agreeing stores
 * SPLASH_INIT in Cache and opens MainActivity. Declining only shows a toast asking the user to
 * read and agree. On later launches the stored value sends the user straight to MainActivity.
 */
package com.torvonix.game

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.torvonix.game.databinding.ActivitySplashBinding
import com.torvonix.game.logic.Cache

class SplashActivity  : AppCompatActivity()  {
    private lateinit var binding: ActivitySplashBinding
    private var firstTime :Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before Cache.instance is read just below.
        Cache.init(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        val splashInit = Cache.instance.get(Cache.SPLASH_INIT)
        // finish() does not return from onCreate, so the layout below is still inflated and the
        // policy page still requested before the activity closes.
        if(null != splashInit){
            super.startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        Log.e("SDK","dfdfdfdfdf")
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // False keeps a tap outside the window from closing the activity when it is shown as a
        // dialog-style window.
        setFinishOnTouchOutside(false)
        binding.noButton.setOnClickListener {
            Toast.makeText(
                this@SplashActivity,
                "请阅读并同意隐私协议", Toast.LENGTH_SHORT
            ).show()
        }
        binding.okButton.setOnClickListener {
            // Any non-null value counts, because only its presence is checked on the next launch.
            Cache.instance.set(Cache.SPLASH_INIT,"true")
            super.startActivity(Intent(this, MainActivity::class.java))
            finish()
            //关闭启动页
        }
        binding.webViewTarget.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
        }
        binding.webViewTarget.loadUrl("https://arcade.example/privacy-policy")
    }
    /**
     * Applies the same full-screen handling as MainActivity.
     */
    override fun onAttachedToWindow() {
        window.statusBarColor = getColor(android.R.color.black)
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.systemBars()) //隐藏系统栏
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
    override fun onBackPressed() {
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars()) //隐藏状态栏
            }
        }
        // There is no WebView history here, so back always goes through the two-second
        // double-press check.
        val secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            firstTime = secondTime
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
