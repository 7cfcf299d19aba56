/*
 * Handles the result of a file-count request for PdfToWordActivity and is passed around as a
 * Kotlin function value. It acts only when the bean's code is 1, stores bean.data in
 * App.mianfeiwenjian, and goes further only when mType is "2". A logged-in user goes on to
 * activity.getInfor(). For a guest, it compares the stored "youkecishu" count and mianfeiwenjian
 * with App.youkecishu. It then blocks files over 100 MB, shows a page-limit dialog whose confirm
 * action starts work, or starts work directly, and once limits are passed it shows a size or
 * membership dialog.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager

class FileCountCallback(
    private val mType: String?,
    private val activity: PdfToWordActivity
) : Function1<FileCountBean?, Unit> {
    override fun invoke(bean: FileCountBean?) {
        // For a null bean or any other code nothing happens, and any open dialog stays as it is.
        if (bean?.code == 1) {
            App.mianfeiwenjian = bean.data
            if (mType == "2") {
                val token = activity.mApp.token
                if (token.isNotEmpty()) { //已登录


                    activity.getInfor()
                } else { //未登录前提下
                    activity.dismissDialog()


                    // Both limits must hold: with App.youkecishu at 3, the stored count must be 0
                    // to 2 and mianfeiwenjian at most 2.
                    if (activity.spUtils.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) { //未超过文档总数，判断文档是否大于100M
                        // 100 * 1024 * 1024 is 104,857,600 bytes. The limit is skipped when
                        // title_2 equals the compared title or FilesImageManager reports it as
                        // local.
                        if (FileUtils.getFileLength(activity.mBean?.path) > 100 * 1024 * 1024 && activity.title_2 != "解压文件" && !FilesImageManager.getInstance()
                                .isLocal(activity.title_2)
                        ) {
                            activity.dismissDialog()
                            activity.showDecodeHintDialog(
                                "您的文件大小已超过100M,<br />请选择其他文件。",
                                null,
                                null
                            )
                        }
                        else if (AdUtils.isOnePage(activity)) {
                            activity.dismissDialog()
                            // The message embeds App.OtherFreePage. PdfToWordListener handles one
                            // button, and the lambda handles the other by showing the progress
                            // dialog before starting work.
                            activity.showDecodeHintDialog(
                                "非会员用户仅支持转换文档前" + App.OtherFreePage + "页," +
                                        "<br />如需转换全部内容请开通会员。",
                                PdfToWordListener(activity),
                                {
                                    // The work path is picked by matching the start label's
                                    // current text against a fixed string, so changing that label
                                    // text changes whether jieya() or getService() runs.
                                    if (activity.findViewById<TextView>(
                                            R.id.activity_pdf_to_word_start_text
                                        ).text.toString() == "开始解压"
                                    ) {
                                        activity.showDialog()
                                        activity.jieya()
                                    } else {
                                        activity.showDialog()
                                        activity.getService()
                                    }
                                }
                            )
                        } else {
                            // This uses the same label test as the dialog action but starts work
                            // without calling showDialog first.
                            if (activity.findViewById<TextView>(R.id.activity_pdf_to_word_start_text).text.toString() == "开始解压") {
                                activity.jieya()
                            } else {
                                activity.getService()
                            }
                        }
                    } else { //该用户已超过轻解次数或者用户文档个数超过次数
                        // The VIP hint is sent before the size check, so it is reported even when
                        // the size dialog is the one shown.
                        YouMengManager.getInstance().sendVipHint(activity, activity.type)
                        if (FileUtils.getFileLength(activity.mBean?.path) > 100 * 1024 * 1024 && activity.title_2 != "解压文件" && !FilesImageManager.getInstance()
                                .isLocal(activity.title_2)
                        ) {
                            activity.showDecodeHintDialog(
                                "您的文件大小已超过100M,<br />请选择其他文件。",
                                null,
                                null
                            )
                        } else {
                            // Depending on these AdUtils flags, the user gets showVipHintDialog
                            // with activity.type or showHuiYuanDialog.
                            if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                activity.showVipHintDialog(activity.type)
                            } else {
                                activity.showHuiYuanDialog()
                            }
                        }
                    }
                }
            }
        }
    }
}
