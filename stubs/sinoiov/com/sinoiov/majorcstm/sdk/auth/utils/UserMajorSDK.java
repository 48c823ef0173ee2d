package com.sinoiov.majorcstm.sdk.auth.utils;

public class UserMajorSDK {
}
