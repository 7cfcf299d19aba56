/*
 * Converts a failed request's Throwable into an empty FilesListBean, setting code 401 only when
 * the error text contains "401".
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean

object ThrowableToFilesListBean : (Throwable) -> FilesListBean{

    override fun invoke(t: Throwable): FilesListBean {
        val bean = FilesListBean()
        if(t.toString().contains("401")){
            bean.code = 401
        }
        return bean
    }

}
