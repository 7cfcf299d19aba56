/*
 * Scans device storage for video files, groups them into newest-first day sections, and lets the
 * user search, filter by source folder, select files and pass them to a conversion screen. Once
 * storage access is granted, startCheCkFile runs a scan on a ThreadManager worker. That scan fills
 * allfileList2, the four per-source lists and the day-grouped dataList, then posts a message to
 * handler, which binds FindVideoTitleAdapter and updates the tab counts on the main thread. Tab
 * changes, search edits and the search icon each run filtrateList on the current source list and
 * rebuild dataList through upDataList. Network calls meanwhile refresh membership state held
 * statically in App and the converted-file count, and the merge button checks that state before it
 * starts PiLiangActivity or PdfCompressActivity.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.bean.VideoFileBean
import com.example.yinleme.zhuanzhuandashi.bean.VideoFileBean2
import com.example.yinleme.zhuanzhuandashi.manager.PermissionsDialogManager
import com.example.yinleme.zhuanzhuandashi.manager.ThreadManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * Scan results live in mutable fields shared by the worker runnables and the main thread. The
 * worker writes them, and handler reads them only after the worker's message arrives.
 */
class FindVideoActivity : BaseActivity<BasePresent>() {
    var mDisposable: Disposable? = null
    var mProgress = 0 //进度值

    /**
     * Storage permissions requested through MyUtils.requestPermissions when READ_EXTERNAL_STORAGE
     * is missing below Android R.
     */
    var permissions: Array<String>? = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Read from the launching Intent in onCreate and passed unchanged to the next screen and to
     * showVipHintDialog.
     */
    var type: String = ""
    var end: String = ""
    var title: String = ""


    //有数据文件列表
    var allFileList: MutableList<VideoFileBean> = mutableListOf()
    /**
     * Every video from the latest scan, sorted newest first. It feeds the 全部 tab and is the
     * superset of the four per-source lists.
     */
    var allfileList2: MutableList<VideoFileBean> = mutableListOf()
    /**
     * Day groups the adapter shows. upDataList and both scan runnables rebuild it, and each tab
     * change replaces it with a fresh list, so the adapter must receive it again through
     * setNewData.
     */
    var dataList: MutableList<VideoFileBean2> = mutableListOf()
    var dataList2: MutableList<VideoFileBean2> = mutableListOf()
    /**
     * Each entry is a formatted day plus a trailing slash. Membership is tested by searching the
     * list's toString, so a day counts as present once any entry contains its text.
     */
    var existTimeList: MutableList<String> = mutableListOf()  //存在的日期数据
    var path: String? =  SDCardUtils.getSDCardPathByEnvironment()

    //并发集合.
    var mVideoFiles = ConcurrentLinkedQueue<File>()
    var selectMuLu: Int = 1        // 1全部  2微信 3QQ 4企微 5相册

    var showList: MutableList<VideoFileBean> = mutableListOf()
    /**
     * Per-source subsets of allfileList2, chosen by path substring during a scan. Within one scan
     * pass a file goes into at most one of them.
     */
    var wxFileList: MutableList<VideoFileBean> = mutableListOf()
    var qqFileList: MutableList<VideoFileBean> = mutableListOf()
    var qwFileList: MutableList<VideoFileBean> = mutableListOf()
    var xiangceFileList: MutableList<VideoFileBean> = mutableListOf()


    var fileNumber: Int = 5
    /**
     * Remaining batch conversions for today, as computed by getFileCount1. -1 means not fetched
     * yet, and the merge button then refetches and aborts.
     */
    var jiduTodayCishu = -1



    /**
     * Created only inside handler, so it stays null until the first scan message. Earlier
     * adapter?. calls in upDataList do nothing.
     */
    var adapter: BaseQuickAdapter<VideoFileBean2, BaseViewHolder>? = null
    /**
     * Second scan path that rebuilds every list from mVideoFiles. It is started on a worker when
     * handler receives what == 5.
     */
    var runnable2: Runnable? = null



