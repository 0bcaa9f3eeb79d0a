/*
 * Registers UtilModule as the one native module for each React context and supplies no view
 * managers. MainApplication adds this package to the React host's package list.
 */
package com.cynofen.utils

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.ArrayList
import java.util.Collections

class UtilPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules: MutableList<NativeModule> = ArrayList<NativeModule>()
        modules.add(UtilModule(reactContext))
        return modules
    }

    /**
     * An empty list, since this package defines no native views.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> =
        Collections.emptyList()


}
