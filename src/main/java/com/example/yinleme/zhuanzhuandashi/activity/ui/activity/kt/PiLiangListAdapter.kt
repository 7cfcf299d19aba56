/*
 * Binds each FileInForBean to an item_piliang_list row and turns taps on its action icon into
 * queue changes on PiLiangActivity. convert picks the thumbnail from activity.title_2 and shows
 * before and after sizes for finished compression jobs. It also maps the status codes 0 waiting, 5
 * checking, 1 uploading, 3 converting, 4 downloading, 2 success and -1 failed to the visible
 * layout, text, colour and icon. onDeleteClick reads the same codes. Waiting or checking rows are
 * removed, active rows also call cleanData and restart the queue after a second, and failed rows
 * are reset to 0 and queued again.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

class PiLiangListAdapter(private val activity: PiLiangActivity, list: List<FileInForBean>) :
    BaseQuickAdapter<FileInForBean, BaseViewHolder>(
        R.layout.item_piliang_list, list
    ) {
    /**
     * Rows are recycled, so every bind sets the text, sizes, progress and listeners again. item,
     * item.size and item.progress must be non-null, because the !! calls throw otherwise.
     */
    override fun convert(holder: BaseViewHolder?, item: FileInForBean?) {
        holder?.setText(R.id.item_piliang_list_name, item?.name)
        val imageView = holder?.getView<ImageView>(R.id.item_piliang_list_image)
        val layout1 = holder?.getView<LinearLayout>(R.id.item_piliang_list_initlayout)
        val layout2 = holder?.getView<LinearLayout>(R.id.item_piliang_list_startlayout)
        val status2 = holder?.getView<TextView>(R.id.item_piliang_list_status2)
        val status1 = holder?.getView<TextView>(R.id.item_piliang_list_status1)
        val size = holder?.getView<TextView>(R.id.item_piliang_list_size)
        val size2 = holder?.getView<TextView>(R.id.item_piliang_list_size2)
        val line = holder?.getView<View>(R.id.item_piliang_list_line)
        val jindu = holder?.getView<ProgressBar>(R.id.item_piliang_list_progressbar)
        val layout = holder?.getView<LinearLayout>(R.id.item_piliang_list_ok_layout)
        val caozuo = holder?.getView<ImageView>(R.id.item_piliang_list_caozuo)
        val yulan = holder?.getView<ImageView>(R.id.item_piliang_list_yulan)
        val fenxiang = holder?.getView<ImageView>(R.id.item_piliang_list_fenxiang)
        // Only these four titles use the file's own path as its thumbnail, with jpg as the
        // placeholder. Every other title shows a type icon chosen from the file name's type,
        // falling back to weizhi.
        if ((activity.title_2 == "图片压缩"||activity.title_2 == "图片格式转换"||activity.title_2 == "HEIC转图片"||activity.title_2 == "RAW转图片")) {
            ImageLoadUtils.loadImage(item?.path, imageView, R.drawable.jpg)
        } else {
            ImageLoadUtils.loadImage(
                FilesImageManager.getInstance().getFileImage(activity, MyUtils.getFileType(item?.name), 1),
                imageView,R.drawable.weizhi
            )
        }
        yulan!!.setOnClickListener {
            activity.goToYuLan(item!!)
        }
        fenxiang!!.setOnClickListener {
            if (FilesImageManager.getInstance().isLocal(activity.title_2)) {
                activity.localShare(item!!)
            } else {
                activity.localShare(item!!)
            }
        }
        // Both sizes appear only when the row is status 2 and the title contains "压缩". For
        // example, "图片压缩" at status 2 shows the before and after sizes and hides the divider,
        // while "图片格式转换" shows only the original size. newSize is the length the download listener
        // stored for the unpacked file.
        if (((item?.status == 2) && (activity.title_2.contains("压缩")))) {
            size2!!.visibility = View.VISIBLE
            line!!.visibility = View.GONE
            size2!!.text = "转换后：" + MyUtils.FormetFileSize(item?.newSize!!)
            size!!.text = "转换前：" + MyUtils.FormetFileSize(item?.size!!)
        } else {
            size2!!.visibility = View.GONE
            line!!.visibility = View.VISIBLE
            size!!.text = MyUtils.FormetFileSize(item?.size!!)
        }

        jindu!!.progress = item?.progress!!

        // The listener is set on every bind and captures this holder. The row's position is
        // therefore read at click time, and the action is chosen from the bean's status at that
        // moment.
        caozuo!!.setOnClickListener {
            onDeleteClick(item, activity, holder, layout1, layout2, jindu, status2, caozuo, it)
        }
        // The success layout is hidden and the icon shown before the status branches, so a
        // recycled view that last showed status 2 does not leak into other states. Only the status
        // 2 branch reverses this.
        layout?.visibility = View.GONE
        caozuo.visibility = View.VISIBLE
        if (item?.status == 0) {//等待中状态
            layout1?.visibility = View.VISIBLE
            layout2?.visibility = View.GONE
            status1!!.text = "等待中..."
        } else if (item?.status == 1) {//正在上传中
            layout1?.visibility = View.GONE
            layout2?.visibility = View.VISIBLE
            jindu.visibility = View.VISIBLE
            status2!!.text = "正在上传中..."
            status2.setTextColor(Color.parseColor("#3C76F8"))
            caozuo.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.piliang_del))
        } else if (item?.status == 3) {//转换中
            layout1?.visibility = View.GONE
            layout2?.visibility = View.VISIBLE
            jindu.visibility = View.VISIBLE
            status2!!.text = "正在转换..."
            status2.setTextColor(Color.parseColor("#3C76F8"))
            caozuo.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.piliang_del))
        } else if (item?.status == 4) {//正在下载
            layout1?.visibility = View.GONE
            layout2?.visibility = View.VISIBLE
            jindu.visibility = View.VISIBLE
            status2!!.text = "正在下载..."
            status2.setTextColor(Color.parseColor("#3C76F8"))
            caozuo.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.piliang_del))
        } else if (item?.status == 5) {//检测中
            layout1?.visibility = View.VISIBLE
            layout2?.visibility = View.GONE
            status1!!.text = "检测中..."
        } else if (item?.status == 2) {//转换成功状态
            layout1?.visibility = View.VISIBLE
            layout2?.visibility = View.GONE
            status1!!.text = "转换成功"
            layout!!.visibility = View.VISIBLE
            caozuo.visibility = View.GONE
        } else if (item?.status == -1) {//失败状态
            // A failed row hides the bar and switches the icon to reset. onDeleteClick treats a
            // tap on that icon as a retry instead of a removal.
            jindu!!.visibility = View.GONE
            status2!!.text = "转换遇到点问题，请重新转换..."
            status2.setTextColor(Color.parseColor("#FF5563"))
            layout1?.visibility = View.GONE
            layout2?.visibility = View.VISIBLE
            caozuo.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.piliang_reset))
        }
    }

    /**
     * The branch depends on bean.status at tap time. Status 2 has no branch, and its icon is
     * hidden in convert anyway.
     */
    private fun onDeleteClick(
        bean: FileInForBean?,
        activity: PiLiangActivity,
        holder: BaseViewHolder?,
        layout1: LinearLayout?,
        layout2: LinearLayout?,
        progressBar: ProgressBar?,
        status2: TextView?,
        caozuo: ImageView?, v: View
    ) {
        MyLogUtils.d("upRecord","删除任务的状态status:" + bean?.status)
        when (bean?.status) {
            0 -> {//等待中
                // Removal uses holder.layoutPosition, the row's current adapter position, as the
                // index into activity.fileList. The whole list is then re-notified and the bottom
                // count refreshed.
                activity.fileList.removeAt(holder?.layoutPosition!!)
                if (activity.mAdapter != null)
                    activity.mAdapter!!.notifyDataSetChanged()
                activity.upDataBottomNumber();
            }
            5 -> {//检测中
                activity.fileList.removeAt(holder?.layoutPosition!!)
                if (activity.mAdapter != null)
                    activity.mAdapter!!.notifyDataSetChanged()
                activity.upDataBottomNumber();
            }
            // Cancelling the active job calls cleanData before removing the row and clears
            // isStart. getGoToFile is posted 1000 ms later on a Handler bound to the clicking
            // thread's looper. Unlike statuses 3 and 4, no upRecord call is made here.
            1->{
                activity.cleanData();
                activity.fileList.removeAt(holder?.layoutPosition!!)
                if (activity.mAdapter != null)
                    activity.mAdapter!!.notifyDataSetChanged()
                activity.upDataBottomNumber();
                activity.isStart = false
                Handler().postDelayed({ activity.getGoToFile() }, 1000)
            }
            3 ->{
                // upRecord reads activity.fileKey before cleanData runs.
                activity.upRecord("2",activity.fileKey);
                MyLogUtils.d("tag","2")
                activity.cleanData();
                activity.fileList.removeAt(holder?.layoutPosition!!)
                if (activity.mAdapter != null)
                    activity.mAdapter!!.notifyDataSetChanged()
                activity.upDataBottomNumber();
                activity.isStart = false
                Handler().postDelayed({ activity.getGoToFile() }, 1000)
            }
            4 ->{//正在下载
                activity.upRecord("2",activity.fileKey);
                MyLogUtils.d("tag","3")
                activity.cleanData()
                activity.fileList.removeAt(holder?.layoutPosition!!)
                if (activity.mAdapter != null)
                    activity.mAdapter!!.notifyDataSetChanged()
                activity.upDataBottomNumber();
                activity.isStart = false
                Handler().postDelayed({ activity.getGoToFile() }, 1000)
            }
            -1->{
                // A retry keeps the row in the list. Setting status back to 0 lets a later
                // getGoToFile pass pick it up, and the views are changed directly instead of
                // through a notify call.
                bean?.status = 0;
                layout1?.visibility = View.VISIBLE;
                layout2?.visibility = View.GONE;
                progressBar!!.visibility = View.VISIBLE;
                progressBar.progress = 0;
                status2!!.text = "正在上传中...";
                status2.setTextColor(Color.parseColor("#3C76F8"));
                caozuo!!.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.piliang_del))
                activity.modifyprogressbar()
                // The first retry tap sets isReStart and schedules a single delayed getGoToFile.
                // While the flag stays true, further retry taps only reset their own row.
                if (!activity.isReStart) {
                    activity.isReStart = true;
                    Handler().postDelayed({ activity?.getGoToFile() }, 1000)
                }
            }
        }
    }
}
