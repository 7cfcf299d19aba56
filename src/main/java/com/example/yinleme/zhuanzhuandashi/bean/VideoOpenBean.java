package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * Reply of checkVideoOpen (the app reads nothing of it).
 */
public class VideoOpenBean extends BaseSocketBean {
}
