/*
 * Packs one or more files, passed as JSON in the "data" extra, into a single zip in
 * App.APP_DOWN_PATH under a name the user can edit. onCreate parses the extra into fileList,
 * proposes a name and lists the files. Before calling startZip it checks the name and that every
 * source is a regular file. startZip sets key first, because createRecord and later upRecord read
 * that field; it then picks a free path, records the job and runs zipFiles on an IO thread.
 * Success opens ConvertSuccessActivity with the zip path and key, and failure deletes the partial
 * zip and reports status "2".
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * ZIP压缩：把选中的文件在本地打包成一个zip，保存到文件库
 */
class ZipFileActivity : BaseActivity<BasePresent>() {
    var title = ""
    /**
     * Passed on to the record and the success screen; stays "filepack" unless the intent supplies
     * another value.
     */
    var type = "filepack"
    /**
     * Lowercase MD5 hex made in startZip; it ties createRecord, upRecord and the success screen's
     * filekey to one job.
     */
    var key = ""
    var fileList = mutableListOf<FileInForBean>()

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zip_file)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_zip_file_back).setOnClickListener { finish() }
        title = intent.getStringExtra("title") ?: "ZIP压缩"
        type = intent.getStringExtra("type") ?: "filepack"
        findViewById<TextView>(R.id.activity_zip_file_title).text = title

        // 文件列表页传来多个文件的数组，单选与全部文件页传来一个文件
        val data = intent.getStringExtra("data") ?: ""
        // A leading "[" means a JSON array and "{" a single object; anything else, or JSON that
        // fails to parse, leaves fileList empty, and the start button then rejects it with 文件不存在.
        try {
            if (data.trim().startsWith("[")) {
                val list: MutableList<FileInForBean>? = Gson().fromJson(data, object : TypeToken<MutableList<FileInForBean>>() {}.type)
                if (list != null) {
                    fileList.addAll(list)
                }
            } else if (data.trim().startsWith("{")) {
                fileList.add(Gson().fromJson(data, FileInForBean::class.java))
            }
        } catch (e: Exception) {
        }

        val nameEdit = findViewById<EditText>(R.id.activity_zip_file_name)
        if (fileList.isNotEmpty()) {
            val first = fileList[0].name ?: File(fileList[0].path ?: "").name
            // The default name drops only the last extension of the first file: "report.v2.pdf"
            // among three files gives "report.v2等3个文件", and alone it gives "report.v2".
            val baseName = if (first.contains(".")) first.substring(0, first.lastIndexOf(".")) else first
            nameEdit.setText(if (fileList.size > 1) baseName + "等" + fileList.size + "个文件" else baseName)
        } else {
            // With no files, the name falls back to 压缩包 plus a yyyyMMddHHmmss timestamp.
            nameEdit.setText("压缩包" + TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyyMMddHHmmss")))
        }
        findViewById<ImageView>(R.id.activity_zip_file_query).setOnClickListener {
            MyToastUtils.showToast("所选文件将打包成一个ZIP压缩包，保存在文件库中")
        }

        val rv = findViewById<RecyclerView>(R.id.activity_zip_file_rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(
            MyRecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(1f),
                ContextCompat.getColor(applicationContext, R.color.theme_bg)
            )
        )
        rv.adapter = object : BaseQuickAdapter<FileInForBean, BaseViewHolder>(R.layout.item_files_list1, fileList) {
            override fun convert(helper: BaseViewHolder?, item: FileInForBean?) {
                if (helper == null || item == null) {
                    return
                }
                val file = File(item.path ?: "")
                helper.setText(R.id.item_files_list1_name, item.name ?: file.name)
                helper.setText(
                    R.id.item_files_list1_time,
                    TimeUtils.millis2String(file.lastModified(), SimpleDateFormat("yyyy-MM-dd HH:mm"))
                )
                helper.setText(R.id.item_files_list1_size, MyUtils.FormetFileSize(FileUtils.getFileLength(file.absolutePath)))
                helper.getView<SwipeMenuLayout>(R.id.item_files_list1_swipemenu).isSwipeEnable = false
                helper.getView<ImageView>(R.id.item_files_list1_fenxiang).visibility = View.GONE
                helper.getView<ImageView>(R.id.item_files_list1_image).setImageDrawable(
                    FilesImageManager.getInstance().getFileImage(this@ZipFileActivity, MyUtils.getFileType(file.name), 1)
                )
            }
        }

        findViewById<TextView>(R.id.activity_zip_file_start_zhuanhuan).setOnClickListener {
            val name = nameEdit.text.toString().trim()
            if (name.isEmpty()) {
                MyToastUtils.showToast("请输入压缩包名称!")
                return@setOnClickListener
            }
            // Rejects names containing any of \ / : * ? " < > |, because the name becomes the
            // zip's file name.
            if (name.contains(Regex("[\\\\/:*?\"<>|]"))) {
                MyToastUtils.showToast("名称不能包含特殊字符!")
                return@setOnClickListener
            }
            // Every source must still be a regular file; a folder or a missing path stops the
            // whole job before anything is written.
            if (fileList.isEmpty() || fileList.any { !File(it.path ?: "").isFile }) {
                MyToastUtils.showToast("文件不存在!")
                return@setOnClickListener
            }
            startZip(name)
        }
    }

    /**
     * 压缩在后台线程完成，成功后进入转换成功页
     */
    @SuppressLint("CheckResult")
    fun startZip(name: String) {
        // The key mixes device id, name, current time and a random code, so repeated jobs with the
        // same name still get different keys.
        key = EncryptUtils.encryptMD5ToString(
            mApp.imei + name + System.currentTimeMillis() + MyUtils.getRandomCode(10)
        ).lowercase(Locale.getDefault())
        FileUtils.createOrExistsDir(App.APP_DOWN_PATH)
        var savePath = App.APP_DOWN_PATH + name + ".zip"
        // An existing zip of that name is not overwritten; MyUtils.getNewPath supplies another
        // path instead.
        if (File(savePath).exists()) {
            savePath = MyUtils.getNewPath(App.APP_DOWN_PATH, "$name.zip")
        }
        val zipPath = savePath
        var size = 0L
        // createRecord sends the sum of the source file sizes, not the size of the zip.
        for (bean in fileList) {
            size += FileUtils.getFileLength(bean.path)
        }
        // The record is sent before zipping starts and is not awaited, and its errors are
        // swallowed.
        createRecord(File(zipPath).name, size)
        showDialog()
        // fromCallable runs zipFiles on an IO thread and emits zipPath once the stream is closed;
        // both handlers run on the main thread, and the empty error consumer in subscribe keeps a
        // failure from reaching RxJava's global error handler.
        Observable.fromCallable {
            zipFiles(fileList, File(zipPath))
            zipPath
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                dismissDialog()
                val intent = Intent(this, ConvertSuccessActivity::class.java)
                intent.putExtra("path", it)
                intent.putExtra("title", title)
                intent.putExtra("down", "")
                intent.putExtra("filekey", key)
                intent.putExtra("type", type)
                startActivity(intent)
                finish()
            }
            .doOnError {
                dismissDialog()
                // Removes the partly written zip so a failed job leaves no file in the library
                // folder.
                FileUtils.delete(zipPath)
                MyToastUtils.showToast("压缩失败!")
                upRecord("2")
            }
            .subscribe({}, {})
    }

    /**
     * 同名文件在压缩包里加序号区分
     */
    fun zipFiles(list: List<FileInForBean>, zipFile: File) {
        // Entry names used so far; add returns false on a repeat, which starts the renaming loop.
        val names = mutableSetOf<String>()
        ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
            for (bean in list) {
                val file = File(bean.path)
                var entryName = file.name
                var i = 1
                // Only base names go into the zip, so folder structure is flattened and a repeated
                // name gets a counter before its extension: three "a.txt" become a.txt, a(1).txt,
                // a(2).txt, and "README" twice becomes README, README(1).
                while (!names.add(entryName)) {
                    entryName = if (file.name.contains(".")) {
                        file.name.substring(0, file.name.lastIndexOf(".")) + "(" + i + ")" + file.name.substring(file.name.lastIndexOf("."))
                    } else {
                        file.name + "(" + i + ")"
                    }
                    i++
                }
                val entry = ZipEntry(entryName)
                // Keeps each source file's modification time on its entry.
                entry.time = file.lastModified()
                zos.putNextEntry(entry)
                // Streams the file into the current entry; use closes the input, and an
                // IOException leaves the outer use, which closes the zip, and then reaches
                // doOnError.
                FileInputStream(file).use { it.copyTo(zos) }
                zos.closeEntry()
            }
        }
    }

    /**
     * Registers the job with the server under key as a "local" record; onErrorReturn turns any
     * failure into an empty bean, so nothing is reported.
     */
    fun createRecord(name: String, size: Long) {
        ApiManage.getApi().createFileRecord(
            key, name, "local", type, size.toString(), mApp.appChannel,
            mApp.imei,
            MyUtils.getPhoneBrand(),
            AppUtils.getAppPackageName()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseSocketBean() }
            .doOnNext { }
            .doOnError { }
            .subscribe()
    }

    /**
     * Sends a status for the job named by key along with the user's token; startZip calls it only
     * on failure, with "2".
     */
    fun upRecord(status: String) {
        ApiManage.getApi().upFileRecord(mApp.token, key, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseSocketBean() }
            .doOnNext { }
            .doOnError { }
            .subscribe()
    }
}
