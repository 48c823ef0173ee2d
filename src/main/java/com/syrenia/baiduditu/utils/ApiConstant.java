/*
 * Holds the string constants shared by the backend API layer: a token key, status flag values,
 * user-facing result messages, and numeric result codes stored as strings. The codes are grouped
 * by their leading digit, each block covering one feature area, so a new code belongs in the block
 * of its area and must not reuse a value already taken. All members are static finals read
 * directly, and nothing is computed.
 */
package com.syrenia.baiduditu.utils;

/**
 * describe: ApiConstant 后台接口常亮类
 */
public class ApiConstant {

    /**
     * TOKEN_KEY_USER_INFO
     */
    public static final String TOKEN_USER_INFO = "token_user_info";

    /**
     * 默认值（“0”、“true”）
     */
    public static final String NORMAL = "0";
    /**
     * Like NORMAL, TRUE is a String, so callers compare it with equals rather than ==, and it is
     * not the same object as Boolean.TRUE.
     */
    public static final String TRUE = "true";

    /**
     * DELETE is "2" beside NORMAL's "0"; both are text, so a numeric status field must be
     * converted before it is compared with them.
     */
    public static final String DELETE = "2";

    /**
     * These messages are Chinese display text; changing the wording changes what users see, while
     * the codes below stay the stable values to branch on.
     */
    public static final String MSG_OPERATION_SUCCESS = "操作成功！";
    public static final String MSG_OPERATION_FAILED = "操作失敗！";
    public static final String MSG_INIT_FORM = "初始化表单失败，请重试！";
    public static final String MSG_PARAMS_ERROR = "参数异常！";
    public static final String MSG_SMS_SUCCESS = "短信发送成功";
    public static final String MSG_LOGIN_SUCCESS = "登录成功";
    public static final String MSG_AUTHORIZE_SUCCESS = "微信授权登录成功";
    public static final String MSG_PWD_UPDATE_SUCCESS = "密码修改完成";
    /**
     * The registration and binding messages are private, so they are visible only inside this
     * class.
     */
    private static final String MSG_REGISTEY_SUCCESS = "注册成功";
    private static final String MSG_WECHAT_BIND = "绑定成功";

