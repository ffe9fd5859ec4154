/*
 * Carries a ShareChannel and an optional tag; the one-argument constructor leaves tag null, and no
 * setter for tag exists.
 */
package com.telvaro.paobu.event;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareChannelEvent {
    private ShareChannel shareChannel;
    private String tag;

    public ShareChannelEvent(ShareChannel shareChannel) {
        this.shareChannel = shareChannel;
    }

    public ShareChannel getShareChannel() {
        return shareChannel;
    }

    public String getTag() {
        return tag;
    }

    public void setShareChannel(ShareChannel shareChannel) {
        this.shareChannel = shareChannel;
    }

    public ShareChannelEvent(ShareChannel shareChannel, String tag) {
        this.shareChannel = shareChannel;
        this.tag = tag;
    }

    public enum ShareChannel {
        WECHAT,WECHAT_FRIEND,QQ,QZONE,SINA,SAVE_PHOTO,DYNAMIC;

        /**
         * Maps the five social channels onto Umeng SHARE_MEDIA values; for example, WECHAT_FRIEND
         * maps to WEIXIN_CIRCLE.
         */
        public SHARE_MEDIA getShareMedia() {
            switch (this) {
                case WECHAT:
                    return SHARE_MEDIA.WEIXIN;
                case WECHAT_FRIEND:
                    return SHARE_MEDIA.WEIXIN_CIRCLE;
                case QQ:
                    return SHARE_MEDIA.QQ;
                case QZONE:
                    return SHARE_MEDIA.QZONE;
                case SINA:
                    return SHARE_MEDIA.SINA;
            }
            // SAVE_PHOTO and DYNAMIC match no case and reach this line, so a caller that uses the
            // result needs a null check for those two.
            return null;
        }
    }
}
