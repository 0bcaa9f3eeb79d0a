// Stands in for React Native's defaults package on the JVM: React Native's runtime (Hermes, JSI,
// fbjni) is native code that does not load under Robolectric.
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object DefaultReactHost {
    /**
     * Only stores jsBundleFilePath; React Native's host loads the bundle from it.
     */
    fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>, jsBundleFilePath: String? = null): ReactHost =
        ReactHost(context, packageList, jsBundleFilePath)
}

object DefaultNewArchitectureEntryPoint {
    val fabricEnabled: Boolean = true
}

/** The stand-in has a single renderer, so fabricEnabled changes nothing. */
class DefaultReactActivityDelegate(activity: ReactActivity, mainComponentName: String, @Suppress("UNUSED_PARAMETER") fabricEnabled: Boolean) :
    ReactActivityDelegate(activity, mainComponentName)
