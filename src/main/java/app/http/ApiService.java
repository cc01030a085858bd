package app.http;

import Lilu4e28Iu4e28.I11li1_2;
import Lilu4e28Iu4e28.I1I_2;
import Lilu4e28Iu4e28.IL1Iii;
import Lilu4e28Iu4e28.LlLI1_2;
import Lilu4e28Iu4e28.iIu4e28LLL1_2;
import Lilu4e28Iu4e28.lu4e28Li1LL_2;
import Lilu4e28Iu4e28.u4e28il_2;

import com.jalriren.protect.bean.AppInfo;
import com.jalriren.protect.bean.LoginInfo;
import com.jalriren.protect.bean.MacQueryBean;
import com.jalriren.protect.bean.MeBean;
import com.jalriren.protect.bean.PayPriceList;
import com.jalriren.protect.bean.ResultDataBean;

import java.util.List;

import okhttp3.RequestBody;

import app.reactive.Iu4e28L_2;

public interface ApiService {

    /**
     * 登录
     */
    @LlLI1_2("/user/login")
    @lu4e28Li1LL_2
    Iu4e28L_2<ResultDataBean<LoginInfo>> login(@u4e28il_2("u_userId") String u_userId, @I1I_2("udid") String udid, @I1I_2("phone") String phone,
                              @I1I_2("code") String code, @I1I_2("sysOs") String sysOs);

    /**
     * 获取验证码
     */
    @LlLI1_2("/user/code")
    @lu4e28Li1LL_2
    Iu4e28L_2<ResultDataBean<Object>> sendCode(@u4e28il_2("u_userId") String token, @I1I_2("phone") String phone);

    /**
     * 系统开关
     */
    @LlLI1_2("/start/up")
    @lu4e28Li1LL_2
    Iu4e28L_2<ResultDataBean<AppInfo>> startUp(@u4e28il_2("u_userId") String token, @I1I_2("applicationId") String applicationId,
                    @I1I_2("udid") String udid, @I1I_2("androidid") String androidid, @I1I_2("imei") String imei, @I1I_2("channel") String channel, @I1I_2("sysOs") String sysOs,
                    @I1I_2("sysVersion") String sysVersion, @I1I_2("deviceBrand") String deviceBrand, @I1I_2("deviceModel") String deviceModel, @I1I_2("mac") String mac, @I1I_2("umengPid") String umengPid, @I1I_2("oaid") String oaid, @I1I_2("openvp") boolean openvp);

    /**
     * 注销
     */
    @LlLI1_2("/user/cancel")
    Iu4e28L_2<ResultDataBean<Object>> cancel(@u4e28il_2("u_userId") String token);


    /**
     * 查询MAC地址
     */
    @LlLI1_2("/start/mac")
    @lu4e28Li1LL_2
    Iu4e28L_2<ResultDataBean<List<MacQueryBean>>> queryMac(@u4e28il_2("u_userId") String token, @I1I_2("mac") String mac);


    /**
     * 支付方式
     */
    @iIu4e28LLL1_2("/payment/list")
    Iu4e28L_2<ResultDataBean<List<PayPriceList>>> listPayments(@u4e28il_2("u_userId") String token, @I11li1_2("sysOs") String sysOs);

    /**
     * 用户信息
     */
    @LlLI1_2("/user/myInfo")
    Iu4e28L_2<ResultDataBean<MeBean>> getMyInfo(@u4e28il_2("u_userId") String token, @I11li1_2("sysOs") String sysOs);

    /**
     * 日志保存与管理
     */
    @LlLI1_2("event/save")
    Iu4e28L_2<ResultDataBean<Object>> saveEvent(@u4e28il_2("u_userId") String token, @IL1Iii RequestBody jsonObject);


    /**
     * 留言提交
     */
    @LlLI1_2("lmessage/leaveMessage")
    Iu4e28L_2<ResultDataBean<Object>> leaveMessage(@u4e28il_2("u_userId") String token, @I11li1_2("userId") String userId, @I11li1_2("udid") String udid, @I11li1_2("content") String content);

    /**
     * 查询用户权限
     */
    @LlLI1_2("/user/permission")
    Iu4e28L_2<ResultDataBean<Boolean>> checkPermission(@u4e28il_2("u_userId") String token);
}
