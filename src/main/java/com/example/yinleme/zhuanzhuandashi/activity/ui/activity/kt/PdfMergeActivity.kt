/*
 * Holds the PDF merge screen and the list adapter it shares with MergeFileActivity.
 * PdfMergeActivity takes one path and an optional password per pick, both at start and from
 * FileListActivity under request code 10023; it keeps the files in fileList and the passwords in
 * pwdMap. MergeListAdapter edits that same list in place: rows are removed with their cross,
 * reordered by dragging, and a trailing tile starts another pick. Starting needs two files.
 * ConvertCheck then calls getService, and MergeListAdapter.upload fetches a server address and
 * uploads a form built from formBuilder, one password and the files in list order.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.UpSingleFileManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.liulishuo.filedownloader.util.FileDownloadUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * PDF合并: the chosen PDFs in merge order (drag to reorder, cross to remove, the last tile adds
 * more through FileListActivity), merged into one PDF on the server.
 */
class PdfMergeActivity : BaseActivity<BasePresent>() {
    var title = ""
    var type = ""
    var fileList: MutableList<FileInForBean> = ArrayList()
    // Password of each encrypted file, by path.
    val pwdMap = HashMap<String, String>()
    var mAdapter: MergeListAdapter? = null

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_merge)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        // Missing extras fall back to the PDF merge title and type, so the end path becomes
        // "/pdf/merge".
        title = intent.getStringExtra("title") ?: "PDF合并"
        type = intent.getStringExtra("type") ?: "pdfmerge"
        addFile(intent.getStringExtra("path"), intent.getStringExtra("pwd"))
        findViewById<TextView>(R.id.activity_pdf_merge_title).text = title
        findViewById<ImageView>(R.id.activity_pdf_merge_back).setOnClickListener { finish() }
        findViewById<EditText>(R.id.activity_pdf_merge_name)
            .setText(MergeListAdapter.defaultName(title))
        findViewById<ImageView>(R.id.activity_pdf_merge_query).setOnClickListener {
            MergeListAdapter.showMergePop(this, it)
        }
        val rv = findViewById<RecyclerView>(R.id.activity_pdf_merge_rv)
        mAdapter = MergeListAdapter(this, fileList) {
            startActivityForResult(
                Intent(this, FileListActivity::class.java)
                    .putExtra("type", type).putExtra("title", title)
                    .putExtra("isMerge", true).putExtra("isFrish", false), 10023
            )
        }
        // attach installs the layout manager, this adapter and drag handling on the list.
        mAdapter!!.attach(rv)
        YouMengManager.getInstance().sendFileDetails(this, type)
        // Unlike MergeFileActivity, the callback holds no membership check; passing the check goes
        // straight to getService.
        val check = ConvertCheck(this, type, 0, false, { getService() })
        findViewById<TextView>(R.id.activity_pdf_merge_start_zhuanhuan).setOnClickListener {
            hidden()
            if (fileList.size < 2) {
                MyToastUtils.showToast("请至少选择两个文件!")
            } else {
                // The size is summed from the beans when the button is tapped, after any additions
                // or removals.
                check.fileSize = fileList.sumOf { it.size }
                check.start()
            }
        }
        check.prefetch()
    }

    private fun addFile(path: String?, pwd: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        // Unlike the Word/Excel/PPT screen, this screen reports a duplicate with a toast instead
        // of skipping it silently.
        if (fileList.any { it.path == path }) {
            MyToastUtils.showToast("该文件已添加!")
            return
        }
        fileList.add(MergeListAdapter.toBean(path))
        // Passwords are stored by path, so a removed row leaves its entry behind; getRequestBody
        // only reads entries for paths still in fileList.
        pwdMap[path] = pwd ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, meaning any result other than RESULT_OK, leaves the list unchanged.
        if (requestCode == 10023 && resultCode == Activity.RESULT_OK) {
            addFile(data?.getStringExtra("path"), data?.getStringExtra("pwd"))
            mAdapter?.notifyDataSetChanged()
        }
    }

    //获取转换服务器地址
    fun getService() {
        // The upload dialog is given the first file in the current order.
        MergeListAdapter.upload(this, fileList[0], title, type) { getRequestBody(it) }
    }

    fun getRequestBody(bean: ServiceAddressBean): MultipartBody {
        // The order of fileList decides which password is sent: with "", "123" and "456" in list
        // order, "123" is sent, whatever order they were entered in; when no file has a password,
        // the field is empty.
        val builder = MergeListAdapter.formBuilder(this, bean, fileList,
            findViewById<EditText>(R.id.activity_pdf_merge_name).text.toString())
        // One password is sent for the merge: the first one entered.
        builder.addFormDataPart("password", fileList.map { pwdMap[it.path] ?: "" }.firstOrNull { it.isNotEmpty() } ?: "")
        return MergeListAdapter.addFiles(builder, fileList).build()
    }

    override fun onDestroy() {
        super.onDestroy()
        UpSingleFileManager.getInstance().cleanData()
        File(FileDownloadUtils.getTempPath("")).delete()
    }
}

