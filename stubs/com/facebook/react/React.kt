// Stands in for React Native's application-level API on the JVM: React Native's runtime (Hermes,
// JSI, fbjni) is native code that does not load under Robolectric.
package com.facebook.react

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

interface ReactApplication {
    val reactHost: ReactHost?
}

/** `in Nothing` lets a package return a list of any kind of view manager. */
interface ReactPackage {
    fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
    fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<in Nothing, in Nothing>>
}

object ReactNativeApplicationEntryPoint {
    /** Loads React Native's native libraries; the stand-in has none, so there is nothing to load. */
    @Suppress("UNUSED_PARAMETER")
    fun loadReactNative(context: Context) {
    }
}

/** Starts the application's host, shows the main component's root view, and tells the host which activity is current. */
open class ReactActivityDelegate(private val activity: ReactActivity, private val mainComponentName: String?) {
    private val host: ReactHost get() = (activity.application as ReactApplication).reactHost!!

    /**
     * Unlike React Native's, this takes no saved state and renders no JS component: the root view
     * stays an empty FrameLayout.
     */
    fun onCreate() {
        host.start()
        // The root view of the main component; its tag names the component.
        activity.setContentView(FrameLayout(activity).apply { tag = mainComponentName })
    }

    fun onResume() = host.onHostResume(activity)

    fun onDestroy() = host.onHostDestroy(activity)
}
