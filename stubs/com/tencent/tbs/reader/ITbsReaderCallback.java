// Stand-in for the TBS file reader's ITbsReaderCallback (com.tencent.tbs.reader), a vendor interface
// that is not served here: what the stand-in TbsFileInterfaceImpl.openFileReader takes (and never calls).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer code, Object args, Object msg);
}
