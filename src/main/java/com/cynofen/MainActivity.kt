package com.cynofen

import android.graphics.Color
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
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
        // setTheme reaches only views made later, so the showing window's bottom bar takes the
        // theme's colour and icon shade here.
        val bar = theme.obtainStyledAttributes(intArrayOf(android.R.attr.navigationBarColor, android.R.attr.windowLightNavigationBar))
        window.navigationBarColor = bar.getColor(0, Color.BLACK)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = bar.getBoolean(1, false)
        bar.recycle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
