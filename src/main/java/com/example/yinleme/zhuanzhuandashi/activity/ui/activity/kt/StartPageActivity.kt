/*
 * Launch screen that gets privacy consent, sets up the app-wide SDKs and settings, and then routes
 * the launch intent. onCreate shows the splash image and configures the banner. It then either
 * calls gotoPanDuan straight away, when the "isXieYi" preference is already true, or shows the
 * privacy dialog, whose accept button reaches gotoPanDuan through initTbs. gotoPanDuan fills
 * static fields on App and AdUtils, initializes the SDKs and the shared OkHttp client, and caches
 * the IMEI before calling gotoMainPanduan. gotoMainPanduan builds the storage paths and sends a
 * viewed or shared file to the preview screen, probing PDFs for a password first, or otherwise
 * opens MainActivity.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.SPUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.BuildConfig
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.bean.AdOpenBean
import com.example.yinleme.zhuanzhuandashi.bean.BannerBean
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.VideoOpenBean
import com.example.yinleme.zhuanzhuandashi.manager.ActivityCollector
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.request.MyInterceptor
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.CrashHandler
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.RecordClickSpan
import com.itextpdf.text.pdf.PdfReader
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.tencent.tauth.Tencent
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_start_page.*

import okhttp3.OkHttpClient

/**
 * Also serves as the banner's click listener, so OnBannerClick receives the index of the tapped
 * image.
 */
class StartPageActivity : AppCompatActivity(), OnBannerListener {
    /**
     * Default SharedPreferences wrapper shared by every step. The keys read or written here are
     * isXieYi, imei, isCopyttf, isAddCiShu, isAdUp, isYinSiUp and isVip.
     */
    var spUtils = SPUtils.getInstance()
    /**
     * Password dialog, created on first use by showPwdDialog and reused on later calls.
     */
    var dlg: AlertDialog? = null
    /**
     * Disposed in onDestroy when it is set and not yet disposed.
     */
    var subscribe: Disposable? = null
    /**
     * Set to true when a banner click opens a URL, which makes gotoPanDuan return at once. The
     * skip button sets it back to false before calling gotoPanDuan.
     */
    var isCheckUrl: Boolean = false
    /**
     * Kept parallel to inforList: images[i] is inforList[i].image, so a banner position indexes
     * both lists.
     */
    var images: MutableList<String> = ArrayList()
    var inforList: MutableList<BannerBean.Data> = ArrayList()
    var yinsiDialog: AlertDialog? = null
    /**
     * False while the password is masked. It flips after each tap on the eye icon, so the first
     * tap reveals the text.
     */
    var isSelectEye: Boolean = false
    /**
     * Eye icon bitmap decoded by creatViewImage. The password dialog's dismiss listener recycles
     * it and sets it to null.
     */
    var bitmap: Bitmap? = null
    var bitmapDrawable: BitmapDrawable? = null
    var hint2Dlg: AlertDialog? = null
    var time: Int = 4
    var canJump = true
    var adType="1"
    /**
     * The position comes from the banner and indexes inforList. A non-empty url opens an
     * ACTION_VIEW intent and blocks gotoPanDuan. An empty url carries on as if the user had
     * skipped.
     */
    override fun OnBannerClick(position: Int) {
        if(inforList[position].url.isNotEmpty()) {
            isCheckUrl=true
            val uri = Uri.parse(inforList[position].url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }else{
            gotoPanDuan()
        }
    }

    /**
     * super is not called, so the back key has no effect while this screen is showing.
     */
    override fun onBackPressed() {


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.activity_start_page)

        // The launch drawable from BuildConfig stays visible until getBanner receives images,
        // hides this view and shows the banner.
        activity_start_page_image.setImageDrawable(ActivityCompat.getDrawable(this,BuildConfig.LAUNCH))
        activity_start_page_banner.setImageLoader(GlideImageLoader())
        activity_start_page_banner.setBannerStyle(0)
        activity_start_page_banner.setIndicatorGravity(6)
        activity_start_page_banner.isAutoPlay(true)
        activity_start_page_banner.setOnBannerListener(this)
        // isXieYi is true only after initTbs has stored consent. On first launch all setup waits
        // until the user accepts the privacy dialog.
        if(spUtils.getBoolean("isXieYi",false)) {
            gotoPanDuan()
            initTouTiao()
        }else
        {
            showYinSiDialog()
        }
        activity_start_page_in.setOnClickListener {
            // The click does something only while the label reads exactly "跳过". Any other text is
            // ignored.
            if(activity_start_page_in.text=="跳过"){
                MobclickAgent.onEvent(this@StartPageActivity, "skip_page");
                isCheckUrl=false
                gotoPanDuan()
            }
        }
        ActivityCollector.finishAll()
    }

