// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting), which is not served.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    /**
     * Unlike HMS ML Kit, both setters here ignore their argument.
     */
    public static class Factory {
        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public Factory setExact(boolean exact) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
