/*
 * Collects Word, Excel or PPT files into a reorderable list and sends them to the server to be
 * merged into one file. Paths arrive as a JSON array in the "path" extra, once at start and again
 * from FileListActivity under request code 10023. addFiles removes duplicate paths and puts the
 * rest into fileList, which the shared MergeListAdapter displays and reorders in place. Starting
 * needs at least two files; the total size is then handed to ConvertCheck, whose callback either
 * refuses in the membership case or calls getService, which uploads the form built by
 * getRequestBody.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.manager.UpSingleFileManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liulishuo.filedownloader.util.FileDownloadUtils


import java.io.File

import okhttp3.MultipartBody

/**
 * Word/Excel/PPT合并: the chosen files (the "path" extra, a JSON array of paths) in merge order,
 * more added through FileListActivity, merged into one file on the server. A member's package
 * must allow merging (App.VipHeBing).
 */
class MergeFileActivity : BaseActivity<BasePresent>() {
    var title = ""
    var type = ""
    var fileList: MutableList<FileInForBean> = ArrayList()
    var mAdapter: MergeListAdapter? = null

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merge_file)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        title = intent.getStringExtra("title") ?: ""
        type = intent.getStringExtra("type") ?: ""
        addFiles(intent.getStringExtra("path"))
        findViewById<TextView>(R.id.activity_merge_file_title).text = title
        findViewById<ImageView>(R.id.activity_merge_file_back).setOnClickListener { finish() }
        findViewById<EditText>(R.id.activity_merge_file_name).setText(MergeListAdapter.defaultName(title))
        findViewById<ImageView>(R.id.activity_merge_file_query).setOnClickListener {
            MergeListAdapter.showMergePop(this, it)
        }
        mAdapter = MergeListAdapter(this, fileList) {
            startActivityForResult(
                Intent(this, FileListActivity::class.java)
                    .putExtra("type", type).putExtra("title", title)
                    .putExtra("isFileMerge", true).putExtra("isFrish", false), 10023
            )
        }
        mAdapter!!.attach(findViewById<RecyclerView>(R.id.activity_merge_file_rv))
        YouMengManager.getInstance().sendFileDetails(this, type)
        // The callback refuses only when App.isVip is "1" and App.VipHeBing is 0; any other
        // combination goes on to the server request.
        val check = ConvertCheck(this, type, 0, false, {
            if (App.isVip == "1" && App.VipHeBing == 0) {
                dismissDialog()
                MyToastUtils.showToastCenter("您好，您开通的会员暂不支持文件合并功能")
            } else {
                getService()
            }
        })
        findViewById<TextView>(R.id.activity_merge_file_start_zhuanhuan).setOnClickListener {
            hidden()
            if (fileList.size < 2) {
                MyToastUtils.showToast("请至少选择两个文件!")
            } else {
                // The size is summed when the button is tapped, not in onCreate, because the list
                // can grow, shrink or be reordered after onCreate.
                check.fileSize = fileList.sumOf { it.size }
                check.start()
            }
        }
        check.prefetch()
    }

    private fun addFiles(json: String?) {
        if (json.isNullOrEmpty()) {
            return
        }
        // A string that isn't a JSON array of strings is taken as one bare path, so both forms of
        // the extra work; a JSON null gives a null list and adds nothing.
        val paths: List<String>? = try {
            Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            listOf(json)
        }
        paths?.forEach { path ->
            if (fileList.none { it.path == path }) {
                fileList.add(MergeListAdapter.toBean(path))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10023 is the request code used when the add tile opens FileListActivity; a cancelled
        // pick adds nothing.
        if (requestCode == 10023 && resultCode == Activity.RESULT_OK) {
            addFiles(data?.getStringExtra("path"))
            mAdapter?.notifyDataSetChanged()
        }
    }

    //获取转换服务器地址
    fun getService() {
        // The start button calls check.start() only when the list holds two or more files; the
        // first file in the current order goes to the upload dialog, while every file goes into
        // the body.
        MergeListAdapter.upload(this, fileList[0], title, type) { getRequestBody(it) }
    }

    fun getRequestBody(bean: ServiceAddressBean): MultipartBody {
        val builder = MergeListAdapter.formBuilder(this, bean, fileList,
            findViewById<EditText>(R.id.activity_merge_file_name).text.toString())
        return MergeListAdapter.addFiles(builder, fileList).build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The upload manager is a shared instance, so the data this screen left in it is cleared
        // when the screen goes away.
        UpSingleFileManager.getInstance().cleanData()
        File(FileDownloadUtils.getTempPath("")).delete()
    }
}
