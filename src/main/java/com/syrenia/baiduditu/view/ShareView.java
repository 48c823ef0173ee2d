/*
 * Callbacks through which the screen receives an invite link and the list of invites.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.model.ShareBean;

public interface ShareView extends BaseView {
    void getInviteLink(InviteLinkBean inviteLinkBean);

    void getInviteList(ShareBean shareBean);
}
