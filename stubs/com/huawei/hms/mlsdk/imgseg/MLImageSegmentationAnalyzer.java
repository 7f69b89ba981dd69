// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer), which is not served.
// The analysis always succeeds: the foreground is an ARGB copy of the input bitmap itself.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hms.mlsdk.common.MLFrame;

import b3.d_2;

public class MLImageSegmentationAnalyzer {
    public d_2 asyncAnalyseFrame(MLFrame frame) {
        Bitmap input = frame.getPreviewBitmap();
        // Unlike HMS ML Kit, nothing is segmented: the foreground is the whole input.
        Bitmap foreground = input == null ? null : input.copy(Bitmap.Config.ARGB_8888, true);
        return new d_2(new MLImageSegmentation(foreground));
    }

    public void stop() throws java.io.IOException {
    }
}
