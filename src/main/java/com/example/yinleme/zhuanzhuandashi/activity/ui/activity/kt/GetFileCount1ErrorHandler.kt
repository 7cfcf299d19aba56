/*
 * Error callback that ignores the throwable and only shows a fixed service-error toast.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils

object GetFileCount1ErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        MyToastUtils.showToast("服务异常!")
    }
}
