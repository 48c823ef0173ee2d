/*
 * Callbacks that hand the screen the sign-in result, the current sign-in info and the task list as
 * an ArrayList.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.SignInBean;
import com.syrenia.baiduditu.model.SignInfoBean;
import com.syrenia.baiduditu.model.TaskBean;

import java.util.ArrayList;

public interface SignInView extends BaseView {
    void signIn(SignInBean signInBean);

    void getSignInfo(SignInfoBean signInfoBean);

    void getTaskList(ArrayList<TaskBean> taskList);
}
