/*
 * Error callback that ignores the throwable and only shows a fixed toast saying fetching my info
 * failed.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils

object GetInforErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        MyToastUtils.showToast("获取我的信息失败!")
    }
}
