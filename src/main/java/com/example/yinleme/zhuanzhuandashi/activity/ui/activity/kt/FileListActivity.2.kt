package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FilePwdBean
import com.google.gson.Gson

/**
 * Lists the scanned files by origin (this app, WeChat, QQ, DingTalk, other) under radio-button
 * tabs showing per-tab counts.
 */
class FileListActivity : BaseActivity<BasePresent>() {

    //通知adapter数据改变
    var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null

    //未排序列表
    var files: MutableList<FilePwdBean> = ArrayList()
    /**
     * Scratch lists filled elsewhere and drained by the handler case with the matching msg.what.
     * There is no files3.
     */
    var files2: MutableList<FilePwdBean> = ArrayList()
    var files4: MutableList<FilePwdBean> = ArrayList()
    var files5: MutableList<FilePwdBean> = ArrayList()
    var files6: MutableList<FilePwdBean> = ArrayList()
    var files7: MutableList<FilePwdBean> = ArrayList()


    //使用Handler让子线程与主线程通信
    private val handler = @SuppressLint("HandlerLeak") object : Handler() {
        // Each msg.what reads its own scratch list (files2 for 2, files4 for 4, files5 for 5,
        // files6 for 6, files7 for 7) and clears it when done. Cases 1 and 3 both read and clear
        // `files`, so whichever of them runs second sees only entries added after the first one
        // cleared it.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg!!.what == 1) {
                fileInForList2!!.clear()
                for (i in files) {
                    // Entries whose reported length is not positive are skipped, so empty files
                    // never reach any list.
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        // Only cases 1, 5 and 6 copy isPwd. The other cases leave ispwd at the
                        // bean's default.
                        fileInForBean.ispwd = i.isPwd
                        fileInForBean.origin = "微信"
                        fileInForList2!!.add(fileInForBean)
                    }

                }
                //保存这个数据到sp
                val jsonString2 = Gson().toJson(fileInForList2)
                // Cases 1, 5 and 6 each save their list as JSON under their own key ("weixinList",
                // "qq2List", "weixin3List"), replacing the previous value.
                spUtils.put("weixinList", jsonString2)

