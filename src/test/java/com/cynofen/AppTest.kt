/*
 * Drives the real app under Robolectric at 440dpi and checks the start-up wiring and the UtilTools
 * module end to end. Tests launch MainActivity, then call module methods by name through the
 * ReactHost as JS would. callForResult gathers what a method hands its callback. The
 * navigation-bar test changes Robolectric's global system UI by reflection and restores it in a
 * finally block, so later tests see no bar.
 */
package com.cynofen

import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.cynofen.utils.Util
import com.cynofen.utils.UtilModule
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Callback
import com.galnevan.kline.ByronKlineManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The start, UtilTools and the unit helpers as the app runs them: Robolectric starts MainApplication and MainActivity, JS calls go through the host. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "440dpi")
class AppTest {
    /**
     * Read on each use from the running application; the !! throws if the app has no ReactHost.
     */
    private val host get() = (RuntimeEnvironment.getApplication() as ReactApplication).reactHost!!

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Calls a UtilTools method whose last argument is a JS callback; returns what the callback got. */
    private fun callForResult(method: String): List<Any?> {
        // Read straight after the call, so the callback has to run before callNativeModule
        // returns; if it doesn't, the empty list comes back and the assertion fails.
        var results = emptyList<Any?>()
        host.callNativeModule("UtilTools", method, Callback { results = it.toList() })
        return results
    }

    @Test
    fun appStartsWithItsPackagesAndRegistersOnEventBus() {
        val controller = launch()
        val activity = controller.get()
        assertEquals("assets://index.android.bundle", host.jsBundleFilePath)
        assertTrue(host.nativeModules["UtilTools"] is UtilModule)
        assertTrue(host.viewManagers["ByronKline"] is ByronKlineManager)
        // The first child of the content frame is the app's root view, identified by its tag.
        assertEquals("cynofen", activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).tag)
        // Edge to edge: the status bar no longer has the theme's colour.
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        // Registration follows the activity lifecycle: registered once set up, and unregistered by
        // the time destroy completes.
        assertTrue(EventBus.getDefault().isRegistered(activity))
        controller.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(activity))
    }

    @Test
    fun appVersionComesFromTheManifest() {
        launch()
        // The callback receives a single argument, this map, so the expected result is a list of
        // one.
        val version = mapOf("versionName" to "1.0", "packageName" to "com.cynofen", "versionCode" to "1")
        assertEquals(listOf(version), callForResult("getAppVersion"))
    }

    @Test
    fun onlyExactWhiteSelectsTheLightTheme() {
        val activity = launch().get()
        // Sends the colour the same way JS would, then reads the theme id the activity has just
        // been given.
        fun themeAfter(color: String): Int {
            host.callNativeModule("UtilTools", "setBottomBarColor", color)
            return shadowOf(activity).callGetThemeResId()
        }
        // The showing window's bottom bar takes the theme's colour and icon shade.
        val bar = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // The match is on the exact string, so lower-case white is treated like any other colour
        // and gives the dark theme.
        assertEquals(R.style.AppThemeDark, themeAfter("#ffffff"))
        assertEquals(Color.BLACK, activity.window.navigationBarColor)
        assertEquals(R.style.AppTheme, themeAfter("#FFFFFF"))
        assertEquals(Color.WHITE, activity.window.navigationBarColor)
        assertTrue(bar.isAppearanceLightNavigationBars)
        assertEquals(R.style.AppThemeDark, themeAfter("#1B1B1B"))
        assertFalse(bar.isAppearanceLightNavigationBars)
    }

    @Test
    fun safeBottomHeightIsTheWindowsBottomInsetInDp() {
        // Robolectric shows no navigation bar unless told to; its three-button bar is 48dp high.
        setNavigationBar("THREE_BUTTON_NAVIGATION")
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).create()
            // After create() alone the activity has not been resumed, so the module falls back to
            // 0.
            assertEquals(listOf(0.0), callForResult("getSafeBottomHeight")) // not resumed: no current activity
            controller.start().resume().visible()
            assertEquals(listOf(48.0), callForResult("getSafeBottomHeight"))
            controller.pause().stop().destroy()
            // After destroy there is no current activity again, so the result is back to 0.
            assertEquals(listOf(0.0), callForResult("getSafeBottomHeight"))
        } finally {
            // The SystemUi setting is global to Robolectric, so it is reset even if an assertion
            // fails.
            setNavigationBar("NO_NAVIGATION_BAR")
        }
    }

    private fun setNavigationBar(behavior: String) {
        // SystemUi is loaded by name and its members are made accessible because the class is not
        // public.
        val systemUi = Class.forName("org.robolectric.shadows.SystemUi")
        val display = systemUi.getMethod("systemUiForDefaultDisplay").apply { isAccessible = true }.invoke(null)
        val value = systemUi.getField(behavior).apply { isAccessible = true }.get(null)
        // The setter is found by name alone, and the first method with that name is used.
        systemUi.methods.first { it.name == "setNavigationBarBehavior" }.apply { isAccessible = true }.invoke(display, value)
    }

    @Test
    fun jsExceptionIsLoggedAsError() {
        launch()
        // Arguments are the error's name, its message and its stack, in that order.
        host.callNativeModule("UtilTools", "postDiyException", "TypeError", "x is undefined", "at render (App.js:12)")
        val log = ShadowLog.getLogsForTag("UtilTools").single()
        assertEquals(Log.ERROR, log.type)
        // The module logs "name: message" followed by the stack on its own line.
        assertEquals("TypeError: x is undefined\nat render (App.js:12)", log.msg)
    }

    @Test
    fun unitHelpersRoundAsDocumented() {
        val activity = launch().get()
        // Density 2.75 (440dpi): the examples in Util's comments.
        assertEquals(28, Util().dip2px(activity, 10f))
        // 48 / 2.75 ≈ 17.45, which rounds to 17.
        assertEquals(17, Util().px2dip(activity, 48f))
        // Robolectric's default screen is 470dp high: 1292.5px, truncated.
        assertEquals(1292, (host.nativeModules["UtilTools"] as UtilModule).getHeight(activity))
    }
}
