/*
 * Describes one banner entry: an image, a remark, two integer codes (module and type), and the
 * moduleId and payload strings. Only getters exist, so the values come from deserialization.
 */
package com.valnedor.app.mHome.been;

public class BannerBeen {
    private int module;
    private String moduleId;
    private String payload;
    private String img;
    private String remark;
    private int type;

    public int getModule() {
        return module;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getPayload() {
        return payload;
    }

    public String getImg() {
        return img;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }
}
