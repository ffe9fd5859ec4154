// Stand-in for ShareSDK (cn.sharesdk; not served by any registry).
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
