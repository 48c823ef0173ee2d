/*
 * Sends a scanned web-login QR code number to the server and passes the whole response, cast to
 * RES, to QrScanView.webScan.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.QrScanView;

/**
 * describe: 扫码
 */
public class QrScanPresenter extends BasePresenter<QrScanView> {

    //网页登录扫码
    public void webScan(String qrCodeNo) {
        requestNormalData(NetEngine.getService().webScan(qrCodeNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The view receives the response itself rather than its data, so it can read
                // fields such as the code.
                view.webScan((RES) res);
                return false;
            }
        }, true);
    }
}
