/*
 * Looks up a file by name in the app's external Downloads directory and renders its first page
 * into a white bitmap as wide as the screen. The title shows the name, and the back button
 * finishes the activity. A missing file leaves the page blank, and any rendering exception closes
 * the activity.
 */
package com.draletra.xpark.common.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import androidx.appcompat.app.AppCompatActivity
import com.draletra.xpark.common.databinding.ActivityPdfBinding
import java.io.File

/** Shows the first page of a PDF that DownloadUtils saved (extra "file": its name in Downloads). */
class PDFActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val name = intent.getStringExtra("file") ?: ""
        binding.tvTitle.text = name
        binding.imgBack.setOnClickListener { finish() }
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
        if (!file.isFile) return
        try {
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                renderer.openPage(0).use { page ->
                    val width = resources.displayMetrics.widthPixels
                    // The height keeps the page's aspect ratio using integer division: a 595x842
                    // page on a 1080 px screen gives 1080*842/595 = 1528 px.
                    val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    binding.img.setImageBitmap(bitmap)
                }
            }
        } catch (e: Exception) {
            finish()
        }
    }
}
