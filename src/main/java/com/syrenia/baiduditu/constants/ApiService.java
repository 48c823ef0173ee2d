/*
 * Declares the app's server API as a Retrofit interface. Each method maps to one POST path, and
 * Retrofit builds the request from the annotations. @Field arguments go out as an
 * application/x-www-form-urlencoded body, and the single upload goes out as a multipart body.
 * Apart from the upload, every argument is a String, so callers must format numbers, coordinates,
 * ids, JSON text and multi-id values themselves. Every call returns an RxJava 1 Observable of RES
 * or RLRES, usually parameterised with a model bean or an ArrayList of beans. Pre-query and query
 * methods share their inputs, and the query side adds tradeNo or accessToken fields.
 */
package com.syrenia.baiduditu.constants;

import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.ApkInfoBean;
import com.syrenia.baiduditu.model.ApplyRefundBean;
import com.syrenia.baiduditu.model.ApplyWithdrawBean;
import com.syrenia.baiduditu.model.AreaBean;
import com.syrenia.baiduditu.model.ArriveHistoryBean;
import com.syrenia.baiduditu.model.ArrivePreTipBean;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.model.BossDetailBean;
import com.syrenia.baiduditu.model.BossRecruitBean;
import com.syrenia.baiduditu.model.CarAuthBean;
import com.syrenia.baiduditu.model.CarBindBean;
import com.syrenia.baiduditu.model.CarInfoBean;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.CarListLocationBean;
import com.syrenia.baiduditu.model.CarPlateHistoryBean;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.CouponBean;
import com.syrenia.baiduditu.model.DeductTicketsBean;
import com.syrenia.baiduditu.model.DriverDetailBean;
import com.syrenia.baiduditu.model.DriverRecruitBean;
import com.syrenia.baiduditu.model.DriverResumeBean;
import com.syrenia.baiduditu.model.DriverTaskBean;
import com.syrenia.baiduditu.model.ForRecordBean;
import com.syrenia.baiduditu.model.GoodsDetailBean;
import com.syrenia.baiduditu.model.GpsAddressBean;
import com.syrenia.baiduditu.model.GroupBuyDetailBean;
import com.syrenia.baiduditu.model.GroupGoodsBean;
import com.syrenia.baiduditu.model.GroupOrderBean;
import com.syrenia.baiduditu.model.GroupOrderDetailBean;
import com.syrenia.baiduditu.model.HistorySearchBean;
import com.syrenia.baiduditu.model.HistoryTrackBean;
import com.syrenia.baiduditu.model.HomeNoticeBean;
import com.syrenia.baiduditu.model.InsuranceDetailBean;
import com.syrenia.baiduditu.model.InsuranceListBean;
import com.syrenia.baiduditu.model.InsureBuyBean;
import com.syrenia.baiduditu.model.InterCityBean;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.model.IsExitPartnerBean;
import com.syrenia.baiduditu.model.JobDetailBean;
import com.syrenia.baiduditu.model.JobEditBean;
import com.syrenia.baiduditu.model.JobLineBean;
import com.syrenia.baiduditu.model.JobListBean;
import com.syrenia.baiduditu.model.KBAreaBean;
import com.syrenia.baiduditu.model.LocationBean;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.model.LotteryDetailBean;
import com.syrenia.baiduditu.model.LotteryListBean;
import com.syrenia.baiduditu.model.LotteryPrizerBean;
import com.syrenia.baiduditu.model.LuckDrawBean;
import com.syrenia.baiduditu.model.MixPayInitBean;
import com.syrenia.baiduditu.model.MixPayToPayBean;
import com.syrenia.baiduditu.model.MoneyDetailsBean;
import com.syrenia.baiduditu.model.MsgBean;
import com.syrenia.baiduditu.model.MsgDetailBean;
import com.syrenia.baiduditu.model.MyCouponBean;
import com.syrenia.baiduditu.model.MyLotteryBean;
import com.syrenia.baiduditu.model.MyLotteryDetailBean;
import com.syrenia.baiduditu.model.NotReadMsgBean;
import com.syrenia.baiduditu.model.OneKeyOrderSuccessBean;
import com.syrenia.baiduditu.model.OrderLine;
import com.syrenia.baiduditu.model.OrderListBean;
import com.syrenia.baiduditu.model.OrderProtocolBean;
import com.syrenia.baiduditu.model.PartnerBean;
import com.syrenia.baiduditu.model.PartnerPlanBean;
import com.syrenia.baiduditu.model.PayMoneyBean;
import com.syrenia.baiduditu.model.PlanBeanV2;
import com.syrenia.baiduditu.model.PointActivityBean;
import com.syrenia.baiduditu.model.PointGoodsBean;
import com.syrenia.baiduditu.model.PointsDetailBean;
import com.syrenia.baiduditu.model.PolicyTemplateBean;
import com.syrenia.baiduditu.model.PolicyUrlBean;
import com.syrenia.baiduditu.model.PreSendCostBean;
import com.syrenia.baiduditu.model.PreTrackQueryBean;
import com.syrenia.baiduditu.model.ProductBean;
import com.syrenia.baiduditu.model.ProvinceAndCityBean;
import com.syrenia.baiduditu.model.RechargeDetailBean;
import com.syrenia.baiduditu.model.RechargeListBean;
import com.syrenia.baiduditu.model.ResumeLineBean;
import com.syrenia.baiduditu.model.ReturnsDetailedBean;
import com.syrenia.baiduditu.model.SendOrderDetailBean;
import com.syrenia.baiduditu.model.SendTemplateListBean;
import com.syrenia.baiduditu.model.ShareBean;
import com.syrenia.baiduditu.model.SignInBean;
import com.syrenia.baiduditu.model.SignInfoBean;
import com.syrenia.baiduditu.model.SpecialLineBean;
import com.syrenia.baiduditu.model.SysHelpBean;
import com.syrenia.baiduditu.model.TaskBean;
import com.syrenia.baiduditu.model.TicketBuyBean;
import com.syrenia.baiduditu.model.TotalMoneyBean;
import com.syrenia.baiduditu.model.TrackBean;
import com.syrenia.baiduditu.model.ViolationPreQueryBean;
import com.syrenia.baiduditu.model.ViolationQueryBean;
import com.syrenia.baiduditu.model.ViolationQueryHistoryBean;
import com.syrenia.baiduditu.model.WeChatShareBean;
import com.syrenia.baiduditu.model.WeatherBean;
import com.syrenia.baiduditu.model.WithdrawDetailBean;
import com.syrenia.baiduditu.model.WithdrawalRecordBean;
import com.syrenia.baiduditu.wxapi.AliPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Retrofit implements this interface with a dynamic proxy and parses each Method on its own, which
 * is why the same-named overloads getLocation and getGridLocation can map to different paths. The
 * rx.Observable return type only works if an RxJava 1 call adapter factory is registered on the
 * Retrofit instance. With that adapter the HTTP request is made when the Observable is subscribed,
 * not when the method is called, and again on each new subscription.
 */
public interface ApiService {

    /**
     * 通用接口（短信发送，文件上传OSS）
     **/
    @POST("/api/file/ossUpload")
    @Multipart
    Observable<RES> ossUpload(@Part MultipartBody.Part file, @Part("module") RequestBody module);

    @POST("/api/sign/signInit")
    Observable<RES<SignInfoBean>> getSignInfo();

    /**
     * Both values are sent as given. The type string is forwarded untouched, so its allowed values
     * are set by the server. Later calls such as login, forgetPassword, accountCancel and
     * setPayPwd take a verificationCode field alongside a phone or password.
     */
    @FormUrlEncoded
    @POST("/api/sys/sendSms")
    Observable<RES> sendSms(@Field("type") String type
            , @Field("phone") String phone);

    /**
     * 订单相关接口
     **/
    @FormUrlEncoded
    @POST("/api/pay/unifiedOrder")
    Observable<RES<WeChatPayInfo>> orderPay(@Field("insureNo") String insureNo);

    @FormUrlEncoded
    @POST("/api/pay/buyTicket/unifiedOrder")
    Observable<RES<WeChatPayInfo>> buyTicket(@Field("configId") String configId
            , @Field("tradeType") String tradeType, @Field("couponNo") String couponNo);


    /**
     * Pays for a group order by orderNo and tradeType. The same WeChatPayInfo result type is
     * returned by buyGroupGoods further down, which creates the purchase and returns payment data
     * in a single call.
     */
    @FormUrlEncoded
    @POST("/api/pay/group/unifiedOrder")
    Observable<RES<WeChatPayInfo>> payGroupOrder(@Field("orderNo") String orderNo
            , @Field("tradeType") String tradeType);

