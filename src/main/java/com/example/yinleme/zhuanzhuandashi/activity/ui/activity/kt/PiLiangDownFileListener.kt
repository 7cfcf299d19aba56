/*
 * Finishes one batch download for a single row. On success it unpacks the downloaded zip into
 * App.APP_DOWN_PATH, points the row's FileInForBean at the first entry of that zip and marks it
 * status 2, then asks the PiLiangActivity for the next file. On error it logs the bean as JSON,
 * records code "2" for this fileId and lets the activity show the failed row. Both callbacks
 * cancel activity.downDisposable and change only the shared activity fields and this one bean.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.manager.DownLoadManager
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import java.io.File

class PiLiangDownFileListener(
    private val time: Long,
    private val activity: PiLiangActivity,
    private val fileInForBean: FileInForBean,
    private val fileId: String,
    private val downLoadUrl: String,
    private val layout: View
) : DownLoadManager.OnDownStatusListen {

    override fun onSuccess(zipPath: String) {
        // path starts as the zip path. If unpacking or reading the zip throws, the row keeps
        // pointing at the zip, and newSize below becomes the zip's length.
        var path = zipPath;
        //对数据进行解压
        try {
            val file = File(path)
            MyUtils.unZipFiles1(file, App.APP_DOWN_PATH, time)
            val file2 = File(path)
            // The row points at the first file taken out of the zip.
            path = App.APP_DOWN_PATH + java.util.zip.ZipFile(file).use { it.entries().nextElement().name }

            // The archive is deleted only after its first entry name has been read. If any earlier
            // step throws, the zip stays on disk.
            file.delete()
        } catch (e: Exception) {
            MyLogUtils.d("data1==", "解压失败!")
        }
        activity.cancelDisposable(activity.downDisposable)
        // The 360 is copied into the bean, so the adapter draws it on the next rebind. Status 2
        // makes the adapter show the success layout and hide the action icon.
        activity.progressNumber = 360;
        fileInForBean.progress = activity.progressNumber;
        fileInForBean.status = 2;
        fileInForBean.newFilePath = path
        fileInForBean.filekey = fileId
        fileInForBean.downUrl = downLoadUrl
        fileInForBean.newSize = FileUtils.getFileLength(path)
        if (activity.mAdapter != null)
            activity.mAdapter!!.notifyItemChanged(fileInForBean.mindex);
        // isStart is cleared before getGoToFile runs.
        activity.isStart = false;
        activity.upRecord("3",activity.fileKey);
        activity.getGoToFile();

    }

    override fun onError(e: Throwable) {
        activity.upLog(Gson().toJson(fileInForBean), "下载文件错误==" + e)
        activity.upRecord("2",fileId);
        MyLogUtils.d("tag","6-1")
        activity.cancelDisposable(activity.downDisposable)
        activity.failHint(layout,fileInForBean);
    }
}
