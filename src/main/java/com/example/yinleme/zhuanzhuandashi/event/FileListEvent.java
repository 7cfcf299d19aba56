package com.example.yinleme.zhuanzhuandashi.event;

/**
 * Event the file list screen listens to.
 */
public class FileListEvent {
}
