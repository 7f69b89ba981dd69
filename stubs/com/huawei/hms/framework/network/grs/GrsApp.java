// Stand-in for com.huawei.hms.framework.network.grs.GrsApp (Huawei HMS network kit, not served):
// the app has no device brand folder, so the brand path is empty.
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        return "";
    }
}
