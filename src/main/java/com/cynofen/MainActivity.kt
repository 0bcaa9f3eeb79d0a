package com.cynofen

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.cynofen.event.ColorEvent
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : ReactActivity() {

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    override fun getMainComponentName(): String = "cynofen"

    /**
     * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
     * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate =
        DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is drawn edge to edge before any content is
        // attached.
        enableEdgeToEdge()
        // Passing null instead of savedInstanceState discards the saved state, so the React view
        // is always rebuilt fresh after process restore.
        super.onCreate(null)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onColorEvent(event: ColorEvent) {
        // Exact, case-sensitive match: only "#FFFFFF" selects the light theme; "#ffffff" or any
        // other value selects the dark one.
        if(event.color == "#FFFFFF"){
            this.setTheme(R.style.AppTheme)
        }else{
            this.setTheme(R.style.AppThemeDark)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
