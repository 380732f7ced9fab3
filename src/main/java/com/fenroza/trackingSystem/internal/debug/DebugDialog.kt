/*
 * Builds an alert dialog that shows a library version, an environment name, a local-build flag and
 * an info text, in one of two modes. Message mode hides the action button. Code mode enlarges the
 * text and lets the button copy the info text to the clipboard. The title and view are set during
 * construction, so a caller only needs to create and show the dialog.
 */
package com.fenroza.trackingSystem.internal.debug

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenroza.trackingSystem.R

/**
 * The given context is wrapped in the platform Material light alert theme, so the dialog uses that
 * theme rather than the caller's own.
 */
internal class DebugDialog(
    context: Context,
    val info: String,
    private val envName: String = "",
    private val versionLibrary: String = "",
    private val isLocalBuild: Boolean = false,
    private val isMessageUI: Boolean = false
) :
    AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Material_Light_Dialog_Alert)) {
    init {
        setTitle(makeTitle())
        setView(makeUI())
    }

    private fun makeCopy(textView: TextView) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboard != null) {
            // The text turns green only when a clipboard service was found, which gives visible
            // feedback that the copy was made.
            textView.setTextColor(ContextCompat.getColor(context, R.color.kmtx_sdk_green))
            val clip = ClipData.newPlainText("simple text", textView.text)
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun makeTitle(): String {
        return if (isMessageUI) {
            context.resources.getString(R.string.kmtx_sdk_debug_message_title)
        } else {
            context.resources.getString(R.string.kmtx_sdk_debug_code_title)
        }
    }

    private fun makeUI(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_kmtx_sdk_debug, null)
        val tvVersionLibrary: TextView = view.findViewById(R.id.tvVersionLibrary)
        tvVersionLibrary.text = versionLibrary
        val tvEnvName: TextView = view.findViewById(R.id.tvEnvName)
        tvEnvName.text = envName
        // isLocalBuild is inserted as "true" or "false" into the label's format string.
        val tvIsLocalBuild: TextView = view.findViewById(R.id.tvIsLocalBuild)
        tvIsLocalBuild.text =
            tvIsLocalBuild.context.getString(R.string.kmtx_sdk_debug_dialog_is_local_build_label, isLocalBuild.toString())
        val tvInfo: TextView = view.findViewById(R.id.tvInfo)
        tvInfo.text = info
        val btnAction: Button = view.findViewById(R.id.btnAction)
        // In code mode all four text views get the notification title text appearance, and the
        // button copies whatever tvInfo shows at the time of the click.
        if (isMessageUI) {
            btnAction.visibility = View.GONE
        } else {
            tvInfo.setTextAppearance(android.R.style.TextAppearance_Material_Notification_Title)
            tvVersionLibrary.setTextAppearance(android.R.style.TextAppearance_Material_Notification_Title)
            tvEnvName.setTextAppearance(android.R.style.TextAppearance_Material_Notification_Title)
            tvIsLocalBuild.setTextAppearance(android.R.style.TextAppearance_Material_Notification_Title)
            btnAction.setOnClickListener { makeCopy(tvInfo) }
        }
        return view
    }
}
