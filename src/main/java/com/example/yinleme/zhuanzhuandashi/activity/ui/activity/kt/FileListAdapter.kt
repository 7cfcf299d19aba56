/*
 * Binds one file row and decides what a tap on it does. sizeAllowed first turns away oversize
 * files; after that the row either toggles its tick in merge or batch mode or passes the file to
 * pick. pick opens a PDF meant for merging with PdfReader before it leaves the screen, and asks
 * for a password when the file is encrypted.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.itextpdf.text.pdf.PdfReader
import java.text.SimpleDateFormat

/**
 * Rows of FileListActivity (item_files_list3). In merge and batch modes a tap ticks the file, up
 * to fileNumber files; otherwise it picks the file: a PDF merge gets its path, any other job goes
 * through getToIntent. Files over the size limit are refused as in AllFileActivity.
 */
class FileListAdapter(list: List<FileInForBean>, private val activity: FileListActivity) :
    BaseQuickAdapter<FileInForBean, BaseViewHolder>(R.layout.item_files_list3, list) {

    override fun convert(helper: BaseViewHolder?, item: FileInForBean?) {
        helper?.setText(R.id.item_files_list3_name, item?.name)
        // A null size or time is shown as 0, and the time is formatted to the minute.
        helper?.setText(R.id.item_files_list3_size, MyUtils.FormetFileSize(item?.size ?: 0))
        helper?.setText(R.id.item_files_list3_time, TimeUtils.millis2String(item?.time ?: 0, SimpleDateFormat("yyyy-MM-dd HH:mm")))
        helper?.setText(R.id.item_files_list3_laizi, item?.origin)
        helper?.getView<ImageView>(R.id.item_files_list3_image)
            ?.setImageDrawable(FilesImageManager.getInstance().getFileImage(activity, MyUtils.getFileType(item?.name), 1))
        // multi is worked out again on every bind, so the checkbox appears only while the activity
        // is in merge or batch mode.
        val multi = activity.isFileMerge() || activity.isPiLiang()
        val check = helper?.getView<CheckBox>(R.id.item_files_list3_check)
        check?.visibility = if (multi) View.VISIBLE else View.GONE
        check?.isChecked = item?.isCheck == true
        // The box takes no clicks of its own; only the row click changes it, keeping item.isCheck
        // and the box in step.
        check?.isClickable = false
        helper?.itemView?.setOnClickListener {
            // Unticking never checks the size, so a ticked file can always be released; ticking or
            // picking an oversize file stops here after the hint dialog.
            if (item == null || (!item.isCheck && !sizeAllowed(item))) return@setOnClickListener
            if (!multi) {
                pick(item)
            } else if (!item.isCheck && activity.dataNumber >= activity.fileNumber) {
                MyToastUtils.showToast("最多可以选择" + activity.fileNumber + "份文件!")
            } else {
                item.isCheck = !item.isCheck
                check?.isChecked = item.isCheck
                activity.modifyNumberText(activity.dataNumber)
            }
        }
    }

    // The same limits as AllFileActivity: 100 MB, or App.Viplimit MB for VIPs; local jobs have none.
    private fun sizeAllowed(item: FileInForBean): Boolean {
        if (FilesImageManager.getInstance().isLocal(activity.getTitle_2())) return true
        if (App.isVip == "1") {
            // App.Viplimit MB times 1024 * 1024 gives bytes; the L suffix keeps the product a
            // Long.
            if (item.size <= App.Viplimit * 1024L * 1024L) return true
            activity.showSizeHintDialog2(item.size)
        } else {
            // 100 * 1024 * 1024 = 104,857,600 bytes; a file of exactly that size still passes.
            if (item.size <= 100 * 1024L * 1024L) return true
            activity.showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
        }
        return false
    }

    private fun pick(item: FileInForBean) {
        if (!activity.isMerge()) {
            activity.getToIntent(item)
            return
        }
        try {
            // Opening and closing the reader only tests that the file is a readable PDF; an
            // encrypted file throws here.
            PdfReader(item.path).close()
            // Either start the merge screen with this file or return its path to the caller; both
            // send an empty pwd, because the file opened without one.
            if (activity.isFrish()) {
                val intent = Intent(activity, PdfMergeActivity::class.java)
                intent.putExtra("type", activity.type)
                intent.putExtra("title", activity.getTitle_2())
                intent.putExtra("path", item.path)
                intent.putExtra("pwd", "")
                activity.startActivity(intent)
            } else {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("path", item.path).putExtra("pwd", ""))
            }
            activity.finish()
        } catch (e: Exception) {
            // message.toString() turns a null message into "null", which lands in the else branch.
            // Only a message containing "password" leads to the password dialog.
            if (e.message.toString().contains("password")) {
                activity.showPwdDialog(item)
            } else {
                MyToastUtils.showToast("文件无法识别!")
            }
        }
    }
}
