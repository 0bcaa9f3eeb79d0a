/*
 * Holds the colour string UtilModule posts to MainActivity over EventBus.
 */
package com.cynofen.event

data class ColorEvent(var color: String)
