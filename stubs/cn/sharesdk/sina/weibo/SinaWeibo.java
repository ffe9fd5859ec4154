// Stand-in for ShareSDK (cn.sharesdk; not served by any registry).
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
