/*
 * Hosts a candlestick chart inside a React Native native view. JS sends bars as ReadableArrays;
 * they become KChartBean lists through a Gson JSON round trip and go to one KLineChartAdapter that
 * the chart shares. updateDatas loads the full set, while handleByronController replaces or
 * appends the newest bar ("update") and takes in pages of older bars ("add"). A slide to the left
 * dispatches an onMoreKLineData event with the first bar's id and sets requestStatus, so later
 * slides send nothing until an "add" arrives. The other public setters pass styling props to the
 * chart, and most of them ignore zero, false or blank values.
 */
package com.galnevan.kline

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.galnevan.kline.adapter.KLineChartAdapter
import com.galnevan.kline.formatter.ValueFormatter
import com.galnevan.kline.utils.SlidListener
import com.galnevan.kline.utils.Status
import com.galnevan.kline.view.KChartView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.Event
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * A FrameLayout wrapper that React Native mounts; it owns the chart view, its adapter and the
 * state of the paging request.
 */
class RNKlineView(context: Context) : FrameLayout(context) {
    /**
     * This is created before the init block runs, because Kotlin runs property initializers and
     * init blocks in declaration order; initChartView depends on it when it attaches the adapter.
     * The same instance holds the bars that "update", "add" and the slide-left request read.
     */
    private val adapter = KLineChartAdapter<KChartBean>()
    private val gson = Gson()
    /**
     * True while an onMoreKLineData request is pending: emitMoreKLineData sets it and the "add"
     * branch clears it. It is volatile, so a write made on one thread is visible to a read on
     * another.
     */
    @Volatile
    private var requestStatus = false
    /**
     * Decimal places for the price formatter installed by updatePricePrecision; the formatter
     * reads this field each time it formats.
     */
    private var pricePrecision = 2
    private var volumePrecision = 2
    /**
     * Kept until both MACD colors are known; see refreshMacdColors.
     */
    private var macdIncreaseColor: String? = null
    private var macdDecreaseColor: String? = null
    /**
     * These three are held until all are set, because the chart takes them in a single call; see
     * refreshInfoBoxColors.
     */
    private var selectedInfoBoxTextColor: String? = null
    private var selectedInfoBoxBorderColor: String? = null
    private var selectedInfoBoxBackgroundColor: String? = null

    private val chartView: KChartView

    init {
        // Inflating attaches the layout's children to this FrameLayout, so the findViewById calls
        // below search them.
        inflate(context, R.layout.kline, this)
        // Forces the container visible, whatever visibility the layout gives it.
        findViewById<View>(R.id.container).visibility = View.VISIBLE

        // This is assigned before initChartView is called, which configures this view.
        chartView = findViewById(R.id.kLineChartView)
        initChartView()
    }

    private fun initChartView() {
        val metrics = resources.displayMetrics
        // Starts with a 5 by 5 grid, which setGridLineRows and setGridLineColumns can change
        // later. The over-scroll range is one fifth of the screen width, e.g. 216 px on a 1080 px
        // wide display.
        chartView.setGridColumns(5)
            .setGridRows(5)
            .setOverScrollRange(metrics.widthPixels / 5f)
        chartView.setAdapter(adapter)
        // A slide to the right is ignored. A slide to the left asks JS for older bars unless a
        // request is still pending, so repeated slides send at most one request until the "add"
        // reply clears requestStatus.
        chartView.setSlidListener(object : SlidListener {
            override fun onSlidRight() {
            }

            override fun onSlidLeft() {
                if (requestStatus) {
                    return
                }
                emitMoreKLineData()
            }
        })
    }