    /**
     * Built during activity construction on the main thread, so the no-argument Handler binds to
     * the main looper. Messages sent from worker runnables are therefore handled on the UI thread,
     * where views may be touched.
     */
    val handler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Message 1 comes from the first scan and always creates a new adapter over
                    // the current dataList, replacing any earlier adapter.
                    adapter = FindVideoTitleAdapter(this@FindVideoActivity, dataList)
                    findViewById<RecyclerView>(R.id.activity_find_video_rv).adapter = adapter
                    // With no groups, the empty panel stays visible and only its hint text
                    // changes.
                    if (dataList.size > 0) {
                        findViewById<RecyclerView>(R.id.activity_find_video_rv).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.activity_find_video_no_file).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.activity_find_video_hint).text = "未发现相关视频"
                    }
                    // Tab labels show counts filtered by the current search text, not raw list
                    // sizes. The header number uses the unfiltered allfileList2 size.
                    findViewById<RadioButton>(R.id.activity_find_video_weixin).text = "微信(" + getFileNumber(wxFileList) + ")"
                    findViewById<RadioButton>(R.id.activity_find_video_qq).text = "QQ(" + getFileNumber(qqFileList) + ")"
                    findViewById<RadioButton>(R.id.activity_find_video_all).text = "全部(" + getFileNumber(allfileList2) + ")"
                    findViewById<RadioButton>(R.id.activity_find_video_qiwei).text = "企微(" + getFileNumber(qwFileList) + ")"
                    findViewById<RadioButton>(R.id.activity_find_video_xiangce).text = "相册(" + getFileNumber(xiangceFileList) + ")"
                    findViewById<TextView>(R.id.activity_find_video_number).text = "(" + allfileList2.size + ")"
                    // The loading dialog from startCheCkFile is closed one second later through a
                    // separate new Handler, so this post does not sit in handler's queue.
                    Handler().postDelayed({
                        dismissDialog()
                    }, 1000)
                }
                2 -> {
                    // Message 2 comes from runnable2. It reuses an existing adapter and pushes the
                    // rebuilt dataList with setNewData, because runnable2 may run after the
                    // adapter already exists.
                    if (adapter == null) {
                        adapter = FindVideoTitleAdapter(this@FindVideoActivity, dataList)
                        findViewById<RecyclerView>(R.id.activity_find_video_rv).adapter = adapter
                    } else {
                        adapter?.setNewData(dataList)
                        adapter?.notifyDataSetChanged()
                    }

                    if (dataList.size > 0) {
                        findViewById<RecyclerView>(R.id.activity_find_video_rv).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.activity_find_video_no_file).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.activity_find_video_hint).text = "未发现相关视频"
                    }
                    findViewById<RadioButton>(R.id.activity_find_video_weixin).text = "微信(" + getFileNumber(wxFileList) + ")"
                    findViewById<RadioButton>(R.id.activity_find_video_qq).text = "QQ(" + getFileNumber(qqFileList) + ")"
                    findViewById<RadioButton>(R.id.activity_find_video_all).text = "全部(" + getFileNumber(allfileList2) + ")"
                    findViewById<RadioButton>(R.id.activity_find_video_qiwei).text = "企微(" + getFileNumber(qwFileList) + ")"
                    findViewById<RadioButton>(R.id.activity_find_video_xiangce).text = "相册(" + getFileNumber(xiangceFileList) + ")"
                    findViewById<TextView>(R.id.activity_find_video_number).text = "(" + allfileList2.size + ")"
                    Handler().postDelayed({
                        dismissDialog()
                    }, 1000)
                }
                // Message 5 runs runnable2 on a ThreadManager worker, and runnable2 answers with
                // message 2.
                5 -> {
                    MyLogUtils.testLog("countRes size==" + mVideoFiles.size)
                    ThreadManager.getInstance().run(runnable2)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_video)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        // A missing extra yields null, and Kotlin's toString on a null receiver returns the string
        // "null" instead of throwing.
        type = intent.getStringExtra("type").toString()
        title = intent.getStringExtra("title").toString()
        findViewById<TextView>(R.id.activity_find_video_title).text = this.title
        findViewById<ImageView>(R.id.activity_find_video_back).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.activity_find_video_rv).layoutManager = LinearLayoutManager(this)
        // From Android R, scanning needs all-files access. Without it, the system settings page
        // opens, and its result returns to onActivityResult with request code 30003.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startCheCkFile()
            } else {
                //启动系统对话框
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            //申请11.0以上的设备权限
                            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            val uri = Uri.parse(String.format("package:%s", packageName))
                            intent.data = uri
                            startActivityForResult(intent, 30003)
                        }
                    }
                } catch (e: Exception) {
                    MyLogUtils.testLog("requestPermission Exception: " + e.message)
                }
            }
        } else {
            // Below R, only READ_EXTERNAL_STORAGE is checked. The answer to a runtime request is
            // handled in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
            ) {
                startCheCkFile()
            } else {
                // Before Android M, permissions are granted at install time, so a runtime request
                // is only made from M upward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    MyUtils.requestPermissions(this, permissions)
                }
            }
        }


        // Each tab records its code in selectMuLu, swaps dataList for a new empty list, and
        // regroups the matching source list filtered by the search text. The codes must stay in
        // sync with the selectMuLu branches in the text watcher and search icon.
        findViewById<RadioGroup>(R.id.activity_find_video_radiogroup)
                .setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
                    when (checkedId) {
                        R.id.activity_find_video_all -> {
                            selectMuLu = 1
                            dataList = mutableListOf()
                            upDataList(filtrateList(allfileList2))
                        }
                        R.id.activity_find_video_weixin -> {
                            selectMuLu = 2
                            dataList = mutableListOf()
                            upDataList(filtrateList(wxFileList))
                        }
                        R.id.activity_find_video_qq -> {
                            selectMuLu = 3
                            dataList = mutableListOf()
                            upDataList(filtrateList(qqFileList))
                        }
                        R.id.activity_find_video_qiwei -> {
                            selectMuLu = 4
                            dataList = mutableListOf()
                            upDataList(filtrateList(qwFileList))
                        }
                        R.id.activity_find_video_xiangce -> {
                            selectMuLu = 5
                            dataList = mutableListOf()
                            upDataList(filtrateList(xiangceFileList))
                        }
                    }
                }

        // Only afterTextChanged acts. Every edit re-filters the selected source list and refreshes
        // all five tab counts, so counts follow the search text.
        findViewById<EditText>(R.id.activity_find_video_edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (selectMuLu == 1) {
                    upDataList(filtrateList(allfileList2))
                } else if (selectMuLu == 2) {
                    upDataList(filtrateList(wxFileList))
                } else if (selectMuLu == 3) {
                    upDataList(filtrateList(qqFileList))
                } else if (selectMuLu == 4) {
                    upDataList(filtrateList(qwFileList))
                } else if (selectMuLu == 5) {
                    upDataList(filtrateList(xiangceFileList))
                }
                findViewById<RadioButton>(R.id.activity_find_video_weixin).text = "微信(" + getFileNumber(wxFileList) + ")"
                findViewById<RadioButton>(R.id.activity_find_video_qq).text = "QQ(" + getFileNumber(qqFileList) + ")"
                findViewById<RadioButton>(R.id.activity_find_video_all).text = "全部(" + getFileNumber(allfileList2) + ")"
                findViewById<RadioButton>(R.id.activity_find_video_qiwei).text = "企微(" + getFileNumber(qwFileList) + ")"
                findViewById<RadioButton>(R.id.activity_find_video_xiangce).text = "相册(" + getFileNumber(xiangceFileList) + ")"

            }

        })

        // The search icon repeats the text watcher's refresh on demand.
        findViewById<ImageView>(R.id.activity_find_video_seek).setOnClickListener {
            if (selectMuLu == 1) {
                upDataList(filtrateList(allfileList2))
            } else if (selectMuLu == 2) {
                upDataList(filtrateList(wxFileList))
            } else if (selectMuLu == 3) {
                upDataList(filtrateList(qqFileList))
            } else if (selectMuLu == 4) {
                upDataList(filtrateList(qwFileList))
            } else if (selectMuLu == 5) {
                upDataList(filtrateList(xiangceFileList))
            }
            findViewById<RadioButton>(R.id.activity_find_video_weixin).text = "微信(" + getFileNumber(wxFileList) + ")"
            findViewById<RadioButton>(R.id.activity_find_video_qq).text = "QQ(" + getFileNumber(qqFileList) + ")"
            findViewById<RadioButton>(R.id.activity_find_video_all).text = "全部(" + getFileNumber(allfileList2) + ")"
            findViewById<RadioButton>(R.id.activity_find_video_qiwei).text = "企微(" + getFileNumber(qwFileList) + ")"
            findViewById<RadioButton>(R.id.activity_find_video_xiangce).text = "相册(" + getFileNumber(xiangceFileList) + ")"

        }

        // Without a token, only the device-based converted count is fetched. With a token, the
        // profile and the file-list total are fetched, and the daily quota is queried when
        // App.vipName contains 季. That name is read as it stands now, before getInfor's response
        // can change it.
        if (mApp.token.isEmpty()) {
            getFileCount("1")
        } else {
            getInfor()
            getFileCount2()
            if (App.vipName.contains("季")) {
                getFileCount1()
            }
        }

        // Opens MainActivity with isFlies set and closes this screen.
        findViewById<RelativeLayout>(R.id.activity_find_video_yizhuan).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isFlies", true)
            startActivity(intent)
            finish()
        }

        // Gathers every checked file across all day groups into FileInForBean entries. size is
        // read with !!, so a checked file with a null size throws here.
        findViewById<LinearLayout>(R.id.activity_find_video_all_merge).setOnClickListener {
            if (dataList.size > 0) {
                var list: MutableList<FileInForBean> = mutableListOf()
                for (data in dataList) {
                    for (data2 in data.getList()) {
                        if (data2.isCheck) {
                            var dataBean = FileInForBean()
                            dataBean.path = data2.path
                            dataBean.name = data2.fileName
                            dataBean.size = data2.size!!
                            dataBean.time = data2.modfiedTime
                            list.add(dataBean)
                        }
                    }
                }
                // Two or more files go to PiLiangActivity after membership checks, and exactly one
                // goes straight to PdfCompressActivity. In both cases this activity then finishes.
                if (list.size > 0) {
                    if (list.size > 1) {
                        // Checks run in order. Non-members get the VIP dialog. Members whose plan
                        // has VipPiLiang 0 get their whole selection cleared. Members with a
                        // nonzero daily limit need a fetched remaining count.
                        if (App.isVip != "1") {
                            showVipHintDialog(this.type)
                            return@setOnClickListener
                        }
                        if (App.isVip == "1" && App.VipPiLiang == 0) {
                            for (data in dataList) {
                                for (data2 in data.getList()) {
                                    data2.isCheck = false
                                }
                            }
                            adapter?.notifyDataSetChanged()
                            MyToastUtils.showToastCenter("您好，您开通的会员暂不支持批量转换功能，请重新选择文件。")
                            return@setOnClickListener
                        }
                        // Worked example: VipDayCiShu 10 with 7 used gives jiduTodayCishu 3.
                        // Selecting 3 files meets list.size >= 3 and shows the limit dialog, while
                        // 2 files proceed.
                        if (App.isVip == "1" && !(App.VipDayCiShu == 0)) { //季会员
                            if (jiduTodayCishu == -1) {
                                getFileCount1()
                                MyToastUtils.showToast("获取会员信息失败,请重试!")
                                return@setOnClickListener
                            } else {
                                if (list.size >= jiduTodayCishu) {
                                    showNumberHintDialog1(jiduTodayCishu)
                                    return@setOnClickListener
                                }
                            }
                        }
                        // The selected list is serialized with Gson and travels as the data extra.
                        // The single-file branch below serializes just that one entry.
                        var dataStr: String = Gson().toJson(list)
                        val intent = Intent(this, PiLiangActivity::class.java)
                        intent.putExtra("title", this.title)
                        intent.putExtra("data", dataStr)
                        intent.putExtra("type", this.type)
                        startActivity(intent)
                    } else {
                        var dataStr: String = Gson().toJson(list.get(0))
                        val intent = Intent(this, PdfCompressActivity::class.java)
                        intent.putExtra("data", dataStr)
                        intent.putExtra("password", "")
                        intent.putExtra("type", this.type)
                        intent.putExtra("title", this.title)
                        startActivity(intent)
                    }
                    finish()
                } else {
                    MyToastUtils.showToast("没有选择文件!")
                }
            } else {
                MyToastUtils.showToast("没有选择文件!")
            }
        }

    }

    /**
     * Fetches the user's profile on the io scheduler and applies it on the main thread. Membership
     * fields are copied into static App state, which the merge button reads, and isVip is also
     * saved through spUtils.
     */
    fun getInfor() {
        ApiManage.getApi().getMy(mApp.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    val myBean = MyBean()
                    myBean
                }
                .doOnNext { myBean ->
                    if (myBean != null) {
                        if (myBean.code == 1) {
                            if (myBean.data != null) {
                                App.isVip = myBean.data.isvip
                                App.vip_type = myBean.data.vip_type
                                App.vip_times = myBean.data.vip_times
                                App.free_times = myBean.data.free_times
                                App.getApp().setUserId(myBean.data.user_id)
                                App.name = myBean.data.nickname
                                App.head = myBean.data.avatar
                                App.buySingPack = myBean.data.have_singleday_package
                                App.mobile = myBean.data.mobile
                                spUtils.put("isVip", App.isVip)
                                // Plan limits are copied only for members whose vip and
                                // package_auth are both present. Otherwise the previous App values
                                // remain.
                                if (myBean.data.isvip == "1") {
                                    App.vipName = myBean.data.vip?.name ?: ""
                                    if (myBean.data.vip != null && myBean.data.vip.package_auth != null) {
                                        App.Viplimit = myBean.data.vip.package_auth.file_maxsize.toInt()
                                        App.VipDayCiShu = myBean.data.vip.package_auth.file_limit_num.toInt()
                                        App.VipShuiYin = myBean.data.vip.package_auth.have_watermark.toInt()
                                        App.VipHeBing = myBean.data.vip.package_auth.table_merge.toInt()
                                        App.VipPiLiang = myBean.data.vip.package_auth.batch_process.toInt()
                                    }
                                }
                            } else {
                                MyToastUtils.showToast("获取我的信息失败!")
                            }
                        } else {
                            MyToastUtils.showToast(myBean.msg)
                        }
                    } else {
                        MyToastUtils.showToast("获取我的信息失败!")
                    }
                }
                .doOnError {
                    MyToastUtils.showToast("获取我的信息失败!")
                }
                .subscribe()
    }


    /**
     * Starts the scan only when this app's request code returns and READ_EXTERNAL_STORAGE is now
     * granted. A denial just leaves the empty panel.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == App.MY_PERMISSION_REQUEST_CODE) {
            val checkReadStoage = packageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, packageName)
            if (checkReadStoage == PackageManager.PERMISSION_GRANTED) {
                startCheCkFile()
            }
        }
        // The explanatory permissions dialog is dismissed for every request code and result.
        PermissionsDialogManager.getInstance().dismissPermissionsDialog()
    }


    /**
     * Counts items whose name contains the search text, ignoring case by upper-casing both sides.
     * An empty search text matches every name, so the count equals list.size.
     */
    fun getFileNumber(list: MutableList<VideoFileBean>): Int {
        var thisList: MutableList<VideoFileBean> = mutableListOf()
        for (data in list) {
            if (data.fileName.uppercase().contains(findViewById<EditText>(R.id.activity_find_video_edit).text.toString().uppercase())) {
                thisList.add(data)
            }
        }
        return thisList.size
    }

    /**
     * Returns a new list of case-insensitive name matches. As a side effect it clears isCheck on
     * every item of the source list, matches or not, so any filter change drops the previous
     * selection.
     */
    fun filtrateList(list: MutableList<VideoFileBean>): MutableList<VideoFileBean> {
        var thisList: MutableList<VideoFileBean> = mutableListOf()
        for (data in list) {
            data.isCheck = false
            if (data.fileName.uppercase().contains(findViewById<EditText>(R.id.activity_find_video_edit).text.toString().uppercase())) {
                thisList.add(data)
            }
        }
        return thisList

    }

    /**
     * Resets the selection counter, regroups list into dataList by calendar day and hands the
     * result to the adapter. An empty list shows the no-file panel and leaves dataList and the
     * adapter as they were.
     */
    fun upDataList(list: MutableList<VideoFileBean>) {
        findViewById<TextView>(R.id.activity_find_video_all_number).text = "（已选：0份）"
        if (list.size > 0) {
            if (findViewById<RecyclerView>(R.id.activity_find_video_rv).visibility == View.GONE) {
                findViewById<RecyclerView>(R.id.activity_find_video_rv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.activity_find_video_no_file).visibility = View.GONE
            }
            var sdf = SimpleDateFormat("yyyy年MM月dd日")
            var sdf2 = SimpleDateFormat("yyyy-MM-dd")
            // Sorting newest first creates day groups in descending order and keeps files within a
            // group newest first. The sort reorders the caller's list in place.
            Collections.sort(list) { file1, file2 -> file2.modfiedTime.compareTo(file1.modfiedTime) }
            dataList.clear()
            existTimeList.clear()
            for (temp in list) {
                var bean = VideoFileBean2()
                // A group is created the first time its sdf-formatted day appears. existTimeList
                // records that day with a trailing slash so later files of the same day skip
                // creation.
                if (!(existTimeList.toString().contains(TimeUtils.millis2String(temp.modfiedTime, sdf)))) {
                    bean.data = TimeUtils.millis2String(temp.modfiedTime, sdf)
                    // time takes the yyyy-MM-dd form with the dashes removed, an eight-digit Long
                    // in yyyyMMdd order, so later days compare larger.
                    bean.time = TimeUtils.millis2String(temp.modfiedTime, sdf2).replace("-", "").toLong()
                    bean.list = mutableListOf()
                    existTimeList.add(TimeUtils.millis2String(temp.modfiedTime, sdf) + "/")
                    dataList.add(bean)
                }
                // Each file is then appended to every group whose label equals its day. That group
                // is the one just created or one created earlier in this loop.
                for (data in dataList) {
                    if (data.data == TimeUtils.millis2String(temp.modfiedTime, sdf)) {
                        data.list.add(temp)
                    }
                }
            }
            adapter?.setNewData(dataList)
            adapter?.notifyDataSetChanged()
        } else {
            findViewById<LinearLayout>(R.id.activity_find_video_no_file).visibility = View.VISIBLE
            findViewById<TextView>(R.id.activity_find_video_hint).text = "没有相关视频"
            findViewById<RecyclerView>(R.id.activity_find_video_rv).visibility = View.GONE
        }
    }

    /**
     * Shows the loading dialog and starts the first scan on a ThreadManager worker. runnable2 is
     * only prepared here, not run.
     */
    fun startCheCkFile() {
        showDialog()
        var runnable = Runnable {
            // MyUtils.getVideoFile replaces allfileList2 outright. Sorting, source classification
            // and day grouping all run on the worker before message 1 hands the results to
            // handler.
            allfileList2 = MyUtils.getVideoFile()
            var sdf = SimpleDateFormat("yyyy年MM月dd日")
            var sdf2 = SimpleDateFormat("yyyy-MM-dd")
            Collections.sort(allfileList2) { file1, file2 -> file2.modfiedTime.compareTo(file1.modfiedTime) }
            dataList.clear()
            for (temp in allfileList2) {
                // The source is the first path fragment that matches, compared in lower case, so
                // the check order decides ties. A path matching none keeps its existing origin,
                // joins no source list and appears only under 全部.
                if (temp.path.lowercase().contains("micromsg/download".lowercase())) {
                    temp.origin = "微信"
                    wxFileList.add(temp)
                } else if (temp.path.lowercase().contains("tencent/qqfile_recv".lowercase())) {
                    temp.origin = "QQ"
                    qqFileList.add(temp)
                } else if (temp.path.lowercase().contains("WeiXinWork".lowercase())) {
                    temp.origin = "企业微信"
                    qwFileList.add(temp)
                } else if (temp.path.lowercase().contains("DCIM/".lowercase())) {
                    temp.origin = "相册"
                    xiangceFileList.add(temp)
                }
                var bean = VideoFileBean2()
                if (!(existTimeList.toString().contains(TimeUtils.millis2String(temp.modfiedTime, sdf)))) {
                    bean.data = TimeUtils.millis2String(temp.modfiedTime, sdf)
                    bean.time = TimeUtils.millis2String(temp.modfiedTime, sdf2).replace("-", "").toLong()
                    bean.list = mutableListOf()
                    existTimeList.add(TimeUtils.millis2String(temp.modfiedTime, sdf) + "/")
                    dataList.add(bean)
                }
                for (data in dataList) {
                    if (data.data == TimeUtils.millis2String(temp.modfiedTime, sdf)) {
                        data.list.add(temp)
                    }
                }
            }
            // Message 1 tells handler to build the adapter and update the counts on the main
            // thread.
            var message = Message()
            message.what = 1
            handler.sendMessage(message)
        }


        runnable2 = Runnable {
            val vFiles = mVideoFiles
            // Rebuilds allfileList2 from the queue's current contents with name, modification
            // time, absolute path and length. Null entries are only logged by their index.
            allfileList2.clear()
            for ((index, file) in vFiles.withIndex()) {
                if (file != null) {
                    var bean = VideoFileBean()
                    bean.fileName = file.name
                    bean.modfiedTime = file.lastModified()
                    bean.path = file.absolutePath
                    bean.size = FileUtils.getFileLength(file.absolutePath)
                    allfileList2.add(bean)
                } else {
                    MyLogUtils.testLog("inde==$index")
                }
            }


            var sdf = SimpleDateFormat("yyyy年MM月dd日")
            var sdf2 = SimpleDateFormat("yyyy-MM-dd")
            Collections.sort(allfileList2) { file1, file2 -> file2.modfiedTime.compareTo(file1.modfiedTime) }
            dataList.clear()
            // The day index and all four source lists are emptied before regrouping, so this run
            // rebuilds them from the queue alone.
            existTimeList.clear()
            wxFileList.clear()
            qqFileList.clear()
            qwFileList.clear()
            xiangceFileList.clear()
            for (temp in allfileList2) {
                if (temp.path.lowercase().contains("micromsg/download".lowercase())) {
                    temp.origin = "微信"
                    wxFileList.add(temp)
                } else if (temp.path.lowercase().contains("tencent/qqfile_recv".lowercase())) {
                    temp.origin = "QQ"
                    qqFileList.add(temp)
                } else if (temp.path.lowercase().contains("WeiXinWork".lowercase())) {
                    temp.origin = "企业微信"
                    qwFileList.add(temp)
                } else if (temp.path.lowercase().contains("DCIM/".lowercase())) {
                    temp.origin = "相册"
                    xiangceFileList.add(temp)
                }
                var bean = VideoFileBean2()
                if (!(existTimeList.toString().contains(TimeUtils.millis2String(temp.modfiedTime, sdf)))) {
                    bean.data = TimeUtils.millis2String(temp.modfiedTime, sdf)
                    bean.time = TimeUtils.millis2String(temp.modfiedTime, sdf2).replace("-", "").toLong()
                    bean.list = mutableListOf()
                    existTimeList.add(TimeUtils.millis2String(temp.modfiedTime, sdf) + "/")
                    dataList.add(bean)
                }
                for (data in dataList) {
                    if (data.data == TimeUtils.millis2String(temp.modfiedTime, sdf)) {
                        data.list.add(temp)
                    }
                }
            }
            // Message 2 makes handler reuse or create the adapter with the rebuilt dataList.
            var message = Message()
            message.what = 2
            handler.sendMessage(message)
        }
        ThreadManager.getInstance().run(runnable)

    }

    //开始扫描
    fun startSaomiao() {
        // Simulated progress. Every 200 ms the bar gains 10 until mProgress reaches 90, which
        // takes nine ticks or about 1.8 s, and the next tick shows 99 and disposes the interval.
        // mProgress is not reset here, so a later call shows 99 on its first tick.
        findViewById<ProgressBar>(R.id.activity_find_video_progress).visibility = View.VISIBLE
        Observable.interval(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {


                    override fun onNext(aLong: Long) {
                        if (mProgress < 90) {
                            mProgress += 10
                            findViewById<ProgressBar>(R.id.activity_find_video_progress).progress = mProgress
                        } else {
                            findViewById<ProgressBar>(R.id.activity_find_video_progress).progress = 99
                            if (mDisposable != null) {
                                if (!mDisposable!!.isDisposed()) {
                                    mDisposable!!.dispose()
                                }
                            }
                        }
                    }

                    // The Disposable is kept so both the tick handler and endSaomiao can stop the
                    // interval.
                    override fun onSubscribe(d: Disposable) {
                        mDisposable = d
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }


    /**
     * Counts checked files across every day group in dataList, whatever tab or search produced it.
     */
    fun getDataNumber(): Int {
        var total: Int = 0
        for (data in dataList) {
            for (data2 in data.getList()) {
                if (data2.isCheck) {
                    total++
                }
            }
        }
        return total
    }

    //结束扫描
    fun endSaomiao() {
        // Hides the bar and stops the interval if it is still running. Calling it with no interval
        // started does nothing beyond hiding.
        findViewById<ProgressBar>(R.id.activity_find_video_progress).visibility = View.GONE
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed()) {
                mDisposable!!.dispose()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MyLogUtils.testLog("resultCode:$resultCode----requestCode:$requestCode")
        // Return from the all-files access settings page. If access is now granted,
        // App.APP_DOWN_PATH is created when missing and the scan starts. Otherwise the screen
        // closes.
        if (requestCode == 30003) {  //判断是否有权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                var dirDan2: File = File(App.APP_DOWN_PATH)
                if (!dirDan2.exists()) {
                    dirDan2.mkdirs()
                }
                startCheCkFile()
            } else {
                finish()
            }
        }
    }


    /**
     * BaseActivity requires a presenter, and a plain BasePresent is supplied. The network calls
     * here go directly through ApiManage.
     */
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }


    /**
     * Dropping handler's pending messages keeps scan results from reaching views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * Path without a token: fetches the converted-file count by device id and shows it only when
     * it is above zero. Errors become an empty FileCountBean and are otherwise ignored.
     */
    fun getFileCount(mType: String) {
        ApiManage.getApi().getCount(mApp.imei, mType, "0", "", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    val baseBean = FileCountBean()
                    baseBean
                }
                .doOnNext { baseBean ->
                    if (baseBean != null) {
                        if (baseBean.code == 1) {
                            if (baseBean.data > 0) {
                                findViewById<TextView>(R.id.activity_find_video_yizhuannumber).text = baseBean.data.toString()
                            }
                        }
                    }
                }
                .doOnError { }
                .subscribe()

    }

    /**
     * Path with a token: requests the first page of the file list and shows its total as the
     * converted count, writing the same view as getFileCount.
     */
    fun getFileCount2() {
        ApiManage.getApi().getFileList("", "1", "1", "", "", "", -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    val baseBean = FilesListBean()
                    baseBean
                }
                .doOnNext { baseBean ->
                    if (baseBean != null) {
                        if (baseBean.code == 1) {
                            if (baseBean.getData() != null) {
                                findViewById<TextView>(R.id.activity_find_video_yizhuannumber).text = baseBean.getData().getTotal()
                            }
                        }
                    }
                }
                .doOnError { }
                .subscribe()
    }


    /**
     * Remaining quota is App.VipDayCiShu minus the used count from the server, for example 10 − 4
     * = 6. VipDayCiShu is read when the response arrives, so the result depends on what getInfor
     * has stored by then.
     */
    fun getFileCount1() {
        ApiManage.getApi().getCount(mApp.imei, "0", "0", "1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    val baseBean = FileCountBean()
                    baseBean
                }
                .doOnNext { baseBean ->
                    if (baseBean != null) {
                        if (baseBean.code == 1) {
                            MyLogUtils.d("upRecord", "已用次数：" + baseBean.data)
                            jiduTodayCishu = App.VipDayCiShu - baseBean.data //今日剩余次数
                        } else {
                            MyToastUtils.showToast(baseBean.msg)
                        }
                    } else {
                        MyToastUtils.showToast("服务异常!")
                    }
                }
                .doOnError { }
                .subscribe()


    }

    //更改已选文件数
    fun modifyNumberText(number: Int) {
        // Shows the given number in the selection counter that upDataList resets to 0.
        findViewById<TextView>(R.id.activity_find_video_all_number).text = "（已选：${number}份）"
    }
}