    /**
     * 地图接口
     */
    @FormUrlEncoded
    @POST("/api/position/preQuery")
    Observable<RES<DeductTicketsBean>> getDeductTicket(@Field("carPlates") String carPlates);

    /**
     * Paged list: currentPage and pageSize are Strings, so the caller formats the integers, e.g.
     * "1" and "20". The result is decoded into RLRES, the wrapper used for the paged list
     * endpoints here.
     */
    @FormUrlEncoded
    @POST("/api/position/history/list")
    Observable<RLRES<ArrayList<HistorySearchBean>>> getHistorySearch(@Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize);


    /**
     * Refreshes positions for the plates in carPlates, which is a single String field, so several
     * plates must already be joined by the caller. The user's longitude, latitude and an
     * accessToken are also sent as plain form fields.
     */
    @FormUrlEncoded
    @POST("/api/position/locationRefresh")
    Observable<RES<ArrayList<LocationBean>>> getLocation(@Field("carPlates") String carPlates
            , @Field("userLongitude") String userLongitude, @Field("userLatitude") String userLatitude
            , @Field("accessToken") String accessToken);

    /**
     * The no-argument overload posts to /api/position/homePage. It sends an empty body and shares
     * only its name and result type with the five-argument overload below. The Java compiler picks
     * between them by argument count.
     */
    @POST("/api/position/homePage")
    Observable<RES<CarListLocationBean>> getLocation();