    /**
     * Handles a command from JS by name: "init" and unknown names do nothing, "update" merges the
     * newest bar, and "add" takes in a page of older bars requested by emitMoreKLineData.
     */
    fun handleByronController(event: String?, list: ReadableArray?) {
        when (event) {
            "init" -> {
            }

            "update" -> {
                // At least two bars are needed because the bar interval comes from the last two
                // ids.
                val datas = adapter.datas ?: return
                if (datas.size < 2) {
                    return
                }
                // parseBeans returns null for null or empty input, so an update with no bars
                // changes nothing.
                val beans = parseBeans(list) ?: return
                if (beans.isEmpty()) {
                    return
                }
                // Only the first parsed bar is used; any others in the list are dropped.
                val newBean = beans[0]
                val lastIndex = datas.size - 1
                // A bar earlier than the next expected interval replaces the last one; otherwise it is appended
                val gap = datas[lastIndex].id - datas[lastIndex - 1].id
                // Example: with last ids 1000 and 1060 the gap is 60 and the next bar is due at
                // 1120. A bar with id 1090 replaces the last bar, while one with id 1120 or later
                // is appended.
                if (newBean.id < datas[lastIndex].id + gap) {
                    // The replacement keeps the last bar's id, so in the example above the bar is
                    // stored as 1060 and the spacing of ids stays the same.
                    newBean.id = datas[lastIndex].id
                    adapter.changeItem(lastIndex, newBean)
                } else {
                    // Appending covers both the exact next interval and any later one, so a
                    // skipped interval is not filled in.
                    adapter.addLast(newBean)
                }
            }

            "add" -> {
                // A null result, from a null or empty list, adds nothing.
                val beans = parseBeans(list)
                if (beans != null) {
                    adapter.addFooterData(beans)
                }
                // Clearing the flag, after an empty page too, lets the next slide-left send another
                // request.
                if (requestStatus) {
                    requestStatus = false
                }
            }
        }
    }

    /**
     * Turns a bridge array of maps into KChartBeans by writing it to JSON and reading it back with
     * Gson, so JSON keys are matched to KChartBean fields by Gson's rules. Returns null, not an
     * empty list, for a null or empty array.
     */
    private fun parseBeans(args: ReadableArray?): List<KChartBean>? {
        if (args == null) {
            return null
        }
        // toArrayList turns nested bridge maps and arrays into Java maps and lists that Gson can
        // serialize.
        val list = args.toArrayList()
        if (list.isEmpty()) {
            return null
        }

        val json = gson.toJson(list)
        // The anonymous TypeToken subclass keeps the generic List<KChartBean> type, so Gson builds
        // KChartBean elements rather than maps.
        return gson.fromJson(json, object : TypeToken<List<KChartBean>>() {}.type)
    }

    /**
     * Asks JS for bars older than the first one held. Nothing is sent when there is no data, when
     * the context is not a ThemedReactContext, or when no dispatcher is found for this view's id;
     * only a request that is sent marks one as pending.
     */
    private fun emitMoreKLineData() {
        val datas = adapter.datas
        if (datas == null || datas.isEmpty()) {
            return
        }
        val reactContext = context as? ThemedReactContext ?: return
        // The dispatcher is looked up for this view's React tag, its id, on every request.
        val dispatcher = UIManagerHelper.getEventDispatcherForReactTag(reactContext, id)
        if (dispatcher != null) {
            val surfaceId = UIManagerHelper.getSurfaceId(reactContext)
            requestStatus = true
            // The event carries the id of the first held bar, datas[0], and converts it to a
            // double for JS.
            dispatcher.dispatchEvent(MoreKLineDataEvent(surfaceId, id, datas[0].id))
        }
    }

    /**
     * Replaces all bars. Null leaves the chart as it is, an empty array clears it, and anything
     * else is parsed with the same Gson round trip as parseBeans. parseBeans is not used here
     * because it returns null for an empty array.
     */
    fun updateDatas(datas: ReadableArray?) {
        if (datas == null) {
            return
        }
        if (datas.size() == 0) {
            // The true flag is passed on both paths, so clearing and loading reset the adapter the
            // same way.
            adapter.resetData(mutableListOf(), true)
            return
        }
        val beans = gson.fromJson<List<KChartBean>>(gson.toJson(datas.toArrayList()), object : TypeToken<List<KChartBean>>() {}.type)
        adapter.resetData(beans, true)
    }

    /**
     * Passes the strings from JS to the chart's selected-info labels in the order given; null or
     * empty input keeps the current labels.
     */
    fun updateLocales(locales: ReadableArray?) {
        if (locales == null || locales.size() == 0) {
            return
        }
        val labels = gson.fromJson<Array<String>>(gson.toJson(locales.toArrayList()), object : TypeToken<Array<String>>() {}.type)
        chartView.setSelectedInfoLabels(labels)
    }

