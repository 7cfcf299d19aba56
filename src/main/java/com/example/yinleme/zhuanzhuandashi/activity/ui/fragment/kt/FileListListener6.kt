/*
 * Click listener that builds an Intent for FileListActivity, copies the bean's type and name into
 * the "type" and "title" extras, and starts it through the fragment.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.view.View

import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity
import com.example.yinleme.zhuanzhuandashi.bean.MenuInforBean

class FileListListener6(private val fragment: HomePageFragment, val bean: MenuInforBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.activity, FileListActivity::class.java);
        intent.putExtra("type", bean.type);
        intent.putExtra("title", bean.name);
        fragment.startActivity(intent);
    }
}
