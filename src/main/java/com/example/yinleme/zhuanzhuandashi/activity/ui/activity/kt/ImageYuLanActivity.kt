/*
 * Shows the images of a conversion result in a three-column grid, where each image can be ticked,
 * copied to the photo folder or previewed. loadImages runs on an IO thread: a ZIP path is unpacked
 * into a folder under App.APP_IMAGE_CACHE_PATH, a folder is searched recursively, and a single
 * image file is taken as it is; the sorted result then replaces imageList on the main thread.
 * checkList runs parallel to imageList, one flag per image at the same index. Every change to
 * either list is followed by an adapter refresh and upHint, so the counts and the select-all label
 * stay in step. The save and preview buttons both read these two lists.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.ImageToPdfBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 转换结果图片：解开结果压缩包，勾选图片保存到相册
 */
class ImageYuLanActivity : BaseActivity<BasePresent>() {
    var path = ""
    var title = ""
    var password = ""
    /**
     * Images in display order, rebuilt only by loadImages; checkList holds one flag per entry at
     * the same index, so both lists are always cleared and filled together.
     */
    var imageList = mutableListOf<File>()
    var checkList = mutableListOf<Boolean>()
    var mAdapter: BaseQuickAdapter<File, BaseViewHolder>? = null

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_yu_lan)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        path = intent.getStringExtra("path") ?: ""
        title = intent.getStringExtra("title") ?: ""
        password = intent.getStringExtra("password") ?: ""
        findViewById<TextView>(R.id.activity_image_yulan_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.activity_image_yulan_title).text = title

        val rv = findViewById<RecyclerView>(R.id.activity_image_yulan_rv)
        rv.layoutManager = GridLayoutManager(this, 3)
        // The adapter is handed imageList itself, so refilling that list and calling
        // notifyDataSetChanged updates the grid without creating a new adapter.
        mAdapter = object : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_image_yulan, imageList) {
            override fun convert(helper: BaseViewHolder?, item: File?) {
                // The position is looked up from the item and captured by the click listener
                // below; it stays valid because the lists only change together in loadImages,
                // which refreshes every row.
                val position = imageList.indexOf(item)
                ImageLoadUtils.loadImage(item?.absolutePath, helper!!.getView<ImageView>(R.id.item_image_yulan_image), R.drawable.image_default)
                helper.setText(R.id.item_image_yulan_pos, (position + 1).toString())
                val ck = helper.getView<CheckBox>(R.id.item_image_yulan_ck)
                ck.isChecked = checkList[position]
                // The box only displays the state: with clicks off, a tap falls through to the row
                // listener, which flips checkList and rebinds the row, so the box never holds a
                // state of its own.
                ck.isClickable = false
                helper.itemView.setOnClickListener {
                    checkList[position] = !checkList[position]
                    notifyItemChanged(position)
                    upHint()
                }
            }
        }
        rv.adapter = mAdapter

        findViewById<TextView>(R.id.activity_image_yulan_quanxuan).setOnClickListener {
            // Toggle rule: if any image is unticked, every image gets ticked, and only when all
            // are ticked are all cleared; on an empty list the loop does nothing.
            val all = checkList.contains(false)
            for (i in checkList.indices) {
                checkList[i] = all
            }
            mAdapter?.notifyDataSetChanged()
            upHint()
        }
        findViewById<TextView>(R.id.activity_image_yulan_daochu).setOnClickListener { saveImages() }
        // The preview shows all images, ticked or not, passing their absolute paths in the "data"
        // extra as a JSON list of ImageToPdfBean.
        findViewById<TextView>(R.id.activity_image_yulan_yulan).setOnClickListener {
            if (imageList.isEmpty()) {
                MyToastUtils.showToast("没有可预览的图片!")
                return@setOnClickListener
            }
            val list = mutableListOf<ImageToPdfBean>()
            for (file in imageList) {
                val bean = ImageToPdfBean()
                bean.setUrl(file.absolutePath)
                list.add(bean)
            }
            val intent = Intent(this, ImageDetailsActivity::class.java)
            intent.putExtra("data", Gson().toJson(list))
            startActivity(intent)
        }
        loadImages()
    }

    /**
     * 压缩包解到图片缓存目录后列出其中的图片；传入的是图片或文件夹时直接列出
     */
    @SuppressLint("CheckResult")
    fun loadImages() {
        showDialog()
        Observable.fromCallable {
            val file = File(path)
            var dir = file
            // Only a ZIP file is unpacked; a folder or a single image path is used where it lies.
            if (file.isFile && MyUtils.getFileType(path).uppercase() == "ZIP") {
                val name = file.name.substring(0, file.name.lastIndexOf("."))
                dir = File(App.APP_IMAGE_CACHE_PATH + name)
                // The target folder is named after the archive without its extension and is
                // emptied first, so images from an earlier unpack under the same name do not mix
                // into the list.
                FileUtils.delete(dir)
                MyUtils.unZipFiles(file, dir.absolutePath)
            }
            val files = mutableListOf<File>()
            if (dir.isDirectory) {
                collectImages(dir, files)
            } else if (isImage(dir)) {
                files.add(dir)
            }
            // 页码命名的图片按数字顺序排列
            files.sortWith(compareBy({ it.name.length }, { it.name }))
            files
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                dismissDialog()
                imageList.clear()
                imageList.addAll(it)
                checkList.clear()
                // Every image starts out ticked.
                for (file in imageList) {
                    checkList.add(true)
                }
                mAdapter?.notifyDataSetChanged()
                upHint()
                if (imageList.isEmpty()) {
                    MyToastUtils.showToast("没有找到图片!")
                }
            }
            .doOnError {
                // An exception thrown in the callable, such as a failed unpack, lands here; the
                // empty error consumer in subscribe keeps it from reaching RxJava's global error
                // handler.
                dismissDialog()
                upHint()
                MyToastUtils.showToast("解压失败!")
            }
            .subscribe({}, {})
    }

    fun collectImages(dir: File, files: MutableList<File>) {
        // listFiles returns null when a folder can't be read, and that branch is then skipped
        // instead of failing the whole load.
        val children = dir.listFiles() ?: return
        for (child in children) {
            if (child.isDirectory) {
                collectImages(child, files)
            } else if (isImage(child)) {
                files.add(child)
            }
        }
    }

    fun isImage(file: File): Boolean {
        val type = MyUtils.getFileType(file.name)
        // The type must be non-empty, because "." on its own would match any list string that
        // contains a dot and would let files with no extension through.
        return type.isNotEmpty() && FilesImageManager.image.uppercase().contains("." + type.uppercase())
    }

    fun upHint() {
        val number = checkList.count { it }
        findViewById<TextView>(R.id.activity_image_yulan_hint).text = "共${imageList.size}张图片，已选择${number}张"
        // The label reads "取消全选" only when the next tap would clear everything, which matches the
        // toggle rule in the select-all listener.
        findViewById<TextView>(R.id.activity_image_yulan_quanxuan).text =
            if (imageList.isNotEmpty() && !checkList.contains(false)) "取消全选" else "全选"
    }

    /**
     * 勾选的图片复制到相册目录并通知图库
     */
    fun saveImages() {
        // With nothing ticked there is nothing to copy, so the user is told and no folder is
        // created.
        if (!checkList.contains(true)) {
            MyToastUtils.showToast("请选择要保存的图片!")
            return
        }
        FileUtils.createOrExistsDir(MyUtils.getSaveImagePath())
        var number = 0
        for ((i, file) in imageList.withIndex()) {
            if (!checkList[i]) {
                continue
            }
            var savePath = MyUtils.getSaveImagePath() + file.name
            // An existing file with that name is left in place, and the path from
            // MyUtils.getNewPath is used instead.
            if (File(savePath).exists()) {
                savePath = MyUtils.getNewPath(MyUtils.getSaveImagePath(), file.name)
            }
            // Only a successful copy is announced to the gallery and counted, so the toast reports
            // the copies that actually landed; if every copy fails, the failure text is shown.
            if (FileUtils.copy(file.absolutePath, savePath)) {
                MyUtils.updateGallery(this, savePath)
                number++
            }
        }
        if (number > 0) {
            MyToastUtils.showToast("已保存${number}张图片至相册!")
        } else {
            MyToastUtils.showToast("保存失败!")
        }
    }
}
