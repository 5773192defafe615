/*
 * Creates an empty file in the app's private files/pdf folder, named with the current local time,
 * and makes the folder if it is missing. Two calls within the same second get the same name and
 * receive the existing file.
 */
@file:JvmName("PdfFileKt")

package app.util2

import android.content.Context

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

fun Context.createPdfFile(): File {
    val timeStamp =
        SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(System.currentTimeMillis())
    val filename = "$timeStamp.pdf"

    val pdfDir = File(filesDir, "pdf")
    if (!pdfDir.exists()) {
        pdfDir.mkdirs()
    }

    val file = File(pdfDir, filename)
    if (!file.exists()) {
        file.createNewFile()
    }

    return file
}
