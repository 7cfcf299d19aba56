/*
 * Shows a list of question items loaded from the server for one tag id, where each item's HTML
 * content expands or collapses when its title row is tapped. newInstance stores the id in the
 * arguments bundle, and onAttach reads it back. onViewCreated prepares the RecyclerView. onResume,
 * and setUserVisibleHint once onCreate has run, show the loading dialog and call getList. getList
 * fetches on an IO thread, handles the reply on the main thread, closes the dialog and installs a
 * new adapter. The request is held in a CompositeDisposable that onDestroyView clears.
 */
package com.norritro.xixijinrong.activity.ui.fragment.kt

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.pdfgc.R
import com.example.yinleme.zhuanzhuandashi.R.id as ViewIds
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.IssueActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseFragment
import com.example.yinleme.zhuanzhuandashi.bean.TagTitleBean
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class IssueListFragment : BaseFragment() {
    /**
     * Set in onViewCreated by casting the host activity, so the fragment must be hosted by
     * IssueActivity or the cast throws.
     */
    var mainActivity: IssueActivity? = null
    /**
     * Becomes true in onCreate, so setUserVisibleHint only starts a load after the fragment has
     * been created.
     */
    var isGetData = false
    /**
     * Tag id passed to getTagList; it stays empty until onAttach reads it from the arguments.
     */
    var id: String = ""
    var list: List<TagTitleBean.Data> = ArrayList()
    /**
     * Holds request subscriptions so onDestroyView can cancel them together.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Stores the id under the "id" key that onAttach reads, so the id is kept when the system
        // re-creates the fragment from its arguments.
        fun newInstance(id: String): Fragment {
            val fragment = IssueListFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // toString() turns a missing value into the text "null" rather than leaving id empty.
            id = it.getString("id").toString()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_issue_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as IssueActivity
        requireView().findViewById<RecyclerView>(ViewIds.fragment_issue_list_rv).layoutManager =
            LinearLayoutManager(requireActivity())
        // Separates rows with a 3 dp divider in the theme_bg colour.
        requireView().findViewById<RecyclerView>(ViewIds.fragment_issue_list_rv).addItemDecoration(
            MyRecyclerViewDivider(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(3f), ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.theme_bg
                )
            )
        )

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the fragment fetches the list again and replaces
        // the adapter.
        showDialog()
        getList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isGetData = true
    }

    //  获取问题列表
    fun getList() {
        // Fetches on an IO thread and delivers on the main thread, because doOnNext touches views
        // and the adapter.
        disposables.add(ApiManage.getApi().getTagList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }.doOnNext {
                // Closes the loading dialog as soon as any reply arrives, before the reply is
                // inspected.
                dismissDialog()
                if (it != null) {
                    // Code 1 is the success case; any other code shows the server's own message.
                    when (it.code) {
                        1 -> {
                            // A missing or empty data list counts as a failure and leaves the
                            // previous adapter in place.
                            if (it.data != null && it.data.isNotEmpty()) {
                                list = it.data
                                // A new adapter is built on each successful load, so expand states
                                // start from the isShow values of the newly fetched items.
                                requireView().findViewById<RecyclerView>(ViewIds.fragment_issue_list_rv).adapter =
                                    object :
                                        BaseQuickAdapter<TagTitleBean.Data, BaseViewHolder>(
                                            R.layout.item_issue_list,
                                            list
                                        ) {
                                        override fun convert(
                                            helper: BaseViewHolder?,
                                            item: TagTitleBean.Data?
                                        ) {
                                            helper?.setText(
                                                R.id.item_issue_list_title,
                                                item?.title?.trim()
                                            )
                                            // Content is parsed as HTML, so markup in the answer
                                            // text is shown as styled text.
                                            helper?.setText(
                                                R.id.item_issue_list_content,
                                                Html.fromHtml(item?.content?.trim())
                                            )
                                            val item_issue_list_arrow =
                                                helper?.getView<ImageView>(R.id.item_issue_list_arrow)
                                            val item_issue_list_title_layout =
                                                helper?.getView<LinearLayout>(R.id.item_issue_list_title_layout)
                                            val item_issue_list_content =
                                                helper?.getView<TextView>(R.id.item_issue_list_content)
                                            // isShow sets both the content visibility and the
                                            // arrow: up and visible when expanded, down and gone
                                            // when collapsed.
                                            if (item?.isShow!!) {
                                                item_issue_list_content?.visibility = View.VISIBLE
                                                item_issue_list_arrow?.setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                        requireActivity(),
                                                        R.drawable.arrows_up_hei
                                                    )
                                                )
                                            } else {
                                                item_issue_list_content?.visibility = View.GONE
                                                item_issue_list_arrow?.setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                        requireActivity(),
                                                        R.drawable.arrows_down_hei
                                                    )
                                                )
                                            }

                                            // Tapping the title flips isShow on the bound item and
                                            // refreshes the list, so convert runs again with the
                                            // new state.
                                            item_issue_list_title_layout?.setOnClickListener {
                                                item.isShow = !item.isShow
                                                // notifyDataSetChanged must not be called while the
                                                // RecyclerView is computing layout, so in that case
                                                // it is posted to run after the current pass.
                                                if (requireView().findViewById<RecyclerView>(ViewIds.fragment_issue_list_rv)
                                                        .isComputingLayout
                                                ) {
                                                    requireView().findViewById<RecyclerView>(ViewIds.fragment_issue_list_rv)
                                                        ?.post {
                                                            notifyDataSetChanged()
                                                        }
                                                } else {
                                                    notifyDataSetChanged()
                                                }

                                            }
                                        }
                                    }
                            } else {
                                MyToastUtils.showToast("获取问题列表失败!")
                            }
                        }
                        else -> {
                            MyToastUtils.showToast(it.msg)
                        }
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }.doOnError {
                // Also closes the dialog and shows a service-error toast if the stream reports an
                // error.
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }.subscribe())

    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * 判断当前 fragment 是否可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads when the page becomes visible, provided onCreate has run and an id is set;
        // together with onResume this can request the list twice.
        if (isVisibleToUser && isGetData && id.isNotEmpty()) {
            showDialog()
            getList()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes any request still running, so its callbacks do not call requireView after the
        // view is gone.
        disposables.clear()
        // Drops the items together with the view; the next successful load fills the list again.
        list = ArrayList()
    }
}
