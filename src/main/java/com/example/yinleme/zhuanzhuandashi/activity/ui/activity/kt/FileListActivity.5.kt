package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FilePwdBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.google.gson.Gson
import com.itextpdf.text.pdf.PdfReader
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Locale

class FileListActivity : BaseActivity<BasePresent?>() {
    private var type = ""
    private var title = ""
    private var isMerge = false
    private var isFileMerge = false
    private var dlg: AlertDialog? = null
    private var hintDialog: AlertDialog? = null
    private var fileInForList: MutableList<FileInForBean> = ArrayList<FileInForBean>()
    private var fileInForList2: MutableList<FileInForBean> = ArrayList<FileInForBean>()
    private var fileInForList3: MutableList<FileInForBean> = ArrayList<FileInForBean>()
    private var fileInForList4: MutableList<FileInForBean> = ArrayList<FileInForBean>()
    private var fileInForList5: MutableList<FileInForBean> = ArrayList<FileInForBean>()
    private var fileInForList6: MutableList<FileInForBean> = ArrayList<FileInForBean>()
    private var fileInForList7: MutableList<FileInForBean> = ArrayList<FileInForBean>()
    private var showList: List<FileInForBean> = ArrayList<FileInForBean>()
    private var files: MutableList<FilePwdBean> = ArrayList<FilePwdBean>()
    private var files2: MutableList<FilePwdBean> = ArrayList<FilePwdBean>()
    private var files3: MutableList<FilePwdBean> = ArrayList<FilePwdBean>()
    private var files4: MutableList<FilePwdBean> = ArrayList<FilePwdBean>()
    private var files5: MutableList<FilePwdBean> = ArrayList<FilePwdBean>()
    private var files6: MutableList<FilePwdBean> = ArrayList<FilePwdBean>()
    private var files7: MutableList<FilePwdBean> = ArrayList<FilePwdBean>()
    private var bitmapDrawable: BitmapDrawable? = null
    private var bitmap: Bitmap? = null
    private var isFrish = false

    /**
     * Counts only checked entries in showList, so hidden checked entries from other lists are not
     * included.
     */
    val dataNumber: Int
        get() {
            var number = 0
            for (bean in showList) {
                if (bean.isCheck) {
                    number = number + 1
                }
            }
            return number
        }

    /**
     * For example, 3 gives "（已选：3份）".
     */
    fun modifyNumberText(number: Int) {
        findViewById<TextView>(R.id.activity_file_list_all_number).text =
            "（已选：" + number + "份）"
    }

    fun getHandler(): Handler {
        return handler
    }

    fun sort(list: List<FileInForBean>): List<FileInForBean> {
        val myList = ArrayList<FileInForBean>()
        for (i in list.indices) {
            val bean = list[i]
            // This is a case-insensitive substring match on the search box. An empty search keeps
            // every entry, because every name contains "".
            if (bean.name.uppercase(Locale.getDefault())
                    .contains(findViewById<EditText>(R.id.activity_file_list_edit).text.toString().uppercase(Locale.getDefault()))
            ) {
                myList.add(bean)
            }
        }

        // Newest first, by comparing o2 to o1.
        Collections.sort(myList, Comparator<FileInForBean> { o1, o2 -> o2.date.compareTo(o1.date) })

        return myList
    }

