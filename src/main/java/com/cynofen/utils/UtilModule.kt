/*
 * Exposes native helpers to JavaScript as the "UtilTools" module. It logs JS errors, passes app
 * version details to a callback, and forwards a bottom-bar colour over EventBus to MainActivity.
 * It also reports the bottom system-window inset in dp. That inset is read from the current
 * activity's root window insets and converted from pixels with Util.px2dip.
 */
package com.cynofen.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.cynofen.event.ColorEvent
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import org.greenrobot.eventbus.EventBus

class UtilModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "UtilTools"

    @ReactMethod
    fun postDiyException(name: String, message: String, stack: String?) {
        // A null stack logs as empty text after the newline.
        android.util.Log.e(getName(), "$name: $message\n${stack.orEmpty()}")
    }

    @ReactMethod
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersion(callback: Callback) {
        val packageManager = reactApplicationContext.packageManager
        val packageInfo = packageManager.getPackageInfo(reactApplicationContext.packageName, 0)
        val map: WritableMap = WritableNativeMap()
        map.putString("versionName", packageInfo.versionName)
        map.putString("packageName", packageInfo.packageName)
        // versionCode is sent to JavaScript as a string, not a number.
        map.putString("versionCode", "" + packageInfo.versionCode)
        callback.invoke(map)
    }

    @ReactMethod
    fun setBottomBarColor(color: String){
        // MainActivity's subscriber handles this on the main thread, where theme and window
        // changes must run.
        EventBus.getDefault().post(ColorEvent(color))
    }

    @ReactMethod
    fun getSafeBottomHeight(callback: Callback) {
        //获取底部导航栏高度
        val result = Util().px2dip(reactApplicationContext, navigationBarHeight.toFloat())
        // E.g. a 126 px inset at density 3.0 gives (126 / 3 + 0.5).toInt() = 42 dp.
        callback.invoke(result);
    }

    private fun getNavigationBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform has no such dimension, so the method then
        // falls back to 0.
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return context.resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    private val navigationBarHeight: Int
        get() {
            // A missing link anywhere in the activity, window, decor view and insets chain yields
            // 0, e.g. when no activity is current.
            val currentActivity = reactApplicationContext.currentActivity ?: return 0
            val window = currentActivity.window ?: return 0
            val decorView = window.decorView ?: return 0
            val insets = ViewCompat.getRootWindowInsets(decorView) ?: return 0

            return insets.systemWindowInsetBottom
        }

    //获取屏幕的高度
    fun getHeight(context: Context): Int {
        // Unlike getRealHeight's getRealMetrics, getMetrics can leave out system decoration areas.
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = manager.defaultDisplay

        val displayMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    //获取真实高度
    private fun getRealHeight(context: Context): Int {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = manager.defaultDisplay

        val displayMetrics = DisplayMetrics()
        defaultDisplay.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
