/*
 * Makes destination files for photos, copies streams, reads the display name and size behind a
 * URI, and writes and reads bitmaps as WebP files. Ride photos go into an "images" folder under
 * the app's internal files directory. Share photos go into the app-specific external Pictures
 * directory, which may be unavailable. Both kinds get a timestamp plus a random hash in their
 * names, and the folder is created on demand before the File is returned.
 */
package com.cyvono.rever.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import com.cyvono.rever.ReverApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

object FileStorage {
    private const val defaultFileName = "new_file"

    @Throws(IOException::class)
    private fun createDir(dir: File) {
        if (!dir.exists()) {
            // mkdirs returns false when another caller created the directory at the same moment,
            // so existence is checked again before throwing.
            if (!dir.mkdirs() && !dir.exists()) {
                throw IOException("Dir \"" + dir + "\" create error")
            }
        }
    }

    private fun getFileName(isForRide: Boolean): String {
        // The name has the form IMG_ or SHARE_, then yyyyMMdd_HHmmss, then the UUID hash. The hash
        // is a signed int, so it can carry a minus sign, as in "_-12345.jpg". Two files made in
        // the same second differ only by this hash.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val uuid = UUID.randomUUID()
        return (if (isForRide) "IMG_" else "SHARE_") + timeStamp + "_" + uuid.hashCode() + ".jpg"
    }

    @JvmStatic
    @get:Throws(IOException::class)
    val newRidePhotoFile: File
        get() {
            val imgDir = File(ReverApp.getInstance().filesDir, "/images")
            createDir(imgDir)
            return File(imgDir, getFileName(true))
        }

    @JvmStatic
    @get:Throws(IOException::class)
    val newSharePhotoFile: File?
        get() {
            // getExternalFilesDir returns null when shared storage is unavailable. In that case no
            // directory is created and the caller gets null.
            val imgDir =
                ReverApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
            createDir(imgDir)
            return File(imgDir, getFileName(false))
        }

    /**
     * Fills a new bitmap of the same size and config with the colour, then draws the original on
     * top, so transparent pixels show the colour. The receiver is recycled, so callers must use
     * only the returned bitmap.
     */
    fun Bitmap.changeBackgroundColor(color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        canvas.drawColor(color)
        canvas.drawBitmap(this, 0f, 0f, null)
        recycle()
        return bitmap
    }


    /**
     * Returns false on any read or write error and true otherwise. Both streams are closed in
     * every case, so the caller must not reuse them.
     */
    fun copyFile(input: InputStream, output: OutputStream): Boolean {
        try {
            val buffer = ByteArray(1024)
            var read: Int
            while (input.read(buffer).also { read = it } > 0) {
                output.write(buffer, 0, read)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                input.close()
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    fun getFileDetails(context: Context?, uri: Uri): Pair<String, Long> {
        var filename: String = defaultFileName
        var filesize: Long = 0
        // Only content URIs are queried. Only the first row is read, and a missing column leaves
        // that field at its default.
        if (uri.scheme == "content") {
            ContextWrapper(context).contentResolver.query(uri, null, null, null, null)
                .use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (nameIndex >= 0) filename = cursor.getString(nameIndex)
                        if (sizeIndex >= 0) filesize = cursor.getLong(sizeIndex)
                    }
                }
        }
        // This falls back to the last path segment, so "/a/b/photo.png" gives "photo.png". For
        // non-content URIs the size stays 0.
        if (filename == defaultFileName && !EmptyUtils.isStringEmpty(uri.path)) {
            filename = uri.path!!
            val cut = filename.lastIndexOf('/')
            if (cut != -1) filename = filename.substring(cut + 1)
        }
        return Pair(filename, filesize)
    }

    fun loadBitmapFromFile(file: File): Bitmap? {
        var d: Bitmap? = null
        // Only readable regular files whose names end in ".webp" are decoded; any other file gives
        // null. decodeByteArray also returns null for bytes it can't decode.
        if (file.canRead() && file.isFile) {
            val fileName = file.getName()
            if (fileName.endsWith(".webp")) {
                val bytes = file.readBytes()
                d = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
        }

        return d
    }

    /**
     * Compresses at quality 75. Errors are only printed, not rethrown, so the caller can't detect
     * a failed save, and a partially written file may be left behind.
     */
    fun saveBitmapToFile(imageFile: File, bitmap: Bitmap) {
        try {
            FileOutputStream(imageFile).use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.WEBP, 75, out)) {
                    throw IOException("Unable to save bitmap")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
