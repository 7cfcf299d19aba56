/*
 * Callback for a BaseSocketBean result that ignores the bean and only writes a success message to
 * the test log.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils

internal object UpRecordCallback : (BaseSocketBean) -> Unit {
        override fun invoke(bean: BaseSocketBean) {
            MyLogUtils.testLog("更新成功!")
        }
    }
