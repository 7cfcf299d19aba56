/*
 * Shows each home-page menu entry as a grid item with a label and a top drawable, and sends each
 * tap to a different screen or dialog depending on the entry's resolved name and type. On every
 * bind, the adapter asks FilesImageManager to turn the item's raw name into a menu bean, and the
 * click handler then reads that bean. Some named image tools open a selection dialog on the
 * fragment's host activity. Merge-capable entries open FileListActivity with merge flags, and
 * video compression opens FindVideoActivity. The remaining entries may go through a decrypt hint
 * or a watermark gate before the plain file list opens.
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

/**
 * The list may be null, and the fragment gives the activity context both for looking up the menu
 * info and for starting screens.
 */
class IconListAdapter(list: MutableList<IconListBean.Data>?,varfragment: HomePageFragment) : BaseQuickAdapter<IconListBean.Data, BaseViewHolder>(R.layout.item_icon_list, list) {
    var fragment = varfragment
    override fun convert(helper: BaseViewHolder?, item: IconListBean.Data?) {
        var text = helper?.getView<TextView>(R.id.item_icon_list_text)
        // The bean is looked up again on each bind, and the click lambda captures it, so a tap
        // always acts on the entry bound most recently.
        var bean = FilesImageManager.getInstance().getMenuInfor(fragment.activity,item?.name)
        text?.text = bean.name
        MyUtils.modifyViewDrawable(text,bean.drawable,App.DrawableTop)
        // The listener is replaced on each bind, so a recycled view never keeps the listener of an
        // earlier entry.
        helper?.itemView?.setOnClickListener {
            if (bean.name=="图片压缩"||bean.name=="图片格式转换"||bean.name=="WEBP转图片"||
                    bean.name=="GIF转图片"){
                fragment.mActivity?.showSelectDialog(bean.name)
                return@setOnClickListener
            }
            if (bean.name=="图片转PDF"){
                fragment.mActivity?.showSelectDialog(bean.name)
                return@setOnClickListener
            }
            // This check runs before the "PDF合并" test, so if the manager reports that name as
            // merge-capable, the isFileMerge branch wins and isMerge is never set.
            if (FilesImageManager.getInstance().isMergeFilePower(bean.name)){
                val intent = Intent(fragment.activity, FileListActivity::class.java)
                intent.putExtra("type",bean.type)
                intent.putExtra("title",bean.name)
                intent.putExtra("isFileMerge",true)
                intent.putExtra("isFrish",true)
                fragment.startActivity(intent)
                return@setOnClickListener
            }
            if (bean.name == "PDF合并") {
                val intent = Intent(fragment.activity, FileListActivity::class.java)
                intent.putExtra("type",bean.type)
                intent.putExtra("title",bean.name)
                intent.putExtra("isMerge",true)
                intent.putExtra("isFrish",true)
                fragment.startActivity(intent)
               return@setOnClickListener
            }
            else if (bean.type=="weizhi"){
                // unknown menu entries do nothing
            }
            else{
                if (bean.name=="视频压缩"){
                    val intent = Intent(fragment.activity, FindVideoActivity::class.java)
                    intent.putExtra("type",bean.type)
                    intent.putExtra("title",bean.name)
                    fragment.startActivity(intent)
                    return@setOnClickListener
                }
                if (bean.name == "PDF解密") {
                    // No screen opens here, because the next step is left to the listener built
                    // from the fragment and the bean.
                    fragment.mActivity?.showDecodeHintDialog("",FileListListener4(fragment,bean),null)
                    return@setOnClickListener
                }

                if (FilesImageManager.getInstance().isShuiYinVipPower(bean.name)) {
                    // Entries that need the watermark permission stop at the hint dialog only when
                    // App.VipShuiYin is 0. Any other value falls through to the plain file list
                    // below.
                    if (App.VipShuiYin == 0) {
                        fragment.mActivity?.showPiLiangHintDialog2(bean.name,null)
                        return@setOnClickListener
                    }
                }

                // The default path passes only type and title, without the merge or isFrish flags.
                val intent = Intent(fragment.activity, FileListActivity::class.java)
                intent.putExtra("type",bean.type)
                intent.putExtra("title",bean.name)
                fragment.startActivity(intent)
            }
        }
    }
}
