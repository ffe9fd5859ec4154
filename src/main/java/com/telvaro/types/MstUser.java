/*
 * User profile bean that mixes public fields with private ones, most reachable through plain
 * getters and setters. Five statistics getters (getReserved1, getTotaldatatime, getTotalnumber,
 * getTotalcalorie, getTotalkilometer) fall back to static totals in SettingConfig when their
 * string is null or empty, and getWeight falls back to a fixed string, so a getter and its raw
 * field can disagree. Parceling is handed to the AbstractTlbType superclass through ToParcel and
 * decodeParcel. Because many fields are public, code can write them directly and skip both the
 * setters and those fallbacks.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvaro.modules.SettingConfig;
import com.telvaro.util.Logger;

/**
 * No field of this class is written to or read from a Parcel here; both directions go through the
 * superclass helpers.
 */
public class MstUser extends AbstractTlbType implements TlbType, Parcelable {
    /**
     * Leaves every field at its default: null for the strings and 0 for role.
     */
    public MstUser() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the parcel and flags unchanged to the superclass ToParcel, which decides what
        // goes into the parcel.
        super.ToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and final under that name.
     */
    public static final Parcelable.Creator<MstUser> CREATOR = new Parcelable.Creator<MstUser>() {
        @Override
        public MstUser createFromParcel(Parcel source) {
            // Rebuilds through the private Parcel constructor, whose decodeParcel call must read
            // back what ToParcel wrote, in the same order.
            return new MstUser(source);
        }

        @Override
        public MstUser[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed array reads.
            return new MstUser[size];
        }
    };

    private MstUser(Parcel in) {
        super.decodeParcel(in);
    }


    public String id;

    /**
     * id信息
     */
    public String getId() {
        return id;
    }

    /**
     * id信息
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 微博账号密码 ,认证方式：微博、腾讯微博时需要
     */
    public String weibo;

    /**
     * 微博账号密码 ,认证方式：微博、腾讯微博时需要
     */
    public String getWeibo() {
        // Reads the field weibo, which is separate from weiBo behind getWeiBo and from weiboname;
        // the names differ only by case or suffix.
        return weibo;
    }

    /**
     * 微博账号密码 ,认证方式：微博、腾讯微博时需要
     */
    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    /**
     *用户角色，1:主账号 2:子账号-高级权限 3:子账号-中级权限 4:子账号-普通权限
     */
    private int role;

