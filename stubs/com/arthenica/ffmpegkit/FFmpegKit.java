// Stand-in for FFmpegKit's FFmpegKit (com.arthenica.ffmpegkit), whose Android native libraries are not
// served here: runs the machine's ffmpeg program (Debian's ffmpeg package) with the same arguments,
// waits for it, and returns a session holding its real exit code.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FFmpegKit {
    private FFmpegKit() {
    }

    /** Runs ffmpeg with these arguments (no shell, so no quoting) and waits until it ends. */
    public static FFmpegSession executeWithArguments(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        for (String argument : arguments) {
            command.add(argument);
        }
        int code;
        try {
            Process process = new ProcessBuilder(command)
                    .redirectInput(new File("/dev/null"))
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.to(new File("/dev/null")))
                    .start();
            code = process.waitFor();
        } catch (java.io.IOException e) {
            code = 127; // no ffmpeg program: a shell's "command not found"
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = 255;
        }
        return new FFmpegSession(new ReturnCode(code));
    }
}
