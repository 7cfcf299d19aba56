/*
 * Binds each file record to a swipeable list row and decides what a tap on that row does. The
 * adapter relies on its owning FilesFragment for the host activity, the moshi value, and the
 * delete, rename, image-preview and gotoCad flows, so the row only routes events to it. Every
 * action except the thumbnail locates the file on disk as App.APP_DOWN_PATH plus new_file_name. A
 * tap goes down one branch by extension: extract an archive, open an in-app preview, show an image
 * dialog, open CAD files, play a video, or show a "not supported" toast.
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

/**
 * The list is handed to BaseQuickAdapter, which inflates item_files_list1 for each row and calls
 * convert on every bind.
 */
class FilesListAdapter(val owner: FilesFragment, list: MutableList<FilesListBean.Data.mData>) : BaseQuickAdapter<FilesListBean.Data.mData, BaseViewHolder>(R.layout.item_files_list1, list) {



    /**
     * Rows are recycled, so every listener is set again on each bind; each lambda captures this
     * bind's item and fileName.
     */
    override fun convert(helper: BaseViewHolder?, item: FilesListBean.Data.mData?) {
        val cehuaView: SwipeMenuLayout? = helper?.getView(R.id.item_files_list1_swipemenu)
        //侧滑删除按钮事件
        val delete:Button? = helper?.getView(R.id.item_files_list1_delete)
        //改名按钮事件
        val regai:Button? = helper?.getView(R.id.item_files_list1_gaiming)

        val tv_name:TextView? = helper?.getView(R.id.item_files_list1_name)
        // A TextView with marquee ellipsizing only scrolls while it is selected, so long names
        // need this flag to scroll.
        tv_name?.isSelected=true
        // The !! throws a NullPointerException when the item or its new_file_name is null;
        // fileName is used by every handler below.
        val fileName = item?.new_file_name!!
        tv_name?.text = fileName
        // createtime is read as epoch milliseconds, for example rendered as 2020-01-31 08:05 in
        // this pattern.
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val time = TimeUtils.millis2String(item.createtime, timeFormat)
        helper?.setText(R.id.item_files_list1_time,time)
        helper?.run {
            this.setText(R.id.item_files_list1_size,MyUtils.FormetFileSize(item.new_file_size!!))
        }

        // Both sides are upper-cased, so the image-type match ignores case; it is a substring test
        // against FilesImageManager.image.
        val fileType = FilesImageManager.image.toUpperCase()

        if(fileType.contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())){
            // Images that FilesImageManager flags as default get no source path, only the
            // R.drawable.jpg fallback; other images load from item.path.
            if(FilesImageManager.getInstance().isImageDefault(item?.new_file_name)){
               // 默认图片
                ImageLoadUtils.loadImage("",helper?.getView(R.id.item_files_list1_image), R.drawable.jpg)
            }else{
                ImageLoadUtils.loadImage(item?.path, helper?.getView(R.id.item_files_list1_image), R.drawable.jpg)
            }
        }else{
            // Files that are not images get a type icon from FilesImageManager, chosen by
            // extension and the fragment's moshi value.
            helper?.getView<ImageView>(R.id.item_files_list1_image)?.setImageDrawable(FilesImageManager.getInstance().getFileImage(owner.activity, MyUtils.getFileType(item?.new_file_name), owner.moshi))
        }

        //删除
        delete?.setOnClickListener {
            // The swipe menu is collapsed before the dialog opens, so the row is not left slid
            // open behind it.
            cehuaView?.quickClose()
            // layoutPosition is read when the click happens, not at bind time, so it matches the
            // row's current place in the list.
            owner.showDelDialog(helper?.layoutPosition!!,fileName)
        }

        //改名
        regai?.setOnClickListener {
            cehuaView?.quickClose()
            owner.showReNameDialog(helper?.layoutPosition!!)
        }

        helper?.getView<ImageView>(R.id.item_files_list1_fenxiang)?.setOnClickListener {
            // The shared file is taken from the download directory, not from item.path.
            val file = "${App.APP_DOWN_PATH}$fileName"
            val intent = Intent(Intent.ACTION_SEND)
            val packageNames = owner.activity!!.packageManager.getPackageInfo(owner.activity!!.packageName, 0).packageName
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //android 7.0及以上
                FileProvider.getUriForFile(owner.activity!!, "$packageNames.fileprovider", File(file))
            } else {
                Uri.fromFile(File(file))
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = FilesImageManager.getInstance().getType(item.new_file_name)
            owner.startActivity(Intent.createChooser(intent, "分享$fileName" + "到"))
        }

