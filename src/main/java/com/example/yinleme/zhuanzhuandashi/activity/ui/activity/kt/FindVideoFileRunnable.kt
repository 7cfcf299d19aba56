package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.example.yinleme.zhuanzhuandashi.bean.VideoFileBean

/**
 * Reads the first frame of the video on a worker thread and shows it on the row's image on the main
 * thread; a file whose frame cannot be read keeps the image it has.
 */
class FindVideoFileRunnable(private val item: VideoFileBean?, private val imageView: ImageView?, private val activity: FindVideoActivity) : Runnable {
    override fun run() {
        val retriever = MediaMetadataRetriever()
        val bitmap = try {
            retriever.setDataSource(item?.path)
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
        if (bitmap != null) {
            activity.runOnUiThread { imageView?.setImageBitmap(bitmap) }
        }
    }
}
