/*
 * Single callback that receives the ArrayList of LocationBean entries to refresh with.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.LocationBean;

import java.util.ArrayList;

public interface CarListLocationView extends BaseView {
    void refreshLocation(ArrayList<LocationBean> locationBeans);
}
