/*
 * Shows a file named by intent extras. It uses the TBS reader in a frame when the engine is loaded
 * and accepts the extension, PDFView for PDFs otherwise, and a centred name and hint when neither
 * works. The same path and password feed sharing and the convert dialog. That dialog lists the
 * conversions FilesImageManager offers for the title and path and passes the picked one to
 * goToZhuanhuan. isTbsOpen lets onDestroy close the reader only when it was opened; PDFView is
 * recycled in every case.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.ImageTextBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.github.barteksc.pdfviewer.PDFView
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import java.io.File

/**
 * 文件预览：有TBS阅读引擎时用它打开，否则PDF用PDFView显示，都不行时显示文件名和提示
 */
class TbsWebviewActivity : BaseActivity<BasePresent>() {
    var path = ""
    /**
     * Empty means no password. PDFView then gets null, and the convert screen gets the value as it
     * is.
     */
    var password = ""
    var title = ""
    var type = ""
    var isTbsOpen = false
    /**
     * Created once and reused each time the convert dialog opens.
     */
    var zhuanhuanDialog: AlertDialog? = null

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tbs_webview)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_tbs_webview_back).setOnClickListener { finish() }
        path = intent.getStringExtra("path") ?: ""
        password = intent.getStringExtra("password") ?: ""
        title = intent.getStringExtra("title") ?: ""
        type = intent.getStringExtra("type") ?: ""

        findViewById<TextView>(R.id.activity_tbs_webview_fenxiang).setOnClickListener { fileShare() }
        findViewById<TextView>(R.id.activity_tbs_webview_zhuanhuan).setOnClickListener { showZhuanhuanDialog() }
        // 该类型文件没有可转换的功能时不显示转换按钮
        if (FilesImageManager.getInstance().getImageTextList(title, path).isEmpty()) {
            findViewById<TextView>(R.id.activity_tbs_webview_zhuanhuan).visibility = View.GONE
        }

        val file = File(path)
        // A missing file skips both viewers and goes straight to the fallback view.
        if (!file.exists()) {
            MyToastUtils.showToast("文件不存在!")
            showNoPreview(file)
            return
        }
        // A false result from openTbs falls through to the PDF check, so a PDF the reader refuses
        // still opens in PDFView.
        if (TbsFileInterfaceImpl.isEngineLoaded() && openTbs(file)) {
            isTbsOpen = true
            findViewById<PDFView>(R.id.activity_tbs_webview_pdfView).visibility = View.GONE
        } else if (MyUtils.getFileType(path).uppercase() == "PDF") {
            openPdf(file)
        } else {
            showNoPreview(file)
        }
    }

    /**
     * TBS阅读器打开文件，返回是否成功
     */
    fun openTbs(file: File): Boolean {
        val ext = MyUtils.getFileType(path).lowercase()
        // Extensions the reader refuses return false at once, before any views are touched.
        if (!TbsFileInterfaceImpl.canOpenFileExt(ext)) {
            return false
        }
        // The reader is given TBS_DOWN_PATH as its temp folder, so the folder is created first if
        // it is missing.
        FileUtils.createOrExistsDir(App.TBS_DOWN_PATH)
        val bundle = Bundle()
        bundle.putString("filePath", file.absolutePath)
        bundle.putString("fileExt", ext)
        bundle.putString("tempPath", App.TBS_DOWN_PATH)
        val frameLayout = findViewById<FrameLayout>(R.id.activity_tbs_webview_addview)
        val ret = TbsFileInterfaceImpl.getInstance().openFileReader(this, bundle, object : ITbsReaderCallback {
            // Reader events are ignored.
            override fun onCallBackAction(code: Int?, args: Any?, msg: Any?) {
            }
        }, frameLayout)
        // 0 means the reader opened the file. Any other code makes onCreate try the next viewer.
        return ret == 0
    }

    fun openPdf(file: File) {
        val pdfView = findViewById<PDFView>(R.id.activity_tbs_webview_pdfView)
        pdfView.visibility = View.VISIBLE
        // PDF渲染需要pdfium本地库，加载失败时显示文件名和提示
        try {
            // onError handles load failures the viewer reports later, and the catch handles errors
            // thrown while setting it up; both lead to the fallback view.
            pdfView.fromFile(file)
                .password(if (password.isEmpty()) null else password)
                .defaultPage(0)
                .enableSwipe(true)
                .onError { showNoPreview(file) }
                .load()
        } catch (e: Throwable) {
            showNoPreview(file)
        }
    }

    fun showNoPreview(file: File) {
        // Skipped once the screen is finishing, since PDFView's onError can arrive after that.
        if (isFinishing) {
            return
        }
        findViewById<PDFView>(R.id.activity_tbs_webview_pdfView).visibility = View.GONE
        val layout = findViewById<LinearLayout>(R.id.activity_tbs_webview_addview1)
        // Cleared first so a second call, such as the catch followed by onError, does not add the
        // texts twice.
        layout.removeAllViews()
        layout.visibility = View.VISIBLE
        layout.gravity = Gravity.CENTER
        val name = TextView(this)
        name.text = file.name
        name.textSize = 16f
        name.setTextColor(Color.parseColor("#333333"))
        name.gravity = Gravity.CENTER
        val hint = TextView(this)
        hint.text = "当前无法预览该文件，可点击分享用其他应用打开"
        hint.textSize = 14f
        hint.setTextColor(Color.parseColor("#999999"))
        hint.gravity = Gravity.CENTER
        hint.setPadding(0, 20, 0, 0)
        layout.addView(name)
        layout.addView(hint)
    }

    private fun fileShare() {
        val file = File(path)
        // Checked again at tap time, since the file may have been deleted after the screen opened.
        if (!file.exists()) {
            MyToastUtils.showToast("文件不存在!")
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = FilesImageManager.getInstance().getType(file.name)
        startActivity(Intent.createChooser(intent, "分享" + file.name + "到"))
    }

    /**
     * 可对当前文件进行的转换，选中后进入对应转换界面
     */
    fun showZhuanhuanDialog() {
        val list = FilesImageManager.getInstance().getImageTextList(title, path)
        if (list.isEmpty()) {
            MyToastUtils.showToast("该文件暂不支持转换!")
            return
        }
        // Each call to setContentView below rebuilds the dialog's views and adapter, so reusing
        // the dialog keeps no old rows.
        if (zhuanhuanDialog == null) {
            zhuanhuanDialog = AlertDialog.Builder(this).create()
        }
        // Content is set after show, so the custom layout replaces the one the dialog puts in
        // place when shown.
        zhuanhuanDialog?.show()
        zhuanhuanDialog?.setCanceledOnTouchOutside(true)
        val window = zhuanhuanDialog?.window
        window!!.setContentView(R.layout.dialog_zhuanhuan_tab)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        // Full width and anchored to the bottom, with the window background made transparent.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        val rv = window.findViewById<RecyclerView>(R.id.dialog_zhuanhuan_tab_rv)
        rv.layoutManager = GridLayoutManager(this, 4)
        rv.adapter = object : BaseQuickAdapter<ImageTextBean, BaseViewHolder>(R.layout.item_zhuanhuan_tab, list) {
            override fun convert(helper: BaseViewHolder?, item: ImageTextBean?) {
                helper?.setText(R.id.item_zhuanhuan_tab_text, item?.title)
                helper?.getView<ImageView>(R.id.item_zhuanhuan_tab_image)
                    ?.setImageDrawable(ContextCompat.getDrawable(this@TbsWebviewActivity, item!!.url))
                helper?.itemView?.setOnClickListener {
                    // The dialog is closed before goToZhuanhuan opens the conversion screen.
                    zhuanhuanDialog?.dismiss()
                    FilesImageManager.getInstance().goToZhuanhuan(this@TbsWebviewActivity, item?.title, password, path)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isTbsOpen) {
            TbsFileInterfaceImpl.getInstance().closeFileReader()
        }
        // Frees PDFView's resources whether or not a PDF was ever loaded.
        findViewById<PDFView>(R.id.activity_tbs_webview_pdfView)?.recycle()
    }
}
