/*
 * Shows a customer-service screen whose phone, online-chat and WeChat entries each open a
 * confirmation or info dialog, and chooses numbers, chat ids and labels by AdUtils flavour checks.
 * The phone and online entries both go through showSureDialog; its OK button either calls
 * PhoneManager with the number or runs gotoQQ. gotoQQ either launches an mqqwpa chat URL directly
 * or resolves one by loading a web page in an off-screen WebView. The two AlertDialog fields are
 * created once and reused, so each show rebuilds their content and listeners.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ImageUtils
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.PhoneManager
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import java.io.File

//客服
class CustomerServiceActivity : BaseActivity<BasePresent>() {


    /**
     * Created lazily on first use, then reused for both the phone prompt and the QQ prompt.
     */
    var sureDialog: AlertDialog? = null

    /**
     * Created lazily by showWeiXinDialog and kept for later shows.
     */
    var weiXinDialog: AlertDialog? = null

    /**
     * Set by the phone click before showSureDialog runs, because the dialog's prompt text reads
     * this field rather than its own argument.
     */
    var phoneNum = ""

    /**
     * The screen does no presenter work, so a plain BasePresent meets BaseActivity's requirement.
     */
    override fun createPresenter(): BasePresent {

        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_service)

        // Sizes a spacer view to the status bar height so the content starts below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)

        findViewById<ImageView>(R.id.activity_customer_service_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.activity_customer_service_phone).setOnClickListener {
            // The number is stored in phoneNum before the dialog opens, so the prompt and the
            // dialled number match.
            if (AdUtils.isPDFFactory() || AdUtils.isQNCAD()) {
                phoneNum = "13800000001"
                showSureDialog(phoneNum)
            } else {

                if (AdUtils.isImageGeShiMaJia(this)) {
                    phoneNum = "13800000002"
                    showSureDialog(phoneNum)
                } else {
                    phoneNum = "01000000000"
                    showSureDialog(phoneNum)
                }

            }
        }

        findViewById<TextView>(R.id.activity_customer_service_online).setOnClickListener {
            // "QQ" acts as a marker value: showSureDialog compares against it to switch from
            // dialling to the QQ flow.
            showSureDialog("QQ")
        }

        findViewById<TextView>(R.id.activity_customer_service_weixin).setOnClickListener {
            showWeiXinDialog()
        }

        // For the PDFFactory/QNCAD flavour the online and WeChat entries are hidden, leaving only
        // the phone entry.
        if (AdUtils.isImageGeShiMaJia(this)) {
            findViewById<TextView>(R.id.activity_customer_service_phone).setText("13800000002")
        } else if (AdUtils.isPDFFactory() || AdUtils.isQNCAD()) {
            findViewById<TextView>(R.id.activity_customer_service_online).setText("QQ客服")
            findViewById<TextView>(R.id.activity_customer_service_online).visibility =
                View.GONE
            findViewById<TextView>(R.id.activity_customer_service_weixin).visibility =
                View.GONE
            findViewById<TextView>(R.id.activity_customer_service_phone).setText("13800000001")
        }

    }


    //跳转qq
    fun gotoQQ() {
        // Returns early with a toast when the QQ client is missing, so none of the intents below
        // are attempted.
        if (!MyUtils.isQQClientAvailable(this)) {
            MyToastUtils.showToast("您还没有安装QQ!")
            return
        }
        try {
            // Two flavours open a fixed chat URL directly; every other flavour must discover the
            // URL through a web page.
            if (AdUtils.isPDFFactory() || AdUtils.isQNCAD()) {
                var qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=10000002"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)))
            } else {

                if (AdUtils.isImageGeShiMaJia(this)) {
                    var qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=10000001"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)))
                } else {
                    // A progress dialog stays up until the WebView client sees an mqqwpa URL and
                    // dismisses it.
                    showDialog()
                    setDialogText("正在跳转...")
                    var webSite = ""
                    // The WebView is never added to the layout; it only follows the page's
                    // redirects, with JavaScript enabled so scripted redirects can run.
                    var mWebView: WebView? = WebView(this)
                    mWebView!!.settings.setJavaScriptEnabled(true)
                    mWebView!!.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
                    mWebView!!.settings.setSupportZoom(false)
                    mWebView!!.settings.setUseWideViewPort(false)
                    mWebView!!.settings.setBuiltInZoomControls(false)
                    mWebView!!.setWebViewClient(object : WebViewClient() {

                        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                            return super.shouldOverrideKeyEvent(view, event)
                        }

                        // Returning true keeps every navigation under this client: a redirect to
                        // the mqqwpa scheme becomes an ACTION_VIEW intent for the QQ app, and any
                        // other URL is reloaded into the same view.
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                            var url = url

                            if (url.startsWith("mqqwpa")) {
                                MyLogUtils.testLog("url===" + url)
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                intent.action = Intent.ACTION_VIEW
                                startActivity(intent)
                                dismissDialog()
                            } else {
                                if (view == null) {
                                    return true
                                }
                                view!!.loadUrl(url)
                            }
                            return true
                        }

                        // Returning null lets the WebView fetch every resource itself.
                        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                            return null
                        }

                    })

                    webSite = "https://wpa1.qq.com/PLACEHOLDER?_type=wpa&qidian=true"

                    mWebView!!.loadUrl(webSite)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MyToastUtils.showToast("您还没有安装QQ!")
        }

    }

    //打开微信
    fun getoWeixin() {
        // Starts the app's launcher activity named by the ComponentName; the local constants have
        // the same values as Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER and
        // Intent.FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent()
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        val ACTION_MAIN = "android.intent.action.MAIN"
        val CATEGORY_LAUNCHER = "android.intent.category.LAUNCHER"
        val FLAG_ACTIVITY_NEW_TASK = 0x10000000

        intent.action = ACTION_MAIN
        intent.addCategory(CATEGORY_LAUNCHER)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.component = cmp
        startActivity(intent)
    }

    fun showWeiXinDialog() {
        if (weiXinDialog == null) {
            weiXinDialog = AlertDialog.Builder(this).create()
        }
        // The content view is set after show(), so the dialog's own setup does not replace the
        // custom layout.
        weiXinDialog!!.show()
        weiXinDialog!!.setCanceledOnTouchOutside(true)
        weiXinDialog!!.setCancelable(true)
        val window = weiXinDialog!!.window
        window!!.setContentView(R.layout.dialog_weixin)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the dialog window take focus and use the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        var dialog_weixin_cancel = window.findViewById<ImageView>(R.id.dialog_weixin_cancel)
        var dialog_weixin_image = window.findViewById<ImageView>(R.id.dialog_weixin_image)
        var dialog_weixin_code = window.findViewById<TextView>(R.id.dialog_weixin_code)

        // Only this flavour swaps in a different QR image and WeChat id; other flavours keep the
        // layout's defaults.
        if (AdUtils.isImageGeShiMaJia(this)) {
            dialog_weixin_image.setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.cadqcode))
            dialog_weixin_code.setText("微信号：DemoService")
        }

        dialog_weixin_cancel.setOnClickListener {
            weiXinDialog?.dismiss()
        }

        // On a long press, decodes the erweima resource, writes it as a JPEG under the save-image
        // path, passes the file path to MyUtils.updateGallery, and closes the dialog; the final
        // true passed to ImageUtils.save asks it to recycle the bitmap after writing.
        dialog_weixin_image.setOnLongClickListener {
            var savePath = MyUtils.getSaveImagePath() + "zzdscode.jpg"

            val bitmapDrawable = BitmapDrawable(resources, resources.openRawResource(R.drawable.erweima))
            val bitmap = bitmapDrawable.bitmap
            ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.JPEG, true)
            val file = File(savePath)
            MyUtils.updateGallery(this, file.absolutePath)
            MyToastUtils.showToast("保存成功!")
            weiXinDialog?.dismiss()
            // Returning true consumes the long press so no click follows it.
            true
        }
    }

    /**
     * text is either the "QQ" marker or a phone number; the prompt for a number shows phoneNum,
     * while OK dials text.
     */
    fun showSureDialog(text: String) {
        if (sureDialog == null) {
            sureDialog = AlertDialog.Builder(this).create()
        }
        sureDialog!!.show()
        sureDialog!!.setCanceledOnTouchOutside(true)
        sureDialog!!.setCancelable(true)
        val window = sureDialog!!.window
        window!!.setContentView(R.layout.dialog_sure)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        var sure_cancle = window.findViewById<TextView>(R.id.dialog_sure_cancle)
        var sure_ok = window.findViewById<TextView>(R.id.dialog_sure_ok)
        var sureText = window.findViewById<TextView>(R.id.dialog_sure_text)
        if (text == "QQ") {
            sureText.setText("是否同意跳转到" + text)
        } else {
            sureText.setText("是否拨打" + phoneNum)
        }

        sure_cancle.setOnClickListener {
            sureDialog?.dismiss()
        }
        // The OK handler rebuilds on every show, so it always captures the latest text argument.
        sure_ok.setOnClickListener {
            if (text == "QQ") {
                gotoQQ()
            } else {
                PhoneManager.getInstance().callPhone(text)
            }

        }

    }


}
