/*
 * Returns whatever StringBuilder text.BuilderUtil.newBuilder gives for the given string.
 */
package com.huawei.hms.mlsdk.mlvision;

public class a_2 {
    public static StringBuilder a(String str) {
        return text.BuilderUtil.newBuilder(str);
    }
}