/**
 * The merge list of PdfMergeActivity and MergeFileActivity: one item_pdf_merge row per file
 * (icon, name, size, place, remove) and an item_pdf_merge2 tile at the end that adds files. Rows
 * are reordered by dragging.
 */
class MergeListAdapter(
    private val activity: Activity,
    private val list: MutableList<FileInForBean>,
    private val onAdd: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both view types use this plain holder, and rows look up their views on each bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        /**
         * Type 0 is a file row; type 1 is the add tile at position list.size.
         */
        return if (position < list.size) 0 else 1
    }

    override fun getItemCount(): Int {
        // The count is one more than the number of files, so the add tile shows even when the list
        // is empty.
        return list.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.item_pdf_merge else R.layout.item_pdf_merge2
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // The add tile only needs its click listener and has no data to bind.
        if (position >= list.size) {
            view.setOnClickListener { onAdd() }
            return
        }
        val bean = list[position]
        view.findViewById<TextView>(R.id.item_pdf_merge_name).text = bean.name
        view.findViewById<TextView>(R.id.item_pdf_merge_size).text = MyUtils.FormetFileSize(bean.size)
        // The place label counts from 1, so the first row shows "1".
        view.findViewById<TextView>(R.id.item_pdf_merge_pos).text = "" + (position + 1)
        ImageLoadUtils.loadImage(
            FilesImageManager.getInstance().getFileImage(activity, MyUtils.getFileType(bean.path), 1),
            view.findViewById(R.id.item_pdf_merge_image), R.drawable.weizhi
        )
        view.findViewById<ImageView>(R.id.item_pdf_merge_del).setOnClickListener {
            // The index is looked up from the bean at click time, because drags only call
            // notifyItemMoved and leave the bound position stale; a bean that is already gone
            // gives -1 and is ignored.
            val index = list.indexOf(bean)
            if (index >= 0) {
                list.removeAt(index)
                // A full refresh is needed because the place number of every later row shifts.
                notifyDataSetChanged()
            }
        }
    }

    fun attach(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = this
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Only file rows can be dragged, and only up or down; the add tile and positions
                // outside the list, such as -1 while a row is being removed, get no flags.
                val drag = if (viewHolder.adapterPosition in 0 until list.size) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
                // The swipe flags are 0, so onSwiped is never reached.
                return makeMovementFlags(drag, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Refusing any target outside the files keeps the add tile last.
                if (from !in 0 until list.size || to !in 0 until list.size) return false
                // The list is changed at once, so the activity's fileList already holds the new
                // order when the form is built.
                Collections.swap(list, from, to)
                notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                // clearView runs once the user lets go of a row; the refresh is posted so that it
                // runs after the touch helper has finished with the view.
                super.clearView(recyclerView, viewHolder)
                // The place numbers follow the new order.
                recyclerView.post { notifyDataSetChanged() }
            }
        }).attachToRecyclerView(rv)
    }

    companion object {
        /**
         * Gets the conversion server's address, then uploads the merge form that body builds;
         * the merge layouts have no hint or re-download line (the manager takes null and shows
         * failures as a toast).
         */
        fun upload(activity: BaseActivity<*>, first: FileInForBean, title: String, type: String,
                   body: (ServiceAddressBean) -> MultipartBody) {
            ApiManage.getApi().getServiceAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { ServiceAddressBean() }
                .doOnNext(Consumer<ServiceAddressBean?> {
                    // The dialog is closed before either outcome, so the upload dialog or a toast
                    // takes its place.
                    activity.dismissDialog()
                    if (it != null && it.code == 1 && it.data != null) {
                        // body is called here with the received address, so the form is built only
                        // after the server's secret and id are known.
                        UpSingleFileManager.getInstance().showFileUpDialog(
                            activity, first, it, null, title, body(it), getEndPath(type), type, null, false
                        )
                    } else {
                        MyToastUtils.showToast(if (it != null && it.code == 1) "获取转换地址失败!" else it?.msg ?: "服务异常!")
                    }
                })
                .doOnError(Consumer<Throwable> {
                    activity.dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                })
                .subscribe()
        }

        fun toBean(path: String): FileInForBean {
            val file = File(path)
            val bean = FileInForBean()
            bean.path = path
            bean.name = file.name
            // The size is read from disk when the bean is made and is not updated afterwards.
            bean.size = FileUtils.getFileLength(path)
            bean.time = file.lastModified()
            return bean
        }

        fun defaultName(title: String): String {
            // The title is followed by 14 digits of local time from year to second, so each
            // opening of the screen suggests a new name.
            return title + TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyyMMddHHmmss"))
        }

        fun getEndPath(type: String): String {
            // Any type not listed here, including "pdfmerge", uses the PDF merge path.
            return when (type) {
                "wordmerge" -> "/doc/wordmerge"
                "excelmerge" -> "/doc/excelmerge"
                "pptmerge" -> "/doc/pptmerge"
                else -> "/pdf/merge"
            }
        }

        /**
         * The common fields and the result's name ("file_name", as typed).
         */
        fun formBuilder(activity: BaseActivity<*>, bean: ServiceAddressBean, list: List<FileInForBean>, name: String): MultipartBody.Builder {
            // Twenty random digits, hashed with MD5, form the file_key of this upload.
            var mNumber = ""
            for (i in 0 until 20) {
                mNumber += (Math.random() * 10).toInt()
            }
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            builder.addFormDataPart("userid", activity.mApp.userIdString)
            builder.addFormDataPart("AppSecret", bean.data.appSecret)
            builder.addFormDataPart("serverid", bean.data.serverid)
            builder.addFormDataPart("file_key", EncryptUtils.encryptMD5ToString(mNumber))
            // Leading and trailing spaces are dropped from the typed name, and an empty field
            // sends an empty name.
            builder.addFormDataPart("file_name", name.trim())
            return builder
        }

        /**
         * One "file" part per file, in the list's order: the merge follows it.
         */
        fun addFiles(builder: MultipartBody.Builder, list: List<FileInForBean>): MultipartBody.Builder {
            for (bean in list) {
                val file = File(bean.path)
                // Every part shares the field name "file", carries the file's own name and is sent
                // as raw bytes.
                builder.addFormDataPart(
                    "file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)
                )
            }
            return builder
        }

        /**
         * The view_mergefile_pop hint under the question mark; its button closes it.
         */
        fun showMergePop(activity: Activity, anchor: View) {
            val view = LayoutInflater.from(activity).inflate(R.layout.view_mergefile_pop, null)
            // The window is focusable and accepts outside touches, so a tap outside it or the back
            // key closes it, as well as its button.
            val pop = PopupWindow(
                view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            pop.isOutsideTouchable = true
            view.findViewById<LinearLayout>(R.id.view_mergefile_pop_play).setOnClickListener { pop.dismiss() }
            pop.showAsDropDown(anchor)
        }
    }
}