    /**
     * Same CarListLocationBean result as the homePage overload, but this one asks lastLocation for
     * specific plates. It adds a tradeNo and the user's coordinates.
     */
    @FormUrlEncoded
    @POST("/api/position/lastLocation")
    Observable<RES<CarListLocationBean>> getLocation(@Field("carPlates") String carPlates
            , @Field("tradeNo") String tradeNo, @Field("userLongitude") String userLongitude
            , @Field("userLatitude") String userLatitude, @Field("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("/api/sys/weather")
    Observable<RES<WeatherBean>> getWeather(@Field("distractId") String distractId);

    /**
     * Mirror of getHistorySearch under the /grid path prefix. It takes the same paging fields and
     * returns the same HistorySearchBean list type.
     */
    @FormUrlEncoded
    @POST("/api/position/grid/history/list")
    Observable<RLRES<ArrayList<HistorySearchBean>>> getGridHistorySearch(@Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize);


    /**
     * Grid counterpart of the four-argument getLocation. It has identical fields and result type
     * and differs only in the /grid path segment.
     */
    @FormUrlEncoded
    @POST("/api/position/grid/locationRefresh")
    Observable<RES<ArrayList<LocationBean>>> getGridLocation(@Field("carPlates") String carPlates
            , @Field("userLongitude") String userLongitude, @Field("userLatitude") String userLatitude
            , @Field("accessToken") String accessToken);

    /**
     * Grid counterpart of the lastLocation overload. Like getLocation, it coexists with a
     * same-named overload that has a different arity.
     */
    @FormUrlEncoded
    @POST("/api/position/grid/lastLocation")
    Observable<RES<CarListLocationBean>> getGridLocation(@Field("carPlates") String carPlates
            , @Field("tradeNo") String tradeNo, @Field("userLongitude") String userLongitude
            , @Field("userLatitude") String userLatitude, @Field("accessToken") String accessToken);

    /**
     * Paged message list. The msgId values it yields are the key taken by getMsgDetail, readOneMsg
     * and deleteMsg.
     */
    @FormUrlEncoded
    @POST("/api/msg/list")
    Observable<RLRES<ArrayList<MsgBean>>> getMsgList(@Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize);

    /**
     * Fetches one message by msgId. readOneMsg and deleteMsg below take the same msgId field name.
     */
    @FormUrlEncoded
    @POST("/api/msg/detail")
    Observable<RES<MsgDetailBean>> getMsgDetail(@Field("msgId") String msgId);


    /**
     * Returns a single CouponBean, not a list, for the given amount and type. The amount is passed
     * as text, e.g. "100.00", and the server does the parsing.
     */
    @FormUrlEncoded
    @POST("/api/coupon/list")
    Observable<RES<CouponBean>> getCouponList(@Field("amount") String amount, @Field("type") String type);

    /**
     * Uses the RLRES wrapper like the paged lists but sends no currentPage or pageSize. The only
     * filter is isNormal.
     */
    @FormUrlEncoded
    @POST("/api/coupon/my")
    Observable<RLRES<ArrayList<MyCouponBean>>> getMyCoupon(@Field("isNormal") String isNormal);



    /**
     * 登录注册
     */
    @FormUrlEncoded
    @POST("/api/account/login")
    Observable<RES<LoginInfo>> login(@Field("loginType") String loginType
            , @Field("phone") String phone, @Field("password") String password
            , @Field("flashAccessToken") String flashAccessToken, @Field("flashToken") String flashToken
            , @Field("verificationCode") String verificationCode, @Field("weChatCode") String weChatCode
            , @Field("weChatOpenId") String weChatOpenId, @Field("deviceToken") String deviceToken
            , @Field("deviceType") String deviceType);

    /**
     * Both newPassword and confirmPassword are sent as separate fields together with the SMS
     * verificationCode. This declaration does no comparison of its own.
     */
    @FormUrlEncoded
    @POST("/api/account/forgotPassword")
    Observable<RES> forgetPassword(@Field("phone") String phone, @Field("newPassword") String newPassword
            , @Field("confirmPassword") String confirmPassword, @Field("verificationCode") String verificationCode);


    @FormUrlEncoded
    @POST("/api/account/user/update")
    Observable<RES> updateInfo(@Field("nickName") String nickName, @Field("sinoiovUserId") String sinoiovUserId);

    /**
     * Returns LoginInfo, the same type login decodes. It can be used to read the account state
     * without logging in again.
     */
    @POST("/api/account/userInfo")
    Observable<RES<LoginInfo>> userInfo();

    /**
     * Requires the phone and a verificationCode, the same pair of fields sendSms and login deal
     * in.
     */
    @FormUrlEncoded
    @POST("/api/account/accountCancel")
    Observable<RES> accountCancel(@Field("phone") String phone, @Field("verificationCode") String verificationCode);

    /**
     * 保险接口
     */
    @FormUrlEncoded
    @POST("/api/insure/v2/plan")
    Observable<RES<PlanBeanV2>> getPlan(@Field("productCode") String productCode);

    /**
     * Keyed by productCode, like getPlan and getPayMoney. All three take the same productCode
     * String for one insurance product.
     */
    @FormUrlEncoded
    @POST("/api/insure/areaQuery")
    Observable<RES<KBAreaBean>> getPolicyArea(@Field("productCode") String productCode);

    /**
     * Premium trial that takes the first three fields buyPolicy also takes: productCode,
     * schemeCode and amount. Sending the same three values here as in the later purchase gives the
     * quote for that purchase.
     */
    @FormUrlEncoded
    @POST("/api/insure/premiumTrial")
    Observable<RES<PayMoneyBean>> getPayMoney(@Field("productCode") String productCode, @Field("schemeCode") String schemeCode
            , @Field("amount") String amount);

    @FormUrlEncoded
    @POST("/api/insure/buy")
    Observable<RES<InsureBuyBean>> buyPolicy(@Field("productCode") String productCode, @Field("schemeCode") String schemeCode
            , @Field("amount") String amount, @Field("goodsName") String goodsName
            , @Field("goodsAmount") String goodsAmount, @Field("carPlate") String carPlate
            , @Field("truckPlate") String truckPlate, @Field("startProvince") String startProvince
            , @Field("startCity") String startCity, @Field("startAreaCode") String startAreaCode
            , @Field("finishProvince") String finishProvince, @Field("finishCity") String finishCity
            , @Field("finishAreaCode") String finishAreaCode, @Field("rate") String rate
            , @Field("payMoney") String payMoney, @Field("personnelType") String personnelType
            , @Field("insurantName") String insurantName, @Field("certificateType") String certificateType
            , @Field("certificateNo") String certificateNo, @Field("insurantMobile") String insurantMobile
            , @Field("sendName") String sendName, @Field("sendMobile") String sendMobile
            , @Field("receiptName") String receiptName, @Field("receiptMobile") String receiptMobile
            , @Field("startProvinceCode") String startProvinceCode, @Field("startCityCode") String startCityCode
            , @Field("startArea") String startArea, @Field("finishProvinceCode") String finishProvinceCode
            , @Field("finishCityCode") String finishCityCode, @Field("finishArea") String finishArea,
              @Field("orderNo") String orderNo
    );


    /**
     * Paged policy list. Items are InsuranceListBean, and their insureNo is the key that the
     * detail, download, cancel, refund and orderPay calls take.
     */
    @FormUrlEncoded
    @POST("/api/insure/list")
    Observable<RLRES<ArrayList<InsuranceListBean>>> getInsuranceList(
            @Field("currentPage") String currentPage, @Field("pageSize") String pageSize

    );

    /**
     * Detail for one policy, looked up by insureNo.
     */
    @FormUrlEncoded
    @POST("/api/insure/detail")
    Observable<RES<InsuranceDetailBean>> getInsureDetail(@Field("insureNo") String insureNo);

    /**
     * Returns a PolicyUrlBean. The file itself is not part of this response type.
     */
    @FormUrlEncoded
    @POST("/api/insure/ePolicyDownload")
    Observable<RES<PolicyUrlBean>> downloadPolicy(@Field("insureNo") String insureNo);

    /**
     * Cancels by insureNo and returns a bare RES with no payload type.
     */
    @FormUrlEncoded
    @POST("/api/insure/cancel")
    Observable<RES> orderCancel(@Field("insureNo") String insureNo);

    /**
     * Refund request by insureNo, returning ApplyRefundBean.
     */
    @FormUrlEncoded
    @POST("/api/insure/applyRefund")
    Observable<RES<ApplyRefundBean>> applyRefund(@Field("insureNo") String insureNo);

    /**
     * 发单相关接口
     **/

    @FormUrlEncoded
    @POST("/api/order/create")
    Observable<RES<OneKeyOrderSuccessBean>> oneKeyOrder(@Field("sendContact") String sendContact, @Field("sendPhone") String sendPhone
            , @Field("sendProvince") String sendProvince, @Field("sendProvinceCode") String sendProvinceCode
            , @Field("sendCity") String sendCity, @Field("sendCityCode") String sendCityCode
            , @Field("sendArea") String sendArea, @Field("sendAreaCode") String sendAreaCode
            , @Field("sendAddress") String sendAddress, @Field("sendLongitude") String sendLongitude
            , @Field("sendLatitude") String sendLatitude, @Field("toContact") String toContact
            , @Field("toPhone") String toPhone, @Field("toProvince") String toProvince
            , @Field("toProvinceCode") String toProvinceCode, @Field("toCity") String toCity
            , @Field("toCityCode") String toCityCode, @Field("toArea") String toArea
            , @Field("toAreaCode") String toAreaCode, @Field("toAddress") String toAddress
            , @Field("toLongitude") String toLongitude, @Field("toLatitude") String toLatitude
            , @Field("goodsName") String goodsName, @Field("goodsNum") String goodsNum
            , @Field("goodsWeight") String goodsWeight, @Field("goodsAmount") String goodsAmount
            , @Field("goodsFare") String goodsFare, @Field("goodsRemark") String goodsRemark
            , @Field("carPlate") String carPlate, @Field("carContact") String carContact
            , @Field("carPhone") String carPhone, @Field("carId") String carId
            , @Field("sendTime") String sendTime
            , @Field("spotJson") String spotJson, @Field("isTemplate") String isTemplate
            , @Field("templateNo") String templateNo, @Field("tradeNo") String tradeNo
    );

    /**
     * templateIds is one String field, so several ids must already be combined by the caller. The
     * same single-field pattern is used by carIds, routeIds and lineIds.
     */
    @FormUrlEncoded
    @POST("api/order/template/remove")
    Observable<RES> deleteSendTemplateList(@Field("templateIds") String templateIds
    );

    /**
     * Fetches one send-order template by templateNo. The result uses the same SendTemplateListBean
     * type as the list items.
     */
    @FormUrlEncoded
    @POST("/api/order/template/detail")
    Observable<RES<SendTemplateListBean>> getTemplateDetail(@Field("templateNo") String templateNo);

    /**
     * Paged template search filtered by keyWords. It also sends a uuid field, which is passed
     * through unchanged.
     */
    @FormUrlEncoded
    @POST("/api/order/template/list")
    Observable<RLRES<ArrayList<SendTemplateListBean>>> getSendTemplateList(@Field("keyWords") String keyWords
            , @Field("currentPage") String currentPage, @Field("pageSize") String pageSize
            , @Field("uuid") String uuid);

    /**
     * Carries the same address, goods and car fields as oneKeyOrder, keyed by templateNo. It does
     * not have sendTime, isTemplate or tradeNo, so editing a template cannot set those values.
     */
    @FormUrlEncoded
    @POST("/api/order/template/edit")
    Observable<RES> editSendTemplate(@Field("templateNo") String templateNo, @Field("sendContact") String sendContact
            , @Field("sendPhone") String sendPhone
            , @Field("sendProvince") String sendProvince, @Field("sendProvinceCode") String sendProvinceCode
            , @Field("sendCity") String sendCity, @Field("sendCityCode") String sendCityCode
            , @Field("sendArea") String sendArea, @Field("sendAreaCode") String sendAreaCode
            , @Field("sendAddress") String sendAddress, @Field("sendLongitude") String sendLongitude
            , @Field("sendLatitude") String sendLatitude, @Field("toContact") String toContact
            , @Field("toPhone") String toPhone, @Field("toProvince") String toProvince
            , @Field("toProvinceCode") String toProvinceCode, @Field("toCity") String toCity
            , @Field("toCityCode") String toCityCode, @Field("toArea") String toArea
            , @Field("toAreaCode") String toAreaCode, @Field("toAddress") String toAddress
            , @Field("toLongitude") String toLongitude, @Field("toLatitude") String toLatitude
            , @Field("goodsName") String goodsName, @Field("goodsNum") String goodsNum
            , @Field("goodsWeight") String goodsWeight, @Field("goodsAmount") String goodsAmount
            , @Field("goodsFare") String goodsFare, @Field("goodsRemark") String goodsRemark
            , @Field("carPlate") String carPlate, @Field("carContact") String carContact
            , @Field("carPhone") String carPhone, @Field("carId") String carId
            , @Field("spotJson") String spotJson
    );

    /**
     * Order lifecycle calls from here to orderProtocol all key on a single orderNo field. Each
     * returns either a bare RES or a detail bean.
     */
    @FormUrlEncoded
    @POST("/api/order/cancel")
    Observable<RES> cancelSendOrder(@Field("orderNo") String orderNo);

    /**
     * Deletes an order by orderNo.
     */
    @FormUrlEncoded
    @POST("/api/order/delete")
    Observable<RES> deleteOrder(@Field("orderNo") String orderNo);

    /**
     * Marks an order as delivered by orderNo.
     */
    @FormUrlEncoded
    @POST("/api/order/delivery")
    Observable<RES> orderDelivery(@Field("orderNo") String orderNo);

    /**
     * Marks an order as finished by orderNo.
     */
    @FormUrlEncoded
    @POST("/api/order/finish")
    Observable<RES> orderFinish(@Field("orderNo") String orderNo);

    /**
     * Asks the server for the cost before an order is created. It takes a couponNo, carPlate and
     * accessToken and returns PreSendCostBean.
     */
    @FormUrlEncoded
    @POST("/api/order/preCreate")
    Observable<RES<PreSendCostBean>> preCreate(@Field("couponNo") String couponNo, @Field("carPlate") String carPlate
            , @Field("accessToken") String accessToken);

    /**
     * Returns OrderLine for an order. arriveDirection decodes into the same type.
     */
    @FormUrlEncoded
    @POST("/api/order/line")
    Observable<RES<OrderLine>> orderLine(@Field("orderNo") String orderNo, @Field("accessToken") String accessToken);

    /**
     * Paged order list filtered by status and keyWords. A null keyWords is omitted from the form
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> getOrderList(@Field("status") String status, @Field("keyWords") String keyWords
            , @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * Returns a list of GpsAddressBean for one order.
     */
    @FormUrlEncoded
    @POST("/api/order/gpsAddress")
    Observable<RES<ArrayList<GpsAddressBean>>> orderGpsAddress(@Field("orderNo") String orderNo);

    /**
     * Full detail of a sent order, returned as SendOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("/api/order/detail")
    Observable<RES<SendOrderDetailBean>> sendOrderDetail(@Field("orderNo") String orderNo);

    /**
     * Returns the OrderProtocolBean for the order.
     */
    @FormUrlEncoded
    @POST("/api/order/protocol")
    Observable<RES<OrderProtocolBean>> orderProtocol(@Field("orderNo") String orderNo);

    /**
     * 联系人接口
     */
    @FormUrlEncoded
    @POST("/api/account/addressBook/add")
    Observable<RES> addContactBook(@Field("addressBookJson") String addressBookJson);

    /**
     * The address book is listed from /api/user/address, while addContactBook above posts JSON to
     * /api/account/addressBook. The two use different path prefixes and different payload shapes.
     */
    @FormUrlEncoded
    @POST("/api/user/address/list")
    Observable<RLRES<ArrayList<AddressBookBean>>> getAddressBook(@Field("keyWords") String keyWords
            , @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * Longitude and latitude are Strings, so the decimal format is up to the caller. Both name and
     * code are sent for province, city and area.
     */
    @FormUrlEncoded
    @POST("/api/user/address/add")
    Observable<RES> addAddress(@Field("contact") String  contact, @Field("phone") String  phone
            , @Field("province") String  province, @Field("provinceCode") String  provinceCode
            , @Field("city") String  city, @Field("cityCode") String  cityCode
            , @Field("area") String  area, @Field("areaCode") String  areaCode
            , @Field("address") String  address, @Field("longitude") String  longitude
            , @Field("latitude") String  latitude

    );

    /**
     * Deletes an address by addressId. Other calls refer to a stored address with a userAddressId
     * field.
     */
    @FormUrlEncoded
    @POST("/api/user/address/delete")
    Observable<RES> deleteAddress(@Field("addressId") String addressId);

    /**
     * Same field set as addAddress with addressId added in front to select the record.
     */
    @FormUrlEncoded
    @POST("/api/user/address/edit")
    Observable<RES> editAddress(@Field("addressId") String addressId, @Field("contact") String contact
            , @Field("phone") String  phone    , @Field("province") String  province, @Field("provinceCode") String  provinceCode
            , @Field("city") String  city, @Field("cityCode") String  cityCode, @Field("area") String  area
            , @Field("areaCode") String  areaCode, @Field("address") String  address
            , @Field("longitude") String  longitude, @Field("latitude") String  latitude);

    /**
     * 保单接口
     */

    @FormUrlEncoded
    @POST("/api/insure/template/list")
    Observable<RES<ArrayList<PolicyTemplateBean>>> getTemplateList(
            @Field("currentPage") String currentPage, @Field("pageSize") String pageSize
    );

    /**
     * Posts to the same path as getTemplateList just above but declares RLRES instead of RES.
     * Retrofit picks the response converter from each method's declared return type, so one
     * response is decoded into two wrapper shapes.
     */
    @FormUrlEncoded
    @POST("/api/insure/template/list")
    Observable<RLRES<ArrayList<PolicyTemplateBean>>> getPolicyTemplate(
            @Field("currentPage") String currentPage, @Field("pageSize") String pageSize
    );

    /**
     * Edits a policy template by templateId. It covers only goods name, certificate number,
     * mobiles and sender fields.
     */
    @FormUrlEncoded
    @POST("/api/insure/template/edit")
    Observable<RES> editTemplate(@Field("templateId") String templateId
            , @Field("goodsName") String goodsName, @Field("certificateNo") String certificateNo
            , @Field("insurantMobile") String insurantMobile, @Field("sendName") String sendName
            , @Field("sendMobile") String sendMobile
    );

    /**
     * templateIds is one String field holding the ids to remove.
     */
    @FormUrlEncoded
    @POST("/api/insure/template/remove")
    Observable<RES> deletePolicyTemplate(@Field("templateIds") String  templateIds);


    /**
     * Adds a route by name. The routes are listed by getSpecialLine and getSpecialLine2 and
     * referenced by routeIds in carAdd and carUpdate.
     */
    @FormUrlEncoded
    @POST("/api/user/route/add")
    Observable<RES> addRoute(@Field("routeName") String routeName);

    /**
     * Paged route search by routeName. getSpecialLine2 returns the same bean type without paging.
     */
    @FormUrlEncoded
    @POST("/api/user/route/select")
    Observable<RLRES<ArrayList<SpecialLineBean>>> getSpecialLine(
            @Field("routeName") String routeName, @Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize
    );

    /**
     * Removes routes. routeIds is a single String, so the caller combines several ids.
     */
    @FormUrlEncoded
    @POST("/api/user/route/delete")
    Observable<RES> deleteRoute(@Field("routeIds") String routeIds);

    /**
     * Region data with no request fields, returned as ProvinceAndCityBean items.
     */
    @POST("/api/sys/region")
    Observable<RES<ArrayList<ProvinceAndCityBean>>> getProvinceAndCity();

    /**
     * Second region source with no request fields, returned as AreaBean items.
     */
    @POST("/api/sys/threeLink")
    Observable<RES<ArrayList<AreaBean>>> getThreeLink();


    /**
     * Sends both carLength and carLengthValue, and both carModel and carModelValue, as separate
     * fields. The car-length options come from getCarLength or getCarLength2.
     */
    @FormUrlEncoded
    @POST("/api/car/add")
    Observable<RES> carAdd(@Field("carLength") String carLength,
                          @Field("carPlate") String carPlate,
                          @Field("contact") String contact,
                          @Field("phone") String phone,
                          @Field("routeIds") String routeIds,
                          @Field("carLengthValue") String carLengthValue,
                           @Field("carModel") String carModel,
                           @Field("carModelValue") String carModelValue);

    /**
     * Same fields as carAdd plus carId, which selects the car being updated.
     */
    @FormUrlEncoded
    @POST("/api/car/update")
    Observable<RES> carUpdate(@Field("carLength") String carLength,
                           @Field("carPlate") String carPlate,
                           @Field("contact") String contact,
                           @Field("phone") String phone,
                           @Field("routeIds") String  routeIds,
                           @Field("carId") String  carId,
                              @Field("carLengthValue") String  carLengthValue,
                              @Field("carModel") String  carModel,
                              @Field("carModelValue") String  carModelValue);

    /**
     * Paged car search filtered by carLength, carLengthValue, search text and routeId. Items are
     * CarSearchBean, the type carDetails also returns.
     */
    @FormUrlEncoded
    @POST("/api/car/select")
    Observable<RLRES<ArrayList<CarSearchBean>>> getCar(@Field("carLength") String carLength,
                            @Field("search") String search,
                            @Field("routeId") String routeId,
                            @Field("currentPage") String currentPage,
                            @Field("pageSize") String pageSize,
                            @Field("carLengthValue") String carLengthValue
    );

    /**
     * Deletes cars. carIds is a single String for one or more ids.
     */
    @FormUrlEncoded
    @POST("/api/car/delete")
    Observable<RES> carDelete(@Field("carIds") String carIds);


    /**
     * Violation query that takes a tradeNo. violationPreQuery further down takes only carPlate and
     * returns ViolationPreQueryBean.
     */
    @FormUrlEncoded
    @POST("/api/car/carIllegal")
    Observable<RES<ViolationQueryBean>> carIllegal(@Field("carPlate") String carPlate
            , @Field("carType") String carType, @Field("engineNum") String engineNum
            , @Field("vin") String vin, @Field("tradeNo") String tradeNo
    );
    /**
     * Looks up one car by plate rather than by id and returns CarSearchBean.
     */
    @FormUrlEncoded
    @POST("/api/car/carDetails")
    Observable<RES<CarSearchBean>> carDetails(@Field("carPlate") String carPlate);

    /**
     * Violation record detail by illegalId, returned as CarInfoBean.
     */
    @FormUrlEncoded
    @POST("/api/car/carIllegal/detail")
    Observable<RES<CarInfoBean>> carIllegalDetail(@Field("illegalId") String illegalId);

    /**
     * Lists past violation queries with no request fields.
     */
    @POST("/api/car/carIllegal/list")
    Observable<RES<ArrayList<ViolationQueryHistoryBean>>> carIllegalList();



    /**
     * Deletes one violation record by illegalId.
     */
    @FormUrlEncoded
    @POST("/api/car/carIllegal/delete")
    Observable<RES> carIllegalDelete(@Field("illegalId") String illegalId);


    @POST("/api/car/carIllegal/clear")
    Observable<RES> carIllegalClear();

    /**
     * Generic dictionary lookup: dictType selects the list, and the result is decoded as
     * CarLengthBean items.
     */
    @FormUrlEncoded
    @POST("/api/sys/dict")
    Observable<RES<ArrayList<CarLengthBean>>> getCarLength(@Field("dictType") String dictType);

    /**
     * Second source of CarLengthBean items, taken from a car droplist path with no request fields.
     */
    @POST("api/car/carLength/droplist")
    Observable<RES<ArrayList<CarLengthBean>>> getCarLength2();

    /**
     * Unpaged route list with the same bean type as getSpecialLine.
     */
    @POST("/api/car/route/droplist")
    Observable<RES<ArrayList<SpecialLineBean>>> getSpecialLine2();

    /**
     * imgUrl is a plain String field; no image bytes are sent by this call. The recognised
     * identity fields are sent next to it.
     */
    @FormUrlEncoded
    @POST("/api/user/auth/realName")
    Observable<RES> authName(@Field("imgUrl") String imgUrl
            , @Field("name") String name   , @Field("idNum") String idNum
            , @Field("sex") String sex    , @Field("address") String address
            , @Field("birthday") String birthday    , @Field("nation") String nation);

    /**
     * Driver-licence authentication. It sends an imgUrl plus the licence fields, including issue
     * date and validity range.
     */
    @FormUrlEncoded
    @POST("/api/user/auth/driver")
    Observable<RES> authDrive(@Field("imgUrl") String imgUrl
            , @Field("driverName") String driverName   , @Field("driverNum") String driverNum
            , @Field("sex") String sex    , @Field("address") String address
            , @Field("birthday") String birthday    , @Field("carClass") String carClass
            , @Field("issueDate") String issueDate    , @Field("validFrom") String validFrom
            , @Field("validTo") String validTo);

    /**
     * Vehicle-licence authentication. It sends an imgUrl plus plate, owner, vehicle, VIN, engine
     * number and dates.
     */
    @FormUrlEncoded
    @POST("/api/user/auth/license")
    Observable<RES> authLicense(@Field("imgUrl") String imgUrl
            , @Field("carPlate") String carPlate   , @Field("owner") String owner
            , @Field("vehicleType") String vehicleType    , @Field("useCharacter") String useCharacter
            , @Field("addr") String addr    , @Field("model") String model
            , @Field("vin") String vin    , @Field("engineNum") String engineNum
            , @Field("issueDate") String issueDate    , @Field("registerDate") String registerDate);

    /**
     * Reads the verification state with no request fields, returned as AuthStatusBean.
     */
    @POST("/api/user/auth/state")
    Observable<RES<AuthStatusBean>> getAuthStatus();

    /**
     * The preTips and submit calls come in pairs that share their main fields: cityPreTips and
     * citySubmit both take carPlate, and arrivePreTip and arriveSubmit both take dictValue and
     * carPlate.
     */
    @FormUrlEncoded
    @POST("/api/carRemind/city/preTips")
    Observable<RES<InterCityBean>> cityPreTips(
            @Field("carPlate") String carPlate);

    /**
     * City submit by carPlate. The same plate is sent to cityPreTips.
     */
    @FormUrlEncoded
    @POST("/api/carRemind/city/submit")
    Observable<RES> citySubmit(
            @Field("carPlate") String carPlate);

    /**
     * Check call with a type and a carPlate.
     */
    @FormUrlEncoded
    @POST("/api/carRemind/check")
    Observable<RES> arriveCheck(@Field("type") String type
            , @Field("carPlate") String carPlate);

    /**
     * Car coordinates go as carLat and carLon Strings. The result is the same OrderLine type that
     * orderLine returns.
     */
    @FormUrlEncoded
    @POST("/api/carRemind/arrive/direction")
    Observable<RES<OrderLine>> arriveDirection(@Field("userAddressId") String userAddressId
            , @Field("carLat") String carLat, @Field("carLon") String carLon);

    /**
     * Paged list of arrival records filtered by status.
     */
    @FormUrlEncoded
    @POST("/api/carRemind/arrive/list")
    Observable<RLRES<ArrayList<ArriveHistoryBean>>> arriveList(
            @Field("status") String status, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize
    );

    /**
     * Preview for an arrival reminder, keyed by dictValue and carPlate.
     */
    @FormUrlEncoded
    @POST("/api/carRemind/arrive/preTips")
    Observable<RES<ArrivePreTipBean>> arrivePreTip(@Field("dictValue") String dictValue
            , @Field("carPlate") String carPlate);

    /**
     * Adds userAddressId to the two fields arrivePreTip sends.
     */
    @FormUrlEncoded
    @POST("/api/carRemind/arrive/submit")
    Observable<RES> arriveSubmit(@Field("dictValue") String dictValue, @Field("carPlate") String carPlate
            , @Field("userAddressId") String userAddressId);

    /**
     * Binds a car by vin and sends the client's versionCode as a form field.
     */
    @FormUrlEncoded
    @POST("/api/sys/car/bind")
    Observable<RES<CarBindBean>> carBind(@Field("vin") String vin, @Field("versionCode") String versionCode);

    /**
     * Loads the driver resume with no request fields.
     */
    @POST("/api/resume/init")
    Observable<RES<DriverResumeBean>> getResumeInfo();

    /**
     * Several values come in pairs, such as isPractice with isPracticeValue and carLength with
     * carLengthValue. The route is described by names plus geocodes.
     */
    @FormUrlEncoded
    @POST("/api/resume/publish")
    Observable<RES> resumePublish(@Field("startDate") String startDate, @Field("driverAge") String driverAge
            , @Field("isPractice") String isPractice, @Field("isPracticeValue") String isPracticeValue
            , @Field("workLicense") String workLicense, @Field("workLicenseValue") String workLicenseValue
            , @Field("carLength") String carLength, @Field("carLengthValue") String carLengthValue
            , @Field("carModel") String carModel, @Field("carModelValue") String carModelValue
            , @Field("remark") String remark, @Field("startProvince") String startProvince
            , @Field("startProvinceGeocode") String startProvinceGeocode, @Field("startCity") String startCity
            , @Field("startCityGeocode") String startCityGeocode, @Field("toCity") String toCity
            , @Field("toCityGeocode") String toCityGeocode
    );

    /**
     * Toggle endpoint with no fields, so it sends an empty POST body.
     */
    @POST("/api/resume/switch")
    Observable<RES> resumeSwitch();

    /**
     * Lists resume lines with no request fields.
     */
    @POST("/api/resume/line/list")
    Observable<RES<ArrayList<ResumeLineBean>>> getResumeLineList();

    /**
     * lineIds is a single String for one or more ids.
     */
    @FormUrlEncoded
    @POST("/api/resume/line/remove")
    Observable<RES> resumeLineRemove(@Field("lineIds") String lineIds);

    /**
     * Resume lines carry start province, start city and destination city, each with a geocode.
     * jobLineAlter below also carries districts and a destination province.
     */
    @FormUrlEncoded
    @POST("/api/resume/line/alter")
    Observable<RES> resumeLineAlter(@Field("lineId") String lineId, @Field("startProvince") String startProvince
            , @Field("startProvinceGeocode") String startProvinceGeocode, @Field("startCity") String startCity
            , @Field("startCityGeocode") String startCityGeocode, @Field("toCity") String toCity
            , @Field("toCityGeocode") String toCityGeocode
    );

    /**
     * Begins with taskNo, the key used by jobDelete, jobSwitch, jobEdit, jobDetail, getBossDetail
     * and driverApply. Both start and destination are given at district level with geocodes.
     */
    @FormUrlEncoded
    @POST("/api/job/publish")
    Observable<RES> jobPublish(@Field("taskNo") String taskNo, @Field("salary") String salary
            , @Field("driverClass") String driverClass, @Field("ageRange") String ageRange
            , @Field("driverAge") String driverAge, @Field("driverAgeValue") String driverAgeValue
            , @Field("isPractice") String isPractice, @Field("isPracticeValue") String isPracticeValue
            , @Field("workLicense") String workLicense, @Field("workLicenseValue") String workLicenseValue
            , @Field("carLength") String carLength, @Field("carLengthValue") String carLengthValue
            , @Field("carModel") String carModel, @Field("carModelValue") String carModelValue
            , @Field("remark") String remark, @Field("startProvince") String startProvince
            , @Field("startProvinceGeocode") String startProvinceGeocode, @Field("startCity") String startCity
            , @Field("startCityGeocode") String startCityGeocode, @Field("startDistrict") String startDistrict
            , @Field("startDistrictGeocode") String startDistrictGeocode, @Field("toProvince") String toProvince
            , @Field("toProvinceGeocode") String toProvinceGeocode, @Field("toCity") String toCity
            , @Field("toCityGeocode") String toCityGeocode, @Field("toDistrict") String toDistrict
            , @Field("toDistrictGeocode") String toDistrictGeocode
    );

    /**
     * Deletes a job by taskNo.
     */
    @FormUrlEncoded
    @POST("/api/job/delete")
    Observable<RES> jobDelete(@Field("taskNo") String taskNo);

    /**
     * Toggles a job by taskNo.
     */
    @FormUrlEncoded
    @POST("/api/job/switch")
    Observable<RES> jobSwitch(@Field("taskNo") String taskNo);

    /**
     * Returns JobEditBean for the taskNo.
     */
    @FormUrlEncoded
    @POST("/api/job/edit")
    Observable<RES<JobEditBean>> jobEdit(@Field("taskNo") String taskNo);

    /**
     * Lists job lines with no request fields.
     */
    @POST("/api/job/line/list")
    Observable<RES<ArrayList<JobLineBean>>> getJobLineList();

    /**
     * Same geography set as jobPublish plus the lineId being altered.
     */
    @FormUrlEncoded
    @POST("/api/job/line/alter")
    Observable<RES> jobLineAlter(@Field("lineId") String lineId, @Field("startProvince") String startProvince
            , @Field("startProvinceGeocode") String startProvinceGeocode, @Field("startCity") String startCity
            , @Field("startCityGeocode") String startCityGeocode, @Field("startDistrict") String startDistrict
            , @Field("startDistrictGeocode") String startDistrictGeocode, @Field("toProvince") String toProvince
            , @Field("toProvinceGeocode") String toProvinceGeocode, @Field("toCity") String toCity
            , @Field("toCityGeocode") String toCityGeocode, @Field("toDistrict") String toDistrict
            , @Field("toDistrictGeocode") String toDistrictGeocode
    );

    /**
     * lineIds is one String for one or more ids.
     */
    @FormUrlEncoded
    @POST("/api/job/line/remove")
    Observable<RES> jobLineRemove(@Field("lineIds") String lineIds);

    /**
     * Job detail by taskNo, returned as JobDetailBean.
     */
    @FormUrlEncoded
    @POST("/api/job/detail")
    Observable<RES<JobDetailBean>> jobDetail(@Field("taskNo") String taskNo);

    /**
     * Paged job list.
     */
    @FormUrlEncoded
    @POST("/api/job/list")
    Observable<RLRES<ArrayList<JobListBean>>> getJobList(@Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize);

    /**
     * Despite its name, this posts to /api/resume/index/list and filters by startCityGeocode.
     * getBossJobList posts to /api/job/index/list and filters by startDistrictGeocode.
     */
    @FormUrlEncoded
    @POST("/api/resume/index/list")
    Observable<RLRES<ArrayList<DriverRecruitBean>>> getDriverJobList(@Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize, @Field("driverClass") String driverClass
            , @Field("carLengthValue") String carLengthValue, @Field("startCityGeocode") String startCityGeocode
            , @Field("toCityGeocode") String toCityGeocode);

    /**
     * Detail keyed by resumeId, returned as DriverDetailBean.
     */
    @FormUrlEncoded
    @POST("/api/resume/index/detail")
    Observable<RES<DriverDetailBean>> getDriverDetail(@Field("resumeId") String resumeId);

    /**
     * Filters by district-level start plus carModelValue. getDriverJobList has no carModelValue
     * filter.
     */
    @FormUrlEncoded
    @POST("/api/job/index/list")
    Observable<RLRES<ArrayList<BossRecruitBean>>> getBossJobList(@Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize, @Field("driverClass") String driverClass
            , @Field("carLengthValue") String carLengthValue, @Field("carModelValue") String carModelValue
            , @Field("startDistrictGeocode") String startDistrictGeocode, @Field("toCityGeocode") String toCityGeocode
    );

    /**
     * Detail keyed by taskNo, returned as BossDetailBean.
     */
    @FormUrlEncoded
    @POST("/api/job/index/detail")
    Observable<RES<BossDetailBean>> getBossDetail(@Field("taskNo") String taskNo);

    /**
     * The apply step is keyed by taskNo. Confirm and reject below act on an applyId instead.
     */
    @FormUrlEncoded
    @POST("/api/task/driver/apply")
    Observable<RES> driverApply(@Field("taskNo") String taskNo);

    /**
     * Confirms by applyId.
     */
    @FormUrlEncoded
    @POST("/api/task/boss/confirm")
    Observable<RES> bossConfirm(@Field("applyId") String applyId);

    /**
     * Rejects by applyId.
     */
    @FormUrlEncoded
    @POST("/api/task/boss/reject")
    Observable<RES> bossReject(@Field("applyId") String applyId);

    /**
     * Paged task list from the driver path.
     */
    @FormUrlEncoded
    @POST("/api/task/driver/list")
    Observable<RLRES<ArrayList<DriverTaskBean>>> getDriverTaskList(@Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize);

    /**
     * Posts to the boss path but decodes into DriverTaskBean, the same item type as
     * getDriverTaskList.
     */
    @FormUrlEncoded
    @POST("/api/task/boss/list")
    Observable<RLRES<ArrayList<DriverTaskBean>>> getBossTaskList(@Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize);

    /**
     * Score and content are sent as Strings, with a type field next to the taskNo.
     */
    @FormUrlEncoded
    @POST("/api/task/score")
    Observable<RES> taskScore(@Field("taskNo") String taskNo, @Field("type") String type
            , @Field("score") String score, @Field("content") String content);

    /**
     * Setting the pay password needs an SMS verificationCode. changePayPwd needs the old password
     * instead.
     */
    @FormUrlEncoded
    @POST("/api/wallet/pwd/set")
    Observable<RES> setPayPwd(@Field("newPassword") String  newPassword, @Field("confirmPassword") String  confirmPassword
    , @Field("verificationCode") String verificationCode);

    /**
     * Sends the old, new and confirm passwords as separate form fields.
     */
    @FormUrlEncoded
    @POST("/api/wallet/pwd/modify")
    Observable<RES> changePayPwd(@Field("oldPassword") String  oldPassword, @Field("newPassword") String  newPassword
    , @Field("confirmPassword") String confirmPassword);

    /**
     * Sends a single password field for checking.
     */
    @FormUrlEncoded
    @POST("/api/wallet/pwd/check")
    Observable<RES> checkPayPwd(@Field("password") String  password);

    /**
     * queryMonth and type are sent as given, so the month format is decided by the caller.
     */
    @FormUrlEncoded
    @POST("/api/wallet/flow/list")
    Observable<RES<MoneyDetailsBean>> getMoneyDetail(@Field("queryMonth") String  queryMonth, @Field("type") String type);

    /**
     * Withdrawal records for one queryMonth.
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdraw/list")
    Observable<RES<WithdrawalRecordBean>> getWithdrawList(@Field("queryMonth") String queryMonth);

    /**
     * imageUrl is a String field; no file is sent by this call. The type value is passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("/api/sys/userFeedback")
    Observable<RES> feedback(@Field("content") String content, @Field("phone") String phone
            , @Field("imageUrl") String imageUrl, @Field("type") String type
            );

    /**
     * The channel field matches the one withdrawInitCheck takes. The account name, number and bank
     * name are sent together with the amount.
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdraw/apply")
    Observable<RES<ApplyWithdrawBean>> withdrawApply(@Field("applyAmount") String applyAmount
            , @Field("channel") String channel, @Field("accountName") String accountName
            , @Field("accountNum") String accountNum, @Field("bankName") String bankName);

    /**
     * Detail by withdrawNo.
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdraw/detail")
    Observable<RES<WithdrawDetailBean>> withdrawDetail(@Field("withdrawNo") String withdrawNo);

    /**
     * Takes the same channel field as withdrawApply and returns TotalMoneyBean.
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdraw/initCheck")
    Observable<RES<TotalMoneyBean>> withdrawInitCheck(@Field("channel") String channel);
    /**
     * 消息通知
     * @param msgId
     * @return
     */

    @FormUrlEncoded
    @POST("/api/msg/singleRead")
    Observable<RES> readOneMsg(@Field("msgId") String msgId);

    /**
     * Marks all messages read with no fields, so it sends an empty body.
     */
    @POST("/api/msg/allRead")
    Observable<RES> readAllMsg();



    /**
     * Deletes a message by the same msgId that getMsgDetail and readOneMsg use.
     */
    @FormUrlEncoded
    @POST("/api/msg/delete")
    Observable<RES> deleteMsg(@Field("msgId") String msgId);


    /**
     * Unread count with no request fields.
     */
    @POST("/api/msg/isNotViewCount")
    Observable<RES<NotReadMsgBean>> getNotReadMsg();

    /**
     * No fields, so it is a body-less POST.
     */
    @POST("/api/msg/coupon/done")
    Observable<RES> couponDone();

    /**
     * 用户自定义车牌
     */

    @FormUrlEncoded
    @POST("/api/car/history/delete")
    Observable<RES> deleteCarPlate(@Field("historyId") String historyId);

    /**
     * Paged plate history filtered by type.
     */
    @FormUrlEncoded
    @POST("/api/car/history/list")
    Observable<RLRES<ArrayList<CarPlateHistoryBean>>> getCarHistory(@Field("currentPage") String  currentPage, @Field("pageSize") String pageSize
            , @Field("type") String type);

    /**
     * Clears plate history for one type. deleteCarPlate above removes a single entry by historyId.
     */
    @FormUrlEncoded
    @POST("/api/car/history/clean")
    Observable<RES> cleanHistory(@Field("type") String type);


    /**
     * Goods detail by goodsNo.
     */
    @FormUrlEncoded
    @POST("/api/mall/goods/detail")
    Observable<RES<GoodsDetailBean>> getGoodsDetail(@Field("goodsNo") String goodsNo);

    /**
     * Paged goods list.
     */
    @FormUrlEncoded
    @POST("/api/mall/goods/list")
    Observable<RLRES<ArrayList<PointGoodsBean>>> getGoodsList(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * The point cost and quantity are both sent as Strings. The delivery address is given by
     * userAddressId, plus a phone number.
     */
    @FormUrlEncoded
    @POST("/api/mall/exchange/trade")
    Observable<RES> exchange(@Field("goodsNo") String goodsNo, @Field("costPoint") String costPoint
    ,@Field("goodsNum") String goodsNum, @Field("userAddressId") String userAddressId,@Field("phone") String phone);

    /**
     * Paged exchange record list.
     */
    @FormUrlEncoded
    @POST("/api/mall/exchange/list")
    Observable<RLRES<ArrayList<ForRecordBean>>> getExchangeList(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * Lists ProductBean items with no request fields.
     */
    @POST("/api/insure/product")
    Observable<RES<ArrayList<ProductBean>>> getProduct();

    /**
     * Paged list filtered by status.
     */
    @FormUrlEncoded
    @POST("/api/user/carAuth/list")
    Observable<RLRES<ArrayList<CarAuthBean>>> getCarAuthList(@Field("currentPage") String currentPage,
                                                  @Field("pageSize") String pageSize, @Field("status") String status);

    /**
     * carImg and driverImg are String fields, so only references travel in this form.
     */
    @FormUrlEncoded
    @POST("/api/user/carAuth/apply")
    Observable<RES> carAuthApply(@Field("carPlate") String carPlate, @Field("carImg") String carImg
    , @Field("driverImg") String  driverImg, @Field("driverName") String  driverName
    , @Field("driverNum") String driverNum, @Field("carClass") String carClass);

    /**
     * Deletes by authId.
     */
    @FormUrlEncoded
    @POST("/api/user/carAuth/delete")
    Observable<RES> carAuthDelete(@Field("authId") String authId);

    /**
     * Help content selected by helpType.
     */
    @FormUrlEncoded
    @POST("/api/sys/help")
    Observable<RES<SysHelpBean>> getHelp(@Field("helpType") String helpType);

    /**
     * Partner status with no request fields.
     */
    @POST("/api/partner/isApply")
    Observable<RES<IsExitPartnerBean>> isExistPartner();

    /**
     * Reward plan with no request fields.
     */
    @POST("/api/partner/reward/list")
    Observable<RES<PartnerPlanBean>> getPartnerPlanBean();

    /**
     * Share data with no request fields.
     */
    @POST("/api/partner/share")
    Observable<RES<WeChatShareBean>> getPartnerShare();

    /**
     * Paged partner list.
     */
    @FormUrlEncoded
    @POST("/api/partner/list")
    Observable<RLRES<ArrayList<PartnerBean>>> getPartnerList(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * Paged reward detail with an extra timer field, sent as given.
     */
    @FormUrlEncoded
    @POST("/api/partner/reward/detail")
    Observable<RLRES<ArrayList<ReturnsDetailedBean>>> getRewardDetail(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize
    , @Field("timer") String timer);

    /**
     * Removes a partner by partnerId.
     */
    @FormUrlEncoded
    @POST("/api/partner/delete")
    Observable<RES> partnerDelete(@Field("partnerId") String partnerId);

    /**
     * Body-less POST with no payload type.
     */
    @POST("/api/partner/check")
    Observable<RES> partnerCheck();

    /**
     * Body-less POST with no payload type.
     */
    @POST("/api/partner/selfPartner")
    Observable<RES> becomeSelfPartner();

    /**
     * Returns ShareBean with no request fields.
     */
    @POST("/api/invite/list")
    Observable<RES<ShareBean>> getInviteList();

    /**
     * getInviteLink, getGroupInviteLink and getLotteryInviteLink all decode into InviteLinkBean
     * and differ only in path.
     */
    @POST("/api/invite/getInviteLink")
    Observable<RES<InviteLinkBean>> getInviteLink();

    /**
     * Paged recharge record list filtered by type.
     */
    @FormUrlEncoded
    @POST("/api/poll/list")
    Observable<RLRES<ArrayList<RechargeDetailBean>>> getRechargeDetailList(@Field("type") String type
    , @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * Recharge options with no request fields.
     */
    @POST("/api/poll/recharge/config")
    Observable<RES<RechargeListBean>> getRechargeList();

    /**
     * Takes the same configId field name as buyTicket but posts to the pollBuy path and returns
     * TicketBuyBean.
     */
    @FormUrlEncoded
    @POST("/api/pollBuy/ticket/buy")
    Observable<RES<TicketBuyBean>> ticketBuy(@Field("configId") String configId);

    /**
     * Task list with no request fields.
     */
    @POST("/api/integral/task/list")
    Observable<RES<ArrayList<TaskBean>>> getTaskList();

    /**
     * Activity data with no request fields.
     */
    @POST("/api/integral/activity/list")
    Observable<RES<PointActivityBean>> getPointActivity();

    /**
     * Points detail with no request fields.
     */
    @POST("/api/integral/list")
    Observable<RES<PointsDetailBean>> getPointsDetail();


    /**
     * Group-buy invite link with no request fields.
     */
    @POST("/api/invite/getGroupInviteLink")
    Observable<RES<InviteLinkBean>> getGroupInviteLink();

    /**
     * Lottery invite link with no request fields.
     */
    @POST("/api/invite/getLotteryInviteLink")
    Observable<RES<InviteLinkBean>> getLotteryInviteLink();

    /**
     * Paged lottery list filtered by type.
     */
    @FormUrlEncoded
    @POST("/api/integral/lottery/list")
    Observable<RLRES<ArrayList<LotteryListBean>>> getLotteryList(@Field("type") String  type
    , @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * Latest prize records with no request fields.
     */
    @POST("/api/integral/lottery/latestRecord")
    Observable<RES<ArrayList<LotteryPrizerBean>>> getPrizeRecord();

    /**
     * Lottery detail by lotteryId.
     */
    @FormUrlEncoded
    @POST("/api/integral/lottery/detail")
    Observable<RES<LotteryDetailBean>> getLotteryDetail(@Field("lotteryId") String lotteryId);

    /**
     * The only call in this interface whose payload is a list of plain Strings. It sends lotteryId
     * and frequency.
     */
    @FormUrlEncoded
    @POST("/api/integral/winPoints")
    Observable<RES<ArrayList<String>>> winPoints(@Field("lotteryId") String lotteryId
    , @Field("frequency") String frequency);

    /**
     * The address field here is named addressId, unlike the userAddressId field used by exchange,
     * alterAddress and the pay calls.
     */
    @FormUrlEncoded
    @POST("/api/integral/mylottery/address")
    Observable<RES> lotteryAddress(@Field("recordId") String  recordId, @Field("addressId") String addressId);

    /**
     * Paged list of the user's lottery records.
     */
    @FormUrlEncoded
    @POST("/api/integral/mylottery/list")
    Observable<RLRES<ArrayList<MyLotteryBean>>> getMyLottery(@Field("currentPage") String  currentPage
            , @Field("pageSize") String pageSize);

    /**
     * Record detail by recordId, the same field lotteryAddress takes.
     */
    @FormUrlEncoded
    @POST("/api/integral/mylottery/detail")
    Observable<RES<MyLotteryDetailBean>> getMyLotteryDetail(@Field("recordId") String  recordId);

    /**
     * Draw by activityId, returning LuckDrawBean.
     */
    @FormUrlEncoded
    @POST("/api/integral/luckDraw")
    Observable<RES<LuckDrawBean>> luckDraw(@Field("activityId") String  activityId);

    /**
     * Sign-in with no fields. getSignInfo reads the state from the signInit path.
     */
    @POST("/api/sign/sign")
    Observable<RES<SignInBean>> signIn();

    /**
     * Notice list with no request fields.
     */
    @POST("/api/sys/news")
    Observable<RES<ArrayList<HomeNoticeBean>>> getNoticeBean();

    /**
     * Sends clientType and the current versionName, and returns ApkInfoBean.
     */
    @FormUrlEncoded
    @POST("/api/sys/latestApp")
    Observable<RES<ApkInfoBean>> getApk(@Field("clientType") String clientType
            , @Field("versionName") String versionName);

    /**
     * Takes the same carPlate, startDate and endDate as getTrack, which additionally sends tradeNo
     * and accessToken.
     */
    @FormUrlEncoded
    @POST("/api/track/preQuery")
    Observable<RES<PreTrackQueryBean>> preQuery(@Field("carPlate") String carPlate
    , @Field("startDate") String startDate, @Field("endDate") String endDate);

    /**
     * The track query returns TrackBean, the same type getTrackDetail returns for a stored
     * traceId.
     */
    @FormUrlEncoded
    @POST("/api/track/historyTrack")
    Observable<RES<TrackBean>> getTrack(@Field("carPlate") String carPlate
    , @Field("startDate") String startDate, @Field("endDate") String endDate
            , @Field("tradeNo") String tradeNo, @Field("accessToken") String accessToken);

    /**
     * Paged list of past track queries.
     */
    @FormUrlEncoded
    @POST("/api/track/history/list")
    Observable<RLRES<ArrayList<HistoryTrackBean>>> getHistoryTrack(@Field("currentPage") String  currentPage
            , @Field("pageSize") String pageSize);

    /**
     * Track detail keyed by traceId.
     */
    @FormUrlEncoded
    @POST("/api/track/history/detail")
    Observable<RES<TrackBean>> getTrackDetail(@Field("traceId") String  traceId);

    /**
     * The parameter is named traceId, but it is sent under the form key tradeNo. The annotation
     * string, not the Java name, decides the key.
     */
    @FormUrlEncoded
    @POST("/api/sys/orderCancel")
    Observable<RES> preCancel(@Field("tradeNo") String  traceId);

    /**
     * The scan, confirm and cancel calls each send the same single qrCodeNo field.
     */
    @FormUrlEncoded
    @POST("/api/web/scan")
    Observable<RES> webScan(@Field("qrCodeNo") String  qrCodeNo);

    /**
     * Confirm by qrCodeNo.
     */
    @FormUrlEncoded
    @POST("/api/web/confirm")
    Observable<RES> webConfirm(@Field("qrCodeNo") String  qrCodeNo);

    /**
     * Cancel by qrCodeNo.
     */
    @FormUrlEncoded
    @POST("/api/web/cancel")
    Observable<RES> webCancel(@Field("qrCodeNo") String  qrCodeNo);

    /**
     * mixPayInit and mixPayToPay identify what is being paid by relateNo and type. The walletPay,
     * mixPay, aliPay and wxPay calls take a payNo instead.
     */
    @FormUrlEncoded
    @POST("/api/mixPay/init")
    Observable<RES<MixPayInitBean>> mixPayInit(@Field("relateNo") String  relateNo, @Field("type") String type,
                                               @Field("couponNo") String couponNo);

    /**
     * Takes payType, type, relateNo and tradeType and returns WeChatPayInfo directly.
     */
    @FormUrlEncoded
    @POST("/api/mixPay/toSecondMixPay")
    Observable<RES<WeChatPayInfo>> mixPayToSecondMixPay(@Field("payType") String  payType, @Field("type") String type
    , @Field("relateNo") String relateNo, @Field("tradeType") String tradeType);

    /**
     * Adds couponNo and userAddressId to the mixPayToSecondMixPay fields and returns
     * MixPayToPayBean.
     */
    @FormUrlEncoded
    @POST("/api/mixPay/toPay")
    Observable<RES<MixPayToPayBean>> mixPayToPay(@Field("payType") String  payType, @Field("type") String type
    , @Field("relateNo") String relateNo, @Field("tradeType") String tradeType
    , @Field("couponNo") String couponNo, @Field("userAddressId") String userAddressId);

    /**
     * Sends payNo and the pay password as form fields, and returns a bare RES.
     */
    @FormUrlEncoded
    @POST("/api/mixPay/walletPay")
    Observable<RES> mixPayWalletPay(@Field("payNo") String  payNo, @Field("payPwd") String payPwd);

    /**
     * Same fields as mixPayWalletPay but returns WeChatPayInfo.
     */
    @FormUrlEncoded
    @POST("/api/mixPay/mixPay")
    Observable<RES<WeChatPayInfo>> mixPayMixPay(@Field("payNo") String  payNo, @Field("payPwd") String payPwd);

    /**
     * The only method here that returns AliPayInfo. It takes payNo and tradeType.
     */
    @FormUrlEncoded
    @POST("/api/mixPay/aliPay")
    Observable<RES<AliPayInfo>> mixPayAliPay(@Field("payNo") String  payNo, @Field("tradeType") String tradeType);

    /**
     * Same fields as mixPayAliPay but returns WeChatPayInfo.
     */
    @FormUrlEncoded
    @POST("/api/mixPay/wxPay")
    Observable<RES<WeChatPayInfo>> mixPayWxPay(@Field("payNo") String  payNo, @Field("tradeType") String tradeType);

    /**
     * Pre-query by plate, returning ViolationPreQueryBean.
     */
    @FormUrlEncoded
    @POST("/api/car/carIllegal/preQuery")
    Observable<RES<ViolationPreQueryBean>> violationPreQuery(@Field("carPlate") String carPlate);

    /**
     * Group order calls from here to groupOrderDetail key on a single orderNo. alterAddress adds a
     * userAddressId.
     */
    @FormUrlEncoded
    @POST("/api/group/order/receipt")
    Observable<RES> receiptGroupOrder(@Field("orderNo") String orderNo);

    /**
     * Removes a group order by orderNo.
     */
    @FormUrlEncoded
    @POST("/api/group/order/remove")
    Observable<RES> deleteGroupOrder(@Field("orderNo") String orderNo);

    /**
     * Cancels a group order by orderNo.
     */
    @FormUrlEncoded
    @POST("/api/group/order/cancel")
    Observable<RES> cancelGroupOrder(@Field("orderNo") String orderNo);

    /**
     * Changes the delivery address of a group order to the given userAddressId.
     */
    @FormUrlEncoded
    @POST("/api/group/order/alterAddress")
    Observable<RES> alterAddress(@Field("orderNo") String  orderNo, @Field("userAddressId") String userAddressId);

    /**
     * Group order detail by orderNo.
     */
    @FormUrlEncoded
    @POST("/api/group/order/detail")
    Observable<RES<GroupOrderDetailBean>> groupOrderDetail(@Field("orderNo") String  orderNo);

    /**
     * Buys group goods by groupNo, quantity and userAddressId. It returns WeChatPayInfo in the
     * same call.
     */
    @FormUrlEncoded
    @POST("/api/group/goods/buy")
    Observable<RES<WeChatPayInfo>> buyGroupGoods(@Field("groupNo") String  groupNo, @Field("goodsNum") String goodsNum
    , @Field("userAddressId") String  userAddressId, @Field("tradeType") String tradeType);

    /**
     * Group goods detail by groupNo.
     */
    @FormUrlEncoded
    @POST("/api/group/goods/detail")
    Observable<RES<GroupBuyDetailBean>> getGroupDetail(@Field("groupNo") String  groupNo);

    /**
     * Paged group order list filtered by status.
     */
    @FormUrlEncoded
    @POST("/api/group/order/list")
    Observable<RLRES<ArrayList<GroupOrderBean>>> getGroupOrderList(@Field("currentPage") String currentPage
            , @Field("pageSize") String pageSize, @Field("status") String status);

    /**
     * Paged group goods list.
     */
    @FormUrlEncoded
    @POST("/api/group/goods/list")
    Observable<RLRES<ArrayList<GroupGoodsBean>>> getGroupList(@Field("currentPage") String  currentPage
            , @Field("pageSize") String pageSize);
}
