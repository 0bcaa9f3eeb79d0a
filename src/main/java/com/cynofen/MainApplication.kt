/*
 * Builds the React host lazily from the autolinked packages plus UtilPackage, loading JavaScript
 * from CodePush's bundle path, and loads React Native when the application is created.
 */
package com.cynofen

import android.app.Application
import com.cynofen.utils.UtilPackage
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.defaults.DefaultReactHost
import com.microsoft.codepush.react.CodePush

class MainApplication : Application(), ReactApplication {

  /**
   * Nothing is built until the host is first read.
   */
  override val reactHost: ReactHost by lazy {
    DefaultReactHost.getDefaultReactHost(applicationContext, PackageList(this).packages.apply {
      add(UtilPackage())
    },jsBundleFilePath = CodePush.getJSBundleFile());
  }

  override fun onCreate() {
    super.onCreate()
    ReactNativeApplicationEntryPoint.loadReactNative(this)
  }
}