    /**
     * Adapter the banner calls for each image. It hands the path and the view to ImageLoadUtils
     * together with R.drawable.startpage. The !! throws if the banner passes a null view.
     */
    private class GlideImageLoader : ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            ImageLoadUtils.loadImage(path, imageView!!, R.drawable.startpage)
        }

        override fun createImageView(context: Context?): ImageView {
            return ImageView(context)
        }
    }

    /**
     * Main setup step, run once consent exists. Ad and share ids are stored first because later
     * lines read them: wxId feeds registerApp and qqId feeds Tencent.createInstance. Everything
     * runs on the main thread and ends in gotoMainPanduan, so routing happens only after all
     * initialization has returned.
     */
    fun gotoPanDuan() {
        if(isCheckUrl){
            return
        }
        val title = resources.getString(R.string.title_name)
        checkVideoOpen()
        val pm: PackageManager = getPackageManager()
        // packageInfo.packageName equals this app's package name. It is used to build the
        // FileProvider authority, for example "com.foo" becomes "com.foo.fileprovider".
        val packageInfo=pm.getPackageInfo(packageName,0)
        var packageNames=packageInfo.packageName
        MyLogUtils.testLog("包名===="+packageNames+".fileprovider");
        // These static AdUtils fields are filled from MyUtils.getAdId, one key per field, before
        // any ad code reads them.
        AdUtils.KAI_PING_ID = MyUtils.getAdId("KAI_PING_ID")
        AdUtils.BANNER_ID = MyUtils.getAdId("BANNER_ID")
        AdUtils.BANNER_ID2 = MyUtils.getAdId("BANNER_TWO")
        AdUtils.CHA_PING_ID = MyUtils.getAdId("CHA_PING_ID")
        AdUtils.JI_LI_ID = MyUtils.getAdId("JI_LI_ID")
        AdUtils.XINXI_LIU = MyUtils.getAdId("XINXI_LIU")
        App.wxId=MyUtils.getAdId("WX_ID")
        App.qqId=MyUtils.getAdId("QQ_ID")
        // preInit is called before init, which is the order the Umeng SDK expects.
        UMConfigure.preInit(this, "", "")
        //初始化组件化基础库
        UMConfigure.init(
            this,
            UMConfigure.DEVICE_TYPE_PHONE, null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(true)
        FileDownloader.setup(this)
       //微信
        App.getApp().msgApi=WXAPIFactory.createWXAPI(this,null)
        //将用到的微信支付/分享等相关Api注册到微信中
        MyLogUtils.testLog("wxid=="+App.wxId)
        // Relies on App.wxId having been set a few lines above, so it must stay after that
        // assignment.
        App.getApp().msgApi.registerApp(App.wxId)
        //QQ
        if(MyUtils.isQQClientAvailable(this)){
            App.getApp().mTencent=Tencent.createInstance(App.qqId, applicationContext,packageNames+".fileprovider")
        }
        if("com.example.yinleme.bjpdf" == AppUtils.getAppPackageName()){
            App.tbskey="YOUR_TBS_LICENSE_KEY"
        }
        // 设置TBS的licenseKey
        TbsFileInterfaceImpl.setLicenseKey(App.tbskey)
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            val initResult = TbsFileInterfaceImpl.initEngine(this)
            if (initResult != 0) {
                MyLogUtils.testLog("initEngine失败, 不要调用其他接口，ret = $initResult")
            }
        }
        // Shared client stored on App. MyInterceptor runs on every request, and connect, write and
        // read each time out after 20 seconds.
        App.getApp().client = OkHttpClient.Builder().addInterceptor(MyInterceptor())
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS).build()//设置超时
        CrashHandler.getInstance().init(this)
        val map: HashMap<String, Any> = HashMap()
        map.put("use_speedy_classloader", true)
        map.put("use_dexloader_service", true)
        QbSdk.initTbsSettings(map);
        //非wifi情况下，主动下载x5内核
        QbSdk.setDownloadWithoutWifi(true);
        // Applies to every SmartRefreshLayout created after this point, not only to those on this
        // screen.
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->
            layout.layout.tag = "close egg"//关闭彩蛋
        }
        MyUtils.getQuDao()
        // Once a handler is installed, RxJava sends errors it cannot deliver here instead of to
        // the thread's uncaught-exception handler. This handler drops them, so they do not crash
        // the app.
        RxJavaPlugins.setErrorHandler(object : io.reactivex.functions.Consumer<Throwable?> {
            @Throws(Exception::class)
            override fun accept(throwable: Throwable?) {
                if (throwable is UndeliverableException) {
                    throwable.cause?.localizedMessage
                }
            }
        })
        //获取IMEI并存储
        if (spUtils.getString("imei").isEmpty()) {//如果未保存过，就取一次并保存

            var imei = MyUtils.getIMEI()

            if (imei.isEmpty()) {
                imei = MyUtils.getIMEI2()
            }

            spUtils.put("imei",imei)
            App.getApp().imei=imei
        }else{
            App.getApp().imei=spUtils.getString("imei")
        }

        gotoMainPanduan()
    }
    override fun onResume() {
        super.onResume()
    }
    /**
     * Builds the storage paths first, then picks the destination from the launch intent's action.
     * Each branch ends by starting another activity and finishing this one, either directly or
     * after a delay.
     */
    fun gotoMainPanduan(){
        // Every path below has the form <sdcard>/<savepaht>/<subdir>/. For example, savepaht "X"
        // gives "<sdcard>/X/down/zip/" for ZIP files.
        App.savepaht=MyUtils.getAdId("SAVE_PATH")
        //下载
        App.APP_DOWN_PATH= SDCardUtils.getSDCardPathByEnvironment()+"/"+App.savepaht+"/down/";
        //安装包
        App.APK_DOWN_PATH= SDCardUtils.getSDCardPathByEnvironment()+"/"+App.savepaht+"/apk/";
        //ZIP缓存
        App.APP_ZIP_PATH= SDCardUtils.getSDCardPathByEnvironment()+"/"+App.savepaht+"/down/zip/"
        //图片缓存目录
        App.APP_IMAGE_CACHE_PATH= SDCardUtils.getSDCardPathByEnvironment()+"/"+App.savepaht+"/imagecache/"
        //TBS字体
        App.TBS_DOWN_PATH= MyUtils.getDECODEPath()+"/"
        // The font copy runs on a plain background thread, and only when the flag is unset and
        // DefFont.ttf is missing. Routing does not wait for it to finish.
        if(!spUtils.getBoolean("isCopyttf",false)){
            if(!(File(App.TBS_DOWN_PATH+"DefFont.ttf").exists())){
                Thread {
                    MyUtils.copyBigDataToSD2(App.TBS_DOWN_PATH)
                }.start()
            }
        }
        // The file path is resolved by API level: uriToFileApiQ on Q and later, getFilePathFromURI
        // from N up to P, and getRealPathFromURI below N.
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.dataString
            var path=""
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                path=MyUtils.uriToFileApiQ(this,Uri.parse(uri))
            }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                path=MyUtils.getFilePathFromURI(this,
                    Uri.parse(uri)
                )
            }else{
                path=MyUtils.getRealPathFromURI(this,Uri.parse(uri))
            }
            // The type matches if "PDF" appears anywhere in the upper-cased file type. The file is
            // opened first with an empty password. An exception whose message contains "password"
            // opens the password dialog. Any other exception shows a toast and goes to MainActivity.
            if(MyUtils.getFileType(path).toUpperCase().contains("PDF")){
                try {
                    // Opening with the empty password throws for a protected or unreadable PDF, so
                    // gotoYulan runs only when the file opened.
                    InsertImageDOM(path,"")
                    gotoYulan(path,"")
                }catch (e: Exception){
                    // Only the exception's message text is checked. A null message becomes "null"
                    // and falls through to the toast.
                    if(e.message.toString().contains("password")){

                        showPwdDialog(path)
                    }else{
                        MyToastUtils.showToast("文件无法识别!")
                        gotoMain(false,"","")
                    }
                }
            }else{
                gotoYulan(path,"")
            }

        } else if (Intent.ACTION_SEND == intent.action) {
            //接收分享的文件
            val uri: Uri? = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            var path=""
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                path=MyUtils.uriToFileApiQ(this,uri)
            }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                path=MyUtils.getFilePathFromURI(this,
                    uri
                )
            }else{
                path=MyUtils.getRealPathFromURI(this,uri)
            }
            // Runs the same PDF probe as the ACTION_VIEW branch, but posted on the main thread one
            // second later. The splash stays on screen during that second.
            Handler().postDelayed({
                if(MyUtils.getFileType(path).toUpperCase().contains("PDF")){
                    try {
                        InsertImageDOM(path,"")
                        gotoYulan(path,"")
                    }catch (e: Exception){
                        if(e.message.toString().contains("password")){
                            //需要密码
                            showPwdDialog(path)
                        }else{
                            MyToastUtils.showToast("文件无法识别!")
                            gotoMain(false,"","")
                        }
                    }
                }else{
                    gotoYulan(path,"")
                }
            },1000)

        }
        else{
            // A normal launch with no file opens MainActivity with isFenXiang false and an empty
            // path and password.
            gotoMain(false,"","")
        }
    }
    /**
     * onErrorReturn turns a failed request into an empty BannerBean, so doOnNext still runs and
     * the stream does not end in an error. Only code 1 with non-empty data replaces inforList,
     * rebuilds images and swaps the splash image for the banner.
     */
    fun getBanner(){
        ApiManage.getApi().getStartImage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BannerBean() }
            .doOnNext { bean-> run {
                if(bean!=null){
                    if(bean.code==1){
                        if(bean.data!=null&&bean.data.size>0){
                            inforList=bean.data
                            // images is cleared before it is refilled, so it stays the same length
                            // as the new inforList.
                            images.clear()
                            for (infor in inforList) {
                                images.add((infor.image))

                            }
                            activity_start_page_banner.setImages(images)
                            activity_start_page_banner.start()
                            activity_start_page_image.visibility=View.GONE
                            activity_start_page_banner.visibility=View.VISIBLE
                        }
                    }else{
                        MyToastUtils.showToast(bean!!.msg)
                    }
                }
            } }.doOnError { throwable->
            }.subscribe()
    }
    /**
     * Sends the app channel to the server. A failure is replaced by an empty VideoOpenBean, and
     * the handlers do nothing with the result.
     */
    fun checkVideoOpen(){
        val channel= App.getApp().appChannel
        ApiManage.getApi().checkVideoOpen(channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                VideoOpenBean()
            }
            .doOnNext { bean->
            }.doOnError { throwable->
            }.subscribe()
    }
    /**
     * Reports the given type label together with the app channel. A failure is replaced by an
     * empty BaseSocketBean, so nothing reaches the error handler.
     */
    fun upLog(type:String){
        val channel= App.getApp().appChannel
        ApiManage.getApi().actionlog(channel,type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                BaseSocketBean()
            }
            .doOnNext { bean->
            }.doOnError { throwable->
            }.subscribe()
    }
    /**
     * The three extras are read by MainActivity. finish() removes the splash from the back stack.
     */
    fun gotoMain(boolean: Boolean,path: String,password: String){
        var mainIntent = Intent(this@StartPageActivity, MainActivity::class.java)
        mainIntent.putExtra("isFenXiang",boolean)
        mainIntent.putExtra("path",path)
        mainIntent.putExtra("password",password)
        startActivity(mainIntent)
        finish()
    }
    /**
     * Opens the preview screen titled "预览" with the file path and password. It finishes this
     * activity, so back does not return to the splash.
     */
    fun gotoYulan(path: String,password: String){
        var webintent = Intent(this, TbsWebviewActivity::class.java)
        webintent.putExtra("path",path)
        webintent.putExtra("password",password)
        webintent.putExtra("title","预览")
        startActivity(webintent)
        finish()
    }
    fun initTouTiao(){
    }
    override fun onStart() {
        super.onStart()

    }
    /**
     * Works only as a probe: constructing the PdfReader throws for a bad file or a wrong password.
     * pwd is converted with String.toByteArray, which uses UTF-8, and a null pwd stays null.
     */
    @Throws(IOException::class)
    private fun InsertImageDOM(path: String?,pwd:String?) {
        val debugmode = PdfReader.debugmode
        PdfReader(path, pwd?.toByteArray())
    }
    /**
     * The dialog is reused, so listeners and views are rebound on every call. The content is set
     * after show(), because AlertDialog installs its own layout the first time it is shown and
     * would replace content set earlier.
     */
    fun showPwdDialog(path: String){
        if (dlg == null) {
            dlg = AlertDialog.Builder(this).create()
        }
        dlg?.show()
        dlg?.setCanceledOnTouchOutside(true)
        dlg?.setCancelable(true)
        val window: Window = dlg?.window!!
        window.setContentView(R.layout.dialog_pwd_edit)
        window.setBackgroundDrawableResource(R.color.transparency)
        // AlertDialog sets these flags when it has no text field. Clearing them lets the EditText
        // take focus and bring up the soft keyboard.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        //弹出显示全密码
        val eyeView = window.findViewById<ImageView>(R.id.dialog_pwd_edit_image)
        //密码框
        val editView = window.findViewById<EditText>(R.id.dialog_pwd_edit_edit)
        //确认
        val okView = window.findViewById<TextView>(R.id.dialog_pwd_edit_ok)
        val hintView = window.findViewById<TextView>(R.id.dialog_pwd_edit_hint)
        val notokView = window.findViewById<TextView>(R.id.dialog_pwd_edit_cancel)
        // A tap on the eye switches the field between visible text with the open_eye icon and
        // masked text with the close_eye icon. creatViewImage has to run first because it sets
        // bitmapDrawable, which the tap handler then applies to the eye icon.
        eyeView.setOnClickListener {

            var transformationMethod: TransformationMethod? = null
            if (!isSelectEye) {
                transformationMethod = HideReturnsTransformationMethod.getInstance()

                creatViewImage(R.drawable.open_eye, transformationMethod,editView)
            } else {
                transformationMethod = PasswordTransformationMethod.getInstance()

                creatViewImage(R.drawable.close_eye, transformationMethod,editView)
            }
            //把光标移到末尾
            editView.setSelection(editView.getText().length)

            eyeView.setImageDrawable(bitmapDrawable);
            isSelectEye = !isSelectEye

        }
        // Cancel closes the whole activity, not only the dialog.
        notokView.setOnClickListener {
            finish()
            dlg?.dismiss()
        }
        // The bitmap is recycled only when it exists and is not already recycled. It is then set
        // to null so a later dismiss does nothing.
        dlg?.setOnDismissListener {
            //回收眼睛图标的bitmap
            if(bitmap!=null && !bitmap?.isRecycled()!!){
                bitmapDrawable?.setCallback(null)
                bitmap?.recycle()
                bitmap = null
                eyeView.setImageDrawable(null)
            }
        }
        // An empty entry only shows a toast. Otherwise the PDF is probed with the typed password.
        // On success the preview opens and the dialog closes. An error mentioning "password" shows
        // the hint, and any other error is ignored.
        okView.setOnClickListener {

            if(editView.text.toString().isEmpty()){
                MyToastUtils.showToast("请输入密码!")
            }else{
                try {
                    InsertImageDOM(path,editView.text.toString())
                    gotoYulan(path,editView.text.toString())
                    dlg?.dismiss()
                }catch (e: Exception){
                    if(e.message.toString().contains("password")){
                        //需要密码
                        hintView.setVisibility(View.VISIBLE)
                    }
                }
            }
        }

    }
    /**
     * Decodes a fresh bitmap for resId, wraps it in the bitmapDrawable field and applies transfor
     * to the EditText passed as eyeView.
     */
    private fun creatViewImage(resId: Int, transfor: TransformationMethod, eyeView: EditText) {
        bitmap = BitmapFactory.decodeResource(resources, resId)
        bitmapDrawable = BitmapDrawable(resources, bitmap)

        eyeView.setTransformationMethod(transfor)
    }
    /**
     * Full-screen privacy dialog that cannot be cancelled. It is left only through accept, which
     * calls initTbs, or through reject, which opens showHint2Dialog.
     */
    private fun showYinSiDialog() {
        if (yinsiDialog == null) {
            yinsiDialog = AlertDialog.Builder(this).create()
        }
        yinsiDialog?.show()
        yinsiDialog?.setCanceledOnTouchOutside(false)
        yinsiDialog?.setCancelable(false)
        val window: Window? = yinsiDialog?.window


        window?.setContentView(R.layout.dialog_yinsi_zhengce)
        window?.decorView?.setPadding(0, 0, 0, 0)
//设置宽高
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
//设置水平间距
        lp?.horizontalMargin = 0f
        window?.attributes = lp

        window?.setBackgroundDrawableResource(R.color.transparency)
        // FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added below,
        // because statusBarColor only takes effect with both.
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        //得到当前界面的装饰视图
        val decorView = window?.decorView
        //布局延伸到状态栏，状态栏使用深色图标
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = resources.getColor(R.color.transparency)

        val selectView = window?.findViewById<TextView>(R.id.dialog_yinsi_selecttext)
        val okView = window?.findViewById<TextView>(R.id.dialog_yinsi_ok)
        val notokView = window?.findViewById<TextView>(R.id.dialog_yinsi_nook)
        val heightView=window?.findViewById<View>(R.id.dialog_layout_status_height)
        val logoView: ImageView =window?.findViewById<ImageView>(R.id.dialog_yinsi_zhengce_logo)!!
        logoView.setImageDrawable(ActivityCompat.getDrawable(this,BuildConfig.LOGO2))
        //沉浸式把这个View动态设置为statusbar的高度
        heightView?.layoutParams?.height = MyUtils.getStatusBarHeight(this)
        val span1 = SpannableString("《服务条款》")
        val span2 = SpannableString("《隐私政策》")

        val clickSpan1: RecordClickSpan = object : RecordClickSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@StartPageActivity, LookTextActivity::class.java)
                intent.putExtra("title", "用户协议")
                startActivity(intent)
            }
        }
        val clickSpan2: RecordClickSpan = object : RecordClickSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@StartPageActivity, LookTextActivity::class.java)
                intent.putExtra("title", "隐私政策")
                startActivity(intent)
            }

        }
        // Each bracketed title is 6 characters long, so the range 0 to 6 makes the whole title
        // clickable.
        span1.setSpan(clickSpan1, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span2.setSpan(clickSpan2, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        selectView?.append("在您使用本软件前，请您认真阅读并了解相应的隐私服务协议，以了解我们的服务内容和您的相关个人信息的处理规则。我们将严格的按照隐私服务协议为您提供服务，保护您的个人信息。为了保证您可以正常使用本软件的各项基本工具，我们将根据您使用的不同功能，可能会分别向您申请所需权限。\n\n请您在使用"+resources.getString(R.string.title_name)+"前仔细阅读并同意")
        selectView?.append(span1)
        selectView?.append("及")
        selectView?.append(span2)
        //让span可以点击
        selectView?.setMovementMethod(LinkMovementMethod.getInstance())
        okView?.setOnClickListener(View.OnClickListener {
            initTbs()
        })

        // Runs on every display of the dialog but writes isAddCiShu only once. It applies when the
        // channel matches that store name or AdUtils.isNoVideo() is true.
        if(App.getApp().appChannel=="华为应用市场"||AdUtils.isNoVideo()){
            if(!spUtils.getBoolean("isAddCiShu",false)){
                spUtils.put("isAddCiShu",true)
            }
        }
        // Both accepting and the exit path in showHint2Dialog dismiss this dialog. isAdUp makes
        // sure the "广告页" log is sent only once per install.
        yinsiDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
            if(!spUtils.getBoolean("isAdUp",false)){
                spUtils.put("isAdUp",true)
                upLog(("广告页"))
            }
        })
        // Type "1" keeps the default text and buttons of the dialog_hint2 layout.
        notokView?.setOnClickListener {
            showHint2Dialog("1")
        }
        // The "隐私政策页" log is sent only on the first display ever, guarded by isYinSiUp.
        if(!spUtils.getBoolean("isYinSiUp",false)){
            spUtils.put("isYinSiUp",true)
            upLog(("隐私政策页"))
        }
    }

    /**
     * The order matters. Dismissing first fires the dismiss listener. Storing isXieYi means later
     * launches skip the dialog. gotoPanDuan then runs the setup that was held back.
     */
    fun initTbs() {
        initTouTiao()
        yinsiDialog?.dismiss()
        spUtils.put("isXieYi", true)
        gotoPanDuan()
    }

    /**
     * For type "2" the text and the confirm label are replaced, and any other type keeps the
     * layout's text. Confirm dismisses both dialogs and finishes the activity. Cancel closes only
     * this dialog, so the privacy dialog underneath is still showing.
     */
    private fun showHint2Dialog(type:String) {
        if (hint2Dlg == null) {
            hint2Dlg = AlertDialog.Builder(this).create()
        }
        hint2Dlg?.show()
        hint2Dlg?.setCanceledOnTouchOutside(true)
        hint2Dlg?.setCancelable(true)
        val window: Window? = hint2Dlg?.window

        window?.setContentView(R.layout.dialog_hint2)


        window?.setBackgroundDrawableResource(R.color.transparency)
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        val okView = window?.findViewById<TextView>(R.id.dialog_hint2_ok)
        val notokView = window?.findViewById<TextView>(R.id.dialog_hint2_cancel)
        val textView= window?.findViewById<TextView>(R.id.dialog_hint2_text)
        if(type=="2"){
            textView?.setText("拒绝授权将不能正常使用本软件")
            okView?.setText("直接退出")
        }
        okView?.setOnClickListener {
            yinsiDialog?.dismiss()
            hint2Dlg?.dismiss()
            finish()
        }
        notokView?.setOnClickListener {
            hint2Dlg?.dismiss()

        }
    }
    /**
     * Stops the banner's auto-play, empties the splash container and disposes subscribe before
     * calling super.
     */
    override fun onDestroy() {
        activity_start_page_banner.stopAutoPlay()
        splash_container_half_size.removeAllViews()
        if(subscribe!=null){
            if(!subscribe?.isDisposed!!){
                subscribe?.dispose()
            }
        }
        super.onDestroy()

    }
    /**
     * A stored isVip of "1" skips all ad checks and routes at once. Otherwise, when only startup
     * slot 1 is "normal", routing happens only if ad 1 failed to initialize, and when slot 1 is
     * not "normal", routing happens directly.
     */
    fun getAdPanDuan(){
        if("1"==spUtils.getString("isVip")) {
            gotoMainPanduan()
        }else{
            if (AdUtils.ANDRIOD_STARTUP_1 == "normal" && AdUtils.ANDRIOD_STARTUP_2 == "normal") {
                if (AdUtils.initAd1Success) {
                    IntRange(0,1).random()
                }
            } else if (AdUtils.ANDRIOD_STARTUP_1 == "normal") {
                if (!AdUtils.initAd1Success) {
                    gotoMainPanduan()
                }
            } else {
                //其他状态
                gotoMainPanduan()
            }
        }
    }
    /**
     * onErrorReturn turns a failed request into an empty AdOpenBean, so every branch of doOnNext
     * ends in one call to getAdPanDuan. Each entry's name selects the AdUtils field that receives
     * its status, and names not listed are ignored.
     */
    fun getAdOpen(){
        val channel= App.getApp().appChannel
        ApiManage.getApi().getAdOpen("android",channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                AdOpenBean()
            }
            .doOnNext { bean-> run {
               if(bean!=null){
                   if(bean.code==1){
                       if(bean.data!=null&&bean.data.size>0){
                               var beans=bean.data
                               // The loop variable hides the outer bean. The isNoVideo check runs
                               // after each entry, so it sees the statuses stored so far.
                               for(bean in beans){
                                   when(bean.getName()){
                                       "android-file-library-1"->{//文件库
                                           AdUtils.ANDRIOD_FILE_LIBRARY_1=bean.getStatus();
                                       }
                                       "android-file-library-2"->{//文件库
                                           AdUtils.ANDRIOD_FILE_LIBRARY_2=bean.getStatus();
                                       }
                                       "android-my-1"->{//我的
                                           AdUtils.ANDRIOD_MY_1=bean.getStatus();
                                       }
                                       "android-my-2"->{//我的
                                           AdUtils.ANDRIOD_MY_2=bean.getStatus();
                                       }
                                       "android-convert-1"->{//转换
                                           AdUtils.ANDRIOD_CONVERT_1=bean.getStatus();
                                       }
                                       "android-convert-2"->{//转换
                                           AdUtils.ANDRIOD_CONVERT_2=bean.getStatus();
                                       }
                                       "android-logout-1"->{//退出
                                           AdUtils.ANDRIOD_LOGOUT_1=bean.getStatus();
                                       }
                                       "android-logout-2"->{//退出
                                           AdUtils.ANDRIOD_LOGOUT_2=bean.getStatus();
                                       }
                                       "android-choice-file-1"->{//选择文件
                                           AdUtils.ANDRIOD_CHOICE_FILE_1=bean.getStatus();
                                       }
                                       "android-choice-file-2"->{//选择文件
                                           AdUtils.ANDRIOD_CHOICE_FILE_2=bean.getStatus();
                                       }
                                       "android-stimulate-1"->{//激励视频
                                           AdUtils.ANDRIOD_STIMULATE_1=bean.getStatus();
                                       }
                                       "android-stimulate-2"->{//激励视频
                                           AdUtils.ANDRIOD_STIMULATE_2=bean.getStatus();
                                       }
                                       "android-home-banner-1"->{//首页banner
                                           AdUtils.ANDRIOD_HOME_BANNER_1=bean.getStatus();
                                       }
                                       "android-home-banner-2"->{//首页banner
                                           AdUtils.ANDRIOD_HOME_BANNER_2=bean.getStatus();
                                       }
                                       "android-startup-1"->{//应用启动
                                           AdUtils.ANDRIOD_STARTUP_1=bean.getStatus();
                                       }
                                       "android-startup-2"->{//应用启动
                                           AdUtils.ANDRIOD_STARTUP_2=bean.getStatus();
                                       }
                                   }
                                   if(AdUtils.isNoVideo()){
                                       if(!spUtils.getBoolean("isAddCiShu",false)){
                                           spUtils.put("isAddCiShu",true)
                                       }
                                   }
                               }
                               getAdPanDuan()
                       }else{
                           getAdPanDuan()
                       }
                   }else{
                       getAdPanDuan()
                   }
               }else{
                   getAdPanDuan()
               }
            } }.doOnError { throwable->
                getAdPanDuan()
            }.subscribe()
    }
}
