/*
 * Browses a folder tree that starts at the "path" extra. It lists each directory's entries in one
 * list and shows the chain of folders from that start down to the current one in a horizontal
 * breadcrumb list. openDir is the one place that changes nowPath, refills both backing lists and
 * notifies both adapters, so every move goes through it: row taps, breadcrumb taps, back, and the
 * reload after a delete. Edit mode, switched only by switchEdit, makes row taps toggle absolute
 * paths in checkList, and the delete button removes those paths from disk and reloads the current
 * folder.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import java.io.File
import java.text.SimpleDateFormat

/**
 * 已解压文件：浏览解压目录，打开或删除其中的文件
 */
class UnZipListActivity : BaseActivity<BasePresent>() {
    /**
     * Top of navigation: the breadcrumb labels it "已解压文件", the parent walk in openDir stops at it,
     * and back closes the screen once nowPath equals it.
     */
    var rootPath = ""
    /**
     * Directory shown right now; after onCreate only openDir assigns it, and a breadcrumb tap on
     * this directory is ignored.
     */
    var nowPath = ""
    var isEdit = false
    /**
     * Both adapters are built over these exact list objects, so openDir clears and refills them in
     * place; assigning new lists would leave the adapters showing the old ones.
     */
    var fileList = mutableListOf<File>()
    var pathList = mutableListOf<File>()
    /**
     * Absolute paths of selected rows; each tap adds or removes a path, so it never holds
     * duplicates, and switchEdit empties it whenever edit mode changes.
     */
    var checkList = mutableListOf<String>()
    var mAdapter: BaseQuickAdapter<File, BaseViewHolder>? = null
    var pathAdapter: BaseQuickAdapter<File, BaseViewHolder>? = null
    /**
     * Created on the first image tap and reused by showImageDialog after that.
     */
    var imageDialog: AlertDialog? = null

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_un_zip_list)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_un_zip_list_back).setOnClickListener { onBackPressed() }
        // Stored in absolute form so the string comparisons with File.absolutePath in the
        // breadcrumb, openDir and back handling can match.
        rootPath = File(intent.getStringExtra("path") ?: "").absolutePath
        nowPath = rootPath

        val pathRv = findViewById<RecyclerView>(R.id.activity_un_zip_list_path)
        pathRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        pathAdapter = object : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_path_list, pathList) {
            override fun convert(helper: BaseViewHolder?, item: File?) {
                val isRoot = item?.absolutePath == rootPath
                helper?.setText(R.id.item_path_list_title, if (isRoot) "已解压文件" else item?.name)
                // The arrow separator is hidden only on the last crumb; for crumbs [root, c, d] it
                // shows after root and c.
                helper?.getView<ImageView>(R.id.item_path_list_arrows)?.visibility =
                    if (pathList.indexOf(item) == pathList.size - 1) View.GONE else View.VISIBLE
                helper?.itemView?.setOnClickListener {
                    if (item != null && item.absolutePath != nowPath) {
                        openDir(item.absolutePath)
                    }
                }
            }
        }
        pathRv.adapter = pathAdapter

        val rv = findViewById<RecyclerView>(R.id.activity_un_zip_list_rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(
            MyRecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(1f),
                ContextCompat.getColor(applicationContext, R.color.theme_bg)
            )
        )
        mAdapter = object : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_files_list1, fileList) {
            override fun convert(helper: BaseViewHolder?, item: File?) {
                if (helper == null || item == null) {
                    return
                }
                helper.setText(R.id.item_files_list1_name, item.name)
                helper.setText(
                    R.id.item_files_list1_time,
                    TimeUtils.millis2String(item.lastModified(), SimpleDateFormat("yyyy-MM-dd HH:mm"))
                )
                // The shared row layout also serves swipe-menu lists, so swiping and the share
                // icon are turned off here.
                helper.getView<SwipeMenuLayout>(R.id.item_files_list1_swipemenu).isSwipeEnable = false
                helper.getView<ImageView>(R.id.item_files_list1_fenxiang).visibility = View.GONE
                val image = helper.getView<ImageView>(R.id.item_files_list1_image)
                if (item.isDirectory) {
                    // Folders show their child count instead of a byte size; a folder whose
                    // listFiles returns null shows 0项.
                    helper.setText(R.id.item_files_list1_size, "${item.listFiles()?.size ?: 0}项")
                    image.setImageResource(R.drawable.wenjianjia)
                } else {
                    helper.setText(R.id.item_files_list1_size, MyUtils.FormetFileSize(item.length()))
                    image.setImageDrawable(
                        FilesImageManager.getInstance().getFileImage(this@UnZipListActivity, MyUtils.getFileType(item.name), 1)
                    )
                }
                val check = helper.getView<CheckBox>(R.id.item_files_list1_check)
                check.visibility = if (isEdit) View.VISIBLE else View.GONE
                // Not clickable, so the row's click listener below is the only thing that toggles
                // selection, which keeps the box in step with checkList.
                check.isClickable = false
                check.isChecked = checkList.contains(item.absolutePath)
                helper.getView<LinearLayout>(R.id.item_files_list1_layout).setOnClickListener {
                    if (isEdit) {
                        if (checkList.contains(item.absolutePath)) {
                            checkList.remove(item.absolutePath)
                        } else {
                            checkList.add(item.absolutePath)
                        }
                        // A full refresh redraws this row's checkbox from checkList; upDeleteText
                        // then shows the count, so two selections read 删除(2).
                        notifyDataSetChanged()
                        upDeleteText()
                    } else if (item.isDirectory) {
                        openDir(item.absolutePath)
                    } else {
                        openFile(item)
                    }
                }
            }
        }
        rv.adapter = mAdapter

        findViewById<TextView>(R.id.activity_un_zip_list_edit).setOnClickListener {
            switchEdit(!isEdit)
        }
        findViewById<TextView>(R.id.activity_un_zip_list_delete).setOnClickListener {
            if (checkList.isEmpty()) {
                MyToastUtils.showToast("请选择要删除的文件!")
                return@setOnClickListener
            }
            // Each selected path is deleted in turn, whether file or folder; switchEdit then
            // resets the selection and openDir reloads the folder from disk so the deleted entries
            // disappear.
            for (path in checkList) {
                FileUtils.delete(path)
            }
            MyToastUtils.showToast("删除成功!")
            switchEdit(false)
            openDir(nowPath)
        }
        // Starting state: edit off, delete bar hidden, then the starting folder is listed.
        switchEdit(false)
        openDir(nowPath)
    }

    /**
     * Setting the mode always clears the selection, so entering, cancelling or finishing a delete
     * starts from nothing; the edit label reads 取消 while editing.
     */
    fun switchEdit(edit: Boolean) {
        isEdit = edit
        checkList.clear()
        findViewById<TextView>(R.id.activity_un_zip_list_edit).text = if (edit) "取消" else "编辑"
        findViewById<LinearLayout>(R.id.activity_un_zip_list_delete_layout).visibility = if (edit) View.VISIBLE else View.GONE
        findViewById<View>(R.id.activity_un_zip_list_delete_line).visibility = if (edit) View.VISIBLE else View.GONE
        upDeleteText()
        mAdapter?.notifyDataSetChanged()
    }

    fun upDeleteText() {
        findViewById<TextView>(R.id.activity_un_zip_list_delete).text =
            if (checkList.isEmpty()) "删除" else "删除(${checkList.size})"
    }

    /**
     * 列出目录内容（文件夹在前，按名称排序），并更新路径栏
     */
    fun openDir(path: String) {
        nowPath = path
        fileList.clear()
        val files = File(path).listFiles()
        if (files != null) {
            // compareBy orders false before true, so folders come first and ties sort by lowercase
            // name; [c.txt, B/, a.txt] becomes [B/, a.txt, c.txt].
            fileList.addAll(files.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })))
        }
        pathList.clear()
        // Walks upward from path, inserting at the front, until it reaches rootPath or the top of
        // the filesystem; root /x and path /x/a/b give [/x, /x/a, /x/a/b].
        var file: File? = File(path)
        while (file != null) {
            pathList.add(0, file)
            if (file.absolutePath == rootPath) {
                break
            }
            file = file.parentFile
        }
        mAdapter?.notifyDataSetChanged()
        pathAdapter?.notifyDataSetChanged()
        // Scrolls the breadcrumb to its end so the current folder stays visible when the path is
        // deep.
        findViewById<RecyclerView>(R.id.activity_un_zip_list_path).scrollToPosition(pathList.size - 1)
        // An empty or unreadable folder hides the list and the edit button and shows the
        // empty-state layout instead.
        findViewById<LinearLayout>(R.id.activity_un_zip_list_have_file).visibility = if (fileList.isEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.activity_un_zip_list_rv_line).visibility = if (fileList.isEmpty()) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.activity_un_zip_list_nofile).visibility = if (fileList.isEmpty()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.activity_un_zip_list_edit).visibility = if (fileList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 与文件库相同：可预览的文档进预览，图片看大图，视频交给播放器，其余用其他应用打开
     */
    fun openFile(item: File) {
        // Branches are tried in order: no extension goes straight to another app, then previewable
        // documents, images, videos, and last any other app; the image and video tests are
        // case-insensitive substring matches against the type lists.
        val fileType = MyUtils.getFileType(item.name)
        if (fileType.isEmpty()) {
            MyUtils.openFile(this, item)
        } else if (FilesImageManager.getInstance().isYulanType(fileType)) {
            val intent = Intent(this, TbsWebviewActivity::class.java)
            intent.putExtra("path", item.absolutePath)
            intent.putExtra("password", "")
            intent.putExtra("title", "解压文件")
            startActivity(intent)
        } else if (FilesImageManager.image.uppercase().contains(fileType.uppercase())) {
            if (FilesImageManager.getInstance().isImageDefault(item.name)) {
                MyToastUtils.showToast("该文件不支持预览!")
            } else {
                showImageDialog(item.absolutePath)
            }
        } else if (FilesImageManager.video.uppercase().contains(fileType.uppercase())) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(this, "$packageName.fileprovider", item)
            } else {
                Uri.fromFile(item)
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "video/*")
            startActivity(intent)
        } else {
            MyUtils.openFile(this, item)
        }
    }

    fun showImageDialog(path: String?) {
        if (imageDialog == null) {
            imageDialog = AlertDialog.Builder(this).create()
        }
        // The layout is set on the window after show(), once the dialog has built its own content,
        // so that content does not replace it.
        imageDialog?.show()
        imageDialog?.setCanceledOnTouchOutside(true)
        imageDialog?.setCancelable(true)
        val window = imageDialog?.window
        window!!.setContentView(R.layout.dialog_big_image)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the dialog window take focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val imageView = window.findViewById<ImageView>(R.id.dialog_big_image_image)
        // Tapping the image or either side view closes the dialog.
        imageView.setOnClickListener { imageDialog?.dismiss() }
        window.findViewById<View>(R.id.view_left).setOnClickListener { imageDialog?.dismiss() }
        window.findViewById<View>(R.id.view_right).setOnClickListener { imageDialog?.dismiss() }
        ImageLoadUtils.loadImage(path, imageView, R.drawable.image_default)
    }

    override fun onBackPressed() {
        // Back first leaves edit mode, then climbs one folder at a time until nowPath is rootPath,
        // and only there closes the screen.
        if (isEdit) {
            switchEdit(false)
        } else if (nowPath != rootPath && File(nowPath).parentFile != null) {
            openDir(File(nowPath).parentFile!!.absolutePath)
        } else {
            super.onBackPressed()
        }
    }
}