    /*公共参数错误*/
    /**
     * 公法及其返回码 1000
     */
    public static final String CODE_SIGN_NULL = "1001";
    /**
     * The 1000 block covers shared request checks such as signature, token, parameters, data
     * presence, permission, status and a maximum count, running 1001 to 1011 in order.
     */
    public static final String CODE_SIGN_FAILED = "1002";
    public static final String CODE_TOKEN_DISABLE = "1003";
    public static final String CODE_TOKEN_NULL = "1004";
    public static final String CODE_PARAM_NULL = "1005";
    public static final String CODE_DATA_EXIST = "1006";
    public static final String CODE_DATA_NULL = "1007";
    public static final String CODE_PERMIT_NULL = "1008";
    public static final String CODE_STATUS_ERROR = "1009";
    public static final String CODE_STATUS_FAILED = "1010";
    public static final String CODE_EXCEED_MAX_NUM = "1011";
    /*user账号错误*/
    public static final String CODE_ACCOUNT_NULL = "2001";
    /**
     * The 2000 block holds account errors: missing, off, forbidden or cancelled accounts, balance,
     * password, verification, phone number, expiry, and the real-name, driver and license checks,
     * running 2001 to 2017.
     */
    public static final String CODE_ACCOUNT_OFF = "2002";
    public static final String CODE_BALANCE_NOT_ENOUGH = "2003";
    public static final String CODE_ACCOUNT_FORBIDDEN = "2004";
    public static final String CODE_PASSWORD_FAIL = "2005"; //密码错误
    public static final String CODE_VERIFY_FAIL = "2006";
    public static final String CODE_PASSWORD_DISACCORD = "2007";
    public static final String CODE_USER_PHONE_NUMBER_ERROR = "2008";
    public static final String CODE_TIME_EXPIRED = "2009";
    public static final String CODE_PWD_FORMAT_CHECK = "2010";
    public static final String CODE_WECHAT_AUTHOR_FAIL = "2011";
    public static final String CODE_SEND_VERIFY_FAIL = "2012";
    public static final String CODE_NO_REALNAME_AUTH = "2013";
    public static final String CODE_NO_DRIVER_AUTH = "2014";
    public static final String CODE_NO_LICENSE_AUTH = "2015";
    public static final String CODE_NO_ACCOUNT_CANCEL = "2016";
    public static final String CODE_ACCOUNT_CANCEL_FAIL = "2017";
    /*图片状态*/
    public static final String CODE_IMG_DISABLE = "3000";
    /**
     * The image block starts at 3000 itself, while every other block starts at its x001 value.
     */
    public static final String CODE_IMG_NULL = "3001";
    public static final String CODE_IMG_FAILED = "3002";
    /*保险*/
    public static final String CODE_INSURE_AMOUNT_ERROR = "4001";
    /**
     * The 4000 block covers insurance: amount, status, download, payment, cancellation, ID and
     * phone format, URL wait, manual insure, product and the back result, running 4001 to 4013.
     */
    public static final String CODE_INSURE_STATUS_DISABLED = "4002";
    public static final String CODE_INSURE_DOWNLOAD_FAILED = "4003";
    public static final String CODE_INSURE_NULL = "4004";
    public static final String CODE_INSURE_HAVE_PAY = "4005";
    public static final String CODE_INSURE_CANCELED = "4006";
    public static final String CODE_ID_PATTEN_ERROR = "4007";
    public static final String CODE_PHONE_NUMBER_ERROR = "4008";
    public static final String CODE_INSURE_URL_WAIT = "4009";
    public static final String CODE_MANUAL_INSURE_FAILED = "4010";
    public static final String CODE_INSURE_STATUS_FAILED = "4011";
    public static final String CODE_INSURE_PRODUCT_FAILED = "4012";
    public static final String CODE_INSURE_BACK_NULL = "4013";
    /* 车辆编码 5000 */
    public static final String CODE_CAR_STATUS_FAILED = "5001";
    /**
     * Phone format errors have separate codes in three blocks (2008, 4008, 5003), so pick the one
     * that matches the feature area.
     */
    public static final String CODE_LINE_NULL = "5002";
    public static final String CODE_MOBILE_PHONE_NUMBER_ERROR = "5003";
    public static final String CODE_LINE_DELETE_LIMIT = "5004";
    public static final String CODE_CAR_EXIST = "5005";
    public static final String CODE_CAR_NOTEXIST = "5006";
    /*空间积分码 6000*/
    public static final String CODE_POINT_NOT_ENOUGH = "6001";
    /**
     * The 6000 block covers point and goods shortfalls and point mismatches.
     */
    public static final String CODE_POINT_NOT_EQUAL = "6002";
    public static final String CODE_GOODS_NOT_ENOUGH = "6003";
    /*抽奖签到*/
    public static final String CODE_SIGN_SUCCESS = "7001";
    /**
     * 7001 is a success code that sits among failure codes, so a code outside the 1000 block does
     * not by itself mean an error.
     */
    public static final String CODE_CIRCLE_SHORTAGE = "7002";
    public static final String CODE_CIRCLE_FAIL = "7003";
    public static final String CODE_RECORD_NON_EXIST = "7004";
    public static final String CODE_ADDRESS_EXIST = "7005";
    public static final String CODE_TIMES_BIG = "7006";
    public static final String CODE_LOTTERY_NOT_START = "7007";
    public static final String CODE_LOTTERY_FINISH = "7008";
    public static final String CODE_LOTTERY_STATUS_FAILED = "7009";
    /*招聘码*/
    public static final String CODE_JOB_HAVE_APPLY = "8001";
    /**
     * The 8000 block covers job application states such as already applied, no resume, not owned,
     * busy and already scored.
     */
    public static final String CODE_JOB_NO_RESUME = "8002";
    public static final String CODE_JOB_NO_OWN = "8003";
    public static final String CODE_JOB_RESUME_BUSY = "8004";
    public static final String CODE_JOB_HAVE_SCORE = "8005";





}
