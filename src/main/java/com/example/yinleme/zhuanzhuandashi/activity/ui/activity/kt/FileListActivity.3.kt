package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FilePwdBean

/**
 * Holds this activity's state as private fields, each exposed through an explicit get/set pair.
 * The accessors do no validation, copying or notification, so setting a list, adapter or dialog
 * here does not by itself change anything on screen.
 */
class FileListActivity : BaseActivity<BasePresent>() {

    /**
     * Every list starts as an empty ArrayList and has a non-null type. Getters therefore never
     * return null, and readers can iterate without a null check.
     */
    private var files: List<FilePwdBean> = ArrayList()
    private var files2: List<FilePwdBean> = ArrayList()
    private var files3: List<FilePwdBean> = ArrayList()
    private var files4: List<FilePwdBean> = ArrayList()
    private var files5: List<FilePwdBean> = ArrayList()
    private var files6: List<FilePwdBean> = ArrayList()
    private var files7: List<FilePwdBean> = ArrayList()
    private var fileInForList: List<FileInForBean> = ArrayList()
    private var fileInForList2: List<FileInForBean> = ArrayList()
    private var fileInForList3: List<FileInForBean> = ArrayList()
    private var fileInForList4: List<FileInForBean> = ArrayList()
    private var fileInForList5: List<FileInForBean> = ArrayList()
    private var fileInForList6: List<FileInForBean> = ArrayList()
    private var fileInForList7: List<FileInForBean> = ArrayList()
    private var fileInForList8: List<FileInForBean> = ArrayList()
    private var showList: List<FileInForBean> = ArrayList()//显示的list
    private var wxFileList: List<FileInForBean> = ArrayList()//微信文件列表
    private var qqFileList: List<FileInForBean> = ArrayList()//QQ文件列表
    private var appFileList: List<FileInForBean> = ArrayList()//app文件列表
    private var ddFileList: List<FileInForBean> = ArrayList()//钉钉文件列表

    private var allFileList: List<FileInForBean> = ArrayList()//全部文件列表
    /**
     * Null until setMAdapter is called, and setMAdapter(null) is accepted, so every reader must
     * null-check.
     */
    private var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null
    private var type = ""
    private var title = ""
    /**
     * All dialog references start null, and nothing here creates, shows or dismisses them. A
     * setter that replaces one only drops the old reference; it does not dismiss the old dialog.
     */
    private var dlg: AlertDialog? = null
    private var hintDialog: AlertDialog? = null
    private var daoruDialog: AlertDialog? = null
    private var selectCompressDialog: AlertDialog? = null
    private var selectDialog: AlertDialog? = null
    private var selectCADDialog: AlertDialog? = null
    private var PDFToCADSelectDialog: AlertDialog? = null
    private var selectTIFDialog: AlertDialog? = null//选择TIF，JPG
    private var OCRDialog: AlertDialog? = null//选择OCR
    private var selectofdtoimageDialog: AlertDialog? = null//OFD转图片类型dialog
    private var isSelectEye = false
    /**
     * The bitmap and its drawable are stored separately. Setting one never updates or clears the
     * other.
     */
    private var bitmap: Bitmap? = null
    private var bitmapDrawable: BitmapDrawable? = null
    private var selectMuLu = 1
    private var isMerge = false
    private var isFrish = false
    private var isFileMerge = false
    /**
     * Defaults to the read and write external-storage permissions. The type is nullable and
     * setPermissions(null) is allowed, so getPermissions() can return null.
     */
    private var permissions: Array<String>? = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    private var mHasShowDownloadActive = false
    private var startTime: Long = 0
    private var isPiLiang = false
    private var fileNumber = 5
    private var jiduTodayCishu: Int = -1

    /**
     * Builds a new BasePresent with no arguments on each call, so no presenter state carries over
     * from one call to the next.
     */
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    fun getFiles(): List<FilePwdBean> {
        return files
    }

    /**
     * Stores the caller's list reference as it is. If the caller keeps changing a MutableList it
     * passed in, those changes show through this field. The same holds for every list setter
     * below.
     */
    fun setFiles(files: List<FilePwdBean>) {
        this.files = files
    }

    fun getFiles2(): List<FilePwdBean> {
        return files2
    }

    fun setFiles2(files2: List<FilePwdBean>) {
        this.files2 = files2
    }

    fun getFiles3(): List<FilePwdBean> {
        return files3
    }

