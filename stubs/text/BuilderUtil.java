// Stand-in for the Huawei HMS ML Kit string helper that com.huawei.hms.mlsdk.mlvision.a_2 calls (not served).
package text;

public final class BuilderUtil {
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder(str);
    }
}
