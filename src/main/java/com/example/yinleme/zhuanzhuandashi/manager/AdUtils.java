/*
 * Answers app feature questions from two main inputs: the channel string from
 * App.getApp().getAppChannel() and the title read from R.string.title_name. Most predicates are
 * substring tests on the channel or exact matches on the title. Several combine others: isPDFMaJia
 * and isCADMaJia both consult isDaSou and isCADYueKa, and isTouFangChannel consults
 * isPhoneImageGeShiMaJia. The class also holds ad placement ids and per-slot strings as public
 * static non-final fields, so any caller may reassign them. The two trial checks also read
 * App.isVip and a stored count through SPUtils.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;

public class AdUtils {

    /**
     * These placement ids are public and non-final, so the values here are only starting values.
     */
    public static String APP_ID = "YOUR_AD_APP_ID";
    public static String KAI_PING_ID = "YOUR_SPLASH_AD_ID";//开屏广告位id
    public static String JI_LI_ID = "YOUR_REWARD_VIDEO_AD_ID";//激励视频广告位id
    public static String BANNER_ID = "YOUR_BANNER_AD_ID";//banner广告位id
    public static String BANNER_ID2 = "YOUR_BANNER_AD_ID_2";//banner广告位id(文件库,实时转换)
    public static String XINXI_LIU = "YOUR_FEED_AD_ID";//信息流广告位id
    public static  String CHA_PING_ID="YOUR_INTERSTITIAL_AD_ID";//插屏广告位id

    /**
     * A second group of placement ids, kept separate from the group above and just as
     * reassignable.
     */
    public static String  YOULIANGHUI_APP_ID="YOUR_YOULIANGHUI_APP_ID";//有量汇appid
    public static String  YOULIANGHUI_KAI_PING_ID="YOUR_YOULIANGHUI_SPLASH_AD_ID";//有量汇开屏
    public static String YOULIANGHUI_CHA_PING_ID="YOUR_YOULIANGHUI_INTERSTITIAL_AD_ID";//有量汇插屏
    public static String  YOULIANGHUI_BANNER_ID="YOUR_YOULIANGHUI_BANNER_AD_ID";//有量汇Banner
    public static String  YOULIANGHUI_JI_LI_ID="YOUR_YOULIANGHUI_REWARD_VIDEO_AD_ID";//有量汇激励视频


    /**
     * True when App.isVideoOpen is false or the channel contains "other". So every channel isMaJia
     * accepts reports no video, whatever the flag says.
     */
    public static  boolean isNoVideo(){
         if (!App.isVideoOpen||isMaJia()){
           return true;
         }
         return false;
    }

    public static boolean isMaJia(){
        if (App.getApp().getAppChannel().contains("other")){
            return true;
        }
        return false;
    }


    /**
     * pdf马甲
     */
    public static  boolean isPDFMaJia(Context context){

        // The title must equal one of these six strings exactly. Even then, channels matched by
        // isDaSou or isCADYueKa give false, since isCADMaJia answers true for those instead.
        if ("PDF格式工厂".equals( context.getResources().getString(R.string.title_name))
            ||"PDF格式转换工厂".equals( context.getResources().getString(R.string.title_name))
                ||"PDF格式转换工具".equals( context.getResources().getString(R.string.title_name))
                ||"PDF转word PDF转换器".equals( context.getResources().getString(R.string.title_name))
                ||"便捷转PDF".equals( context.getResources().getString(R.string.title_name))
                ||"手机PDF转换".equals( context.getResources().getString(R.string.title_name))){

            if (!isDaSou()&&!isCADYueKa()){
                return true;
            }
        }
        return false;
    }
    /**
     * cad马甲
     */
    public static  boolean isCADMaJia(Context context){

        // True for any of five exact titles, or for any channel isDaSou or isCADYueKa matches,
        // whatever the title. For such a channel this returns true while isPDFMaJia returns false.
        if ("CAD转换器".equals( context.getResources().getString(R.string.title_name))
            ||"PDF转换器".equals( context.getResources().getString(R.string.title_name))
            ||"转转大师CAD转换器".equals( context.getResources().getString(R.string.title_name))
                ||"全能CAD转换器".equals( context.getResources().getString(R.string.title_name))
                ||"小丸CAD转换器".equals( context.getResources().getString(R.string.title_name))
                ||isDaSou()||isCADYueKa()){
            return true;
        }
        return false;
    }
    /**
     * 转转大师pdf马甲
     */
    public static  boolean isZZPDFMaJia(Context context){

        if ("转转大师PDF".equals( context.getResources().getString(R.string.title_name))
        ){
            return true;
        }
          return false;
    }
    /**
     * 图片格式转换马甲
     */
    public static  boolean isImageGeShiMaJia(Context context){

        if ("照片格式转换".equals( context.getResources().getString(R.string.title_name))
                ||"图片转PDF".equals( context.getResources().getString(R.string.title_name))
                ||"照片格式转换大师".equals( context.getResources().getString(R.string.title_name))){
            return true;
        }
        return false;
    }
    /**
     * 手机图片格式转换马甲
     */
    public static  boolean isPhoneImageGeShiMaJia(Context context){

        if ("转转大师图片格式转换".equals( context.getResources().getString(R.string.title_name))
                ||"图片格式转换手机版".equals( context.getResources().getString(R.string.title_name))
                ||"图片格式转换器".equals( context.getResources().getString(R.string.title_name))){
            return true;
        }
        return false;
    }
    /**
     * 华为渠道
     */
    public  static boolean isHuaWeiChannel(){
        // A channel containing the substring isRongYaoChannel tests also passes here. So
        // isRongYaoChannel true always implies isHuaWeiChannel true.
        if (App.getApp().getAppChannel().contains("华为")||App.getApp().getAppChannel().contains("荣耀")){//华为渠道
            return true;
        }
        return false;
    }



    /**
     * 荣耀渠道
     */
    public  static boolean isRongYaoChannel(){
        if (App.getApp().getAppChannel().contains("荣耀")){
            return true;
        }
        return false;
    }
    /**
     * 小米渠道
     */
    public  static boolean isXiaoMiChannel(){
        // Either of the two substrings is enough.
        if (App.getApp().getAppChannel().contains("小米")||App.getApp().getAppChannel().contains("下载站")){
            return true;
        }
        return false;
    }
    /**
     * vivo渠道
     */
    public  static boolean isViVoChannel(){
        if (App.getApp().getAppChannel().contains("vivo")){
            return true;
        }
        return false;
    }
    /**
     * 大搜、搜狗渠道
     */
    public  static boolean isDaSou(){
        // Matches "大搜_1" and "大搜_3" but not "大搜_2", which isCADYueKa matches instead. A channel
        // containing only one of these therefore lands in exactly one of the two groups.
        if (App.getApp().getAppChannel().contains("大搜_1")||App.getApp().getAppChannel().contains("大搜_3")||App.getApp().getAppChannel().contains("搜狗")){
            return true;
        }
        return false;
    }
    /**
     * 大搜_2、神马渠道
     */
    public  static boolean isCADYueKa(){
        if (App.getApp().getAppChannel().contains("大搜_2")||App.getApp().getAppChannel().contains("神马")){
            return true;
        }
        return false;
    }
    /**
     * oppo渠道
     */
    public  static boolean isOppoChannel(){
        if (App.getApp().getAppChannel().contains("oppo")){
            return true;
        }
        return false;
    }
    /**
     * pdf转换器（pdf工厂）
     */
    public  static boolean isPDFFactory(){
        // This is a substring test, not equality. A channel such as "x_19" contains "9" and
        // passes, and any channel containing "12" also passes isQNCAD below.
        if (App.getApp().getAppChannel().contains("9")){
            return true;
        }
        return false;
    }
    /**
     * 图片格式转换
     */
    public  static boolean isTuPianGeShi(){
        if (App.getApp().getAppChannel().contains("10")){
            return true;
        }
        return false;
    }
    /**
     * 全能CAD
     */
    public  static boolean isQNCAD(){
        if (App.getApp().getAppChannel().contains("12")){
            return true;
        }
        return false;
    }



    /**
     * PDF转换器(大搜)
     */
    public  static boolean isPDFDaSou(Context context){
        // Needs both the exact "PDF转换器" title and a channel containing "大搜_3". The same pair also
        // makes isCADMaJia true, because that title is in its list and "大搜_3" satisfies isDaSou.
        if ("PDF转换器".equals( context.getResources().getString(R.string.title_name))&&App.getApp().getAppChannel().contains("大搜_3")){
            return true;
        }
        return false;
    }





    /**
     * All slot strings start as "normal". They are public and writable, so readers see whatever
     * value was last assigned.
     */
    public static String ANDRIOD_STARTUP_1="normal";//android开屏
    public static String ANDRIOD_HOME_BANNER_1="normal";//android首页banner
    public static String ANDRIOD_FILE_LIBRARY_1="normal";//android文档库
    public static String ANDRIOD_CONVERT_1="normal";//android转换器
    public static String ANDRIOD_MY_1="normal";//android我的
    public static String ANDRIOD_CHOICE_FILE_1="normal";//android挑选文件
    public static String ANDRIOD_STIMULATE_1="normal";//android激励视频

    public static String ANDRIOD_STARTUP_2="normal";//android开屏2
    public static String ANDRIOD_HOME_BANNER_2="normal";//android首页banner2
    public static String ANDRIOD_FILE_LIBRARY_2="normal";//android文档库2
    public static String ANDRIOD_CONVERT_2="normal";//android转换器2
    public static String ANDRIOD_LOGOUT_1="normal";//android注销页1
    public static String ANDRIOD_LOGOUT_2="normal";//android注销页2
    public static String ANDRIOD_MY_2="normal";//android我的2
    public static String ANDRIOD_CHOICE_FILE_2="normal";//android挑选文件2
    public static String ANDRIOD_STIMULATE_2="normal";//android激励视频2
    /**
     * This is a boxed Boolean, so unboxing it throws NullPointerException if it is ever set to
     * null.
     */
    public static Boolean initAd1Success = false;
    //判断是否是投放渠道
    public static boolean istouFang(){
      // Six channel names are checked as substrings, and any one of them is enough.
      if (App.getApp().getAppChannel().contains("百度投放1")||App.getApp().getAppChannel().contains("百度投放2")||
              App.getApp().getAppChannel().contains("搜狗投放1")||App.getApp().getAppChannel().contains("搜狗投放2")||App.getApp().getAppChannel().contains("百度投放3")||App.getApp().getAppChannel().contains("搜狗投放3")){
        return true;
      }
      return false;
    }
    /**
     * 是否显示隐私协议提示
     */
    public  static boolean isShowYinSi(){
        if (App.getApp().getAppChannel().contains("360")||App.getApp().getAppChannel().contains("抖音")||App.getApp().getAppChannel().contains("神马")){
            return true;
        }
        return false;
    }
    /**
     * 安心投放
     */
    public  static boolean isTouFangChannel(Context context){
        // Both parts must hold: the channel contains one of three substrings, and the title is one
        // isPhoneImageGeShiMaJia accepts.
        if ((App.getApp().getAppChannel().contains("大搜")||App.getApp().getAppChannel().contains("百度")||App.getApp().getAppChannel().contains("搜狗"))&&isPhoneImageGeShiMaJia(context)){
            return true;
        }
        return false;
    }

    /**
     * 马甲渠道
     */
    public  static  boolean isMaJia1(){
        if (App.getApp().getAppChannel().contains("other")){
            return true;
        }
        return false;
    }

    /**
     * PDF转TXT是否可试用
     */
    public  static  boolean isShiYong9(String name){
        // All four must hold: the exact name, a channel passing both isPDFFactory and
        // isHuaWeiChannel, and App.isVip equal to the string "0".
        if ("PDF转TXT".equals(name)&&isPDFFactory()&&isHuaWeiChannel()&&"0".equals(App.isVip)){
            // A key that was never written reads as the default 0. So the trial is offered until a
            // nonzero count is stored under isShiYongtime9.
            if (SPUtils.getInstance().getInt("isShiYongtime9",0)==0){//PDF转txt只能使用一次
                return true;
            }

        }
        return false;
    }


    /**
     * CAD转DWF是否可试用
     */
    public  static  boolean isShiYong1(String name){
        // Unlike isShiYong9, the channel must contain one specific full channel string instead of
        // the isPDFFactory digit, and isHuaWeiChannel is checked as well.
        if ("CAD转DWF".equals(name)&&App.getApp().getAppChannel().contains("other_华为应用市场_1")&&isHuaWeiChannel()&&"0".equals(App.isVip)){
            // Same rule as above, under the isShiYongcishu1 key: an absent key reads as 0, which
            // means the trial is available.
            if (SPUtils.getInstance().getInt("isShiYongcishu1",0)==0){//CAD转DWF只能使用一次
                return true;
            }

        }
        return false;
    }

    /**
     * 是否处于本地模式
     */
    public  static  boolean isLocal(String name){
        // An exact, case-sensitive match against two spellings. A null name gives false, since
        // equals is called on the literal.
        if ("location".equals(name) || "local".equals(name)){
            return true;
        }
        return false;
    }


    /**
     * 当前时间是否早于2023-12-19
     */
    public static boolean checkTestData(){
        boolean is1Test = false;
        try {
            // Compares the current time with the millisecond stamp MyUtils.dateToStamp returns for
            // the fixed date string. Any exception leaves is1Test false, so a parse failure reads
            // the same as being past that date.
            long time = System.currentTimeMillis();
            long t1 = MyUtils.dateToStamp("2023-12-19");
            if (time < t1 ){
                is1Test = true;
            }
        } catch (Exception e) {
        }
        return is1Test;
    }

    /**
     * 是否不分段调用接口
     */
    public static boolean isOnePage(Context context){
        return false;
    }

    /**
     * 免费转换次数上限: the free conversions a user gets (App.youkecishu, set by getConfig), which
     * the free count from getCount must stay below.
     */
    public static int getFreqUserMax(){
        return App.youkecishu;
    }
}
