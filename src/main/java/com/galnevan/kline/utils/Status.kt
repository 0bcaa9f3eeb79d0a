/*
 * Groups the enums that KChartView switches on when it draws. HollowModel also turns an integer
 * code into a candle fill mode through a helper that Java callers can reach as a plain static
 * method.
 */
package com.galnevan.kline.utils

/**
 * What KChartView draws: main overlay, index chart, candles or time line, hollow candles.
 */
class Status {
    enum class MainStatus { MA, BOLL, NONE }

    enum class IndexStatus { MACD, KDJ, RSI, WR, NONE }

    enum class KlineStatus { K_LINE, TIME_LINE }

    enum class HollowModel {
        NONE_HOLLOW, ALL_HOLLOW, INCREASE_HOLLOW, DECREASE_HOLLOW;

        companion object {
            /** 1 all candles hollow, 2 rising ones, 3 falling ones, anything else solid. */
            @JvmStatic
            fun getStrokeModel(value: Int): HollowModel = when (value) {
                1 -> ALL_HOLLOW
                2 -> INCREASE_HOLLOW
                3 -> DECREASE_HOLLOW
                else -> NONE_HOLLOW
            }
        }
    }
}
