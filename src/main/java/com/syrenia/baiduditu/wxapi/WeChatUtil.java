/*
 * Static helpers that send requests to WeChat: login through SendAuth, webpage, video, image and
 * mini program shares, payment through PayReq, and subscribe messages. Most helpers use App.wxapi
 * when it is set and otherwise create and register a fresh IWXAPI with WECHAT_APP_ID, while
 * shareImage and shareMiniApp call the static iwxapi, which only init assigns, so init has to run
 * before them. Thumbnails are scaled bitmaps turned into PNG bytes by bmpToByteArray, and
 * buildTransaction tags each request with its type and the current time in milliseconds. None of
 * these methods waits for or reads a response.
 */
package com.syrenia.baiduditu.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.cloud.utils.BitmapUtils;
import com.cloud.utils.Toasts;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信工具类
 */
public class WeChatUtil {
    /**
     * Null until init runs; shareImage and shareMiniApp dereference it directly.
     */
    public static IWXAPI iwxapi;
    /**
     * Public and not final; WXEntryActivity also reads it when creating its IWXAPI.
     */
    public static String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";

    /**
     * Creates the instance with signature checking on, registers the app id and returns this for
     * chaining; it leaves App.wxapi untouched.
     */
    public WeChatUtil init(Context context) {
        iwxapi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        iwxapi.registerApp(WECHAT_APP_ID);
        return this;
    }

    /**
     * 微信登录
     */
    public static void setWXLoigin(Context context) {
        // Sends the auth request only when the client is installed, otherwise shows a toast.
        if (isWeixinAvilible(context)) {
            IWXAPI api;
            if (App.wxapi!=null){
                api=App.wxapi;
            }else {
                api = WXAPIFactory.createWXAPI(context, null);
                api.registerApp(WECHAT_APP_ID);
            }

            // WXEntryActivity.onResp handles SendAuth responses by posting their code on
            // "wx_login".
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            Toasts.toast(context, "您未安装微信或微信版本过低，无法分享");
        }
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // 1.注册到微信
        IWXAPI api;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(WECHAT_APP_ID);
        }

        // 2.判断是否安装了微信客户端
        boolean isInstall = api.isWXAppInstalled();
        if (isInstall) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 微信分享
     *
     * @param title       标题
     * @param description 描述
     * @param scene       场景值
     */
    public static void setShow(Context context, String shareType, String videoUrl, String title,
                               String description, String webpageUrl, String trendId, String topicId, String scene, String shareImg) {
        // Passes all arguments through to setWeChatShare unchanged.
        setWeChatShare(context, shareType, videoUrl, title, description, webpageUrl, trendId, topicId, scene, shareImg);
    }

    /**
     * 微信分享     新版
     * @param title       标题
     * @param description 描述
     * @param scene       场景值
     */
    public static void setShow(Context context, String shareType, String videoUrl, String title, String description, String scene, String shareImg) {
        // Empty webpageUrl means a shareType "1" share links to videoUrl, because
        // TextUtils.isEmpty("") is true in setWeChatShare.
        setWeChatShare(context, shareType, videoUrl, title, description, "", "", "", scene, shareImg);
    }

    /**
     * 给微信发送H5网页
     */
    public static void shareUrl(Context context, final String webpageUrl, String tittle, String desc, int shareType) {
        IWXAPI api;
        if (App.wxapi!=null){
            api=App.wxapi;
        }else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(WECHAT_APP_ID);
        }
        // 1.初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        // 2.用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = tittle;
        msg.description = desc;