    fun setFiles3(files3: List<FilePwdBean>) {
        this.files3 = files3
    }

    fun getFiles4(): List<FilePwdBean> {
        return files4
    }

    fun setFiles4(files4: List<FilePwdBean>) {
        this.files4 = files4
    }

    fun getFiles5(): List<FilePwdBean> {
        return files5
    }

    fun setFiles5(files5: List<FilePwdBean>) {
        this.files5 = files5
    }

    fun getFiles6(): List<FilePwdBean> {
        return files6
    }

    fun setFiles6(files6: List<FilePwdBean>) {
        this.files6 = files6
    }

    fun getFiles7(): List<FilePwdBean> {
        return files7
    }

    fun setFiles7(files7: List<FilePwdBean>) {
        this.files7 = files7
    }

    fun getFileInForList(): List<FileInForBean> {
        return fileInForList
    }

    fun setFileInForList(fileInForList: List<FileInForBean>) {
        this.fileInForList = fileInForList
    }

    fun getFileInForList2(): List<FileInForBean> {
        return fileInForList2
    }

    fun setFileInForList2(fileInForList2: List<FileInForBean>) {
        this.fileInForList2 = fileInForList2
    }

    fun getFileInForList3(): List<FileInForBean> {
        return fileInForList3
    }

    fun setFileInForList3(fileInForList3: List<FileInForBean>) {
        this.fileInForList3 = fileInForList3
    }

    fun getFileInForList4(): List<FileInForBean> {
        return fileInForList4
    }

    fun setFileInForList4(fileInForList4: List<FileInForBean>) {
        this.fileInForList4 = fileInForList4
    }

    fun getFileInForList5(): List<FileInForBean> {
        return fileInForList5
    }

    fun setFileInForList5(fileInForList5: List<FileInForBean>) {
        this.fileInForList5 = fileInForList5
    }

    fun getFileInForList6(): List<FileInForBean> {
        return fileInForList6
    }

    fun setFileInForList6(fileInForList6: List<FileInForBean>) {
        this.fileInForList6 = fileInForList6
    }

    fun getFileInForList7(): List<FileInForBean> {
        return fileInForList7
    }

    fun setFileInForList7(fileInForList7: List<FileInForBean>) {
        this.fileInForList7 = fileInForList7
    }

    fun getFileInForList8(): List<FileInForBean> {
        return fileInForList8
    }

    fun setFileInForList8(fileInForList8: List<FileInForBean>) {
        this.fileInForList8 = fileInForList8
    }

    fun getShowList(): List<FileInForBean> {
        return showList
    }

    fun setShowList(showList: List<FileInForBean>) {
        this.showList = showList
    }

    fun getWxFileList(): List<FileInForBean> {
        return wxFileList
    }

    fun setWxFileList(wxFileList: List<FileInForBean>) {
        this.wxFileList = wxFileList
    }

    fun getQqFileList(): List<FileInForBean> {
        return qqFileList
    }

    fun setQqFileList(qqFileList: List<FileInForBean>) {
        this.qqFileList = qqFileList
    }

    fun getAppFileList(): List<FileInForBean> {
        return appFileList
    }

    fun setAppFileList(appFileList: List<FileInForBean>) {
        this.appFileList = appFileList
    }

    fun getDdFileList(): List<FileInForBean> {
        return ddFileList
    }

    fun setDdFileList(ddFileList: List<FileInForBean>) {
        this.ddFileList = ddFileList
    }

    fun getAllFileList(): List<FileInForBean> {
        return allFileList
    }

    fun setAllFileList(allFileList: List<FileInForBean>) {
        this.allFileList = allFileList
    }

    fun getMAdapter(): BaseQuickAdapter<FileInForBean, BaseViewHolder>? {
        return mAdapter
    }

    fun setMAdapter(mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>?) {
        this.mAdapter = mAdapter
    }

    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    /**
     * Activity already defines getTitle() returning CharSequence, so a getTitle(): String here
     * would conflict with it. The suffix keeps the stored field readable without touching the
     * platform title.
     */
    fun getTitle_2(): String {
        return title
    }

