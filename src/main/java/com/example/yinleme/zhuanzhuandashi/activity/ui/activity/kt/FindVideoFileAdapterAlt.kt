/*
 * Binds one video row inside a group: the file's type and formatted size, its check state, and its
 * image view, which goes to FindVideoFileRunnableAlt through ThreadManager. A row is selected
 * either with the checkbox or by tapping the row. Both paths check the activity's dataNumber
 * against jiduTodayCishu and fileNumber before writing item.isCheck, then refresh the count with
 * modifyNumberText.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.CheckBox
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.VideoFileBean
import com.example.yinleme.zhuanzhuandashi.manager.ThreadManager
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

/**
* 视频文件列表
* */
class FindVideoFileAdapterAlt(private val activity: FindVideoActivity, data: MutableList<VideoFileBean>?) :
    BaseQuickAdapter<VideoFileBean, BaseViewHolder>(R.layout.item_find_video_list, data) {

    override fun convert(holder: BaseViewHolder?, item: VideoFileBean?) {
        val videoImageView = holder?.getView<ImageView>(R.id.item_find_video_list_im)
        holder?.setText(R.id.item_find_video_list_type, MyUtils.getFileType(item?.fileName).toLowerCase())
        holder?.setText(R.id.item_find_video_list_size, MyUtils.FormetFileSize(FileUtils.getFileLength(item?.path)))
        val checkBox = holder?.getView<CheckBox>(R.id.item_find_video_list_check)
        // This is assigned before the listener is replaced, so on a recycled row the old listener
        // fires. It returns at once because nothing is pressed.
        checkBox!!.isChecked = item?.isCheck!!

        val findVideoFileRunnable = FindVideoFileRunnableAlt(item, videoImageView, activity)
        ThreadManager.getInstance().run(findVideoFileRunnable)

        // The isPressed guard separates real touches from programmatic isChecked writes, so the
        // row-click sync below cannot flip the item again.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Only checking is limited; unchecking is always accepted.
                if (isChecked) {
                    val dataNumber = activity.dataNumber
                    //如果当前账号有限制
                    if (App.VipDayCiShu != 0) {
                        if (activity.jiduTodayCishu == -1) { //获取次数为-1 表示获取失败
                            // The refused tap has already checked the box visually, so it is
                            // unchecked again; item.isCheck is never set.
                            checkBox.isChecked = false
                            activity.getFileCount1()
                            MyToastUtils.showToast("获取会员信息失败,请重试!")
                            return@setOnCheckedChangeListener
                        } else if (dataNumber >= activity.jiduTodayCishu) {
                            checkBox.isChecked = false
                            activity.showNumberHintDialog1(activity.jiduTodayCishu) //展示提示框
                            return@setOnCheckedChangeListener
                        }
                    }
                    // This per-selection cap applies after the daily check. If fileNumber is 9 and
                    // dataNumber is 9, the pick is refused.
                    if (dataNumber >= activity.fileNumber) {
                        checkBox.isChecked = false
                        MyToastUtils.showToast("最多可以选择" + activity.fileNumber + "份文件!")
                        return@setOnCheckedChangeListener
                    }
                }


                item?.isCheck = isChecked
                // The count is read after the flag changes, so the text reflects this selection.
                activity.modifyNumberText(activity.dataNumber)
            }
        }

        holder?.itemView?.setOnClickListener {
            // Only a selection is limited. Because the box has not moved yet, a refusal just
            // returns.
            if (!item?.isCheck!!) {//如果未被选中
                val dataNumber = activity.dataNumber
                //如果当前账号有限制
                if (App.VipDayCiShu != 0) {
                    if (activity.jiduTodayCishu == -1) { //获取次数为-1 表示获取失败
                        activity.getFileCount1()
                        MyToastUtils.showToast("获取会员信息失败,请重试!")
                        return@setOnClickListener
                    } else if (dataNumber >= activity.jiduTodayCishu) {
                        activity.showNumberHintDialog1(activity.jiduTodayCishu) //展示提示框
                        return@setOnClickListener
                    }
                }
                if (dataNumber >= activity.fileNumber) {
                    MyToastUtils.showToast("最多可以选择" + activity.fileNumber + "份文件!")
                    return@setOnClickListener
                }
            }


            item?.let { it.isCheck = !it.isCheck }
            // This mirrors the flag onto the box; with no press, the checkbox listener does
            // nothing.
            checkBox.isChecked = item?.isCheck!!
            activity.modifyNumberText(activity.dataNumber)
        }
    }

}
