package com.galnevan.kline.utils

/**
 * Told by KChartView when a drag reaches an end of the data.
 */
interface SlidListener {
    /** The oldest bar (the left end) was reached. */
    fun onSlidLeft()

    /** The newest bar (the right end) was reached. */
    fun onSlidRight()
}