    /**
     * Applies indicator codes from JS in order. An empty array resets to plain candles with no
     * main or sub indicator and no volume. A non-empty one changes only the groups its codes
     * touch, so other settings keep their earlier state; for example, [0, 10] turns on MA and
     * volume and leaves the sub chart as it was.
     */
    fun updateIndicators(indicators: ReadableArray?) {
        if (indicators == null) {
            return
        }
        // changeKLineState handles each entry on its own, so an unknown code is skipped without
        // stopping the loop.
        val states = indicators.toArrayList()
        if (states.isEmpty()) {
            initKLineState()
            return
        }
        for (state in states) {
            changeKLineState(state)
        }
    }

    /**
     * Installs a new formatter on each call. Values print with a fixed number of decimals, so
     * precision 2 formats 3.14159 as "3.14". A fixed locale keeps the output independent of the
     * device's default locale.
     */
    fun updatePricePrecision(value: Int) {
        pricePrecision = value
        chartView.setValueFormatter(object : ValueFormatter() {
            override fun format(value: Float): String {
                return String.format(Locale.CHINA, "%.${pricePrecision}f", value)
            }
        })
    }

    /**
     * Works like updatePricePrecision, but for the volume formatter and volumePrecision.
     */
    fun updateVolumePrecision(value: Int) {
        volumePrecision = value
        chartView.setVolFormatter(object : ValueFormatter() {
            override fun format(value: Float): String {
                return String.format(Locale.CHINA, "%.${volumePrecision}f", value)
            }
        })
    }

    /**
     * Defaults used when updateIndicators gets an empty array: no main indicator, no sub
     * indicator, candlestick mode and volume hidden.
     */
    private fun initKLineState() {
        chartView.hideSelectData()
        chartView.changeMainDrawType(Status.MainStatus.NONE)
        chartView.setIndexDraw(Status.IndexStatus.NONE)
        chartView.setKlineState(Status.KlineStatus.K_LINE)
        chartView.setVolShowState(false)
    }

