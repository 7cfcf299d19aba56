/*
 * Receives the result of downloading a converted file and moves ImageToPdfActivity on: success
 * hands the saved file to ConvertSuccessActivity, while failure reports the error and leaves the
 * user on the current screen.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean
import com.example.yinleme.zhuanzhuandashi.manager.DownLoadManager
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

class ImageToPdfDownListener(
    private val activity: ImageToPdfActivity,
    private val downFileInForBean: DownFileInForBean
) : DownLoadManager.OnDownStatusListen {

    override fun onSuccess(path: String?) {
        activity.dismissDialog()
        activity.startActivity(Intent(activity, ConvertSuccessActivity::class.java)
            .putExtra("path", path)
            .putExtra("title", "图片转PDF")
            .putExtra("down", downFileInForBean.data.downloadurl)
            .putExtra("filekey", downFileInForBean.data.file_key)
            .putExtra("type", activity.type))
        // Finishing after startActivity takes the conversion screen off the back stack, so Back
        // from the success page does not return to it.
        activity.finish()
    }

    override fun onError(e: Throwable) {
        // The whole bean is serialized so that the uploaded log carries the server's download
        // response next to the exception text.
        val toJson = Gson().toJson(downFileInForBean)
        activity.upLog(toJson, "下载文件错误==$e")
        activity.upRecord("2", activity.filekey)
        activity.dismissDialog()
        MyToastUtils.showToast("下载失败!")
        val map = HashMap<String, String>()
        map["event"] = "下载失败";
        map["time"] = System.currentTimeMillis().toString();
        map["title"] = activity.title_2;
        MobclickAgent.onEvent(activity, "click_error_event", map);
    }
}
