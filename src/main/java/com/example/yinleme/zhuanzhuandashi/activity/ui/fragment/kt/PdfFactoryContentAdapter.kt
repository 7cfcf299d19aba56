/*
 * Binds each menu key string to a card and routes taps to the matching screen or dialog. convert
 * resolves the string through FilesImageManager, fills the title and icon, paints a gradient taken
 * from bgColor at the row's layout position, and shows a badge when AdUtils.isShiYong9 accepts the
 * name. The click handler tests name and type in a fixed order, and the first matching branch
 * wins.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager

class PdfFactoryContentAdapter(private val fragment: HomePageFragment, private val bgColor :MutableList<IntArray>, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pdf_factory_content_list, data) {
    override fun convert(helper: BaseViewHolder?, iten: String) {
        val root = helper?.getView<RelativeLayout>(R.id.item_pdf_factory_content_layout)
        val titleName = helper?.getView<TextView>(R.id.item_pdf_factory_content_text)
        val icon = helper?.getView<ImageView>(R.id.item_pdf_factory_content_image)
        val isShiYong = helper?.getView<ImageView>(R.id.shiyong)
        val item = FilesImageManager.getInstance().getMenuInfor1(fragment.activity, iten)
        titleName?.setText(item.name)
        icon?.setImageDrawable(item.drawable)

        // bgColor is indexed by layout position, so it needs at least one IntArray per row; for
        // example, an array of two colors gives a two-stop fade from left to right.
        val cardDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                bgColor[helper!!.getLayoutPosition()!!])
        // GradientDrawable takes the corner radius in pixels, not dp.
        cardDrawable.cornerRadius = 10F
        root?.setBackground(cardDrawable)
        // The badge is set in both branches because item views are recycled; with only one branch,
        // a badge from an earlier row could stay visible.
        if (AdUtils.isShiYong9(item.name)) {
            isShiYong?.setVisibility(View.VISIBLE);
        }else{
            isShiYong?.setVisibility(View.GONE);
        }

        helper.itemView?.setOnClickListener {
            // Branch order matters: the image tools open the selection dialog first, and a name
            // that passes isMergeFilePower is sent with isFileMerge before the PDF merge branch is
            // reached.
            if (item.name == "图片压缩" || item.name == "图片格式转换") {
                fragment.mActivity?.showSelectDialog(item.name)
            } else if (item.name == "图片转PDF") {
                fragment.mActivity?.showSelectDialog(item.name)

            } else if (FilesImageManager.getInstance().isMergeFilePower(item.name)) {

                val intent = Intent(fragment.activity, FileListActivity::class.java);
                intent.putExtra("type", item.type);
                intent.putExtra("title", item.name);
                intent.putExtra("isFileMerge", true);
                intent.putExtra("isFrish", true);
                fragment.startActivity(intent);
            } else if (item.name == "PDF合并") {
                val intent = Intent(fragment.activity, FileListActivity::class.java);
                intent.putExtra("type", item.type);
                intent.putExtra("title", item.name);
                intent.putExtra("isMerge", true);
                intent.putExtra("isFrish", true);
                fragment.startActivity(intent);
            } else if (item.type == "weizhi") {
                // no action for this menu type

            } else if (item.name == "视频压缩") {
                val intent = Intent(fragment.activity, FindVideoActivity::class.java);
                intent.putExtra("type", item.type);
                intent.putExtra("title", item.name);
                fragment.startActivity(intent);
            } else if (item.name == "PDF解密") {

               // Decryption first shows a hint dialog; the file list opens only from that dialog's
               // click listener, and the third argument is null.
               fragment.mActivity?.showDecodeHintDialog("", View.OnClickListener {
                    val intent = Intent(fragment.activity, FileListActivity::class.java);
                    intent.putExtra("type", item.type);
                    intent.putExtra("title", item.name);
                    fragment.startActivity(intent);
                }, null)

            } else if (FilesImageManager.getInstance().isShuiYinVipPower(item.name) && App.VipShuiYin == 0) {

                // Reached only when isShuiYinVipPower accepts the name and App.VipShuiYin is 0; a
                // hint dialog is shown in place of navigation.
                fragment.mActivity?.showPiLiangHintDialog2(item.name, null);
            } else {
                // Every remaining item opens the file list with just its type and title.
                val intent = Intent(fragment.activity, FileListActivity::class.java);
                intent.putExtra("type", item.type);
                intent.putExtra("title", item.name);
                fragment.startActivity(intent);
            }
        }
    }
}
