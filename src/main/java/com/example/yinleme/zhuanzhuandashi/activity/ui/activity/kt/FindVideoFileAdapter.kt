/*
 * Binds one video row inside a group: the file's type and formatted size, its check state, and its
 * image view, which goes to FindVideoFileRunnable through ThreadManager. A row is selected either
 * with the checkbox or by tapping the whole row. Both paths run the same limit checks against
 * FindVideoActivity before they write item.isCheck. The activity holds the shared selection state:
 * getDataNumber, jiduTodayCishu and fileNumber. After every accepted change, modifyNumberText
 * refreshes the count text.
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
class FindVideoFileAdapter(private val activity: FindVideoActivity, data: MutableList<VideoFileBean>?) :
    BaseQuickAdapter<VideoFileBean, BaseViewHolder>(R.layout.item_find_video_list, data) {

    override fun convert(holder: BaseViewHolder?, item: VideoFileBean?) {
        val videoImageView = holder?.getView<ImageView>(R.id.item_find_video_list_im)
        holder?.setText(R.id.item_find_video_list_type, MyUtils.getFileType(item?.fileName).toLowerCase())
        holder?.setText(R.id.item_find_video_list_size, MyUtils.FormetFileSize(FileUtils.getFileLength(item?.path)))
        val checkBox = holder?.getView<CheckBox>(R.id.item_find_video_list_check)
        // This is set before the new listener is attached, so on a recycled row it fires the
        // previous listener. That listener ignores it because the button is not pressed.
        checkBox!!.isChecked = item?.isCheck!!

        val findVideoFileRunnable = FindVideoFileRunnable(item, videoImageView, activity)
        ThreadManager.getInstance().run(findVideoFileRunnable)

        // The isPressed test limits this to user touches, so programmatic isChecked writes (from
        // binding, or from the row click below) do not toggle the item a second time.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Limits apply only when checking; unchecking goes straight to the update.
                if (isChecked) {
                    val dataNumber = activity.getDataNumber()
                    //如果当前账号有限制
                    if (App.VipDayCiShu != 0) {
                        if (activity.jiduTodayCishu == -1) { //获取次数为-1 表示获取失败
                            // The box already shows checked at this point, so it is set back to
                            // match item.isCheck, which is left unchanged.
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
                    // This is checked even when the daily limit passes. For example, with
                    // fileNumber 9 and 9 already counted, a tenth pick is refused.
                    if (dataNumber >= activity.fileNumber) {
                        checkBox.isChecked = false
                        MyToastUtils.showToast("最多可以选择" + activity.fileNumber + "份文件!")
                        return@setOnCheckedChangeListener
                    }
                }


                item?.isCheck = isChecked
                // This runs after the flag is written, so the shown count includes this change.
                activity.modifyNumberText(activity.getDataNumber())
            }
        }

        holder?.itemView?.setOnClickListener {
            // The checks match the checkbox path, but the box was not changed before them, so a
            // refusal needs no revert.
            if (!item?.isCheck!!) {//如果未被选中
                val dataNumber = activity.getDataNumber()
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
            // This syncs the box to the new flag; the checkbox listener sees no press and does
            // nothing.
            checkBox.isChecked = item?.isCheck!!
            activity.modifyNumberText(activity.getDataNumber())
        }
    }

}
