/*
 * Declares the contract a React Native view manager implements to receive props for a chart view
 * of type T, with one setter per prop and one entry point for imperative commands. Each setter
 * gets the target view and the new value. Colors and other text values arrive as nullable strings,
 * sizes and counts as doubles, two values as ints, flags as booleans, and lists as ReadableArray.
 * The interface fixes no order between setter calls, so each implementation decides how a value is
 * applied and whether a redraw follows.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

/**
 * T is bounded by View so an implementation can bind to its own view subclass and receive it in
 * every call without casting; extending ViewManagerWithGeneratedInterface marks this as a
 * generated-style view manager interface for React Native.
 */
public interface ByronKlineManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
    /**
     * The array is marked nullable, so an implementation must handle null as well as an empty
     * ReadableArray; nothing here fixes the shape of its elements.
     */
    void setIndicators(T view, @Nullable ReadableArray value);
    /**
     * Every String setter in this interface takes a value that may be null, and turning the string
     * into a color or other value is left to the implementation.
     */
    void setMainBackgroundColor(T view, @Nullable String value);
    /**
     * Sizes are declared as double; any conversion to pixels or to float for drawing is up to the
     * implementation.
     */
    void setLabelTextSize(T view, double value);
    void setLabelTextColor(T view, @Nullable String value);
    void setLimitTextColor(T view, @Nullable String value);
    void setGridLineColor(T view, @Nullable String value);
    void setGridLineWidth(T view, double value);
    /**
     * Column and row counts arrive as double, so an implementation that needs whole numbers must
     * round or truncate them itself; for example, 4.0 becomes 4.
     */
    void setGridLineColumns(T view, double value);
    void setGridLineRows(T view, double value);
    void setCommonTextColor(T view, @Nullable String value);
    void setCommonTextSize(T view, double value);
    void setSelectedLabelTextSize(T view, double value);
    void setMacdDecreaseColor(T view, @Nullable String value);
    void setMacdIncreaseColor(T view, @Nullable String value);
    void setMacdWidth(T view, double value);
    void setMacdColor(T view, @Nullable String value);
    void setMacdStrokeWidth(T view, double value);
    void setRsi1Color(T view, @Nullable String value);
    void setRsi2Color(T view, @Nullable String value);
    void setRsi3Color(T view, @Nullable String value);
    void setWr1Color(T view, @Nullable String value);
    void setWr2Color(T view, @Nullable String value);
    void setWr3Color(T view, @Nullable String value);
    void setDifColor(T view, @Nullable String value);
    void setDeaColor(T view, @Nullable String value);
    void setIncreaseColor(T view, @Nullable String value);
    void setDecreaseColor(T view, @Nullable String value);
    void setMa1Color(T view, @Nullable String value);
    void setMa2Color(T view, @Nullable String value);
    void setMa3Color(T view, @Nullable String value);
    void setDColor(T view, @Nullable String value);
    void setKColor(T view, @Nullable String value);
    void setJColor(T view, @Nullable String value);
    /**
     * Like the indicators prop, this is a nullable array whose element layout is decided by the
     * implementation.
     */
    void setLocales(T view, @Nullable ReadableArray value);
    void setVolLegendColor(T view, @Nullable String value);
    void setVolLegendMarginTop(T view, double value);
    void setVolMa1Color(T view, @Nullable String value);
    void setVolMa2Color(T view, @Nullable String value);
    void setVolLineChartColor(T view, @Nullable String value);
    /**
     * Boolean props carry no null annotation, so they always arrive as a primitive true or false.
     */
    void setBetterXLabel(T view, boolean value);
    void setBetterSelectedXLabel(T view, boolean value);
    void setSelectedXLineColor(T view, @Nullable String value);
    void setSelectedYLineColor(T view, @Nullable String value);
    void setSelectedYColor(T view, @Nullable String value);
    void setSelectedCrossPointRadius(T view, double value);
    void setSelectedCrossBigColor(T view, @Nullable String value);
    void setSelectedCrossPointColor(T view, @Nullable String value);
    void setSelectedShowCrossPoint(T view, boolean value);
    void setSelectedLabelBorderWidth(T view, double value);
    void setSelectedLabelBorderColor(T view, @Nullable String value);
    void setSelectedDateBoxHorizontalPadding(T view, double value);
    void setSelectedDateBoxVerticalPadding(T view, double value);
    void setSelectedPriceBoxBackgroundColor(T view, @Nullable String value);
    void setSelectedPriceBoxVerticalPadding(T view, double value);
    void setSelectedPriceBoxHorizontalPadding(T view, double value);
    void setSelectedYLineWidth(T view, double value);
    void setSelectedXLineWidth(T view, double value);
    void setSelectedXLabelBackgroundColor(T view, @Nullable String value);
    void setSelectedInfoBoxMargin(T view, double value);
    void setSelectedInfoBoxBorderColor(T view, @Nullable String value);
    void setSelectedInfoBoxBackgroundColor(T view, @Nullable String value);
    void setSelectedInfoTextSize(T view, double value);
    void setSelectedInfoBoxTextColor(T view, @Nullable String value);
    void setSelectedInfoBoxPadding(T view, double value);
    void setPriceLineColor(T view, @Nullable String value);
    void setPriceLineWidth(T view, double value);
    void setPriceLabelRightTextColor(T view, @Nullable String value);
    void setTimeLineColor(T view, @Nullable String value);
    void setPriceLineRightLabelBackGroundAlpha(T view, double value);
    void setPriceLineRightColor(T view, @Nullable String value);
    void setTimeLineEndRadius(T view, double value);
    void setTimeLineEndPointColor(T view, @Nullable String value);
    void setTimeLineFillTopColor(T view, @Nullable String value);
    void setTimeLineFillBottomColor(T view, @Nullable String value);
    void setPriceLineDotStrokeWidth(T view, double value);
    void setPriceLineDotSolidWidth(T view, double value);
    void setPriceLabelRightBackgroundColor(T view, @Nullable String value);
    /**
     * Unlike most numeric props, the price and volume precisions are declared int, so an
     * implementation receives whole numbers without converting them.
     */
    void setPricePrecision(T view, int value);
    void setVolumePrecision(T view, int value);
    void setCandleWidth(T view, double value);
    void setCandleLineWidth(T view, double value);
    void setLineWidth(T view, double value);
    /**
     * This prop is an int rather than a boolean, and the meaning of each value is left to the
     * implementation.
     */
    void setCandleHollow(T view, int value);
    /**
     * The chart data also comes as a nullable ReadableArray, so null must be handled here as for
     * any other array prop.
     */
    void setDatas(T view, @Nullable ReadableArray value);
    void setBackgroundFillTopColor(T view, @Nullable String value);
    void setBackgroundFillBottomColor(T view, @Nullable String value);
    void setPriceLabelInLineBoxHeight(T view, double value);
    void setPriceLabelInLineClickable(T view, boolean value);
    void setPriceLabelInLineBoxPadding(T view, double value);
    void setPriceLabelInLineShapeWidth(T view, double value);
    void setPriceLabelInLineShapeHeight(T view, double value);
    void setPriceLabelInLineBoxShapeTextMargin(T view, double value);
    void setPriceLabelInLineBoxBorderWidth(T view, double value);
    void setPriceLabelInLineBoxRadius(T view, double value);
    void setPriceLabelInLineTextSize(T view, double value);
    void setPriceLabelInLineBoxBorderColor(T view, @Nullable String value);
    void setPriceLabelInLineTextColor(T view, @Nullable String value);
    void setPriceLabelInLineBoxBackgroundColor(T view, @Nullable String value);
    void setPriceLabelInLineBoxMarginRight(T view, double value);
    void setChildPaddingTop(T view, double value);
    /**
     * This prop is a plain boolean even though its name suggests an alignment, so only two states
     * can be expressed.
     */
    void setYLabelAlign(T view, boolean value);
    void setPaddingBottom(T view, double value);
    void setMainMarginTop(T view, double value);
    void setMainLegendMarginTop(T view, double value);
    void setLegendMarginLeft(T view, double value);
    /**
     * This is the single imperative command entry point: both the command name and its argument
     * array may be null, so an implementation must check them before dispatching on the name.
     */
    void byronController(T view, @Nullable String command, @Nullable ReadableArray args);
}
