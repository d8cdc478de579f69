/*
 * Holds the WeChat application identifier as one public string constant.
 */
package com.telravan.ksdr.thirdparty;

public class WxConstants {

    /**
     * 您的APPID
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";
}
