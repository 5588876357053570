/*
 * Hosts a full-screen, portrait WebView that loads a start page built from the app's package name,
 * version code and ANDROID_ID. Its WebViewClient sends links that are not http or https to other
 * apps through ACTION_VIEW intents and loads web links into the same view. It also watches
 * resource loads, so the page can change the screen orientation by requesting gamepay.go/screen
 * URLs. Pop-up windows get a second WebView that hands every link to an external app. Back first
 * walks the WebView history, then needs a second press within two seconds to leave.
 */
package com.torvonix.game

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

class MainActivity  : AppCompatActivity()  {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It is zero until
     * then, so the first such press always shows the toast.
     */
    private var firstTime :Long = 0
    private lateinit var webview : WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        webview = WebView(this);
        webview.webViewClient = object: WebViewClient() {
            // Returns true for every non-null URL, so the WebView never navigates on its own:
            // other schemes open through an external BROWSABLE activity, and http or https are
            // loaded into wv directly. A null URL returns false and the WebView handles it.
            override fun shouldOverrideUrlLoading(wv: WebView, url: String?): Boolean {
                if(url == null){
                    return false
                }
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        val intent = Intent(Intent.ACTION_VIEW,Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    // If parsing or startActivity throws, for example when no app handles the
                    // scheme, the link is dropped and nothing loads.
                    return true;
                }
                wv.loadUrl(url);
                return true
            }
            // Every resource request passes through here. Requests to host gamepay.go are treated
            // as commands and are not passed to super; other hosts go on normally.
            override fun onLoadResource(view: WebView, url: String) {
                val uri = Uri.parse(url)
                if(uri.host == "gamepay.go"){
                    if(uri.path == "/screen"){//修改屏幕方向
                        var orientation = uri.getQueryParameter("orientation")
                        // A missing or unknown orientation value matches no branch and leaves the
                        // orientation unchanged. For example, ?orientation=sensor_landscape lets
                        // the device turn between both landscape directions.
                        when(orientation){
                            "sensor_landscape" ->{
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            }
                            "portrait" ->{
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                            "landscape" ->{
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            }
                        }
                    }
                }else{
                    if(uri.host == "arcade.example"){
                        // This script runs for each resource loaded from arcade.example, setting
                        // window.inApp on the current page.
                        view.loadUrl("javascript:window.inApp=true;")
                        super.onLoadResource(view, url)
                    }else{
                        super.onLoadResource(view, url)
                    }
                }
            }
        }
        webview.webChromeClient = object: WebChromeClient() {
            // Answers window.open and target=_blank requests by building a new WebView and handing
            // it back through the WebViewTransport in resultMsg. The new view is never added to
            // the layout. It only catches the URL the pop-up would load.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                if(resultMsg == null){
                    return true
                }
                val newWebView = WebView(this@MainActivity)
                newWebView.webViewClient = object: WebViewClient(){
                    override fun shouldOverrideUrlLoading(
                        wv: WebView,
                        url: String?
                    ): Boolean {
                        if(url == null){
                            return false
                        }
                        try {
                            // Here every URL, web links included, goes to an external app. True is
                            // returned whether or not an activity was found.
                            val intent = Intent(Intent.ACTION_VIEW,Uri.parse(url))
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            startActivity(intent)
                        } catch (e: Exception) {}
                        return true
                    }
                }
                newWebView.settings.apply {
                    javaScriptEnabled = true
                }
                // Shares this chrome client, so a window opened from the pop-up comes through
                // onCreateWindow again.
                newWebView.webChromeClient = this
                (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
                // Must run after the transport's webView is set. Sending the message lets the
                // opener load the pending URL into newWebView.
                resultMsg.sendToTarget()
                return true
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
            }
        }
        setContentView(webview)
        // setSupportMultipleWindows(true), together with javaScriptCanOpenWindowsAutomatically,
        // routes window.open to onCreateWindow instead of loading it in this view.
        webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
            setSupportMultipleWindows(true)
        }
        val vurl = getViewUrl()
        Log.i("App",vurl)
        webview.loadUrl(vurl)
    }

    /**
     * The window is attached at this point, so insetsController can be used. API 30 and later hide
     * the status and navigation bars and let a swipe show them briefly; older versions use the
     * fullscreen flag.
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
        // With history present, back only navigates the page. Otherwise two presses within 2000 ms
        // are needed: presses at 5000 and 6500 ms exit, while 5000 and 7600 ms only show the toast
        // again.
        if(webview.canGoBack()){
            webview.goBack()
        }else{
            val secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
                firstTime = secondTime
            } else {
                // Falls back to the dispatcher's default back handling.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
    private fun getViewUrl(): String {
        var packageInfo: PackageInfo
        if(Build.VERSION.SDK_INT >= 33){
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        }else{
            @Suppress("DEPRECATION")
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        }

        val packageName = packageInfo.packageName
        // From API 28, longVersionCode is used; older releases widen the int versionCode to Long.
        var versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        val userId = try {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        return VIEW_URL + "?channel=" + packageName +"&apk="+ packageName +"&version="+versionCode +"&device="+ userId
    }
    companion object {
        const val VIEW_URL = "https://arcade.example/i/"
    }
}
