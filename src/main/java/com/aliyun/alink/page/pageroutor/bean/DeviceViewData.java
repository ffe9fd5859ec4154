/*
 * Holds a device's descriptive fields and optional display data as public fields, and reports
 * which view type should render the device. The command view is chosen only when the display data
 * carries at least one command entry; every other case falls back to the default device view.
 */
package com.aliyun.alink.page.pageroutor.bean;

import java.util.List;
import java.util.Map;

public class DeviceViewData implements IViewData {
    public String uuid = null;
    public String name = null;
    public String nickName = null;
    public String displayName = null;
    public String model = null;
    public String type = null;
    public String deviceType = null;
    public String category = null;
    public String sn = null;
    public String mac = null;
    public String version = null;
    public String image = null;
    public String logo = null;
    public String parentId = null;
    public OnlineState onlineState = null;
    public String scriptException = null;
    public Data data = null;

    /**
     * Returns Device_Cmd only when data is non-null and its cmd list has one or more entries; a
     * null data, a null cmd or an empty list all give Device_Default. Example: data.cmd holding
     * one CmdData yields Device_Cmd.
     */
    @Override
    public IViewData.Type getType() {
        if (null != data) {
            List<CmdData> cmdData = data.cmd;
            if (null != cmdData && cmdData.size() > 0) {
                return IViewData.Type.Device_Cmd;
            }
            return IViewData.Type.Device_Default;
        } else {
            return IViewData.Type.Device_Default;
        }
    }

    public static class OnlineState {
        public String when;
        public String value;
    }

    public static class Data {
        public String layout = null;
        public String layoutVersion = null;
        public String bgColor = null;
        /**
         * Panel entries keyed by string; getType does not look at this map.
         */
        public Map<String, PanelData> panel = null;
        public String nvExtData = null;
        /**
         * A non-empty list here is what switches getType to Device_Cmd.
         */
        public List<CmdData> cmd = null;
    }

    public static class PanelData {
        public String vTitle;
        public String vLabel;
        public String vContent;
        public String vType;
        public String vUnit;
    }

    public static class CmdData {
        public String vStatus;
        public String vCmd;
        public String vTitle;
        public String vType;
        public String vContent;
        /**
         * Typed Object, so the shape of the command parameters is left to the code that reads
         * them.
         */
        public Object vCmdParams;
    }


}
