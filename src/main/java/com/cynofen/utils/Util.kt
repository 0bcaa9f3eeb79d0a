package com.cynofen.utils

import android.content.Context

class Util {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds non-negative values to the nearest pixel, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5, so 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // For example, 48px at density 2.75 gives 17.45 + 0.5, truncated to 17dp.
        return (pxValue / scale + 0.5f).toInt()
    }
}
