/*
 * Gives React Native one view manager and no native modules. Each call to createViewManagers
 * builds a new manager instance, and createNativeModules returns an empty mutable list.
 */
package com.galnevan.kline

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Registers the K-line view manager, so JS can mount `ByronKline`. It has no native modules.
 */
class ByronKlinePackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> = mutableListOf()

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<in Nothing, in Nothing>> =
        mutableListOf(ByronKlineManager())
}