        //缩略图使用应用图标
        Bitmap webBtm = BitmapUtils.compressImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_foreground));
        Bitmap webThumbBmp = Bitmap.createScaledBitmap(webBtm, 100, 100, true);
        webBtm.recycle();
        msg.thumbData = bmpToByteArray(webThumbBmp, true);
        // 3.构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        //改变场景值来确定调取什么样式去分享
        if (shareType == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        if (shareType == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        if (shareType == 3) {
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        }
        // 4.调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 微信分享方法
     */
    public static void setWeChatShare(Context context, String shareType, String videoUrl, String title, String description,
                                      String webpageUrl, String trendId, String topicId, String scene, String shareImg) {

        final IWXAPI mWXApi;
        if (App.wxapi != null) {
            mWXApi = App.wxapi;
        } else {
            mWXApi = WXAPIFactory.createWXAPI(context, null);
            mWXApi.registerApp(WECHAT_APP_ID);
        }


        final WXMediaMessage msg;
        // Both shareType and scene have equals called on them, so they must not be null; "1"
        // builds a webpage message, any other value a video message.
        if (shareType.equals("1")) { // 动态
            WXWebpageObject webpage = new WXWebpageObject();
            // Falls back to videoUrl when webpageUrl is null or empty.
            webpage.webpageUrl = TextUtils.isEmpty(webpageUrl) ? videoUrl : webpageUrl;
            msg = new WXMediaMessage(webpage);
        } else {//动态视频
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = videoUrl;
            msg = new WXMediaMessage(video);
        }
        msg.title = title;
        msg.description = description;

        //在子线程中加载分享图
        new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap bitmap = null;
                // Empty or "0" skips the download; a URL without "?" gets a resize query appended,
                // so "a.jpg" becomes "a.jpg?x-oss-process=image/resize,m_lfit,h_500,w_500", while
                // one that already has a query is used as is.
                if (!TextUtils.isEmpty(shareImg) && !shareImg.equals("0")) {
                    try {
                        if (shareImg.contains("?")) {
                            bitmap = BitmapUtils.getimage(shareImg);
                        } else {
                            bitmap = BitmapUtils.getimage(shareImg + "?x-oss-process=image/resize,m_lfit,h_500,w_500");
                        }
                    } catch (Exception e) {
                    }

                }

                // Null here covers a skipped download, a null return and a swallowed exception;
                // each of them falls back to the launcher icon at 100x100.
                if (bitmap == null) {
                    Bitmap thumb = BitmapUtils.compressImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 100, 100, true);
                    thumb.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                } else {
                    // The downloaded bitmap is recycled once its 100x100 copy exists, and that
                    // copy is recycled by bmpToByteArray.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                    bitmap.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                }
                // 3.构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A shareType other than "1" or "2" still builds a video message but gets no
                // transaction.
                if (shareType.equals("1")) {
                    req.transaction = buildTransaction("webpage");
                } else if (shareType.equals("2")) {
                    req.transaction = buildTransaction("video");
                }
                req.message = msg;
                //改变场景值来确定调取什么样式去分享
                if (scene.equals("1")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                if (scene.equals("2")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (scene.equals("3")) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }
                // 4.调用api接口发送数据到微信
                mWXApi.sendReq(req);
            }
        }.start();

    }

    /**
     * 微信支付
     *
     * @param weChatPayInfo 微信参数
     */
    public static void weChatPay(Context context, WeChatPayInfo weChatPayInfo) {

        IWXAPI api;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(WECHAT_APP_ID);
        }
        // Any exception while building or sending the request is caught and shown as a toast with
        // its message.
        try {
            // A null pay info shows the server-error toast and sends nothing.
            if (weChatPayInfo != null) {

                if (weChatPayInfo != null) {
                    // Without an installed WeChat client only a toast is shown.
                    boolean isPayed = api.isWXAppInstalled();
                    if (isPayed) {
                        // The seven fields are copied unchanged from weChatPayInfo;
                        // WXPayEntryActivity.onResp handles responses of the pay type.
                        PayReq req = new PayReq();
                        req.appId = weChatPayInfo.appId;
                        req.partnerId = weChatPayInfo.partnerId;
                        req.prepayId = weChatPayInfo.prepayId;
                        req.nonceStr = weChatPayInfo.nonceStr;
                        req.timeStamp = weChatPayInfo.timeStamp;
                        req.packageValue = weChatPayInfo.packageValue;
                        req.sign = weChatPayInfo.sign;
                        api.sendReq(req);
                    } else {
                        Toast.makeText(context, "异常", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "返回错误", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "服务器请求错误", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends a subscribe request with the given template id, passthrough text and scene, without
     * checking that WeChat is installed.
     */
    public static void bindWeChatSubscribe(Context context, String weChat, String work, int sceny) {
        IWXAPI api;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(WECHAT_APP_ID);
        }
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.templateID = weChat; // 订阅模板
        req.reserved = work; //透传信息
        req.scene = sceny; // 订阅场景值
        api.sendReq(req); // 发起订阅请求
    }

    /**
     * Encodes bmp as PNG, where the quality of 100 has no effect because PNG is lossless, and
     * recycles bmp when needRecycle is true, so the caller must not use it afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Joins type and the current millisecond count, so "img" at 12345 ms gives "img12345"; a null
     * type gives only the count.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享图片
     *
     * @param bitmap
     * @param scene
     */
    public void shareImage(Bitmap bitmap, final int scene) {
        // The starting value is always overwritten: 1 selects session, 2 timeline, and any other
        // value falls back to session.
        int mTargetScene = SendMessageToWX.Req.WXSceneSession;
        switch (scene) {
            case 1:
                mTargetScene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            default:
                mTargetScene = SendMessageToWX.Req.WXSceneSession;
                break;
        }

        // The image object is built before the caller's bitmap is recycled below, so the caller
        // must not use that bitmap after this call.
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // This thumbnail is 120x150, unlike the 100x100 thumbnails of the other shares.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;

        // Uses the static iwxapi, not the App.wxapi fallback, so init must have run.
        iwxapi.sendReq(req);
    }

    /**
     * Shares a mini program page to a chat session; entData is appended to the path without any
     * encoding, and the icon is encoded at full size, not scaled, then recycled.
     */
    public static void shareMiniApp(Context context,String entData) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";  // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
        miniProgramObj.path = "plugin://truck-permission-plugin/permission-page?entData="+entData;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "车辆授权";                    // 小程序消息title
        msg.description = "车辆授权";               // 小程序消息desc

        msg.thumbData = WeChatUtil.bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_miniapp_share), true);  // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        // Like shareImage, this needs init to have set iwxapi.
        iwxapi.sendReq(req);
    }

}
