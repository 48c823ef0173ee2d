/*
 * Drives the recruitment management screen: loading recruitment method options, vehicle types for
 * a type key, switching a posting, loading a posting for editing, and publishing. Each method
 * issues one NetEngine request through the inherited requestNormalData and casts the reply for the
 * view. Lists arrive as a raw ArrayList, the edit data as JobEditBean, and the switch and publish
 * outcomes as the whole response cast to RES. Only getThreeLink passes the extra true argument.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.JobEditBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.RecruitmentManagementView;

import java.util.ArrayList;

/**
 * description: 招聘管理
 */
public class RecruitmentManagementPresenter extends BasePresenter<RecruitmentManagementView> {
    public RecruitmentManagementPresenter() {
    }

    //招聘管理招聘方式
    public void getThreeLink() {
        requestNormalData(NetEngine.getService().getThreeLink(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getThreeLink((ArrayList) res.getData());
                return false;
            }
        }, true);
    }

    //所需车型
    public void getData(String type_key) {
        // Named getData but calls getCarLength with the caller's type_key; SelectCarTypePresenter
        // uses the same service call with a fixed key.
        requestNormalData(NetEngine.getService().getCarLength(type_key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getData((ArrayList) res.getData());
                return false;
            }
        });
    }

    //招聘信息暂停
    public void jobSwitch(String id) {
        // Only the id is sent, with no target state, so calling it twice sends two identical
        // requests.
        requestNormalData(NetEngine.getService().jobSwitch(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.jobSwitch((RES) res);
                return false;
            }
        });
    }

    //招聘信息编辑
    public void jobEdit(String id) {
        requestNormalData(NetEngine.getService().jobEdit(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.jobEdit((JobEditBean) res.getData());
                return false;
            }
        });
    }


    //发布招聘
    public void jobPublish(String area_no, String city_no, String contacts, String coordinate, String demo, String id, String invoice_personal, String is_invoice, String is_pay, String is_schedule, String modify, String post, String price_type, String schedule_id, String scope, String status, String status_check, String type, String vehicle_length, String vehicle_load, String vehicle_number, String vehicle_type, String wechat, String extra_1, String extra_2, String extra_3, String extra_4) {
        // All 27 parameters are strings forwarded positionally in declaration order, including the
        // four extra_ fields. The call site must match this order exactly, because mismatched
        // positions still compile.
        requestNormalData(NetEngine.getService().jobPublish(area_no, city_no, contacts, coordinate, demo, id, invoice_personal, is_invoice, is_pay, is_schedule, modify, post, price_type, schedule_id, scope, status, status_check, type, vehicle_length, vehicle_load, vehicle_number, vehicle_type, wechat, extra_1, extra_2, extra_3, extra_4), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.jobPublish((RES) res);
                return false;
            }
        });
    }

}
