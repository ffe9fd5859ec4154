/*
 * Keeps a fixed table of areas as slash-separated strings and answers three lookups on it, each by
 * a linear scan that splits entries on "/" again on every call. The first field is the Chinese
 * name and the fourth is the code, as in "北京/beijing/bj/110100". getAreaName returns the names
 * sorted with a Chinese-locale collator. existArea tests for an exact name match. getAreaCode
 * returns the code of the first entry that begins with the given text. The methods share only the
 * static table, read it without changing it, and need no call order.
 */
package com.telvaro.util;

import java.text.Collator;
import java.util.Arrays;
import java.util.Locale;

/**
 * All members are static and nothing here writes to the table, so results depend only on the input
 * and the table contents.
 */
public class AreaUtil {
    // Each entry: name/pinyin/abbreviation/area code
    static String[] areaList = {"北京/beijing/bj/110100","上海/shanghai/sh/310100","广州/guangzhou/gz/440100",
            "深圳/shenzhen/sz/440300","重庆/chongqing/cq/500100","天津/tianjin/tj/120100",
            "南京/nanjing/nj/320100","杭州/hangzhou/hz/330100","太原/taiyuan/ty/140100",
            "郑州/zhengzhou/zz/410100","青岛/qingdao/qd/370200","福州/fuzhou/fz/350100",
            "武汉/wuhan/wh/420100","西安/xian/xa/610100","成都/chengdu/cd/510100",
            "南昌/nanchang/nc/360100","石家庄/shijiazhuang/sjz/130100","唐山/tangshan/ts/130200",
            "秦皇岛/qinhuangdao/qhd/130300","邯郸/handan/hd/130400","邢台/xingtai/xt/130500",
            "保定/baoding/bd/130600","张家口/zhangjiakou/zjk/130700","承德/chengde/cd/130800",
            "沧州/cangzhou/cz/130900","廊坊/langfang/lf/131000","衡水/hengshui/hs/131100",
            "大同/datong/dt/140200","阳泉/yangyuan/yq/140300","长治/zhangzhi/cz/140400",
            "晋城/jincheng/jc/140500","朔州/suzhou/sz/140600","晋中/jinzhong/jz/140700",
            "运城/yuncheng/yc/140800","忻州/yizhou/yz/140900","临汾/linyi/ly/141000",
            "吕梁/lvliang/ll/141100","呼和浩特/huhehaote/hhht/150100","包头/baotou/bt/150200",
            "乌海/wuhai/wh/150300","赤峰/chifeng/cf/150400","通辽/tongliao/tl/150500",
            "鄂尔多斯/eerduosi/eeds/150600","呼伦贝尔/hulunbeier/hlbe/150700","巴彦淖尔/bayannaoer/byne/150800",
            "乌兰察布/wulanchabu/wlcb/150900","兴安盟/xinganmeng/xam/152200","锡林郭勒盟/xilinguolemeng/xlglm/152500",
            "阿拉善盟/alashanmeng/alsm/152900","沈阳/shenyang/sy/210100","大连/dalian/dl/210200",
            "鞍山/anshan/as/210300","抚顺/fushun/fs/210400","本溪/benxi/bx/210500",
            "丹东/dandong/dd/210600","锦州/jinzhou/jz/210700","营口/yingkou/yk/210800",
            "阜新/fuxin/fx/210900","辽阳/liaoyang/ly/211000","盘锦/panjin/pj/211100",
            "铁岭/tieling/tl/211200","朝阳/chaoyang/cy/211300","葫芦岛/huludao/hhd/211400",
            "长春/changchun/cc/220100","吉林/jilin/jl/220200","四平/siping/sp/220300",
            "辽源/liaoyuan/ly/220400","通化/tonghua/th/220500","白山/baishan/bs/220600",
            "松原/songyuan/sy/220700","白城/baicheng/bc/220800","延边朝鲜族州/yanbianchaoxianzuzhou/ybcxzz/222400",
            "哈尔滨/haerbin/heb/230100","齐齐哈尔/qiqihaer/qqhe/230200","鸡西/jixi/jx/230300",
            "鹤岗/hegang/hg/230400","双鸭山/shuangyashan/sys/230500","大庆/daqing/dq/230600",
            "伊春/yichun/yc/230700","佳木斯/jiamusi/jms/230800","七台河/qitaihe/qth/230900",
            "牡丹江/mudanjiang/mdj/231000","黑河/heihe/hh/231100","绥化/suihua/sh/231200",
            "大兴安岭地/daxinganlingdi/dxald/232700","无锡/wuxi/wx/320200","徐州/xvzhou/xz/320300",
            "常州/changzhou/cz/320400","苏州/suzhou/sz/320500","南通/nantong/nt/320600",
            "连云港/lianyungang/lyg/320700","淮安/huanan/ha/320800","盐城/yancheng/yc/320900",
            "扬州/yangzhou/yz/321000","镇江/zhenjiang/zj/321100","泰州/taizhou/tz/321200",
            "宿迁/suqian/sq/321300","宁波/ningbo/nb/330200","温州/wenzhou/wz/330300",
            "嘉兴/jiaxing/jx/330400","湖州/huzhou/hz/330500","绍兴/shaoxing/sx/330600",
            "金华/jinhua/jh/330700","衢州/quzhou/qz/330800","舟山/zhoushan/zs/330900",
            "台州/taizhou/tz/331000","丽水/lishui/ls/331100","合肥/hefei/hf/340100",
            "芜湖/wuhu/wh/340200","蚌埠/bengbu/bb/340300","淮南/huainan/hn/340400",
            "马鞍山/maanshan/mas/340500","淮北/huaibei/hb/340600","铜陵/tongling/tl/340700",
            "安庆/anqing/aq/340800","黄山/huangshan/hs/341000","滁州/chuzhou/cz/341100",
            "阜阳/fuyang/fy/341200","宿州/suzhou/sz/341300","六安/liuan/la/341500",
            "亳州/bozhou/bz/341600","池州/chizhou/cz/341700","厦门/xiamen/xm/350200",
            "莆田/putian/pt/350300","三明/sanming/sm/350400","泉州/quanzhou/qz/350500",
            "漳州/zhangzhou/zz/350600","南平/nanping/np/350700","龙岩/longyan/ly/350800",
            "宁德/ningde/nd/350900","景德镇/jingdezhen/jdz/360200","萍乡/pingxiang/px/360300",
            "九江/jiujiang/jj/360400","新余/xinyu/xy/360500","鹰潭/yingtan/yt/360600",
            "赣州/ganzhou/gz/360700","吉安/jian/ja/360800","宜春/yichun/yc/360900",
            "抚州/fuzhou/fz/361000","上饶/shangyao/sy/361100","济南/jinan/jn/370100",
            "淄博/zibo/zb/370300","枣庄/zaozhuang/zz/370400","东营/dongying/dy/370500",
            "烟台/yantai/yt/370600","潍坊/weifang/wf/370700","济宁/jining/jn/370800",
            "泰安/taian/ta/370900","威海/weihai/wh/371000","日照/rizhao/rz/371100",
            "莱芜/laiwu/lw/371200","临沂/linyi/ly/371300","德州/dezhou/dz/371400",
            "聊城/liaocheng/lc/371500","滨州/binzhou/bz/371600","菏泽/heze/hz/371700",
            "开封/kaifeng/kf/410200","洛阳/luoyang/ly/410300","平顶山/pingdingshan/pds/410400",
            "安阳/anyang/ay/410500","鹤壁/hebi/hb/410600","新乡/xinxiang/xx/410700",
            "焦作/jiaozuo/jz/410800","濮阳/puyang/py/410900","许昌/xvchang/xc/411000",
            "漯河/luohe/lh/411100","三门峡/sanmenxia/smx/411200","南阳/nanyang/ny/411300",
            "商丘/shangqiu/sq/411400","信阳/xinyang/xy/411500","周口/zhoukou/zk/411600",
            "驻马店/zhumadian/zmd/411700","黄石/huangshi/hs/420200","十堰/shiyan/sy/420300",
            "宜昌/yichang/yc/420500","襄阳/xiangyang/xy/420600","鄂州/ezhou/ez/420700",
            "荆门/jingmen/jm/420800","孝感/xiaogan/xg/420900","荆州/jingzhou/jz/421000",
            "黄冈/huanggang/hg/421100","咸宁/xianning/xn/421200","随州/suizhou/sz/421300",
            "恩施土家族苗族州/enshitujiazumiaozuzhou/estjzmzz/422800","长沙/changsha/cs/430100",
            "株洲/zhuzhou/zz/430200","湘潭/xiangtan/xt/430300","衡阳/hengyang/hy/430400",
            "邵阳/shaoyang/sy/430500","岳阳/yueyang/yy/430600","常德/changde/cd/430700",
            "张家界/zhangjiajie/zjj/430800","益阳/yiyang/yy/430900","郴州/chenzhou/cz/431000",
            "永州/yongzhou/yz/431100","怀化/huaihua/hh/431200","湘西土家族苗族州/xiangxitujiazumiaozuzhou/xxtjzmzz/433100",
            "韶关/shaoguan/sg/440200","汕头/shantou/st/440500","佛山/foshan/fs/440600",
            "江门/jiangmen/jm/440700","湛江/zhanjiang/zj/440800","茂名/maoming/mm/440900",
            "肇庆/zhaoqing/zq/441200","惠州/huizhou/hz/441300","梅州/meizhou/mz/441400",
            "汕尾/shanwei/sw/441500","河源/heyuan/hy/441600","阳江/yangjiang/yj/441700",
            "清远/qingyuan/qy/441800","东莞/dongwan/dw/441900","中山/zhongshan/zs/442000",
            "潮州/chaozhou/cz/445100","揭阳/jieyang/jy/445200","云浮/yunfu/yf/445300",
            "南宁/nanning/nn/450100","柳州/liuzhou/lz/450200","桂林/guilin/gl/450300",
            "北海/beihai/bh/450500","防城港/fangchenggang/fcg/450600","钦州/qinzhou/qz/450700",
            "贵港/guigang/gg/450800","玉林/yulin/yulin/450900","百色/baise/bs/451000",
            "贺州/hezhou/hz/451100","河池/hechi/hc/451200","来宾/laibin/lb/451300",
            "崇左/chongzuo/cz/451400","海口/haikou/hk/460100","三亚/sanya/sy/460200",
            "自贡/zigong/zg/510300","攀枝花/panzhihua/pzh/510400","泸州/luzhou/lz/510500",
            "德阳/deyang/dy/510600","绵阳/mianyang/my/510700","广元/guangyuan/gy/510800",
            "遂宁/suining/sj/510900","内江/neijiang/nj/511000","乐山/leshan/ls/511100",
            "南充/nanchong/nc/511300","眉山/meishan/ms/511400","宜宾/yibin/yb/511500",
            "达州/dazhou/dz/511700","雅安/yaan/ya/511800","巴中/bazhong/bz/511900",
            "资阳/ziyang/zy/512000","阿坝藏族羌族州/abazangzuqiangzuzhou/abzzqzz/513200",
            "甘孜藏族州/ganzizangzuzhou/gzzzz/513300","凉山彝族州/liangshanyizuzhou/lsyzz/513400",
            "贵阳/guiyang/gy/520100","六盘水/liupanshui/lps/520200","遵义/zunyi/zy/520300",
            "安顺/anshun/as/520400","毕节/bijie/bj/520500","铜仁/tongren/tr/520600",
            "黔西南布依族苗族州/qianxinanbuyizumiaozuzhou/qxnbyzmzz/522300","黔东南苗族侗族州/qiandongnanmiaozudongzuzhou/qdnmzdzz/522600",
            "黔南布依族苗族州/qiannanbuyizumiaozuzhou/qnbyzmzz/522700","昆明/kunming/km/530100",
            "曲靖/qujing/qj/530300","玉溪/yuxi/yx/530400","保山/baoshan/bs/530500",
            "昭通/zhaotong/zt/530600","丽江/lijiang/lj/530700","普洱/puer/pe/530800",
            "临沧/lincang/lc/530900","楚雄彝族州/chuxiongyizuzhou/cxyzz/532300","红河哈尼族彝族州/honghehanizuyizuzhou/hhhnzyzz/532500",
            "文山壮族苗族州/wenshanzhuangzumiaozuzhou/wszzmzz/532600","西双版纳傣族州/xishuangbannadaizuzhou/xsbndzz/532800",
            "大理白族州/dalibaizuzhou/dlbzz/532900","德宏傣族景颇族州/dehongdaizujingpozuzhou/dhdzjpzz/533100",
            "怒江傈僳族州/nujianglisuzuzhou/njlszz/533300","迪庆藏族州/diqingzangzuzhou/dqzzz/533400",
            "拉萨/lasa/ls/540100","昌都地/changdudi/cdd/542100","山南地/shannandi/snd/542200",
            "日喀则地/rikazedi/rkzd/542300","那曲地/naqudi/nqd/542400","阿里地/alidi/ald/542500",
            "林芝地/linzhidi/lzd/542600","铜川/tongchuan/tc/610200","宝鸡/baoji/bj/610300",
            "咸阳/xianyang/xy/610400","渭南/weinan/wn/610500","延安/yanan/ya/610600",
            "汉中/hanzhong/hz/610700","榆林/yulin/yl/610800","安康/ankang/ak/610900",
            "商洛/shangluo/sl/611000","兰州/lanzhou/lz/620100","嘉峪关/jiayuguan/jjg/620200",
            "白银/baiyin/by/620400","天水/tianshui/ts/620500","张掖/zhangye/zy/620700",
            "平凉/pingliang/pl/620800","酒泉/jiuquan/jq/620900","庆阳/qingyang/qy/621000",
            "陇南/longnan/ln/621200","临夏回族州/linxiahuizuzhou/lxhhz/622900","甘南藏族州/gannanzangzuzhou/gnzzz/623000",
            "西宁/xining/xn/630100","海东地/haidongdi/hdd/632100","海北藏族州/haibeizangzuzhou/hbzzz/632200",
            "黄南藏族州/huangnanzangzuzhou/hnzzz/632300","海南藏族州/hainanzangzuzhou/hnzzz/632500",
            "果洛藏族州/guluozangzuzhou/glzzz/632600","玉树藏族州/yushuzangzuzhou/yszzz/632700",
            "海西蒙古族藏族州/haiximengguzuzangzuzhou/hxmgzzzz/632800","银川/yinchuan/yc/640100",
            "石嘴山/shizuishan/szs/640200","吴忠/wuzhong/wz/640300","固原/guyuan/gy/640400",
            "中卫/zhongwei/zw/640500","乌鲁木齐/wulumuqi/wlmq/650100","克拉玛依/kelamayi/klmy/650200",
            "吐鲁番地/tulufandi/tlfd/652100","哈密地/hamidi/hmd/652200","昌吉回族州/changjihuizuzhou/cjhzz/652300",
            "巴音郭楞蒙古州/bayinguolengmengguzhou/byglmgz/652800","阿克苏地/akesudi/aksd/652900",
            "克孜勒苏柯尔克孜州/kezilesukeerkezizhou/kzlskekzz/653000","喀什地/kashidi/ksd/653100",
            "和田地/hetiandi/htd/653200","伊犁哈萨克州/yilihasakezhou/ylhskz/654000",
            "塔城地/tachengdi/tcd/654200","阿勒泰地/aletaidi/altd/654300"};