                files.clear()
            } else if (msg!!.what == 2) {
                fileInForList3!!.clear()
                for (i in files2) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        // The first marker found wins, in the order app download,
                        // micromsg/download, tencent/qqfile_recv, DingTalk. Both sides are
                        // lowercased, so the match ignores case.
                        if (i.file.absolutePath.toLowerCase().contains("zhuanzhuandashi/down".toLowerCase())) {
                            fileInForBean.origin = "本App"
                            // Cases 2, 4 and 7 never clear appFileList, wxFileList, qqFileList or
                            // ddFileList, and add here without a duplicate check. Only case 3
                            // checks the path before adding.
                            appFileList!!.add(fileInForBean)
                        } else {
                            if (i.file.absolutePath.toLowerCase().contains("micromsg/download".toLowerCase())) {
                                fileInForBean.origin = "微信"
                                wxFileList!!.add(fileInForBean)
                            } else {
                                if (i.file.absolutePath.toLowerCase().contains("tencent/qqfile_recv".toLowerCase())) {
                                    fileInForBean.origin = "QQ"
                                    qqFileList!!.add(fileInForBean)
                                } else
                                    if (i.file.absolutePath.toLowerCase().contains("DingTalk".toLowerCase())) {
                                        fileInForBean.origin = "钉钉"
                                        ddFileList!!.add(fileInForBean)
                                    } else {
                                        // `contains` matches ".txt" anywhere in the name, so
                                        // "a.txt.pdf" is also dropped. Only files with no origin
                                        // marker are filtered this way.
                                        if (!i.file.name.toLowerCase().contains(".txt")) {
                                            fileInForList3!!.add(fileInForBean)
                                        }
                                    }
                            }
                        }
                    }

                }
                files2.clear()

            } else if (msg!!.what == 4) {
                fileInForList5!!.clear()
                for (i in files4) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        if (i.file.absolutePath.toLowerCase().contains("zhuanzhuandashi/down".toLowerCase())) {
                            fileInForBean.origin = "本App"
                            appFileList!!.add(fileInForBean)
                        } else {
                            if (i.file.absolutePath.toLowerCase().contains("micromsg/download".toLowerCase())) {
                                fileInForBean.origin = "微信"
                                wxFileList!!.add(fileInForBean)
                            } else {
                                if (i.file.absolutePath.toLowerCase().contains("tencent/qqfile_recv".toLowerCase())) {
                                    fileInForBean.origin = "QQ"
                                    qqFileList!!.add(fileInForBean)
                                } else
                                    if (i.file.absolutePath.toLowerCase().contains("DingTalk".toLowerCase())) {
                                        fileInForBean.origin = "钉钉"
                                        ddFileList!!.add(fileInForBean)
                                    } else {
                                        if (!i.file.name.toLowerCase().contains(".txt")) {
                                            fileInForList5!!.add(fileInForBean)
                                        }
                                    }
                            }
                        }
                    }
                }
                files4.clear()
            } else if (msg!!.what == 7) {
                // fileInForList8 is cleared and refilled only here.
                fileInForList8!!.clear()

                for (i in files7) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        if (i.file.absolutePath.toLowerCase().contains("zhuanzhuandashi/down".toLowerCase())) {
                            fileInForBean.origin = "本App"
                            appFileList!!.add(fileInForBean)
                        } else {
                            if (i.file.absolutePath.toLowerCase().contains("micromsg/download".toLowerCase())) {
                                fileInForBean.origin = "微信"
                                wxFileList!!.add(fileInForBean)
                            } else {
                                if (i.file.absolutePath.toLowerCase().contains("tencent/qqfile_recv".toLowerCase())) {
                                    fileInForBean.origin = "QQ"
                                    qqFileList!!.add(fileInForBean)
                                } else
                                    if (i.file.absolutePath.toLowerCase().contains("DingTalk".toLowerCase())) {
                                        fileInForBean.origin = "钉钉"
                                        ddFileList!!.add(fileInForBean)
                                    } else {
                                        if (!i.file.name.toLowerCase().contains(".txt")) {
                                            fileInForList8!!.add(fileInForBean)
                                        }
                                    }
                            }
                        }
                    }
                }
                files7.clear()
            } else if (msg!!.what == 5) {
                fileInForList6!!.clear()

                for (i in files5) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        fileInForBean.ispwd = i.isPwd
                        fileInForBean.origin = "QQ"
                        fileInForList6!!.add(fileInForBean)
                    }
                }
                val jsonString4 = Gson().toJson(fileInForList6)
                spUtils.put("qq2List", jsonString4)
                // The QQ label counts fileInForList3 plus fileInForList6, so it includes case 2's
                // result only if case 2 ran first. Case 3 later overwrites this label with the
                // qqFileList count.
                val finallyList = fileInForList3!! + fileInForList6!!
                findViewById<RadioButton>(R.id.activity_file_list_qq).text = "QQ(" + getFileNumber(finallyList.toMutableList()) + ")"
                files5.clear()
            } else if (msg!!.what == 6) {
                fileInForList7!!.clear()

                for (i in files6) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        fileInForBean.ispwd = i.isPwd
                        fileInForBean.origin = "微信"
                        fileInForList7!!.add(fileInForBean)
                    }
                }
                val jsonString4 = Gson().toJson(fileInForList7)
                spUtils.put("weixin3List", jsonString4)
                // The WeChat label counts fileInForList5 plus fileInForList7. Case 3 later
                // overwrites it with the wxFileList count.
                val finallyList = fileInForList5!! + fileInForList7!!
                findViewById<RadioButton>(R.id.activity_file_list_weixin).text = "微信(" + getFileNumber(finallyList.toMutableList()) + ")"

                files6.clear()
            } else if (msg!!.what == 3) {
                allFileList!!.clear()
                for (i in files) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        if (i.file.absolutePath.toLowerCase().contains("zhuanzhuandashi/down".toLowerCase())) {
                            fileInForBean.origin = "本App"
                            // Paths are compared lowercased, so "/X/a.pdf" and "/x/A.PDF" count as
                            // the same file.
                            var hasSame = false
                            for (k in appFileList!!) {
                                if (k.path.toLowerCase() == fileInForBean.path.toLowerCase()) {
                                    hasSame = true
                                }
                            }
                            if (!hasSame) {
                                appFileList!!.add(fileInForBean)
                            }
                        } else {
                            if (i.file.absolutePath.toLowerCase().contains("micromsg/download".toLowerCase())) {
                                fileInForBean.origin = "微信"
                                var hasSame = false
                                for (k in wxFileList!!) {
                                    if (k.path.toLowerCase() == fileInForBean!!.path.toLowerCase()) {
                                        hasSame = true
                                    }
                                }
                                if (!hasSame) {
                                    wxFileList!!.add(fileInForBean)
                                }
                            } else {
                                if (i.file.absolutePath.toLowerCase().contains("tencent/qqfile_recv".toLowerCase())) {
                                    fileInForBean.origin = "QQ"
                                    var hasSame = false
                                    for (k in qqFileList!!) {
                                        if (k.path.toLowerCase() == fileInForBean.path.toLowerCase()) {
                                            hasSame = true
                                        }
                                    }
                                    if (!hasSame) {
                                        qqFileList!!.add(fileInForBean)
                                    }

                                }
                                else {
                                    if (!i.file.name.toLowerCase().contains(".txt")) {
                                        var hasSame = false

                                        // Case 3 has no DingTalk branch, so DingTalk paths land
                                        // here and are only checked against fileInForList3 and
                                        // fileInForList5.
                                        for (k in (fileInForList3!! + fileInForList5!!)) {
                                            if (k.path.toLowerCase() == fileInForBean.path.toLowerCase()) {
                                                hasSame = true
                                            }
                                        }
                                        if (!hasSame) {
                                            allFileList!!.add(fileInForBean)
                                        }

                                    }
                                }
                            }
                        }
                    }

                }

                // Unmatched new files come first, then lists 3 and 5, app, WeChat, QQ and
                // DingTalk. The check above keeps these from doubling. For example, "a.pdf"
                // already in fileInForList3 is skipped there and enters once, through this addAll.
                allFileList!!.addAll(fileInForList3!!)
                allFileList!!.addAll(fileInForList5!!)
                allFileList!!.addAll(appFileList!!)
                allFileList!!.addAll(wxFileList!!)
                allFileList!!.addAll(qqFileList!!)
                allFileList!!.addAll(ddFileList!!)
                files.clear()
                findViewById<RadioButton>(R.id.activity_file_list_all).text = "全部(" + getFileNumber(allFileList!!) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_weixin).text = "微信(" + getFileNumber(wxFileList!!) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_qq).text = "QQ(" + getFileNumber(qqFileList!!) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_dd).text = "钉钉(" + getFileNumber(ddFileList!!) + ")"
                var finallyList: List<FileInForBean> = ArrayList<FileInForBean>()
                // selectMuLu picks the tab: 1 all, 2 WeChat, 3 QQ, 4 DingTalk. Any other value
                // leaves the list empty, which shows the no-file views.
                if (selectMuLu == 1) {
                    finallyList = sort(allFileList!!)
                } else if (selectMuLu == 2) {
                    finallyList = sort(wxFileList!!)
                } else if (selectMuLu == 3) {
                    finallyList = sort(qqFileList!!)
                } else if (selectMuLu == 4) {
                    finallyList = sort(ddFileList!!)
                }
                // Visibility is switched only when the current state differs. The no-file hint is
                // made visible on every empty result.
                if (finallyList!!.size > 0) {
                    if (findViewById<LinearLayout>(R.id.activity_file_list_rv_layout)!!.visibility == View.GONE) {
                        findViewById<LinearLayout>(R.id.activity_file_list_rv_layout)!!.visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.activity_file_list_nofile)!!.visibility = View.GONE
                        findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint)!!.visibility = View.GONE
                    }
                } else {
                    if (findViewById<LinearLayout>(R.id.activity_file_list_rv_layout)!!.visibility == View.VISIBLE) {
                        findViewById<LinearLayout>(R.id.activity_file_list_rv_layout)!!.visibility = View.GONE
                        findViewById<LinearLayout>(R.id.activity_file_list_nofile)!!.visibility = View.VISIBLE
                    }
                    findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint)!!.visibility = View.VISIBLE
                }
                // showList holds the same sorted list that is handed to the adapter.
                showList = finallyList!!
                // The adapter is built and attached once. Later runs swap its data with
                // setNewData.
                if (mAdapter == null) {
                    mAdapter = FileListAdapter(finallyList, this@FileListActivity)
                    findViewById<RecyclerView>(R.id.activity_file_list_rv).adapter = mAdapter
                } else {
                    mAdapter?.setNewData(finallyList)

                }
                // Only case 3 dismisses the dialog, so it stays up until a what==3 message
                // arrives.
                dismissDialog()
            }
        }
    }
}
