package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.google.gson.Gson

import java.io.File
import java.util.ArrayList

class FileListActivity : BaseActivity<BasePresent>() {

    private var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null

    private var showList: MutableList<FileInForBean> = ArrayList()//当前要显示的数据
    var wxFileList: MutableList<FileInForBean> = ArrayList()//微信的数据
    var qqFileList: MutableList<FileInForBean> = ArrayList()//qq的数据
    var ddFileList: MutableList<FileInForBean> = ArrayList()//其他钉钉的数据
    var allFileList: MutableList<FileInForBean> = ArrayList()//所有的数据

    private var type = ""
    private var title = ""

    /**
     * afterTextChanged uses this code to refilter the tab currently shown.
     */
    var selectMuLu = 1//选中的文件夹 1代表所有 2代表微信 3代表QQ  4代表其他

    private var isMerge = false//是否合并
    private var isFileMerge = false//是否文件合并
    private var isFrish = false
    private var isPiLiang = false//是否是批量转换

    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    var fileNumber = 5//文件合并的数量

    /**
     * -1 means the remaining count is not known yet. In that case the pack and batch paths call
     * getFileCount1 and ask the user to retry instead of going on. 0 means no uses are left.
     */
    private var jiduTodayCishu = -1//当前文件支付的季度的次数


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_list)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        // A missing extra is templated as the text "null", so type and title are never null. A
        // missing title then matches none of the title comparisons below.
        type = "${intent.getStringExtra("type")}"
        title = "${intent.getStringExtra("title")}"
        isMerge = intent.getBooleanExtra("isMerge", false)
        isFileMerge = intent.getBooleanExtra("isFileMerge", false)
        isFrish = intent.getBooleanExtra("isFrish", false)

        isPiLiang = FilesImageManager.getInstance().isHavePiLiang(title)
        MyLogUtils.testLog("FileListActivitytypetype:$type")
        if (title == "PDF转CAD") {
            findViewById<LinearLayout>(R.id.activity_file_list_hint_text).visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.activity_file_list_hint_text).setOnClickListener {
            startActivity(Intent(this, PDFTOCADExplainActivity::class.java))
        }
        // From Android 11 the scan needs all-files access rather than the read permission. Without
        // it the settings page is opened under request code 30003 and nothing is scanned here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {   // R对应android 11
            //先判断有没有权限
            if (Environment.isExternalStorageManager()) {
                initQbs()
                //检测文件
                showDialog()
                startCheCkFile()
            } else {
                try {   // 跳转设置页面的"所有文件" 权限的设置
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        // The package: URI opens that settings page for this app only.
                        intent.data = Uri.parse(String.format("package:%s", packageName))
                        startActivityForResult(intent, 30003)
                    }
                } catch (exception: Exception) {
                    MyLogUtils.testLog("requestPermission Exception: ${exception.message}")
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this@FileListActivity, READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                initQbs()
                //检测文件
                showDialog()
                startCheCkFile()
            } else {
                // The runtime prompt is shown at most once per install, because the flag in
                // spUtils is set right after the first request. Later launches without the
                // permission ask nothing.
                if (Build.VERSION.SDK_INT >= 23 && !spUtils
                        .getBoolean("isCheckPermissions", false)
                ) {
                    MyUtils.requestPermissions(
                        this@FileListActivity,
                        permissions
                    )
                    spUtils
                        .put("isCheckPermissions", true)
                }
            }
        }
        // This is reported whatever the permission outcome.
        YouMengManager.getInstance().sendFileSelect(this@FileListActivity, type)
        findViewById<TextView>(R.id.activity_file_list_title).text = title
        findViewById<ImageView>(R.id.activity_file_list_back).setOnClickListener {
            finish()
        }
        // The bottom action bar appears only in merge and batch modes. Its label switches to the
        // merge or pack text.
        if (isFileMerge || isPiLiang) {
            findViewById<LinearLayout>(R.id.activity_file_list_merge_layout).visibility =
                View.VISIBLE
            findViewById<View>(R.id.activity_file_list_rv_line).visibility = View.VISIBLE
            if (isFileMerge) {
                findViewById<TextView>(R.id.activity_file_list_all_merge_text).text = "去合并"
                findViewById<LinearLayout>(R.id.activity_file_list_ck_layout).visibility =
                    View.VISIBLE
            } else if (type == "filepack") {
                // Packing raises fileNumber from 5 to 20, while merging keeps 5.
                fileNumber = 20
                findViewById<TextView>(R.id.activity_file_list_all_merge_text).text = "去打包"
            }
        }

        //声明一个LinearLayoutManager
        val linearLayoutManager: LinearLayoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_file_list_rv).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.activity_file_list_rv).addItemDecoration(
            MyRecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL,
                ConvertUtils.dp2px(1f), ContextCompat.getColor(
                    this,
                    R.color.theme_bg
                )
            )
        )

        //判断是不是解压文件 如果是解压文件把App.APP_ZIP_PATH的文件路径传过来不一样
        if (title.equals("解压文件")) {
            findViewById<LinearLayout>(R.id.activity_file_list_unzip_hint).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.activity_file_list_yizhuanimage).setImageDrawable(
                ActivityCompat.getDrawable(this, R.drawable.unzipfile)
            )
            // The count is the number of direct entries in App.APP_ZIP_PATH, not a recursive
            // count. Without the read permission it shows 0.
            var path = App.APP_ZIP_PATH
            val file = File(path)
            if (ContextCompat.checkSelfPermission(
                    this@FileListActivity, READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                initQbs()
                if (file.exists()) {
                    findViewById<TextView>(R.id.activity_file_list_yizhuannumber).text =
                        "${file.listFiles().size}"
                }
            } else {
                findViewById<TextView>(R.id.activity_file_list_yizhuannumber).text = "0"
            }
        } else {
            // A logged-out user only gets getFileCount("1"). getFileCount1 runs only when
            // App.VipDayCiShu is nonzero, the case the merge button treats as a daily limit being
            // set.
            if (mApp.token.isEmpty()) {
                getFileCount("1")
            } else {
                getInfor()
                getFileCount2()
                if (App.VipDayCiShu != 0) {
                    getFileCount1()
                }
            }
        }
        findViewById<RelativeLayout>(R.id.activity_file_list_yizhuan).setOnClickListener {
            if (title.equals("解压文件")) {
                if (ContextCompat.checkSelfPermission(
                        this@FileListActivity, READ_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // This screen is finished after starting the unzip list, so going back does
                    // not return here.
                    val intent = Intent(this@FileListActivity, UnZipListActivity::class.java)
                    intent.putExtra("path", App.APP_ZIP_PATH)
                    initQbs()
                    startActivity(intent)
                    finish()
                } else {
                    MyToastUtils.showToast("请先打开存储权限!")
                    MyUtils.getAppDetailSettingIntent(this@FileListActivity)
                }
            } else {
                // Opens MainActivity with isFlies set and closes this screen.
                val intent = Intent(this@FileListActivity, MainActivity::class.java)
                intent.putExtra("isFlies", true)
                startActivity(intent)
                finish()
            }
        }
        // This is set from allFileList as it stands during onCreate. The four tab labels are
        // rewritten on every search text change.
        findViewById<RadioButton>(R.id.activity_file_list_all).text =
            "全部(" + getFileNumber(allFileList) + ")"

        // Despite the names, group is the CheckBox and checkedId is its new checked state. The
        // isPressed test lets only a user tap through, so the isChecked = false writes made on tab
        // switches do not rerun the selection loop.
        findViewById<CheckBox>(R.id.activity_file_list_all_select).setOnCheckedChangeListener { group, checkedId ->
            if (group.isPressed) {
                if (showList.size > 0) {
                    if (mAdapter != null) {
                        var a = 0
                        for ((index, value) in showList.withIndex()) {
                            // && binds tighter than ||, so this reads (non-VIP and at most 100 MB)
                            // or a local-only title. 100 * 1024 * 1024 is 104,857,600 bytes, so a
                            // non-VIP file one byte larger keeps whatever check state it had.
                            if (App.isVip != "1" && FileUtils.getFileLength(value.path) <= 100 * 1024 * 1024 ||
                                FilesImageManager.getInstance().isLocal(title)
                            ) {
                                //只有小于100MB的文件等于的选中
                                value.isCheck = checkedId
                                // a counts every file whose state was written here. After
                                // select-all it equals the number of files that passed the size
                                // rules, which can be less than the list size.
                                a++
                            } else {
                                if (App.isVip == "1") {
                                    // VIP files are capped by App.Viplimit in megabytes. For
                                    // example, a limit of 200 gives 209,715,200 bytes, and larger
                                    // files keep their previous check state.
                                    if (FileUtils.getFileLength(value.path) <= App.Viplimit * 1024 * 1024) {
                                        value.isCheck = checkedId
                                        a++
                                    }
                                }
                                if (FilesImageManager.getInstance()
                                        .isLocal(title)
                                ) {
                                    value.isCheck = checkedId
                                    a++
                                }
                            }

                        }
                        if (checkedId) {
                            findViewById<TextView>(R.id.activity_file_list_all_text).text = "全不选"
                            findViewById<TextView>(R.id.activity_file_list_all_number).text =
                                "（已选：" + a + "份）"
                        } else {
                            findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                            findViewById<TextView>(R.id.activity_file_list_all_number).text =
                                "（已选：0份）"
                        }

                        // The same list object is passed back so the changed check states are
                        // redrawn.
                        mAdapter?.setNewData(showList)
                    }


                } else {
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    MyToastUtils.showToast("没有可选文件!")
                }
            }

        }
        findViewById<TextView>(R.id.activity_file_list_allfile).setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this@FileListActivity, READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                initQbs()
                val intent =
                    Intent(this@FileListActivity, AllFileActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("title", title)
                intent.putExtra("isMerge", isMerge)
                intent.putExtra("isFrish", isFrish)
                intent.putExtra("isFileMerge", isFileMerge)
                // This link and the import link below start AllFileActivity with the same extras
                // and request code 10023.
                startActivityForResult(intent, 10023)
            } else {
                MyToastUtils.showToast("请先打开存储权限!")
                MyUtils.getAppDetailSettingIntent(this@FileListActivity)
            }

        }

        // Each tab switch swaps showList for a new empty list and resets the select-all row and
        // its count before loading the chosen folder.
        findViewById<RadioGroup>(R.id.activity_file_list_radiogroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.activity_file_list_weixin -> {
                    selectMuLu = 2

                    showList = ArrayList()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    findViewById<TextView>(R.id.activity_file_list_all_number).text =
                        "（已选：0份）"

                    upDataList(sort(wxFileList))
                }
                R.id.activity_file_list_qq -> {
                    selectMuLu = 3
                    showList = ArrayList()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    findViewById<TextView>(R.id.activity_file_list_all_number).text =
                        "（已选：0份）"
                    upDataList(sort(qqFileList))
                }
                R.id.activity_file_list_all -> {
                    selectMuLu = 1
                    showList = ArrayList()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    findViewById<TextView>(R.id.activity_file_list_all_number).text =
                        "（已选：0份）"
                    upDataList(sort(allFileList))
                }
                R.id.activity_file_list_dd -> {
                    selectMuLu = 4
                    showList = ArrayList()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    findViewById<TextView>(R.id.activity_file_list_all_number).text =
                        "（已选：0份）"
                    upDataList(sort(ddFileList))
                }
            }
        }

        findViewById<EditText>(R.id.activity_file_list_edit).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit refilters the current tab through sort and upDataList and refreshes all
            // four tab counts.
            override fun afterTextChanged(s: Editable?) {
                if (selectMuLu == 1) {
                    upDataList(sort(allFileList))
                } else if (selectMuLu == 2) {
                    upDataList(sort(wxFileList))
                } else if (selectMuLu == 3) {
                    upDataList(sort(qqFileList))
                } else if (selectMuLu == 4) {
                    upDataList(sort(ddFileList))
                }

                findViewById<RadioButton>(R.id.activity_file_list_weixin).text =
                    "微信(" + getFileNumber(wxFileList) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_qq).text =
                    "QQ(" + getFileNumber(qqFileList) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_all).text =
                    "全部(" + getFileNumber(allFileList) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_dd).text =
                    "钉钉(" + getFileNumber(ddFileList) + ")"


            }
        })


        // Ads are hidden for VIPs and in batch or merge modes.
        if ("1".equals(spUtils.getString("isVip"))||isPiLiang||isFileMerge) {//如果是vip
            findViewById<LinearLayout>(R.id.activity_file_list_ad).visibility = View.GONE
        }

        findViewById<TextView>(R.id.activity_file_list_daoru).setOnClickListener {
            startActivity(Intent(this@FileListActivity, InToFileActivity::class.java))
        }
        //去导入
        findViewById<TextView>(R.id.activity_file_list_daoru_text).setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this@FileListActivity, READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                initQbs()
                val intent = Intent(this@FileListActivity, AllFileActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("title", title)
                intent.putExtra("isMerge", isMerge)
                intent.putExtra("isFrish", isFrish)
                intent.putExtra("isFileMerge", isFileMerge)
                startActivityForResult(intent, 10023)
            } else {
                MyToastUtils.showToast("请先打开存储权限!")
                MyUtils.getAppDetailSettingIntent(this@FileListActivity)
            }
        }
        findViewById<LinearLayout>(R.id.activity_file_list_all_merge).setOnClickListener {
            if (type == "filepack") {
                if (showList.size > 0) {
                    val yiXuanList = java.util.ArrayList<FileInForBean>()
                    showList.forEach {
                        if (it.isCheck) {
                            yiXuanList.add(it)
                        }
                    }
                    if (yiXuanList.size > 0) {
                        // For packing, any remaining count other than -1 and 0 lets the whole
                        // selection through. The batch path below instead compares the selection
                        // size with it.
                        if (App.isVip == "1") {
                            if (App.VipDayCiShu != 0) {
                                //设置了限制条数
                                if (jiduTodayCishu == -1) {
                                    getFileCount1()
                                    MyToastUtils.showToast("获取会员信息失败,请重试!")
                                } else if (jiduTodayCishu == 0) {
                                    showNumberHintDialog1(0)
                                } else {
                                    // The selected beans are sent as one JSON string in "data",
                                    // and the screen closes after starting ZipFileActivity.
                                    val jsonString = Gson().toJson(yiXuanList)
                                    val intentToFile = Intent(this, ZipFileActivity::class.java)
                                    intentToFile.putExtra("data", jsonString)
                                    intentToFile.putExtra("title", title)
                                    intentToFile.putExtra("type", type)
                                    this.startActivity(intentToFile)
                                    finish()
                                }
                            } else {
                                //没有限制
                                val jsonString = Gson().toJson(yiXuanList)
                                val intentToFile = Intent(this, ZipFileActivity::class.java)
                                intentToFile.putExtra("data", jsonString)
                                intentToFile.putExtra("title", title)
                                intentToFile.putExtra("type", type)
                                this.startActivity(intentToFile)
                                finish()
                            }
                        } else {
                            //非会员
                            if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                showVipHintDialog(type)
                            } else {
                                showHuiYuanDialog()
                            }
                        }
                    } else {
                        MyToastUtils.showToast("没有选择文件!")
                    }
                } else {
                    MyToastUtils.showToast("没有选择文件!")
                }
            } else {
                if (isFileMerge) {
                    if (showList.size > 0) {
                        // The merge path passes only file paths, while packing and batch pass
                        // whole FileInForBean objects as JSON.
                        val yiXuanList = java.util.ArrayList<String>()
                        showList.forEach {
                            if (it.isCheck) {
                                yiXuanList.add(it.path)

                            }
                        }
                        if (yiXuanList.size > 0) {
                            val jsonString = Gson().toJson(yiXuanList)
                            // With isFrish set, this screen starts the merge itself. Otherwise it
                            // was opened for a result, and it hands the path list back to its
                            // caller as a JSON array of strings with an empty pwd.
                            if (isFrish) {
                                val intentToFile =
                                    Intent(this@FileListActivity, MergeFileActivity::class.java)
                                intentToFile.putExtra("type", type)
                                intentToFile.putExtra("title", title)
                                intentToFile.putExtra("path", jsonString)
                                intentToFile.putExtra(
                                    "pwd",
                                    ""
                                )
                                startActivity(intentToFile)
                            } else {
                                val intent = Intent()
                                intent.putExtra("path", jsonString)
                                intent.putExtra("pwd", "")
                                setResult(Activity.RESULT_OK, intent)
                            }
                            finish()
                        } else {
                            MyToastUtils.showToast("没有选择文件!")
                        }
                    } else {
                        MyToastUtils.showToast("没有选择文件!")
                    }
                } else if (isPiLiang) {
                    if (showList.size > 0) {
                        val yiXuanList = java.util.ArrayList<FileInForBean>()
                        showList.forEach {
                            if (it.isCheck) {
                                yiXuanList.add(it)
                            }
                        }
                        if (yiXuanList.size > 0) {
                            // Only a multi-file selection goes through the batch checks. A single
                            // file goes straight to getToIntent at the end.
                            if (yiXuanList.size > 1) {//说明有多选的
                                if (AdUtils.isShiYong9(title) || AdUtils.isShiYong1(title)) {//如果是普通用户
                                    // On refusal every selection is cleared and the adapter
                                    // redrawn, so the user has to pick again.
                                    showList.forEachIndexed { index, fileInForBean ->
                                        if (fileInForBean.isCheck()) {
                                            fileInForBean.setCheck(false)
                                        }
                                    }
                                    mAdapter?.notifyDataSetChanged()
                                    MyToastUtils.showToastCenter("您好，普通用户暂不支持批量转换功能")
                                } else if (App.isVip == "1") {
                                    if (App.VipPiLiang == 0) {
                                        //开通的会员不支持批量转换功能
                                        showList.forEachIndexed { index, fileInForBean ->
                                            if (fileInForBean.isCheck()) {
                                                fileInForBean.setCheck(false)
                                            }
                                        }
                                        mAdapter?.notifyDataSetChanged()
                                        MyToastUtils.showToastCenter("您好，您开通的会员暂不支持批量转换功能，请重新选择文件。")
                                    } else if (App.VipDayCiShu != 0) {
                                        //设置了限制条数
                                        if (jiduTodayCishu == -1) {
                                            getFileCount1()
                                            MyToastUtils.showToast("获取会员信息失败,请重试!")
                                        } else if (yiXuanList.size > jiduTodayCishu) {
                                            showNumberHintDialog1(jiduTodayCishu)
                                        } else {
                                            // Titles that need extra options open a dialog with
                                            // the selection first, and any other title goes
                                            // straight to PiLiangActivity. The same table appears
                                            // again below for VIPs without a daily limit, so a new
                                            // title must be added to both.
                                            when (title) {
                                                "PDF转图片",
                                                "Excel转图片",
                                                "Word转图片",
                                                "PPT转图片" -> {
                                                    showSelectDialog(yiXuanList)
                                                }
                                                "CAD转图片" -> {
                                                    showSelectCADDialog(yiXuanList)
                                                }
                                                "PDF压缩",
                                                "Word压缩",
                                                "PPT压缩" -> {
                                                    showSelectCompressDialog(yiXuanList)
                                                }
                                                "PDF转CAD" -> {
                                                    showPDFtoCADSelectDialog(yiXuanList)
                                                }
                                                "CAD版本转换" -> {
                                                    showCADVERSIONSelectDialog(yiXuanList)
                                                }
                                                "CAD转PDF" -> {
                                                    showPDFToCADSelectDialog1(yiXuanList)
                                                }
                                                "PDF转Word" -> {
                                                    showOCRDialog(yiXuanList)
                                                }
                                                "HEIC转图片",
                                                "TIF转图片",
                                                "RAW转图片" -> {
                                                    showSelectHEICDialog(yiXuanList)
                                                }
                                                "OFD转图片"->{
                                                    showPFDtoPDFSelectDialog(yiXuanList)
                                                }
                                                else -> {
                                                    val jsonString = Gson().toJson(yiXuanList)
                                                    val intentToFile =
                                                        Intent(
                                                            this,
                                                            PiLiangActivity::class.java
                                                        )
                                                    intentToFile.putExtra("title", title)
                                                    intentToFile.putExtra("data", jsonString)
                                                    intentToFile.putExtra("type", type)
                                                    this.startActivity(intentToFile)
                                                    finish()
                                                }
                                            }
                                        }
                                    } else {
                                        when (title) {
                                            "PDF转图片",
                                            "Excel转图片",
                                            "Word转图片",
                                            "PPT转图片" -> {
                                                showSelectDialog(yiXuanList)
                                            }
                                            "CAD转图片" -> {
                                                showSelectCADDialog(yiXuanList)
                                            }
                                            "PDF压缩",
                                            "Word压缩",
                                            "PPT压缩" -> {
                                                showSelectCompressDialog(yiXuanList)
                                            }
                                            "PDF转CAD" -> {
                                                showPDFtoCADSelectDialog(yiXuanList)
                                            }
                                            "CAD版本转换" -> {
                                                showCADVERSIONSelectDialog(yiXuanList)
                                            }
                                            "CAD转PDF" -> {
                                                showPDFToCADSelectDialog1(yiXuanList)
                                            }
                                            "PDF转Word" -> {
                                                showOCRDialog(yiXuanList)
                                            }
                                            "HEIC转图片",
                                            "TIF转图片",
                                            "RAW转图片" -> {
                                                showSelectHEICDialog(yiXuanList)
                                            }

                                            "OFD转图片"->{
                                                showPFDtoPDFSelectDialog(yiXuanList)
                                            }
                                            else -> {
                                                val jsonString = Gson().toJson(yiXuanList)
                                                val intentToFile =
                                                    Intent(this, PiLiangActivity::class.java)
                                                intentToFile.putExtra("title", title)
                                                intentToFile.putExtra("data", jsonString)
                                                intentToFile.putExtra("type", type)
                                                this.startActivity(intentToFile)
                                                finish()
                                            }
                                        }
                                    }
                                } else {
                                    if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                        showVipHintDialog(type)
                                    } else {
                                        showHuiYuanDialog()
                                    }
                                }
                            } else {
                                getToIntent(yiXuanList[0])
                            }

                        } else {
                            MyToastUtils.showToast("没有选择文件!")
                        }
                    } else {
                        MyToastUtils.showToast("没有选择文件!")
                    }
                }
            }


        }

        findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint).setOnClickListener {
            showDaoRuDialog()
        }

        // The 钉钉 tab is hidden when both AdUtils checks hold.
        if (AdUtils.isPDFMaJia(this) && AdUtils.checkTestData()) {
            findViewById<RadioButton>(R.id.activity_file_list_dd).visibility = View.GONE
        }

    }




}
