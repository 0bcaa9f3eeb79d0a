// Stands in for CodePush on the JVM: its React Native runtime (Hermes, JSI, fbjni) is native code
// that does not load under Robolectric, and there is no update server here.
package com.microsoft.codepush.react

object CodePush {
    /** No update is installed, so this is the bundle shipped in the app. */
    fun getJSBundleFile(): String = "assets://index.android.bundle"
}
