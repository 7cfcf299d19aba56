/*
 * Binds home-page icon entries to tiles and dispatches taps much like the sibling adapters. Each
 * entry's name is resolved through FilesImageManager into a menu record that sets the label, the
 * top drawable and the branch a tap takes. Here the weizhi type check runs before the 视频压缩 and
 * PDF合并 name tests. So an entry of weizhi type does nothing on tap, even when its name is one of
 * those, unless isMergeFilePower or an image-tool name matched earlier.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity
import com.example.yinleme.zhuanzhuandashi.bean.IconListBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

class HomePageIconAdapter4(data: MutableList<IconListBean.Data>?, private val homeFragment: HomePageFragment)
    : BaseQuickAdapter<IconListBean.Data?, BaseViewHolder?>(R.layout.item_icon_list, data)  {

    /**
     * Runs for every bind, including recycled rows, and rebuilds both the text and the click
     * listener from the current item.
     */
    override fun convert(helper: BaseViewHolder?, item: IconListBean.Data?) {
        val tv = helper?.getView<TextView>(R.id.item_icon_list_text)
        val menuInfor =
            FilesImageManager.getInstance().getMenuInfor(homeFragment.activity, item?.name)
        tv?.text = menuInfor.name
        MyUtils.modifyViewDrawable(tv, menuInfor.drawable, App.DrawableTop)
        // Branches are tried top to bottom and the first match wins, so reordering them changes
        // which screen an entry opens.
        helper?.itemView?.setOnClickListener {
            if (menuInfor.name == "图片压缩"
                || menuInfor.name == "图片格式转换"
                || menuInfor.name == "WEBP转图片"
                || menuInfor.name == "GIF转图片"
            ) {
                // Four image tools share one dialog, keyed by the tile name.
                homeFragment.mActivity?.showSelectDialog(menuInfor.name)
            } else if (menuInfor.name == "图片转PDF") {
                homeFragment.mActivity?.showSelectDialog(menuInfor.name)
            } else {
                // A name accepted here opens the merge list before the weizhi or any name test is
                // reached.
                if (FilesImageManager.getInstance().isMergeFilePower(menuInfor.name)) {
                    val intent = Intent(homeFragment.activity, FileListActivity::class.java)
                    intent.putExtra("type", menuInfor.type)
                    intent.putExtra("title", menuInfor.name)
                    intent.putExtra("isFileMerge", true)
                    intent.putExtra("isFrish", true)
                    homeFragment.startActivity(intent)
                } else if (menuInfor.type == "weizhi") {
                    //未知类型不处理
                } else if (menuInfor.name == "视频压缩") {
                    // FindVideoActivity gets type and title but no merge flags.
                    val intent = Intent(homeFragment.activity, FindVideoActivity::class.java)
                    intent.putExtra("type", menuInfor.type)
                    intent.putExtra("title", menuInfor.name)
                    homeFragment.startActivity(intent)
                } else if (menuInfor.name == "PDF合并") {
                    val intent = Intent(homeFragment.activity, FileListActivity::class.java)
                    intent.putExtra("type", menuInfor.type)
                    intent.putExtra("title", menuInfor.name)
                    // Uses isMerge, distinct from the isFileMerge extra set in the first branch.
                    intent.putExtra("isMerge", true)
                    intent.putExtra("isFrish", true)
                    homeFragment.startActivity(intent)
                } else if (menuInfor.name == "PDF解密") {
                    // FileListListener6 holds the fragment and menu record so it can act once the
                    // decode hint dialog is answered.
                    val listener = FileListListener6(homeFragment, menuInfor)
                    homeFragment.mActivity?.showDecodeHintDialog("", listener, null)
                } else {
                    // Blocks the tool and shows the hint dialog only when the name falls under
                    // isShuiYinVipPower and App.VipShuiYin is 0.
                    if (FilesImageManager.getInstance()
                            .isShuiYinVipPower(menuInfor.name) && App.VipShuiYin == 0
                    ) {
                        homeFragment.mActivity?.showPiLiangHintDialog2(menuInfor.name, null)
                        // Leaves the click lambda early so the FileListActivity intent below is
                        // never started.
                        return@setOnClickListener
                    }
                    // The fallback opens the file list with only type and title.
                    val intent = Intent(homeFragment.activity, FileListActivity::class.java)
                    intent.putExtra("type", menuInfor.type)
                    intent.putExtra("title", menuInfor.name)
                    homeFragment.startActivity(intent)

                }

            }


        }

    }
}