    /**
     * Returns a newly built array on each call, so a caller can reorder or overwrite it without
     * touching the table or the results of later calls.
     */
    public static String[] getAreaName(){
        // The array has the same length as the table, so before sorting slot i holds the name
        // taken from entry i.
        String[] areaName = new String[areaList.length];
        for(int i=0;i<areaList.length;i++){
            // String.split takes a regular expression, but "/" has no special meaning there, so it
            // splits on each literal slash. Index 0 is the text before the first slash, e.g.
            // "上海/shanghai/sh/310100" gives "上海".
            areaName[i] = areaList[i].split("/")[0];
        }

        // The Collator for Locale.CHINA decides the order, rather than String's natural ordering
        // by UTF-16 code units. Only this copy is sorted, so the table keeps its own order, which
        // getAreaCode relies on for first-match results.
        Arrays.sort(areaName,Collator.getInstance(Locale.CHINA));
        return areaName;
    }

    /**
     * Matches only the Chinese name field with equals, so pinyin or abbreviations such as
     * "beijing" or "bj" return false. A null argument also ends in false, because equals(null) is
     * false on each entry.
     */
    public static boolean existArea(String area){
        for(int i=0;i<areaList.length;i++){
            // Each test splits the whole entry even though only field 0 is compared, so one call
            // costs a split per entry up to the match.
            if(areaList[i].split("/")[0].equals(area)){
                return true;
            }
        }

        // Reached when no name field equals the argument exactly, which includes null, the empty
        // string, and partial names such as "北".
        return false;
    }

    // Returns "000000" when no entry starts with the given text
    public static String getAreaCode(String area){
        // Unlike existArea, this tests the start of the whole entry string rather than the name
        // field, and stops at the first match in table order. A partial name therefore resolves to
        // whichever entry comes first: "南" reaches "南京/nanjing/nj/320100" before "南昌", giving
        // "320100". Text that runs past the name also matches, as in "北京/bei". Pinyin alone never
        // matches, because entries begin with the Chinese name.
        for(int i=0;i<areaList.length;i++){
            // An empty argument matches the first entry, since every string starts with "", so ""
            // yields "110100". A null argument makes startsWith throw NullPointerException, so
            // null never gets the fallback.
            if(areaList[i].startsWith(area)){
                // Index 3 is the fourth slash-separated field, e.g. "深圳/shenzhen/sz/440300" yields
                // "440300".
                return areaList[i].split("/")[3];
            }
        }
        // Only a non-null argument that is a prefix of no entry gets here.
        return "000000";
    }
}
