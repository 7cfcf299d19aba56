// Stand-in for FFmpegKit's ReturnCode (com.arthenica.ffmpegkit), which is not served here: the exit
// code of a run of ffmpeg (0: success).
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
