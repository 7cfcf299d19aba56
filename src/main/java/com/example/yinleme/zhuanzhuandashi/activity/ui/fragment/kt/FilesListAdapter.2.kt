/*
 * Renders downloaded-file rows and opens a file when its row is tapped. convert fills in the name,
 * creation time, formatted size and an icon, choosing between a loaded thumbnail for image types
 * and a per-type drawable for the rest. The click listener then picks a single action by file
 * extension, in a fixed order: extract archives and hand the folder to fragment.gotoCad, open
 * preview types or some CAD types in TbsWebviewActivity, pass other CAD types to MyUtils.openFile,
 * show images in a dialog, send videos to an external player, or else show a toast. Every file
 * path is built as App.APP_DOWN_PATH plus new_file_name.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.TbsWebviewActivity
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import java.io.File
import java.text.SimpleDateFormat

class FilesListAdapter(val fragment: FilesFragment, datas: MutableList<FilesListBean.Data.mData>) : BaseQuickAdapter<FilesListBean.Data.mData, BaseViewHolder>(R.layout.item_files_list2, datas) {

    override fun convert(helper: BaseViewHolder?, item: FilesListBean.Data.mData?) {

        // Marquee scrolling in a TextView runs only while the view is selected.
        val mTextView = helper?.getView<TextView>(R.id.item_files_list2_name)
        mTextView?.isSelected = true
        // A null item or a null new_file_name throws here, so every row needs a name.
        val filename = item?.new_file_name!!
        mTextView?.text = filename
        val dateString = "yyyy-MM-dd HH:mm"
        // The pattern gives minute precision, with no seconds.
        val sdf = SimpleDateFormat(dateString)
        val str = TimeUtils.millis2String(item.createtime, sdf)
        helper?.setText(R.id.item_files_list2_time, str)
        helper?.setText(R.id.item_files_list2_size, MyUtils.FormetFileSize(item.new_file_size!!))
        // The extension is matched by case-insensitive substring search in the
        // FilesImageManager.image list, and the same test is used again in the click handler.
        if (FilesImageManager.image.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {
            if (FilesImageManager.getInstance().isImageDefault(item?.new_file_name)) {
                // Items that isImageDefault flags are loaded without their own path, with
                // R.drawable.jpg as the placeholder.
                ImageLoadUtils.loadImage("", helper?.getView(R.id.item_files_list2_image), R.drawable.jpg)
            } else {
                ImageLoadUtils.loadImage(item?.path, helper?.getView(R.id.item_files_list2_image), R.drawable.jpg)
            }
        } else {
            // Other types get a drawable chosen by extension and fragment.moshi.
            helper?.getView<ImageView>(R.id.item_files_list2_image)?.setImageDrawable(FilesImageManager.getInstance().getFileImage(fragment.activity, MyUtils.getFileType(item?.new_file_name), fragment.moshi))
        }
        // The branches below are tested in order, so an extension that appears in more than one
        // list takes the first match.
        helper?.itemView?.setOnClickListener { view ->
            if (FilesImageManager.yasuo.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {
                // The target folder is the file name with its last extension removed, so "a.b.zip"
                // becomes APP_DOWN_PATH + "a.b". A name with no dot makes lastIndexOf return -1,
                // and substring then throws.
                val targetDir = App.APP_DOWN_PATH + filename.substring(0, filename.lastIndexOf("."))
                val targetFiles = File(targetDir)
                val files = File(App.APP_DOWN_PATH + filename)
                // A folder that already exists is reused and nothing is extracted again.
                if (targetFiles.exists()) {
                    fragment.gotoCad(targetDir)
                } else {
                    if (Build.VERSION.SDK_INT >= 24) {
                        try {
                            // Only this extraction path catches errors and shows the failure
                            // toast.
                            MyUtils.unZipFiles(files, targetDir)
                            MyToastUtils.showToast("解压成功!")
                            fragment.gotoCad(targetDir)
                        } catch (e: Exception) {
                            MyToastUtils.showToast("解压失败!")
                        }
                    } else {
                        MyUtils.upZipFile(File(App.APP_DOWN_PATH + filename), targetDir)
                        MyToastUtils.showToast("解压成功!")
                        fragment.gotoCad(targetDir)
                    }
                }
            } else if (FilesImageManager.getInstance().isYulanType(MyUtils.getFileType(item?.new_file_name))) {
                //直接调用腾讯浏览器内核
                val intent = Intent(fragment.activity, TbsWebviewActivity::class.java)
                // TbsWebviewActivity reads these three extras: the full path, an empty password
                // and the title.
                intent.putExtra("path", App.APP_DOWN_PATH + filename)
                intent.putExtra("password", "")
                intent.putExtra("title", "文件库")
                fragment.startActivity(intent)
            } else if (".dwg".contains(MyUtils.getFileType(item?.new_file_name)) || ".dxf".contains(MyUtils.getFileType(item?.new_file_name)) || ".dwf".contains(MyUtils.getFileType(item?.new_file_name))) {
                // For .dwg files, only the two listed package names open in the in-app viewer, and
                // other builds hand the file to MyUtils.openFile.
                if (".dwg".contains(MyUtils.getFileType(item?.new_file_name)) && ("com.example.yinleme.cadzhuanhuan" == AppUtils.getAppPackageName() || "com.example.yinleme.bjpdf" == AppUtils.getAppPackageName())) {
                    val intent = Intent(fragment.activity, TbsWebviewActivity::class.java)
                    intent.putExtra("path", App.APP_DOWN_PATH + filename)
                    intent.putExtra("password", "")
                    intent.putExtra("title", "文件库")
                    fragment.startActivity(intent)
                } else {
                    MyUtils.openFile(fragment.activity, File(App.APP_DOWN_PATH + filename))
                }
            } else if (FilesImageManager.image.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {
                // Flagged images cannot be previewed, while the rest open in the fragment's dialog
                // using item.path.
                if (FilesImageManager.getInstance().isImageDefault(item?.new_file_name)) {
                    MyToastUtils.showToast("该文件不支持预览!")
                } else {
                    fragment.showImageDialog(item?.path)
                }
            } else if (FilesImageManager.video.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {
                val intent = Intent("android.intent.action.VIEW")
                //获取包名
                val packageName = fragment.activity!!.packageManager
                        .getPackageInfo(fragment.activity!!.packageName, 0).packageName
                var uri: Uri? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(fragment.activity!!,
                            "$packageName.fileprovider",
                            File(App.APP_DOWN_PATH + filename))
                } else {
                    uri = Uri.fromFile(File(App.APP_DOWN_PATH + filename))
                }
                // Using CLEAR_TASK together with NEW_TASK starts the player in a task that is
                // cleared first.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NEW_TASK)
                // The grant lets the receiving player read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, "video/*")
                fragment.startActivity(intent)
            } else {
                MyToastUtils.showToast("该文件不支持预览!")
            }
        }
    }

}