    /**
     *用户角色，1:主账号 2:子账号-高级权限 3:子账号-中级权限 4:子账号-普通权限
     */
    public int getRole() {
        // Returned as stored; nothing here checks that it lies in 1 to 4, and an unset role reads
        // 0.
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * QQ名称
     */
    private String qqname;

    /**
     *  微信名称
     */
    private String weixinname;
    /**
     * 微博名称
     */
    private String weiboname;
    /**
     *   Facebook名称
     */
    private String facebookname;
    /**
     * 淘宝名称
     */
    private String taobaoname;

    /**
     * qq名称
     */
    public String getQqname() {
        return qqname;
    }

    /**
     * qq名称
     */
    public void setQqname(String qqname) {
        this.qqname = qqname;
    }

    /**
     * 微信名称
     */
    public String getWeixinname() {
        return weixinname;
    }

    /**
     * 微信名称
     */
    public void setWeixinname(String weixinname) {
        this.weixinname = weixinname;
    }

    /**
     * 微博名称
     */
    public String getWeiboname() {
        return weiboname;
    }

    /**
     * 微博名称
     */
    public void setWeiboname(String weiboname) {
        this.weiboname = weiboname;
    }

    /**
     * Facebook名称
     */
    public String getFacebookname() {
        return facebookname;
    }

    /**
     * Facebook名称
     */
    public void setFacebookname(String facebookname) {
        this.facebookname = facebookname;
    }

    /**
     * 淘宝名称
     */
    public String getTaobaoname() {
        return taobaoname;
    }

    /**
     * 淘宝名称
     */
    public void setTaobaoname(String taobaoname) {
        this.taobaoname = taobaoname;
    }


    /**
     * 身份证
     */
    private String cardID;

    /**
     * 用户所在地：省
     */
    private String homeprovince;
    /**
     * 市
     */
    private String homecity;
    /**
     * 县
     */
    private String homecounty;

    /**
     * 工作地：省
     */
    private String loprovince;
    /**
     * 市
     */
    private String locity;
    /**
     * 县
     */
    private String locounty;
    /**
     * 身份证
     */
    public String getCardID() {
        return cardID;
    }

    /**
     * 身份证
     */
    public void setCardID(String cardID) {
        this.cardID = cardID;
    }


    /**
     * 用户所在地：省
     */
    public String getHomeprovince() {
        return homeprovince;
    }

    /**
     * 用户所在地：省
     */
    public void setHomeprovince(String homeprovince) {
        this.homeprovince = homeprovince;
    }

    /**
     * 用户所在地：市
     */
    public String getHomecity() {
        return homecity;
    }

    /**
     * 用户所在地：市
     */
    public void setHomecity(String homecity) {
        this.homecity = homecity;
    }

    /**
     * 用户所在地：县
     */
    public String getHomecounty() {
        return homecounty;
    }
    /**
     * 用户所在地：县
     */
    public void setHomecounty(String homecounty) {
        this.homecounty = homecounty;
    }

    /**
     * 工作地：省
     */
    public String getLoprovince() {
        return loprovince;
    }

    /**
     * 工作地：省
     */
    public void setLoprovince(String loprovince) {
        this.loprovince = loprovince;
    }

    /**
     * 工作地：市
     */
    public String getLocity() {
        return locity;
    }

    /**
     * 工作地：市
     */
    public void setLocity(String locity) {
        this.locity = locity;
    }

    /**
     * 工作地：县
     */
    public String getLocounty() {
        return locounty;
    }

    /**
     * 工作地：县
     */
    public void setLocounty(String locounty) {
        this.locounty = locounty;
    }


    /**
     * 淘宝账号密码 ,认证方式：淘宝 时需要
     */
    private String taobao;

    /**
     * 淘宝账号密码 ,认证方式：淘宝 时需要
     */
    public String getTaobao() {
        return taobao;
    }

    /**
     * 淘宝账号密码 ,认证方式：淘宝 时需要
     */
    public void setTaobao(String taobao) {
        this.taobao = taobao;
    }

    /**
     * 好友显示账号的方式，1:分享后才显示 ，2:跟好友分享后互为好友才显示, 3:不显示账号
     */
    private String showId;

    /**
     *   好友显示账号的方式，1:分享后才显示 ，2:跟好友分享后互为好友才显示, 3:不显示账号
     */
    public String getShowId() {
        // Kept as a String although the documented modes are 1, 2 and 3, so compare the text, for
        // example "2".equals(showId), not a number.
        return showId;
    }
    /**
     * 好友显示账号的方式，1:分享后才显示 ，2:跟好友分享后互为好友才显示, 3:不显示账号
     */
    public void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     *qq账号密码 ,认证方式：QQ、腾讯微博时需要
     */
    private String qq;

    /**
     * qq账号密码 ,认证方式：QQ、腾讯微博时需要
     */
    public String getQq() {
        return qq;
    }
    /**
     * qq账号密码 ,认证方式：QQ、腾讯微博时需要
     */
    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     *腾讯微博账号密码 ,认证方式：微博、腾讯微博时需要
     */
    private String weiBo;


    /**
     * 腾讯微博账号密码 ,认证方式：微博、腾讯微博时需要
     */
    public String getWeiBo() {
        // Differs from weibo only in the capital B; each has its own getter and setter, and
        // nothing here keeps them in step.
        return weiBo;
    }

    /**
     * 腾讯微博账号密码 ,认证方式：微博、腾讯微博时需要
     */
    public void setWeiBo(String weiBo) {
        this.weiBo = weiBo;
    }



    /**
     *微信账号密码 ,认证方式：微信时需要
     */
    private String weiXin;

    /**
     * 微信账号密码 ,认证方式：微信时需要
     */
    public String getWeiXin() {
        // Backed by the private weiXin, not by the public field weixin declared further down;
        // writing one leaves the other unchanged.
        return weiXin;
    }

    /**
     * 微信账号密码 ,认证方式：微信时需要
     */
    public void setWeiXin(String weiXin) {
        this.weiXin = weiXin;
    }


    /**
     *Facebook账号密码 ,认证方式：Facebook时需要
     */
    private String faceBook;

    /**
     * Facebook账号密码 ,认证方式：Facebook时需要
     */
    public String getFaceBook() {
        return faceBook;
    }
    /**
     * Facebook账号密码 ,认证方式：Facebook时需要
     */
    public void setFaceBook(String faceBook) {
        this.faceBook = faceBook;
    }




    /**
     * Public and separate from id; nothing here links the two strings.
     */
    public String userId;

    public String getSex() {
        // Reads a field declared just below, which Java allows because fields are members rather
        // than local variables.
        return sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 1:男 ,2:女
     */
    public String sex;

    public String getUserId() {
        return userId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String reserved7;

    public String getReserved7() {
        return reserved7;
    }


    public void setReserved7(String reserved7) {
        this.reserved7 = reserved7;
    }
    /**
     * 用户令牌
     */
    public String token;
    /**
     * 昵称
     */
    public String nickname;
    // 客户端传来的 ,0：表示常规，1：sina ,2:qq ,3:yahoo ,4:facebook ,5:淘 宝 ,6:微信
    public String type;
    // 手机号
    public String mobileno;
    // 重量
    public String weight;
    // 身高
    public String height;
    // 生日
    public String birthday;
    // email
    public String email;

    public String portrait;//头像
    /**
     * Public with no accessor, and distinct from the private weiXin returned by getWeiXin.
     */
    public String weixin;
    /**
     * This class gives qqpwd, weibopwd and weixinpwd no getters or setters, so any access goes
     * straight to the public field.
     */
    public String qqpwd;
    public String weibopwd;
    public String weixinpwd;
    // 朋友圈查看权限
    public String friendrank;
    // 万米排行
    public String tenkmrank;
    // 总用户时间数
    public String totaldatatime;
    // 总用户排行
    public String totalnumber;
    // 总用户卡路里排行
    public String totalcalorie;
    // 总公里书排行
    public String totalkilometer;

    public String reserved9;

    public String getReserved9() {
        return reserved9;
    }


    /**
     * Logs the new value through Logger.v before storing it; assigning the public reserved9
     * directly skips that log line.
     */
    public void setReserved9(String reserved9) {
        Logger.v("setReserved9="+reserved9);
        this.reserved9 = reserved9;
    }


    public String reserved1;

    /**
     * 总用户时间数
     */
    public String getReserved1() {
        // Both null and "" count as unset; a string of spaces does not, so " " is returned as it
        // is.
        if (reserved1 == null || reserved1.length() == 0) {
            // String concatenation turns whatever SettingConfig.totaldatetime holds into text; a
            // value of 125 comes back as "125".
            return SettingConfig.totaldatetime + "";

        } else {
            return reserved1;

        }
    }

    /**
     * 总用户时间数
     */
    public void setReserved1(String reserved1) {
        // Storing null or "" does not blank the getter; it returns the SettingConfig fallback
        // again.
        this.reserved1 = reserved1;
    }


    /**
     * Shares its fallback with getReserved1; the config field is spelled totaldatetime while this
     * field is totaldatatime.
     */
    public String getTotaldatatime() {
        if (totaldatatime == null || totaldatatime.length() == 0) {
            return SettingConfig.totaldatetime + "";

        } else {
            return totaldatatime;

        }
    }

    public void setTotaldatatime(String totaldatatime) {
        this.totaldatatime = totaldatatime;
    }



    /**
     * The fallback comes from SettingConfig.totaltimes; with totalnumber null and totaltimes 7,
     * the result is "7".
     */
    public String getTotalnumber() {
        if (totalnumber == null || totalnumber.length() == 0) {
            return SettingConfig.totaltimes+"";

        } else {
            return totalnumber;

        }
    }

    public void setTotalnumber(String totalnumber) {
        this.totalnumber = totalnumber;
    }

    public String getTotalcalorie() {
        if (totalcalorie == null || totalcalorie.length() == 0) {
            return SettingConfig.totalkll+"";

        } else {
            return totalcalorie;

        }
    }

    public void setTotalcalorie(String totalcalorie) {
        this.totalcalorie = totalcalorie;
    }

    /**
     * Same pattern with SettingConfig.totalkm; the public field totalkilometer can still be null
     * while this returns text.
     */
    public String getTotalkilometer()
    {
        if (totalkilometer == null || totalkilometer.length() == 0)
        {
            return SettingConfig.totalkm + "";

        }
        else
        {
            return totalkilometer;

        }
    }

    public void setTotalkilometer(String totalkilometer)
    {
        this.totalkilometer = totalkilometer;
    }

    // 总步数
    public String totalstep;
    /**
     * 用户密码
     */
    public String password;
    /**
     * 用户登陆的账号，手机或邮箱
     */
    public String account;

    /**
     * 用户密码
     */
    public String getPassword() {
        return password;
    }

    /**
     * 用户密码
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 客户端传来的 ,0：表示常规，1：sina ,2:qq ,3:yahoo ,4:facebook ,5:淘 宝 ,6:微信
     */
    public String getType() {
        // Kept as text, so the documented codes 0 to 6 arrive as strings; nothing here parses or
        // checks them.
        return type;
    }

    /**
     * 客户端传来的 ,0：表示常规，1：sina ,2:qq ,3:yahoo ,4:facebook ,5:淘 宝 ,6:微信
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 昵称
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * 昵称
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Unrelated to sex above; the class keeps both and nothing here copies one into the other.
     */
    public String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 手机号
     */
    public String getMobileno() {
        return mobileno;
    }

    /**
     * 手机号
     */
    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * 重量
     */
    public String getWeight() {

        // When weight is null or empty this returns the literal string "60"; any other value, even
        // non-numeric text, is returned unchanged.
        if (weight == null || weight.length() == 0) {
            return "60";

        } else {
            return weight;

        }
    }

    /**
     * 重量
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * 身高
     */
    public String getHeight() {
        // No fallback here, unlike getWeight: an unset height returns null, so callers must handle
        // null.
        return height;
    }

    /**
     * 身高
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * 生日
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * 生日
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * email
     */
    public String getEmail() {
        return email;
    }

    /**
     * email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getFriendrank() {
        return friendrank;
    }

    public void setFriendrank(String friendrank) {
        this.friendrank = friendrank;
    }


}