        helper?.getView<LinearLayout>(R.id.item_files_list1_layout)?.setOnClickListener {

            // Compressed types are matched case-insensitively against FilesImageManager.yasuo;
            // they are extracted to a folder named after the file minus its last extension, so
            // plans.zip goes to APP_DOWN_PATH plus plans.
            val suoFtype = FilesImageManager.yasuo.toUpperCase()

            //主要用于分辨压缩文件
            if(suoFtype.contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())){
                //开始解压
                val tmp = App.APP_DOWN_PATH + fileName.substring(0, fileName.lastIndexOf("."))
                val dirFile = File(tmp)
                val file = File(App.APP_DOWN_PATH + fileName)
                // An existing folder is taken as a finished extraction and opened directly,
                // without extracting again.
                if (dirFile.exists()) {
                    //已经解压过了
                    owner.gotoCad(tmp)
                }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    //7.0及以上

                    try {
                        // If unZipFiles throws, only the failure toast appears and gotoCad is not
                        // called. Below API 24 the separate upZipFile helper runs instead, and the
                        // success toast follows as soon as it returns.
                        MyUtils.unZipFiles(file, tmp)
                        MyToastUtils.showToast("解压成功!")
                        owner.gotoCad(tmp)

                    } catch (e: Exception) {
                        MyToastUtils.showToast("解压失败!")
                    }

                }else{
                    //7.0以下
                    MyUtils.upZipFile(File(App.APP_DOWN_PATH + fileName), tmp)
                    MyToastUtils.showToast("解压成功!")
                    owner.gotoCad(tmp)
                }
            } else {

                // Types that FilesImageManager reports as previewable open in TbsWebviewActivity
                // with the local path, an empty password and the list title.
                if(FilesImageManager.getInstance().isYulanType(MyUtils.getFileType(item?.new_file_name))){
                    val intent = Intent(owner.activity, TbsWebviewActivity::class.java)
                    intent.putExtra("path", App.APP_DOWN_PATH + fileName)
                    intent.putExtra("password", "")
                    intent.putExtra("title", "文件库")
                    owner.startActivity(intent)
                }else{
                    //打开第三方应用
                    when (FilesImageManager.image.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {
                        true -> {
                            // This mirrors the thumbnail logic: an image that got the default
                            // thumbnail cannot be previewed either.
                            if(FilesImageManager.getInstance().isImageDefault(item?.new_file_name?:null)){
                                MyToastUtils.showToast("该文件不支持预览!")
                            }else{
                                owner.showImageDialog(if(item!=null) item?.path else null)
                            }

                        }

                        false -> {

                            // Here the extension returned by getFileType is checked as a substring
                            // of each literal, so unlike the image and video checks this test is
                            // case-sensitive.
                            when (".dwg".contains(MyUtils.getFileType(item?.new_file_name)) || ".dxf".contains(MyUtils.getFileType(item?.new_file_name)) || ".dwf".contains(MyUtils.getFileType(item?.new_file_name))) {
                                true -> {
                                    when (".dwg".contains(MyUtils.getFileType(item?.new_file_name))) {
                                        true -> {

                                            // Only the two application ids listed open .dwg files
                                            // in the in-app viewer; every other build passes the
                                            // file to MyUtils.openFile.
                                            if (AppUtils.getAppPackageName() == "com.example.yinleme.cadzhuanhuan"
                                                    || AppUtils.getAppPackageName() == "com.example.yinleme.bjpdf") {
                                                val intent = Intent(owner.activity, TbsWebviewActivity::class.java)
                                                intent.putExtra("path", App.APP_DOWN_PATH + fileName)
                                                intent.putExtra("password", "")
                                                intent.putExtra("title", "文件库")
                                                owner.startActivity(intent)
                                            } else {
                                                MyUtils.openFile(owner.activity, File(App.APP_DOWN_PATH + fileName))
                                            }

                                        }

                                        false -> {
                                            MyUtils.openFile(owner.activity, File(App.APP_DOWN_PATH + fileName))
                                        }
                                    }
                                }

                                false -> {

                                    // Video types are matched case-insensitively against
                                    // FilesImageManager.video; matching files go to an external
                                    // player, and anything else gets the toast.
                                    when (FilesImageManager.video.toUpperCase().contains(MyUtils.getFileType(item?.new_file_name).toUpperCase())) {

                                        true -> {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            val packageNames = owner.activity!!.packageManager.getPackageInfo(owner.activity!!.packageName, 0).packageName
                                            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                //android 7.0及以上
                                                FileProvider.getUriForFile(owner.activity!!, "$packageNames.fileprovider", File(App.APP_DOWN_PATH + fileName))
                                            } else {
                                                Uri.fromFile(File(App.APP_DOWN_PATH + fileName))
                                            }
                                            // The read-URI grant lets the receiving player open
                                            // the content URI; NEW_TASK with CLEAR_TASK starts it
                                            // in a fresh task.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            intent.setDataAndType(uri, "video/*")
                                            owner.startActivity(intent)
                                        }
                                        false -> {
                                            MyToastUtils.showToast("该文件不支持预览!")
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

            }
        }

    }
}
