/*
 * Lists the plain files of one folder, whose path arrives as the "path" intent extra, sorted by
 * name, and opens each file on tap in a way that depends on its type. onCreate reads the folder
 * into newFileList and sorts it through dataSort. It then hands that list to a BaseQuickAdapter
 * whose convert fills each row and wires its tap and long-press handlers. Image taps go to
 * showImageDialog, which reuses one AlertDialog held in imageDialog. Videos, html, dwg and all
 * other files each take their own branch.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SDCardUtils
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

class CadListActivity : BaseActivity<BasePresent>() {
    var path: String = ""

    /**
     * Holds every entry returned by listFiles, directories included; it is only read to pick out
     * the plain files.
     */
    var AllFileList = mutableListOf<File>()
    /**
     * Backing list of the adapter; the same list object is passed to BaseQuickAdapter, so it has
     * to be filled and sorted before the adapter is built.
     */
    var newFileList = mutableListOf<File>()
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cad_list)
        val context = this
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(context)
        findViewById<ImageView>(R.id.activity_cad_list_back).setOnClickListener { finish() }
        // Kotlin's toString on a null String? yields the text "null", so a missing extra gives
        // File("null"), which normally does not exist and leads to the toast branch.
        path = intent.getStringExtra("path").toString()

        val f = File(path)
        // Only plain files are kept; subfolders are dropped from the list, and nothing is listed
        // when the path is not an existing directory.
        if (f.exists() && f.isDirectory) {
            AllFileList = f.listFiles()!!.toMutableList()
            for (file1 in AllFileList) {
                if (!file1.isDirectory) {
                    newFileList.add(file1)
                }
            }
        } else {
            MyToastUtils.showToast("文件不存在!")
        }
        // Type 1 gives ascending order. Any exception leaves the list in listFiles order, for
        // example the StringIndexOutOfBoundsException that substring(0, 2) throws on a
        // one-character name.
        try {
            dataSort(newFileList, 1)
        } catch (e: Exception) {

        }
        val manager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.activity_cad_list_rv).layoutManager = manager
        val myRecyclerViewDivider = MyRecyclerViewDivider(
            context,
            LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(1f), ContextCompat.getColor(
                applicationContext,
                R.color.theme_bg
            )
        )
        findViewById<RecyclerView>(R.id.activity_cad_list_rv).addItemDecoration(
            myRecyclerViewDivider
        )
        findViewById<RecyclerView>(R.id.activity_cad_list_rv).adapter =
            object : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_files_list1, newFileList) {
                // Called for each row as it is bound. The !! on lastModified throws for a null
                // item, and after it the compiler treats item as non-null, which is why later
                // lines use item without safe calls.
                override fun convert(helper: BaseViewHolder?, item: File?) {
                    helper?.setText(R.id.item_files_list1_name, item?.name)

                    // Shows the modification time to the minute in the device's default locale.
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    val time = TimeUtils.millis2String(item?.lastModified()!!, format)
                    helper?.setText(R.id.item_files_list1_time, time)
                    val swipeMenuLayout : SwipeMenuLayout? = helper?.getView<SwipeMenuLayout>(R.id.item_files_list1_swipemenu)
                    // The shared row layout wraps its content in a swipe menu; swiping is switched
                    // off in this list, and the share icon is hidden below.
                    swipeMenuLayout!!.isSwipeEnable = false
                    helper?.setText(
                        R.id.item_files_list1_size, MyUtils.FormetFileSize(
                            item
                                .length()
                        )
                    )
                    helper?.getView<ImageView>(R.id.item_files_list1_image)
                        ?.setImageDrawable(
                            FilesImageManager.getInstance().getFileImage(
                                this@CadListActivity,
                                MyUtils.getFileType(item.name),
                                1
                            )
                        )
                    val imageView: ImageView? =
                        helper?.getView<ImageView>(R.id.item_files_list1_fenxiang)
                    imageView!!.visibility = View.GONE
                    helper?.getView<LinearLayout>(R.id.item_files_list1_layout)
                        ?.setOnClickListener {
                            // Matching is a substring test on upper-cased text, so a short type
                            // that appears inside the image or video type string also matches.
                            // Checks run in order: image, video, html, dwg, then the generic
                            // opener.
                            if (FilesImageManager.image.uppercase()
                                    .contains(MyUtils.getFileType(item.name).uppercase())
                            ) {
                                // Images that FilesImageManager reports as default-only get a
                                // toast instead of the preview dialog.
                                if (FilesImageManager.getInstance().isImageDefault(item.name)) {
                                    MyToastUtils.showToast("该文件不支持预览!")
                                } else {
                                    showImageDialog(item.absolutePath)
                                }
                            } else if (FilesImageManager.video.uppercase()
                                    .contains(MyUtils.getFileType(item.name).uppercase())
                            ) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                val packageName =
                                    packageManager.getPackageInfo(this@CadListActivity.packageName, 0).packageName
                                var uriForFile: Uri? = null
                                if (Build.VERSION.SDK_INT >= 24) {
                                    uriForFile = FileProvider.getUriForFile(
                                        this@CadListActivity,
                                        "$packageName.fileprovider",
                                        File(item.absolutePath)
                                    )
                                } else {
                                    uriForFile = Uri.fromFile(File(item.absolutePath))
                                }
                                // The read-grant flag lets the external video player open the
                                // content Uri, which it could not read on its own.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.setDataAndType(uriForFile, "video/*")
                                startActivity(intent)
                            } else if (MyUtils.getFileType(item.absolutePath).uppercase()
                                    .contains("html".uppercase())
                            ) {
                                // Html files are not opened here; the long-press handler below
                                // copies a link the user can paste into a browser.
                                MyToastUtils.showToast("请长按复制到浏览器打开!")
                            } else if (MyUtils.getFileType(item.absolutePath).uppercase()
                                    .contains("dwg".uppercase()) && (AppUtils.getAppPackageName() == "com.example.yinleme.cadzhuanhuan" || AppUtils.getAppPackageName() == "com.example.yinleme.bjpdf")
                            ) {
                                val intent = Intent(this@CadListActivity, TbsWebviewActivity::class.java)
                                intent.putExtra("path", item.absolutePath)
                                // title here is the activity's own title, not the file name.
                                intent.putExtra("title", title)
                                intent.putExtra("password", "")
                                startActivity(intent)
                            } else {
                                MyUtils.openFile(this@CadListActivity, File(item.absolutePath))
                            }
                        }
                    helper?.getView<LinearLayout>(R.id.item_files_list1_layout)
                        ?.setOnLongClickListener(
                            View.OnLongClickListener {
                                if (MyUtils.getFileType(item?.absolutePath).uppercase()
                                        .contains("html".uppercase())
                                ) {
                                    MyUtils.copy("file://" + item?.absolutePath)
                                }
                                true
                            }
                        )
                }
            }
        // Replaces the SD card root with the label "手机存储", so <root>/Download/CAD is shown as
        // 手机存储/Download/CAD.
        findViewById<TextView>(R.id.activity_cad_list_hint).setText("文件夹路径:" + path.replace(
            SDCardUtils.getSDCardPathByEnvironment(),
            "手机存储"
        ))
    }

    /**
     * Sorts the given list in place and returns that same list. Names are compared only by the
     * pinyin of their first two characters. Type 0 orders descending by swapping u1 and u2, and
     * any other type orders ascending. sortWith is stable, so names whose first two characters
     * give equal pinyin keep their relative order.
     */
    fun dataSort(oldList: MutableList<File>, type: Int): List<File> {
        if (type == 0) {
            oldList.sortWith(Comparator { u1, u2 ->
                val mingZi11: String = MyUtils.getPingYin(u2.name.substring(0, 2))
                val mingZi12: String = MyUtils.getPingYin(u1.name.substring(0, 2))
                mingZi11.compareTo(mingZi12)
            })
        } else {
            oldList.sortWith(Comparator { u1, u2 ->
                val mingZi11: String = MyUtils.getPingYin(u1.name.substring(0, 2))
                val mingZi12: String = MyUtils.getPingYin(u2.name.substring(0, 2))
                mingZi11.compareTo(mingZi12)
            })
        }
        return oldList
    }
    /**
     * Created on the first image tap and reused for later ones; its content view is set again on
     * every call.
     */
    var imageDialog: AlertDialog? = null
    fun showImageDialog(path:String?) {
        if(imageDialog==null){
            imageDialog = AlertDialog.Builder(this).create()
        }
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace content set earlier.
        imageDialog?.show()
        imageDialog?.setCanceledOnTouchOutside(true)
        imageDialog?.setCancelable(true)
        val window = imageDialog?.window
        window!!.setContentView(R.layout.dialog_big_image)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the dialog window take focus and work with the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val imageView = window.findViewById<ImageView>(R.id.dialog_big_image_image)
        // A tap on the image or on either side view closes the dialog.
        imageView.setOnClickListener { imageDialog?.dismiss() }
        val viewLeft: View = window.findViewById<View>(R.id.view_left)
        val viewRight: View = window.findViewById<View>(R.id.view_right)

        viewLeft.setOnClickListener {
            imageDialog?.dismiss()
        }
        viewRight.setOnClickListener {
            imageDialog?.dismiss()
        }
        ImageLoadUtils.loadImage(path, imageView, R.drawable.image_default)
    }

}
