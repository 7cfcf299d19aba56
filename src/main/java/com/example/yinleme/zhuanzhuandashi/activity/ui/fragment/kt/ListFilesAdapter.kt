/*
 * Binds each file entry to a swipeable list row showing its name, creation time, size and either a
 * thumbnail or a type icon. The swipe buttons close the menu and pass the row to FilesFragment's
 * delete and rename dialogs. The share icon sends the file through a chooser. Tapping the row
 * picks an action by the file's extension. Those tests run in a fixed order: yasuo archives are
 * unpacked and opened with gotoCad, then isYulanType files, images, CAD drawings and videos, and
 * anything else shows a toast. Every file path is App.APP_DOWN_PATH plus new_file_name.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import java.io.File
import java.text.SimpleDateFormat

class ListFilesAdapter(private val fragment: FilesFragment, list: MutableList<FilesListBean.Data.mData>?) : BaseQuickAdapter<FilesListBean.Data.mData, BaseViewHolder>(R.layout.item_files_list1, list) {
    override fun convert(holder: BaseViewHolder?, item: FilesListBean.Data.mData?) {
        val cehua = holder?.getView<SwipeMenuLayout>(R.id.item_files_list1_swipemenu)
        val delete = holder?.getView<Button>(R.id.item_files_list1_delete)
        val gaiming = holder?.getView<Button>(R.id.item_files_list1_gaiming)

        val textName = holder?.getView<TextView>(R.id.item_files_list1_name)
        textName?.setSelected(true)
        // A null item or null new_file_name throws here, before any text of the row is set.
        val name = item?.new_file_name!!
        textName?.setText(name)
        // Minutes on a 24-hour clock; createtime is read as milliseconds by millis2String.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val time = TimeUtils.millis2String(item?.createtime!!,format)
        holder?.setText(R.id.item_files_list1_time, time)
        holder?.setText(R.id.item_files_list1_size, MyUtils.FormetFileSize(item?.new_file_size!!))
        // A case-insensitive substring test of the file's type against the image list, so ".jpg"
        // matches a list holding ".JPG".
        if (FilesImageManager.image.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {
            // Names flagged by isImageDefault get an empty path, so only the R.drawable.jpg
            // fallback shows instead of the file itself.
            if (FilesImageManager.getInstance().isImageDefault(item?.new_file_name)) {
                ImageLoadUtils.loadImage("", holder?.getView<ImageView>(R.id.item_files_list1_image), R.drawable.jpg)
            } else {
                ImageLoadUtils.loadImage(item?.path, holder?.getView<ImageView>(R.id.item_files_list1_image), R.drawable.jpg)
            }
        } else {
            // Non-image files get an icon chosen by their type and the fragment's moshi.
            holder?.getView<ImageView>(R.id.item_files_list1_image)?.setImageDrawable(FilesImageManager.getInstance().getFileImage(fragment.activity, MyUtils.getFileType(item?.new_file_name), fragment.moshi))
        }
        delete?.setOnClickListener {
            cehua?.quickClose()
            // layoutPosition is read at click time, not at bind time, so it still names this row
            // after rows above it were removed or inserted.
            fragment.showDelDialog(holder?.layoutPosition!!, name)
        }
        gaiming?.setOnClickListener {
            cehua?.quickClose()
            fragment.showReNameDialog(holder?.layoutPosition!!)
        }
        val fenxiang = holder?.getView<ImageView>(R.id.item_files_list1_fenxiang)
        fenxiang?.setOnClickListener {
            val path = App.APP_DOWN_PATH + name
            val intent = Intent(Intent.ACTION_SEND)
            // The authority becomes "<own package>.fileprovider" and must match the authority of a
            // FileProvider the app declares, or getUriForFile throws.
            val packName = fragment.activity!!.getPackageManager().getPackageInfo(fragment.activity!!.getPackageName(), 0).packageName
            val uri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(fragment.activity!!, "$packName.fileprovider", File(path))
            } else {
                Uri.fromFile(File(path))
            }
            intent.putExtra(Intent.EXTRA_STREAM,uri)
            // The MIME type comes from the file name, so the chooser lists apps that accept that
            // type.
            intent.type = FilesImageManager.getInstance().getType(item?.new_file_name)
            fragment.startActivity(Intent.createChooser(intent, "分享" + name + "到"))

        }
        holder?.getView<LinearLayout>(R.id.item_files_list1_layout)?.setOnClickListener {
            // The isNotEmpty check matters because an empty type is a substring of every list and
            // would pass the contains test.
            if (MyUtils.getFileType(item?.new_file_name).isNotEmpty() && FilesImageManager.yasuo.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {
                // The target folder is the file name minus its last extension ("a.zip" becomes
                // "a"). A name with no extension never reaches this branch.
                val path = App.APP_DOWN_PATH + name.substring(0, name.lastIndexOf("."))//要解压的文件目录文件夹
                val fo = File(path)
                val path2 = App.APP_DOWN_PATH + name//要解压的文件
                val fo2 = File(path2)
                // An existing folder counts as already unpacked and is opened without extracting
                // again.
                if (fo.exists()) {

                    fragment.gotoCad(path)
                } else {
                    // From API 24, extraction runs through unZipFiles and a thrown exception shows
                    // the failure toast without opening anything. Below 24, upZipFile runs and
                    // success is reported right after it returns.
                    if (Build.VERSION.SDK_INT >= 24) {
                        try {
                            MyUtils.unZipFiles(fo2, path)
                            MyToastUtils.showToast("解压成功!")
                            fragment.gotoCad(path)
                        } catch (e: Exception) {
                            MyToastUtils.showToast("解压失败!")
                        }
                    } else {
                        MyUtils.upZipFile(File(path2), path)
                        MyToastUtils.showToast("解压成功!")
                        fragment.gotoCad(path)
                    }
                }
            } else if (FilesImageManager.getInstance().isYulanType(MyUtils.getFileType(item?.new_file_name))) {
                val intent = Intent(fragment.activity, TbsWebviewActivity::class.java)
                intent.putExtra("path", App.APP_DOWN_PATH + name)
                // No password is passed for files opened from the list.
                intent.putExtra("password", "")
                intent.putExtra("title", "文件库")

                fragment.startActivity(intent)
            } else if (FilesImageManager.image.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {
                if (FilesImageManager.getInstance().isImageDefault(item?.new_file_name)) {
                    MyToastUtils.showToast("该文件不支持预览!")
                } else {
                    fragment.showImageDialog(item?.path)
                }
            } else if (".dwg".contains(MyUtils.getFileType(item?.new_file_name).toLowerCase()) || ".dxf".contains(MyUtils.getFileType(item?.new_file_name).toLowerCase()) || ".dwf".contains(MyUtils.getFileType(item?.new_file_name).toLowerCase())) {
                if (".dwg".contains(MyUtils.getFileType(item?.new_file_name).toLowerCase())) {
                    if ((AppUtils.getAppPackageName() == "com.example.yinleme.cadzhuanhuan" || (AppUtils.getAppPackageName() == "com.example.yinleme.bjpdf"))) {
                        val intent = Intent(fragment.activity, TbsWebviewActivity::class.java)
                        intent.putExtra("path", App.APP_DOWN_PATH + name)
                        intent.putExtra("password", "")
                        intent.putExtra("title", "文件库")

                        fragment.startActivity(intent)
                    } else {
                        MyUtils.openFile(fragment.activity, File(App.APP_DOWN_PATH + name))
                    }
                } else {
                    MyUtils.openFile(fragment.activity, File(App.APP_DOWN_PATH + name))
                }
            } else if (FilesImageManager.video.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {
                val intent = Intent(Intent.ACTION_VIEW)
                val packName = fragment.activity!!.getPackageManager().getPackageInfo(fragment.activity!!.getPackageName(), 0).packageName
                val uri = if (Build.VERSION.SDK_INT >= 24) {
                    FileProvider.getUriForFile(fragment.activity!!, "$packName.fileprovider", File(App.APP_DOWN_PATH + name))
                } else {
                    Uri.fromFile(File(App.APP_DOWN_PATH + name))
                }
                // The read grant lets the player open the content URI. NEW_TASK with CLEAR_TASK
                // starts the player in a fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "video/*");
                fragment.startActivity(intent)
            } else {
                // Reached when no earlier extension test matched, including names whose type is
                // empty.
                MyToastUtils.showToast("该文件不支持预览!")
            }
        }

    }
}
