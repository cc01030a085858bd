/*
 * Declares the server endpoints as Retrofit methods; ApiClient's Retrofit turns each into a
 * request against its base URL and returns an RxJava2 Observable whose item is the Gson-parsed
 * ResultDataBean wrapper. The request runs when the Observable is subscribed. Every method sends
 * the caller's value in the u_userId header. @Field parameters go into a form-encoded body, while
 * @Query parameters are appended to the URL even on POST. @Body RequestBody is sent as given,
 * without Gson conversion, and non-String fields such as openvp are sent as their string form,
 * "true" or "false".
 */
package app.http;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.jalriren.protect.bean.AppInfo;
import com.jalriren.protect.bean.LoginInfo;
import com.jalriren.protect.bean.MacQueryBean;
import com.jalriren.protect.bean.MeBean;
import com.jalriren.protect.bean.PayPriceList;
import com.jalriren.protect.bean.ResultDataBean;

import java.util.List;

import okhttp3.RequestBody;

import io.reactivex.Observable;

public interface ApiService {

    /**
     * 登录
     */
    @POST("/user/login")
    @FormUrlEncoded
    Observable<ResultDataBean<LoginInfo>> login(@Header("u_userId") String u_userId, @Field("udid") String udid, @Field("phone") String phone,
                              @Field("code") String code, @Field("sysOs") String sysOs);

    /**
     * 获取验证码
     */
    @POST("/user/code")
    @FormUrlEncoded
    Observable<ResultDataBean<Object>> sendCode(@Header("u_userId") String token, @Field("phone") String phone);

    /**
     * 系统开关
     */
    @POST("/start/up")
    @FormUrlEncoded
    Observable<ResultDataBean<AppInfo>> startUp(@Header("u_userId") String token, @Field("applicationId") String applicationId,
                    @Field("udid") String udid, @Field("androidid") String androidid, @Field("imei") String imei, @Field("channel") String channel, @Field("sysOs") String sysOs,
                    @Field("sysVersion") String sysVersion, @Field("deviceBrand") String deviceBrand, @Field("deviceModel") String deviceModel, @Field("mac") String mac, @Field("umengPid") String umengPid, @Field("oaid") String oaid, @Field("openvp") boolean openvp);

    /**
     * 注销
     */
    @POST("/user/cancel")
    Observable<ResultDataBean<Object>> cancel(@Header("u_userId") String token);


    /**
     * 查询MAC地址
     */
    @POST("/start/mac")
    @FormUrlEncoded
    Observable<ResultDataBean<List<MacQueryBean>>> queryMac(@Header("u_userId") String token, @Field("mac") String mac);


    /**
     * 支付方式
     */
    @GET("/payment/list")
    Observable<ResultDataBean<List<PayPriceList>>> listPayments(@Header("u_userId") String token, @Query("sysOs") String sysOs);

    /**
     * 用户信息
     */
    @POST("/user/myInfo")
    Observable<ResultDataBean<MeBean>> getMyInfo(@Header("u_userId") String token, @Query("sysOs") String sysOs);

    /**
     * 日志保存与管理
     */
    @POST("event/save")
    Observable<ResultDataBean<Object>> saveEvent(@Header("u_userId") String token, @Body RequestBody jsonObject);


    /**
     * 留言提交
     */
    @POST("lmessage/leaveMessage")
    Observable<ResultDataBean<Object>> leaveMessage(@Header("u_userId") String token, @Query("userId") String userId, @Query("udid") String udid, @Query("content") String content);

    /**
     * 查询用户权限
     */
    @POST("/user/permission")
    Observable<ResultDataBean<Boolean>> checkPermission(@Header("u_userId") String token);
}
