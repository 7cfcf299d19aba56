package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Handler
import android.os.Looper

/**
 * CadToImageActivity's main-thread handler, kept for its local (native) conversion path; the
 * screen converts through the server and posts nothing to it.
 */
class CadToImageHandler(private val activity: CadToImageActivity) : Handler(Looper.getMainLooper())
