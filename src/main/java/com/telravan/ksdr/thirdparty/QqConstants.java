/*
 * Holds the QQ application identifier as one public string constant.
 */
package com.telravan.ksdr.thirdparty;

public class QqConstants {

    /**
     * 您的APPID
     */
    public static final String app_id = "YOUR_QQ_APP_ID";
}
