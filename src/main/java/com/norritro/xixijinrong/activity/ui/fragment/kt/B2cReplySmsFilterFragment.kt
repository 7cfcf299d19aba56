/*
 * An empty fragment that only inherits what BaseFragment provides.
 */
package com.norritro.xixijinrong.activity.ui.fragment.kt

import com.example.yinleme.zhuanzhuandashi.base.BaseFragment

class B2cReplySmsFilterFragment : BaseFragment(){}
