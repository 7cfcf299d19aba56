/*
 * Builds a tabbed FAQ screen whose categories come from the server. onCreate shows a loading
 * dialog and calls getTitleList. That method fetches the tag titles on an IO thread, then on the
 * main thread adds one tab and one IssueListFragment per category, in server order, before it
 * attaches the pager adapter. fragmentList and mTitles are shared with the inner adapter, which
 * reads both at the same position, so both must be filled before the adapter is set.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.TagTitleBean
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.TabLayout
import com.norritro.xixijinrong.activity.ui.fragment.kt.IssueListFragment

class IssueActivity : BaseActivity<BasePresent>() {

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_issue)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_issue_back).setOnClickListener { finish() }

        showDialog()
        getTitleList()
    }

    var fragmentList: MutableList<Fragment> = mutableListOf()
    var mTitles: List<TagTitleBean.Data> = mutableListOf()

    fun getTitleList() {
        ApiManage.getApi().tagTitle
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .onErrorReturn { null }
            .doOnNext { bean: TagTitleBean? ->
                dismissDialog()
                // A null bean shows a service-error toast. Code 1 with a non-empty list builds the
                // tabs; code 1 with a null or empty list shows a no-categories toast; any other
                // code shows the server's msg.
                if (bean != null){
                    if (bean.code == 1){
                        if (bean.data != null && bean.data!!.size > 0){
                            // Kept so that the adapter can return page titles by position.
                            mTitles = bean.data!!
                            for (data in bean.data!!) {
                                findViewById<TabLayout>(R.id.activity_issue_tab_layout).addTab(
                                    findViewById<TabLayout>(
                                        R.id.activity_issue_tab_layout
                                    ).newTab().setText(data.title)
                                )
                                fragmentList.add(IssueListFragment.newInstance(data.id))
                            }
                            // The adapter is set only after the loop, so getCount sees the full
                            // list from the start; the tab strip is then linked to the pager.
                            val mViewPagerAdapter = MyViewPagerAdapter(supportFragmentManager)
                            findViewById<ViewPager>(R.id.activity_issue_viewpage).adapter = mViewPagerAdapter
                            findViewById<TabLayout>(R.id.activity_issue_tab_layout).setupWithViewPager(
                                findViewById(
                                    R.id.activity_issue_viewpage
                                )
                            )
                        }else{
                            MyToastUtils.showToast("没有获取到常见问题分类!")
                        }
                    }else{
                        MyToastUtils.showToast(bean.msg)
                    }
                }else{
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {
                // This path also closes the loading dialog, so it never stays open after a failed
                // request.
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * Pages come straight from fragmentList and take their titles from mTitles at the same index.
     * FragmentPagerAdapter calls getItem only for pages it has not yet attached, so the instances
     * in the list are the ones shown.
     */
    inner class MyViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position].title
        }
    }
}
