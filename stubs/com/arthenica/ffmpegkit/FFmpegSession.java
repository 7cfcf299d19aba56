// Stand-in for FFmpegKit's FFmpegSession (com.arthenica.ffmpegkit), which is not served here: one
// finished run of the stand-in FFmpegKit, with its return code.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final ReturnCode returnCode;

    FFmpegSession(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