    /**
     * Codes arrive from the bridge as numbers, which become Double, so code 3 is matched as the
     * string "3.0". Codes 0 to 2 set the main indicator, 3 to 7 the sub indicator, 8 and 9 choose
     * time line or candles, and 10 and 11 show or hide volume; anything else, null included, does
     * nothing.
     */
    private fun changeKLineState(state: Any?) {
        when (state?.toString()) {
            "0.0" -> {
                // Each change of indicator or chart type first hides the current selection; the
                // volume toggles below do not.
                chartView.hideSelectData()
                chartView.changeMainDrawType(Status.MainStatus.MA)
            }

            "1.0" -> {
                chartView.hideSelectData()
                chartView.changeMainDrawType(Status.MainStatus.BOLL)
            }

            "2.0" -> {
                chartView.hideSelectData()
                chartView.changeMainDrawType(Status.MainStatus.NONE)
            }

            "3.0" -> {
                chartView.hideSelectData()
                chartView.setIndexDraw(Status.IndexStatus.MACD)
            }

            "4.0" -> {
                chartView.hideSelectData()
                chartView.setIndexDraw(Status.IndexStatus.KDJ)
            }

            "5.0" -> {
                chartView.hideSelectData()
                chartView.setIndexDraw(Status.IndexStatus.RSI)
            }

            "6.0" -> {
                chartView.hideSelectData()
                chartView.setIndexDraw(Status.IndexStatus.WR)
            }

            "7.0" -> {
                chartView.hideSelectData()
                chartView.setIndexDraw(Status.IndexStatus.NONE)
            }

            "8.0" -> {
                chartView.hideSelectData()
                chartView.setKlineState(Status.KlineStatus.TIME_LINE)
            }

            "9.0" -> {
                chartView.hideSelectData()
                chartView.setKlineState(Status.KlineStatus.K_LINE)
            }

            "10.0" -> {
                chartView.setVolShowState(true)
            }

            "11.0" -> {
                chartView.setVolShowState(false)
            }

            else -> {
            }
        }
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and a set of color names, and
     * throws IllegalArgumentException for anything else, so every color setter below fails on an
     * unknown string.
     */
    private fun color(value: String): Int = Color.parseColor(value)

    /**
     * The setters from here on follow one rule: a null or blank color, a 0 number or a false flag
     * counts as not set and leaves the chart's current value in place, so such a value can't be
     * applied through them.
     */
    fun setMainBackgroundColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setBackgroundColor(color(value))
        }
    }

    fun setIncreaseColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setIncreaseColor(color(value))
        }
    }

    fun setDecreaseColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setDecreaseColor(color(value))
        }
    }

    fun setSelectedXLabelBackgroundColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setSelectedXLabelBackgroundColor(color(value))
        }
    }

    fun setPriceLabelInLineTextColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setPriceLabelInLineTextColor(color(value))
        }
    }

    /**
     * Sizes and distances are passed on as Float with no unit conversion here.
     */
    fun setPriceLabelInLineTextSize(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelInLineTextSize(value.toFloat())
    }

    fun setSelectedLabelTextColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setSelectedXLabelTextColor(color(value))
        }
    }

    fun setSelectedLabelTextSize(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedXLabelTextSize(value.toFloat())
    }

    fun setPriceLabelInLineBoxMarginRight(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelInLineMarginRight(value.toFloat())
    }

    fun setPriceLabelInLineShapeWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelInLineShapeWidth(value.toFloat())
    }

    fun setPriceLabelInLineShapeHeight(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelInLineShapeHeight(value.toFloat())
    }

    fun setPriceLabelInLineBoxHeight(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelInLineBoxHeight(value.toFloat())
    }

    fun setPriceLabelInLineBoxPadding(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelInLineBoxPadding(value.toFloat())
    }

    fun setPriceLabelInLineBoxShapeTextMargin(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelInLineShapeTextMargin(value.toFloat())
    }

    /**
     * Only true is forwarded; false returns early and leaves the current setting.
     */
    fun setPriceLabelInLineClickable(value: Boolean) {
        if (!value) {
            return
        }
        chartView.setPriceLabelInLineClickable(value)
    }

    fun setPriceLabelInLineBoxBackgroundColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setPriceLabelInLineBoxBackgroundColor(color(value))
        }
    }

    fun setPriceLabelRightBackgroundColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setPriceLabelRightBackgroundColor(color(value))
        }
    }

    fun setPriceLabelInLineBoxBorderColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setPriceLabelInLineBoxBorderColor(color(value))
        }
    }

    fun setPriceLabelInLineBoxBorderWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelInLineBoxBorderWidth(value.toFloat())
    }

    fun setPriceLabelInLineBoxRadius(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelInLineBoxRadius(value.toFloat())
    }

    /**
     * The Double is truncated to Int, so 127.9 becomes 127 and 0.5 becomes 0 even though it passed
     * the zero check.
     */
    fun setPriceLineRightLabelBackGroundAlpha(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLabelRightBackgroundAlpha(value.toInt())
    }

    fun setPriceLabelRightTextColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setPriceLabelRightTextColor(color(value))
        }
    }

    fun setPriceLineRightColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setPriceLineRightColor(color(value))
        }
    }

    fun setPriceLineWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLineWidth(value.toFloat())
    }

    fun setPriceLineColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setPriceLineColor(color(value))
        }
    }

    fun setPriceLineDotSolidWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLineDotSolidWidth(value.toFloat())
    }

    fun setPriceLineDotStrokeWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setPriceLineDotStrokeWidth(value.toFloat())
    }

    fun setSelectedXLineWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedXLineWidth(value.toFloat())
    }

    fun setSelectedYLineWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedYLineWidth(value.toFloat())
    }

    fun setSelectedXLineColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setSelectedXLineColor(color(value))
        }
    }

    fun setSelectedYLineColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setSelectedYLineColor(color(value))
        }
    }

    fun setSelectedYColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setSelectedYColor(color(value))
        }
    }

    fun setSelectedCrossBigColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setSelectedCrossBigColor(color(value))
        }
    }

    fun setSelectedCrossPointRadius(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedPointRadius(value.toFloat())
    }

    fun setSelectedCrossPointColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setSelectedPointColor(color(value))
        }
    }

    fun setSelectedShowCrossPoint(value: Boolean) {
        if (!value) {
            return
        }
        chartView.setSelectedShowCrossPoint(value)
    }

    fun setSelectedPriceBoxBackgroundColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setSelectedPriceBoxBackgroundColor(color(value))
        }
    }

    fun setSelectedInfoTextSize(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedInfoTextSize(value.toFloat())
    }

    fun setSelectedPriceBoxHorizontalPadding(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedPriceBoxHorizentalPadding(value.toFloat())
    }

    fun setSelectedPriceBoxVerticalPadding(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedPriceboxVerticalPadding(value.toFloat())
    }

    fun setSelectedInfoBoxPadding(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectInfoBoxPadding(value.toFloat())
    }

    fun setSelectedInfoBoxMargin(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectInfoBoxMargin(value.toFloat())
    }

    /**
     * Stores the color and applies all three info box colors together once each of them is set;
     * until then nothing reaches the chart.
     */
    fun setSelectedInfoBoxTextColor(value: String?) {
        if (value.isNullOrBlank()) {
            return
        }
        selectedInfoBoxTextColor = value
        refreshInfoBoxColors()
    }

    fun setSelectedInfoBoxBorderColor(value: String?) {
        if (value.isNullOrBlank()) {
            return
        }
        selectedInfoBoxBorderColor = value
        refreshInfoBoxColors()
    }

    fun setSelectedInfoBoxBackgroundColor(value: String?) {
        if (value.isNullOrBlank()) {
            return
        }
        selectedInfoBoxBackgroundColor = value
        refreshInfoBoxColors()
    }

    /**
     * Example: after only the text and border colors are set, this returns early; setting the
     * background then applies all three. Each later change applies all three again.
     */
    private fun refreshInfoBoxColors() {
        val textColor = selectedInfoBoxTextColor
        val borderColor = selectedInfoBoxBorderColor
        val backgroundColor = selectedInfoBoxBackgroundColor
        if (textColor == null || borderColor == null || backgroundColor == null) {
            return
        }
        chartView.setSelectInfoBoxColors(color(textColor), color(borderColor), color(backgroundColor))
    }

    fun setSelectedLabelBorderWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedXLabelBorderWidth(value.toFloat())
    }

    fun setSelectedLabelBorderColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setSelectedXLabelBorderColor(color(value))
        }
    }

    fun setBackgroundFillTopColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setBackGroundFillTopColor(color(value))
        }
    }

    fun setBackgroundFillBottomColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setBackGroundFillBottomColor(color(value))
        }
    }

    fun setTimeLineColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setTimeLineColor(color(value))
        }
    }

    fun setTimeLineFillTopColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setTimeLineFillTopColor(color(value))
        }
    }

    fun setTimeLineFillBottomColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setTimeLineFillBottomColor(color(value))
        }
    }

    fun setTimeLineEndPointColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setTimeLineEndColor(color(value))
        }
    }

    fun setTimeLineEndRadius(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setTimeLineEndRadius(value.toFloat())
    }

    fun setSelectedDateBoxVerticalPadding(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedDateBoxVerticalPadding(value.toFloat())
    }

    fun setSelectedDateBoxHorizontalPadding(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setSelectedDateBoxHorizontalPadding(value.toFloat())
    }

    fun setMainLegendMarginTop(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setMainLegendMarginTop(value.toFloat())
    }

    fun setLegendMarginLeft(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setLegendMarginLeft(value.toFloat())
    }

    fun setBetterXLabel(value: Boolean) {
        if (!value) {
            return
        }
        chartView.setBetterX(value)
    }

    /**
     * One size is applied to the labels of both the X and Y axes.
     */
    fun setLabelTextSize(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setXLabelTextSize(value.toFloat())
        chartView.setYLabelTextSize(value.toFloat())
    }

    /**
     * One color is applied to the labels of both axes.
     */
    fun setLabelTextColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setXlabelTextColor(color(value))
            chartView.setYLabelTextColor(color(value))
        }
    }

    fun setBetterSelectedXLabel(value: Boolean) {
        if (!value) {
            return
        }
        chartView.setBetterSelectedX(value)
    }

    fun setCommonTextSize(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setCommonTextSize(value.toFloat())
    }

    /**
     * This forwards to the same chart setter as setMainLegendMarginTop, so whichever of the two
     * runs last sets the value.
     */
    fun setMainMarginTop(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setMainLegendMarginTop(value.toFloat())
    }

    fun setPaddingBottom(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setChartPaddingBottom(value.toFloat())
    }

    fun setChildPaddingTop(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setChildPaddingTop(value.toFloat())
    }

    fun setCommonTextColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setCommonTextColor(color(value))
        }
    }

    fun setLineWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setLineWidth(value.toFloat())
    }

    fun setCandleWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setCandleWidth(value.toFloat())
    }

    fun setCandleLineWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setCandleLineWidth(value.toFloat())
    }

    fun setLimitTextColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setLimitTextColor(color(value))
        }
    }

    /**
     * 0 is ignored; any other code is mapped to a hollow model by
     * Status.HollowModel.getStrokeModel.
     */
    fun setCandleHollow(value: Int) {
        if (value == 0) {
            return
        }
        chartView.setCandleSolid(Status.HollowModel.getStrokeModel(value))
    }

    fun setGridLineWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setGridLineWidth(value.toFloat())
    }

    fun setGridLineColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setGridLineColor(color(value))
        }
    }

    /**
     * Counts arrive as Double and are truncated, so 4.7 gives 4 rows.
     */
    fun setGridLineRows(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setGridRows(value.toInt())
    }

    fun setGridLineColumns(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setGridColumns(value.toInt())
    }

    fun setMacdStrokeWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setMacdStrockWidth(value.toFloat())
    }

    /**
     * Held until the decrease color is also known; then refreshMacdColors applies both together.
     */
    fun setMacdIncreaseColor(value: String?) {
        if (value.isNullOrBlank()) {
            return
        }
        macdIncreaseColor = value
        refreshMacdColors()
    }

    fun setMacdDecreaseColor(value: String?) {
        if (value.isNullOrBlank()) {
            return
        }
        macdDecreaseColor = value
        refreshMacdColors()
    }

    /**
     * Applies nothing until both MACD colors are set, since the chart takes the pair in one call;
     * a later change to either applies both again.
     */
    private fun refreshMacdColors() {
        val increaseColor = macdIncreaseColor
        val decreaseColor = macdDecreaseColor
        if (increaseColor == null || decreaseColor == null) {
            return
        }
        chartView.setMacdChartColor(color(increaseColor), color(decreaseColor))
    }

    fun setMacdWidth(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setMACDWidth(value.toFloat())
    }

    fun setDifColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setDIFColor(color(value))
        }
    }

    fun setDeaColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setDEAColor(color(value))
        }
    }

    fun setMacdColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setMACDColor(color(value))
        }
    }

    fun setWr1Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setR1Color(color(value))
        }
    }

    fun setWr2Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setR2Color(color(value))
        }
    }

    fun setWr3Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setR3Color(color(value))
        }
    }

    fun setKColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setKColor(color(value))
        }
    }

    fun setDColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setDColor(color(value))
        }
    }

    fun setJColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setJColor(color(value))
        }
    }

    fun setRsi1Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setRSI1Color(color(value))
        }
    }

    fun setRsi2Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setRSI2Color(color(value))
        }
    }

    fun setRsi3Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setRSI3Color(color(value))
        }
    }

    fun setMa1Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setMa1Color(color(value))
        }
    }

    fun setMa2Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setMa2Color(color(value))
        }
    }

    fun setMa3Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setMa3Color(color(value))
        }
    }

    fun setVolMa1Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setVolMa1Color(color(value))
        }
    }

    fun setVolMa2Color(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setVolMa2Color(color(value))
        }
    }

    fun setVolLegendColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setVolLegendColor(color(value))
        }
    }

    fun setVolLineChartColor(value: String?) {
        if (!value.isNullOrBlank()) {
            chartView.setVolLineChartColor(color(value))
        }
    }

    fun setVolLegendMarginTop(value: Double) {
        if (value == 0.0) {
            return
        }
        chartView.setVolLegendMarginTop(value.toFloat())
    }

    /**
     * The event emitMoreKLineData sends; JS receives it as onMoreKLineData with the payload {id}.
     */
    private class MoreKLineDataEvent(
        surfaceId: Int,
        viewId: Int,
        private val dataId: Long,
    ) : Event<MoreKLineDataEvent>(surfaceId, viewId) {
        override fun getEventName(): String = "onMoreKLineData"

        override fun getEventData(): WritableMap? {
            return Arguments.createMap().apply {
                // The Long id is converted to a double for the JS side; values up to 2^53 convert
                // exactly.
                putDouble("id", dataId.toDouble())
            }
        }
    }
}