    /**
     * This takes a String, so it is an overload beside Activity's setTitle(CharSequence), not an
     * override. A String argument resolves here and only stores the field, leaving the activity's
     * displayed title unchanged. To reach the platform method, a caller must pass a value typed as
     * CharSequence.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    fun getDlg(): AlertDialog? {
        return dlg
    }

    fun setDlg(dlg: AlertDialog?) {
        this.dlg = dlg
    }

    fun getHintDialog(): AlertDialog? {
        return hintDialog
    }

    fun setHintDialog(hintDialog: AlertDialog?) {
        this.hintDialog = hintDialog
    }

    fun getDaoruDialog(): AlertDialog? {
        return daoruDialog
    }

    fun setDaoruDialog(daoruDialog: AlertDialog?) {
        this.daoruDialog = daoruDialog
    }

    fun getSelectCompressDialog(): AlertDialog? {
        return selectCompressDialog
    }

    fun setSelectCompressDialog(selectCompressDialog: AlertDialog?) {
        this.selectCompressDialog = selectCompressDialog
    }

    fun getSelectDialog(): AlertDialog? {
        return selectDialog
    }

    fun setSelectDialog(selectDialog: AlertDialog?) {
        this.selectDialog = selectDialog
    }

    fun getSelectCADDialog(): AlertDialog? {
        return selectCADDialog
    }

    fun setSelectCADDialog(selectCADDialog: AlertDialog?) {
        this.selectCADDialog = selectCADDialog
    }

    fun getPDFToCADSelectDialog(): AlertDialog? {
        return PDFToCADSelectDialog
    }

    fun setPDFToCADSelectDialog(PDFToCADSelectDialog: AlertDialog?) {
        this.PDFToCADSelectDialog = PDFToCADSelectDialog
    }

    fun getSelectTIFDialog(): AlertDialog? {
        return selectTIFDialog
    }

    fun setSelectTIFDialog(selectTIFDialog: AlertDialog?) {
        this.selectTIFDialog = selectTIFDialog
    }

    fun getOCRDialog(): AlertDialog? {
        return OCRDialog;
    }

    fun setOCRDialog(OCRDialog: AlertDialog?) {
        this.OCRDialog = OCRDialog;
    }

    fun getSelectofdtoimageDialog(): AlertDialog? {
        return selectofdtoimageDialog
    }

    fun setSelectofdtoimageDialog(selectofdtoimageDialog: AlertDialog?) {
        this.selectofdtoimageDialog = selectofdtoimageDialog
    }

    fun isSelectEye(): Boolean {
        return isSelectEye
    }

    fun setSelectEye(selectEye: Boolean) {
        isSelectEye = selectEye
    }

    fun getBitmap(): Bitmap? {
        return bitmap
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun getBitmapDrawable(): BitmapDrawable? {
        return bitmapDrawable
    }

    fun setBitmapDrawable(bitmapDrawable: BitmapDrawable?) {
        this.bitmapDrawable = bitmapDrawable
    }

    fun getSelectMuLu(): Int {
        return selectMuLu
    }

    fun setSelectMuLu(selectMuLu: Int) {
        this.selectMuLu = selectMuLu
    }

    fun isMerge(): Boolean {
        return isMerge
    }

    fun setMerge(merge: Boolean) {
        isMerge = merge
    }

    fun isFrish(): Boolean {
        return isFrish
    }

    fun setFrish(frish: Boolean) {
        isFrish = frish
    }

    fun isFileMerge(): Boolean {
        return isFileMerge
    }

    fun setFileMerge(fileMerge: Boolean) {
        isFileMerge = fileMerge
    }

    fun getPermissions(): Array<String>? {
        return permissions
    }

    fun setPermissions(permissions: Array<String>?) {
        this.permissions = permissions
    }

    fun getMHasShowDownloadActive(): Boolean {
        return mHasShowDownloadActive
    }

    fun setMHasShowDownloadActive(mHasShowDownloadActive: Boolean) {
        this.mHasShowDownloadActive = mHasShowDownloadActive
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun isPiLiang(): Boolean {
        return isPiLiang
    }

    fun setPiLiang(piLiang: Boolean) {
        isPiLiang = piLiang
    }

    fun getFileNumber(): Int {
        return fileNumber
    }

    fun setFileNumber(fileNumber: Int) {
        this.fileNumber = fileNumber
    }

    fun getJiduTodayCishu(): Int {
        return jiduTodayCishu
    }

    fun setJiduTodayCishu(jiduTodayCishu: Int) {
        this.jiduTodayCishu = jiduTodayCishu
    }
}
