package com.`is`.android.tools

import android.content.Context
import com.`is`.android.ISApp
import java.io.File
import com.calberio.sdk.tools.files.FileTools as SdkFileTools

/**
 * The app's downloaded files: line plans (under "plans", named after the last segment of their
 * address) and timetable sheets (under "fichehoraires", named by the caller), in the app's own
 * storage.
 */
object FileTools {

    private const val PLANS_FOLDER = "plans"
    private const val TIMETABLE_SHEETS_FOLDER = "fichehoraires"

    private fun folder(context: Context?, name: String): File {
        val ctx = context ?: ISApp.getAppContext()
        val root = ctx.getExternalFilesDir(null) ?: ctx.filesDir
        return File(root, name).also { if (!it.exists()) it.mkdirs() }
    }

    @JvmStatic
    fun getFileFromUrl(context: Context?, fileUrl: String): File =
        File(folder(context, PLANS_FOLDER), fileUrl.substring(fileUrl.lastIndexOf('/') + 1))

    @JvmStatic
    fun getTimetableSheetFromUrl(context: Context?, fileName: String): File =
        File(folder(context, TIMETABLE_SHEETS_FOLDER), fileName)

    @JvmStatic
    fun pdfExists(context: Context?, fileUrl: String): Boolean = getFileFromUrl(context, fileUrl).exists()

    @JvmStatic
    fun pdfTimeSheetExists(context: Context?, fileName: String): Boolean =
        getTimetableSheetFromUrl(context, fileName).exists()

    /** "pdf" for "map.pdf"; empty when the address has no extension. */
    @JvmStatic
    fun getExtension(url: String): String = SdkFileTools.getExtension(url)
}
