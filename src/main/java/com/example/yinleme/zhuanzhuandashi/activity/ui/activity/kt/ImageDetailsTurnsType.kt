package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.bean.ImageToPdfBean
import com.google.gson.reflect.TypeToken

/**
 * The element type of ImageDetailsActivity's "data" extra, a JSON array of ImageToPdfBean.
 */
class ImageDetailsTurnsType : TypeToken<MutableList<ImageToPdfBean>>()
