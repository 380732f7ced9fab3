/*
 * Helpers that turn color resources into ints, state lists and drawables from a Context, View,
 * Fragment or ViewHolder, plus int-to-hex conversions.
 */
package app.ui.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Keeps only the low 24 bits and parses six hex digits, so the result is opaque. For example,
 * 0x80123456 becomes "#123456", which parses to 0xFF123456.
 */
fun Int.toColorInt(): Int = Color.parseColor(String.format(Locale.US,"#%06X", 0xFFFFFF and this))

/**
 * No masking is done, so a color with alpha prints eight digits; 0xFF123456 gives "#ff123456".
 */
fun Int.toHexString(): String = String.format(Locale.US, "#%06x", this)

fun View.getColorDrawable(colorRes: Int): ColorDrawable = ColorDrawable(getColor(colorRes))

fun Context.getColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun View.getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun Fragment.getColor(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

fun RecyclerView.ViewHolder.getColor(colorRes: Int): Int = ContextCompat.getColor(itemView.context, colorRes)

/**
 * Throws NullPointerException if the lookup returns null.
 */
fun Context.getColorStateList(colorRes: Int): ColorStateList = ContextCompat.getColorStateList(this, colorRes)!!

fun View.getColorStateList(colorRes: Int): ColorStateList = ContextCompat.getColorStateList(context, colorRes)!!

fun Fragment.getColorStateList(colorRes: Int): ColorStateList = ContextCompat.getColorStateList(requireContext(), colorRes)!!

fun View.color(colorRes: Int): Int = getColor(colorRes)

fun RecyclerView.ViewHolder.color(colorRes: Int): Int = getColor(colorRes)

/**
 * The JVM name keeps this top-level function from clashing with the ViewHolder.color extension,
 * which compiles to the same static signature.
 */
@JvmName("colorOf")
fun color(holder: RecyclerView.ViewHolder, colorRes: Int): Int = holder.getColor(colorRes)

/**
 * Renamed for the same reason as colorOf, here against View.getColor.
 */
@JvmName("getColorOf")
fun getColor(view: View, colorRes: Int): Int = view.getColor(colorRes)

fun getContextColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
