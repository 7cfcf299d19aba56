/*
 * Renders home-page tool tiles and routes taps the same way as the other icon adapters, resolving
 * each entry's name into a menu record through FilesImageManager. It also sets the visibility of a
 * per-tile image from the VIP flag and AdUtils.isOnePage. The visibility step runs during binding,
 * before the click listener is attached. The listener then uses the captured menu record to open a
 * dialog on mActivity, FileListActivity or FindVideoActivity. In the dispatch order,
 * isMergeFilePower is checked before the PDF合并, weizhi, 视频压缩 and PDF解密 tests.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity
import com.example.yinleme.zhuanzhuandashi.bean.IconListBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

class HomePageIconAdapter3(data: MutableList<IconListBean.Data>?, private val homeFragment: HomePageFragment)
    : BaseQuickAdapter<IconListBean.Data?, BaseViewHolder?>(R.layout.item_icon_list, data)  {

    override fun convert(helper: BaseViewHolder?, item: IconListBean.Data?) {
        val tv = helper?.getView<TextView>(R.id.item_icon_list_text)
        // This image is the only view the other icon adapters do not touch; its visibility depends
        // on the VIP and page checks below.
        val imageView = helper?.getView<ImageView>(R.id.item_icon_list_pic)
        val menuInfor =
            FilesImageManager.getInstance().getMenuInfor(homeFragment.activity, item?.name)
        tv?.text = menuInfor.name
        // App.isVip is compared as a string, so only the exact value "1" hides the image.
        if (App.isVip == "1") {
            imageView?.visibility = View.GONE
        } else if(AdUtils.isOnePage(homeFragment.mActivity)) {
            if (menuInfor.name == "PDF转Word"
                || menuInfor.name == "PDF转Excel"
                || menuInfor.name == "PDF转PPT"
            ) {
                // Among non-VIP users on this page type, only the three PDF conversion tiles show
                // the image.
                imageView?.visibility = View.VISIBLE
            }else{
                imageView?.visibility = View.GONE
            }
        }
        MyUtils.modifyViewDrawable(tv, menuInfor.drawable, App.DrawableTop)
        // Replaces any listener from an earlier bind of this recycled view; the lambda captures
        // this bind's menuInfor.
        helper?.itemView?.setOnClickListener {
            if (menuInfor.name == "图片压缩"
                || menuInfor.name == "图片格式转换"
                || menuInfor.name == "WEBP转图片"
                || menuInfor.name == "GIF转图片"
            ) {
                // With a null mActivity the safe call skips the dialog and the tap has no effect.
                homeFragment.mActivity?.showSelectDialog(menuInfor.name)
            } else if (menuInfor.name == "图片转PDF") {
                homeFragment.mActivity?.showSelectDialog(menuInfor.name)
            } else {
                // Checked first among the file branches, so names it accepts get isFileMerge even
                // if they match a later name test.
                if (FilesImageManager.getInstance().isMergeFilePower(menuInfor.name)) {
                    val intent = Intent(homeFragment.activity, FileListActivity::class.java)
                    intent.putExtra("type", menuInfor.type)
                    intent.putExtra("title", menuInfor.name)
                    intent.putExtra("isFileMerge", true)
                    intent.putExtra("isFrish", true)
                    homeFragment.startActivity(intent)
                } else if (menuInfor.name == "PDF合并") {
                    val intent = Intent(homeFragment.activity, FileListActivity::class.java)
                    intent.putExtra("type", menuInfor.type)
                    intent.putExtra("title", menuInfor.name)
                    // Sets isMerge rather than isFileMerge, so FileListActivity can tell these two
                    // merge entries apart.
                    intent.putExtra("isMerge", true)
                    intent.putExtra("isFrish", true)
                    homeFragment.startActivity(intent)
                } else if (menuInfor.type == "weizhi") {
                    //未知类型不处理
                } else if (menuInfor.name == "视频压缩") {
                    val intent = Intent(homeFragment.activity, FindVideoActivity::class.java)
                    intent.putExtra("type", menuInfor.type)
                    intent.putExtra("title", menuInfor.name)
                    homeFragment.startActivity(intent)
                } else if (menuInfor.name == "PDF解密") {
                    // FileListListener5 gets the fragment and menu record so it can continue after
                    // the decode hint dialog.
                    val listener = FileListListener5(homeFragment, menuInfor)
                    homeFragment.mActivity?.showDecodeHintDialog("", listener, null)
                } else {

                    // Both conditions must hold to block the tool: a name under isShuiYinVipPower
                    // while App.VipShuiYin is 0.
                    if (FilesImageManager.getInstance()
                            .isShuiYinVipPower(menuInfor.name) && App.VipShuiYin == 0
                    ) {
                        homeFragment.mActivity?.showPiLiangHintDialog2(menuInfor.name, null)
                        // Returns from the lambda only, so no intent is built for the blocked
                        // tool.
                        return@setOnClickListener
                    }
                    val intent = Intent(homeFragment.activity, FileListActivity::class.java)
                    intent.putExtra("type", menuInfor.type)
                    intent.putExtra("title", menuInfor.name)
                    homeFragment.startActivity(intent)

                }

            }


        }

    }
}