    override fun onDestroy() {
        super.onDestroy()

        fileInForList.clear()
        fileInForList2.clear()
        fileInForList3.clear()
        fileInForList4.clear()
        fileInForList5.clear()
        fileInForList6.clear()
        fileInForList7.clear()

        files.clear()
        files2.clear()
        files3.clear()
        files4.clear()
        files5.clear()
        files6.clear()
        files7.clear()

        // Pending handler messages are dropped so none run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        MyLogUtils.testLog("resultCode:$resultCode----requestCode:$requestCode")

        if (resultCode == RESULT_OK) {
            if (requestCode == 10023) {
                // File merges carry no password, so "pwd" is sent as empty. PDF merges pass on the
                // password returned with the result.
                if (isFileMerge) {
                    //是否更新文档列表，是更新，否返回选择界面
                    if (isFrish) {
                        val intent1 = Intent(this@FileListActivity, MergeFileActivity::class.java)
                        intent1.putExtra("type", type)
                        intent1.putExtra("title", title)
                        intent1.putExtra("path", data?.getStringExtra("path"))
                        intent1.putExtra("pwd", "")
                        startActivity(intent1)
                    } else {
                        val intent2 = Intent()
                        intent2.putExtra("path", data?.getStringExtra("path"))
                        intent2.putExtra("pwd", "")
                        setResult(RESULT_OK, intent2)
                    }
                    // Both branches close this list so the user never lands back on it after
                    // choosing.
                    finish()
                } else {
                    if (isFrish) {
                        val intent1 = Intent(this@FileListActivity, PdfMergeActivity::class.java)
                        intent1.putExtra("type", type)
                        intent1.putExtra("title", title)
                        intent1.putExtra("path", data?.getStringExtra("path"))
                        intent1.putExtra("pwd", data?.getStringExtra("pwd"))
                        startActivity(intent1)
                    } else {
                        val intent2 = Intent()
                        intent2.putExtra("type", type)
                        intent2.putExtra("title", title)
                        intent2.putExtra("path", data?.getStringExtra("path"))
                        intent2.putExtra("pwd", data?.getStringExtra("pwd"))
                        setResult(RESULT_OK, intent2)
                    }
                    finish()
                }
            }
        } else {
            // Here the grant is checked directly instead of trusting resultCode. It counts only on
            // API 30+ with all-files access held; otherwise the screen closes.
            if (requestCode == 30003) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    // The download folder is created before scanning starts.
                    val file = File(App.APP_DOWN_PATH)
                    if (!file.exists()) {
                        file.mkdirs()
                    }

                    initQbs()

                    showDialog()
                    startCheCkFile()
                } else {
                    finish()
                }
            }
        }
    }

    //用密码打开文档，并记录页数
    @Throws(IOException::class)
    private fun InsertImageDOM(path: String, pwd: String?, bean: FileInForBean) {
        PdfReader.debugmode
        // A null password opens the file as unprotected. A wrong password throws, and
        // showPwdDialog relies on that throw to show its hint.
        val reader = PdfReader(
            path,
            pwd?.toByteArray(Charsets.UTF_8)
        ) //This will throw an exception on a wrong password
        // -1 marks a page count that has not been read yet. An existing count is never
        // overwritten, so reopening the same bean does not re-count.
        if (bean.number == -1) {
            bean.number = reader.getNumberOfPages()
        }
    }

    //密码是否明文显示
    private var isSelectEye = false

    //显示无密码提示框
    fun showHintDialog() {
        // Built once and reused on later calls.
        if (hintDialog == null) {
            hintDialog = AlertDialog.Builder(this@FileListActivity).create()
        }
        hintDialog?.show()
        hintDialog?.setCanceledOnTouchOutside(true)
        hintDialog?.setCancelable(true)
        val window = hintDialog?.window
        window!!.setContentView(R.layout.dialog_no_pwd_hint)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val cancelTxt = window.findViewById<TextView>(R.id.dialog_no_pwd_hint_cancel)
        cancelTxt.setOnClickListener(View.OnClickListener { v: View? -> hintDialog?.dismiss() })
    }

    //密码输入框
    fun showPwdDialog(bean: FileInForBean) {
        // The dialog is built once and reused. Its content is set again after show() on every
        // call, so the listeners below always bind to freshly inflated views.
        if (dlg == null) {
            dlg = AlertDialog.Builder(this@FileListActivity).create()
        }
        dlg?.show()
        dlg?.setCanceledOnTouchOutside(true)
        dlg?.setCancelable(true)
        val window = dlg?.window
        window!!.setContentView(R.layout.dialog_pwd_edit)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the EditText inside the AlertDialog take focus and bring up
        // the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val editText = window.findViewById<EditText>(R.id.dialog_pwd_edit_edit)
        val openEye = window.findViewById<ImageView>(R.id.dialog_pwd_edit_image)
        val ok = window.findViewById<TextView>(R.id.dialog_pwd_edit_ok)
        val hintTxt = window.findViewById<TextView>(R.id.dialog_pwd_edit_hint)
        val cancel = window.findViewById<TextView>(R.id.dialog_pwd_edit_cancel)
        openEye.setOnClickListener(View.OnClickListener {
            // A false value means the text is masked, so this click reveals it. The flag flips
            // only after the new icon is applied.
            if (!isSelectEye) {
                creatViewImage(R.drawable.open_eye, HideReturnsTransformationMethod.getInstance(), editText)
            } else {
                creatViewImage(R.drawable.close_eye, PasswordTransformationMethod.getInstance(), editText)
            }
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            editText.setSelection(editText.text.length)
            openEye.setImageDrawable(bitmapDrawable)
            isSelectEye = !isSelectEye
        })

        cancel.setOnClickListener(View.OnClickListener { v: View? -> dlg?.dismiss() })

        // The listener is replaced on every showPwdDialog call because the dialog is reused. The
        // drawable callback is cleared before recycle, and the image is reset, so the view never
        // draws a recycled bitmap.
        dlg?.setOnDismissListener {
            if (bitmap != null) {
                if (!bitmap!!.isRecycled) {
                    bitmapDrawable?.callback = null
                    bitmap?.recycle()
                    bitmap = null
                    openEye.setImageDrawable(null)
                }
            }
        }

        ok.setOnClickListener(View.OnClickListener {
            // An empty password is refused here, so InsertImageDOM is never tried without one.
            if (editText.text.toString().isEmpty()) {
                MyToastUtils.showToast("请输入密码!")
            } else {
                try {
                    InsertImageDOM(bean.path, editText.text.toString(), bean)
                    // In merge mode the entered password goes either to a new PdfMergeActivity or
                    // back to the caller, depending on isFrish.
                    if (isMerge) {
                        if (isFrish) {
                            val intent = Intent(this@FileListActivity, PdfMergeActivity::class.java)
                            intent.putExtra("type", type)
                            intent.putExtra("title", title)
                            intent.putExtra("path", bean.path)
                            intent.putExtra("pwd", editText.text.toString())
                            startActivity(intent)
                        } else {
                            val intent2 = Intent()
                            intent2.putExtra("path", bean.path)
                            intent2.putExtra("pwd", editText.text.toString())
                            setResult(RESULT_OK, intent2)
                        }
                    } else {
                        if (type == "fileread") {
                            val intent3 = Intent(this@FileListActivity, TbsWebviewActivity::class.java)
                            intent3.putExtra("path", bean.path)
                            intent3.putExtra("password", editText.text.toString())
                            intent3.putExtra("type", type)
                            intent3.putExtra("title", title)
                            startActivity(intent3)
                        } else {
                            // These three types share one screen. Any type not named in this chain
                            // falls through to PdfToWordActivity.
                            if (type == "pdftoimage" || type == "pdfgetimage" || type == "pdfrotate") {
                                val intent3 = Intent(this@FileListActivity, PdfToImageActivity::class.java)
                                val gson = Gson()
                                val src = gson.toJson(bean)
                                intent3.putExtra("data", src)
                                intent3.putExtra("password", editText.text.toString())
                                intent3.putExtra("title", title)
                                intent3.putExtra("type", type)
                                startActivity(intent3)
                            } else if (type == "pdfcompress") {
                                val intent3 = Intent(this@FileListActivity, PdfCompressActivity::class.java)
                                val gson = Gson()
                                val src = gson.toJson(bean)
                                intent3.putExtra("data", src)
                                intent3.putExtra("password", editText.text.toString())
                                intent3.putExtra("title", title)
                                intent3.putExtra("type", type)
                                startActivity(intent3)
                            } else if (type == "pdfsplit") {
                                // Blocks only a known page count of 0 or 1. The value -1 means the
                                // count is unknown and is let through, though after a successful
                                // open InsertImageDOM has already replaced -1 with the real count.
                                if (bean.number < 2 && bean.number > -1) {
                                    MyToastUtils.showToast("文档页数少于2页,不能进行拆分！")
                                    return@OnClickListener
                                } else {
                                    val intent3 =
                                        Intent(this@FileListActivity, PdfSplitActivity::class.java)
                                    val gson = Gson()
                                    val src = gson.toJson(bean)
                                    intent3.putExtra("data", src)
                                    intent3.putExtra("password", editText.text.toString())
                                    intent3.putExtra("title", title)
                                    intent3.putExtra("type", type)
                                    startActivity(intent3)
                                }
                            } else if (type == "pdfsign") {
                                val intent3 = Intent(this@FileListActivity, PdfSignActivity::class.java)
                                val gson = Gson()
                                val src = gson.toJson(bean)
                                intent3.putExtra("data", src)
                                intent3.putExtra("password", editText.text.toString())
                                intent3.putExtra("title", title)
                                intent3.putExtra("type", type)
                                startActivity(intent3)
                            } else {
                                val intent3 =
                                    Intent(this@FileListActivity, PdfToWordActivity::class.java)
                                val gson = Gson()
                                val src = gson.toJson(bean)
                                intent3.putExtra("data", src)
                                intent3.putExtra("password", editText.text.toString())
                                intent3.putExtra("title", title)
                                intent3.putExtra("type", type)
                                startActivity(intent3)
                            }
                        }
                    }
                    // The activity finishes on every successful path. Dismissing afterwards still
                    // runs the dismiss listener, which releases the eye bitmap.
                    finish()
                    dlg?.dismiss()
                } catch (e: Exception) {
                    // Only failures whose message mentions "password" show the hint. Any other
                    // failure leaves the dialog open with nothing shown.
                    if (e.message.toString().contains("password")) {
                        hintTxt.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun creatViewImage(id: Int, transformationMethod: TransformationMethod?, editText: EditText) {
        bitmap = BitmapFactory.decodeResource(resources, id)
        bitmapDrawable = BitmapDrawable(resources, bitmap)
        editText.transformationMethod = transformationMethod
    }

    /**
     * Counts files in the list that match both an ending for the type and the current search text.
     * This gives 0 for an empty list.
     */
    fun getFileNumber(list: List<FileInForBean>): Int {
        val files = ArrayList<FileInForBean>()

        for (fileInForBean in list) {
            // Each "/"-separated ending for the current type is tested against the upper-cased
            // name. An ending written in lower case would therefore never match.
            for (str in FilesImageManager.getInstance().getEndName(type)!!.split("/")) {
                if (fileInForBean.name.uppercase(Locale.getDefault()).contains(str)) {
                    if (fileInForBean.name.uppercase(Locale.getDefault()).contains(
                            findViewById<EditText>(
                                R.id.activity_file_list_edit
                            ).text.toString().uppercase(Locale.getDefault())
                        )
                    ) {
                        files.add(fileInForBean)
                        // Stop at the first matching ending so a file that matches several endings
                        // is counted once.
                        break
                    }
                }
            }
        }

        return files.size
    }
}
