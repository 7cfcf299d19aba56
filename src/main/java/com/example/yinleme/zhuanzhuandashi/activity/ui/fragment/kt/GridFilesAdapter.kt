/*
 * Binds the grid view of the Files tab and opens a file when its cell is tapped. Each cell shows
 * the file name, its creation time, its size text and an icon. Image types load a thumbnail from
 * item.path unless FilesImageManager marks the name as default; other types get a type icon for
 * the fragment's moshi. A tap first requires the file to resolve inside App.APP_DOWN_PATH, then
 * routes by extension. Archives are extracted and opened as a CAD folder, previewable types go to
 * TbsWebviewActivity, images go to the fragment's dialog and videos go to an external player. CAD
 * files go to TbsWebviewActivity or MyUtils.openFile.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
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
import java.util.Locale

class GridFilesAdapter(private val fragment: FilesFragment, list: MutableList<FilesListBean.Data.mData>?):
    BaseQuickAdapter<FilesListBean.Data.mData, BaseViewHolder>(
        R.layout.item_files_list2,list
    ) {

    override fun convert(holder: BaseViewHolder?, item: FilesListBean.Data.mData?) {

        val textView = holder?.getView<TextView>(R.id.item_files_list2_name)
        textView?.isSelected =true

        // new_file_name is both the text shown and, appended to App.APP_DOWN_PATH, the local path
        // that every tap action below uses.
        val filename2 = item?.new_file_name!!
        textView?.text = filename2
        val myTime = "yyyy-MM-dd HH:mm"
        val format = SimpleDateFormat(myTime)
        // createtime is read as milliseconds, and the pattern is applied with the device's default
        // locale and time zone.
        val createTime = TimeUtils.millis2String(item.createtime!!,format)
        holder?.setText(R.id.item_files_list2_time,createTime)
        holder?.setText(
            R.id.item_files_list2_size,
            MyUtils.FormetFileSize(
                item.new_file_size!!
            )
        )
        // The type test is a substring match, so an extension counts as an image whenever its
        // upper-cased text appears anywhere in FilesImageManager.image.
        if (FilesImageManager.image.uppercase(Locale.getDefault())
                .contains(MyUtils.getFileType(item.new_file_name).uppercase(Locale.getDefault()))) {
            
                if (FilesImageManager.getInstance().isImageDefault(item.new_file_name)) {
                    ImageLoadUtils.loadImage("",
                        holder?.getView(R.id.item_files_list2_image),
                        R.drawable.jpg)
                } else {
                    
                        ImageLoadUtils.loadImage(item.path,
                            holder?.getView(R.id.item_files_list2_image),
                            R.drawable.jpg)
                    
                }

        } else {
            holder?.getView<ImageView>(R.id.item_files_list2_image)?.setImageDrawable(FilesImageManager.getInstance().getFileImage(
                fragment.activity,
                MyUtils.getFileType(
                    item.new_file_name
                ),fragment.moshi)
            )
        }
        holder?.itemView?.setOnClickListener(
            View.OnClickListener {
                // isInDownPath compares canonical paths, so a name whose "..", or a link, resolves
                // outside the download folder gets the no-preview toast and nothing opens.
                if (!isInDownPath(App.APP_DOWN_PATH + filename2)) {
                    MyToastUtils.showToast("该文件不支持预览!")
                    return@OnClickListener
                }
                // The isNotEmpty check is needed because an empty string is contained in any text.
                // Without it, a file with no extension would enter the archive branch.
                if (MyUtils.getFileType(item.new_file_name).isNotEmpty() && FilesImageManager.yasuo.uppercase(Locale.getDefault())
                        .contains(MyUtils.getFileType(item.new_file_name).uppercase(Locale.getDefault()))){
                    // Archives are extracted next to the file into a folder named without the extension
                    val fileDir = App.APP_DOWN_PATH+filename2.substring(0,filename2.lastIndexOf("."))
                    // Example: "plan.zip" extracts into APP_DOWN_PATH + "plan", and that folder
                    // must also resolve inside the download folder.
                    if (!isInDownPath(fileDir)) {
                        MyToastUtils.showToast("解压失败!")
                        return@OnClickListener
                    }
                    val cadFile = File(fileDir)
                    val zipFile = File(App.APP_DOWN_PATH+filename2)
                    // An existing folder is reused, so a second tap opens it without extracting
                    // again.
                    if (cadFile.exists()){
                        fragment.gotoCad(fileDir)
                    } else {
                        // From API 24 unZipFiles runs inside try, and a failure is reported by
                        // toast. Older versions use upZipFile and toast success once it returns.
                        if (Build.VERSION.SDK_INT>=24){
                            try {
                                MyUtils.unZipFiles(zipFile, fileDir)
                                MyToastUtils.showToast("解压成功!")
                                fragment.gotoCad(fileDir)
                            } catch (e: Exception) {
                                MyToastUtils.showToast("解压失败!")
                            }

                        } else {
                            MyUtils.upZipFile(File(App.APP_DOWN_PATH+filename2),fileDir)
                            MyToastUtils.showToast("解压成功!")
                            fragment.gotoCad(fileDir)
                        }
                    }

                } else {
                    // Previewable types are tested before the image and video branches, so any
                    // non-archive type that isYulanType accepts opens in TbsWebviewActivity.
                    if (FilesImageManager.getInstance()
                            .isYulanType(MyUtils.getFileType(item.new_file_name))){
                        val intent = Intent(fragment.activity, TbsWebviewActivity::class.java)
                        intent.putExtra("path",App.APP_DOWN_PATH+filename2)
                        intent.putExtra("password","")
                        intent.putExtra("title","文件库")
                        fragment.startActivity(intent)
                    } else {
                        // Here the extension is searched for inside ".dwg", ".dxf" and ".dwf", so
                        // any extension that forms part of one of those strings counts as CAD.
                        if (!(".dwg".contains(MyUtils.getFileType(item.new_file_name).lowercase())
                                    ||".dxf".contains(MyUtils.getFileType(item.new_file_name).lowercase())
                                    ||".dwf".contains(MyUtils.getFileType(item.new_file_name).lowercase())
                                    )){
                            if (FilesImageManager.image.uppercase(Locale.getDefault())
                                    .contains(MyUtils.getFileType(item.new_file_name).uppercase(Locale.getDefault()))) {
                                if (FilesImageManager.getInstance().isImageDefault(item.new_file_name)){
                                    MyToastUtils.showToast("该文件不支持预览!")
                                } else {
                                    fragment.showImageDialog(item.path)
                                }
                            } else if (FilesImageManager.video.uppercase(Locale.getDefault())
                                    .contains(MyUtils.getFileType(item.new_file_name).uppercase(Locale.getDefault()))){
                                val intent = Intent(Intent.ACTION_VIEW)
                                val packageManager: PackageManager = fragment.activity!!.packageManager
                                val info = packageManager.getPackageInfo(fragment.activity!!.packageName, 0)
                                val packageName = info.packageName
                                val uri: Uri
                                if (Build.VERSION.SDK_INT>=24){
                                    uri = FileProvider.getUriForFile(fragment.activity!!, "$packageName.fileprovider", File(
                                            App.APP_DOWN_PATH + filename2))
                                } else {
                                    uri = Uri.fromFile(File(
                                            App.APP_DOWN_PATH + filename2))
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                // The read grant lets the external player open the content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.setDataAndType(uri, "video/*")
                                fragment.startActivity(intent)

                            } else {
                                MyToastUtils.showToast("该文件不支持预览!")
                            }

                        } else {
                            // DWG files open in TbsWebviewActivity only when the running package
                            // is one of the two named. Every other CAD file in this branch goes to
                            // MyUtils.openFile.
                            if (".dwg".contains(MyUtils.getFileType(item.new_file_name).lowercase())&&(AppUtils.getAppPackageName()=="com.example.yinleme.cadzhuanhuan"||AppUtils.getAppPackageName()=="com.example.yinleme.bjpdf")){
                                val intent = Intent(fragment.activity, TbsWebviewActivity::class.java)
                                intent.putExtra("path",App.APP_DOWN_PATH+filename2)
                                intent.putExtra("password","")
                                intent.putExtra("title","文件库")
                                fragment.startActivity(intent)
                            } else {
                                MyUtils.openFile(fragment.activity,File(App.APP_DOWN_PATH + filename2))
                            }

                        }
                    }
                }
            }
        )
    }

    /**
     * Returns true only when the path's canonical form starts with the canonical download folder
     * plus a separator. The separator keeps a sibling such as ".../down2/x" from passing on a
     * shared prefix, and the folder itself does not pass. An IOException from canonicalPath counts
     * as outside.
     */
    private fun isInDownPath(path: String): Boolean {
        return try {
            val base = File(App.APP_DOWN_PATH).canonicalPath
            val prefix = if (base.endsWith(File.separator)) base else base + File.separator
            File(path).canonicalPath.startsWith(prefix)
        } catch (e: java.io.IOException) {
            false
        }
    }
}
