/*
 * Fills a PhotoCertificationActivity's fields with views found by resource id and cast to
 * TitleBar, CertificationView, OCRInfoView, LinearLayout or TextView. Clicks on the submit and
 * feedback views go to the activity's single onViewClicked. Lookups run in the constructor in the
 * order written, so a missing or mistyped view throws there and leaves every later field unset.
 * The two clickable views are also held privately so unbind can detach their listeners after
 * nulling the activity's fields. unbind may be called once per binding.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.CertificationView;
import com.syrenia.baiduditu.widget.OCRInfoView;

public class PhotoCertificationActivity_ViewBinding implements Unbinder {
    private PhotoCertificationActivity target;

    /**
     * Used only by unbind, which nulls target.tvSubmit before it removes this view's listener.
     */
    private View viewTvSubmit;
    private View viewTvFeedBack;

    /**
     * Searches the window's decor view, so it must run after the activity has set its content
     * view.
     */
    public PhotoCertificationActivity_ViewBinding(PhotoCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoCertificationActivity_ViewBinding(final PhotoCertificationActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType both finds and type-checks. An id whose view has another
        // class, such as a TextView under an id expected to be an OCRInfoView, fails here, and the
        // quoted field name appears in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CertificationView.class);
        target.ocrName = Utils.findRequiredViewAsType(source, R.id.ocr_name, "field 'ocrName'", OCRInfoView.class);
        target.ocrIdCard = Utils.findRequiredViewAsType(source, R.id.ocr_id_card, "field 'ocrIdCard'", OCRInfoView.class);
        target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
        target.ocrJsIdCard = Utils.findRequiredViewAsType(source, R.id.ocr_js_id_card, "field 'ocrJsIdCard'", OCRInfoView.class);
        target.ocrJsName = Utils.findRequiredViewAsType(source, R.id.ocr_js_name, "field 'ocrJsName'", OCRInfoView.class);
        target.ocrSex = Utils.findRequiredViewAsType(source, R.id.ocr_sex, "field 'ocrSex'", OCRInfoView.class);
        target.ocrCountry = Utils.findRequiredViewAsType(source, R.id.ocr_country, "field 'ocrCountry'", OCRInfoView.class);
        target.ocrAddress = Utils.findRequiredViewAsType(source, R.id.ocr_address, "field 'ocrAddress'", OCRInfoView.class);
        target.ocrBirthday = Utils.findRequiredViewAsType(source, R.id.ocr_birthday, "field 'ocrBirthday'", OCRInfoView.class);
        target.ocrGetCardDay = Utils.findRequiredViewAsType(source, R.id.ocr_get_card_day, "field 'ocrGetCardDay'", OCRInfoView.class);
        target.ocrCarType = Utils.findRequiredViewAsType(source, R.id.ocr_car_type, "field 'ocrCarType'", OCRInfoView.class);
        target.ocrValidityStart = Utils.findRequiredViewAsType(source, R.id.ocr_validity_start, "field 'ocrValidityStart'", OCRInfoView.class);
        target.ocrValidityEnd = Utils.findRequiredViewAsType(source, R.id.ocr_validity_end, "field 'ocrValidityEnd'", OCRInfoView.class);
        target.llJiashiCard = Utils.findRequiredViewAsType(source, R.id.ll_jiashi_card, "field 'llJiashiCard'", LinearLayout.class);
        target.ocrXsCarPlate = Utils.findRequiredViewAsType(source, R.id.ocr_xs_car_plate, "field 'ocrXsCarPlate'", OCRInfoView.class);
        target.ocrXsCarType = Utils.findRequiredViewAsType(source, R.id.ocr_xs_car_type, "field 'ocrXsCarType'", OCRInfoView.class);
        target.ocrXsOwner = Utils.findRequiredViewAsType(source, R.id.ocr_xs_owner, "field 'ocrXsOwner'", OCRInfoView.class);
        target.ocrXsAddress = Utils.findRequiredViewAsType(source, R.id.ocr_xs_address, "field 'ocrXsAddress'", OCRInfoView.class);
        target.ocrXsUseType = Utils.findRequiredViewAsType(source, R.id.ocr_xs_use_type, "field 'ocrXsUseType'", OCRInfoView.class);
        target.ocrXsCarBrand = Utils.findRequiredViewAsType(source, R.id.ocr_xs_car_brand, "field 'ocrXsCarBrand'", OCRInfoView.class);
        target.ocrXsCarCode = Utils.findRequiredViewAsType(source, R.id.ocr_xs_car_code, "field 'ocrXsCarCode'", OCRInfoView.class);
        target.ocrXsEngineNum = Utils.findRequiredViewAsType(source, R.id.ocr_xs_engine_num, "field 'ocrXsEngineNum'", OCRInfoView.class);
        target.ocrXsRegisterDate = Utils.findRequiredViewAsType(source, R.id.ocr_xs_register_date, "field 'ocrXsRegisterDate'", OCRInfoView.class);
        target.ocrXsSendCarDate = Utils.findRequiredViewAsType(source, R.id.ocr_xs_send_car_date, "field 'ocrXsSendCarDate'", OCRInfoView.class);
        target.llXingshiCard = Utils.findRequiredViewAsType(source, R.id.ll_xingshi_card, "field 'llXingshiCard'", LinearLayout.class);
        // Submit is bound in two steps, findRequiredView and then castView, so the same untyped
        // View can be stored for unbind as well as cast into the TextView field.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // The debounced listener drops a repeat tap that lands before it re-enables on the next
        // main-thread pass, so one quick double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llOcr = Utils.findRequiredViewAsType(source, R.id.ll_ocr, "field 'llOcr'", LinearLayout.class);
        // Feedback uses the same onViewClicked as submit, so the View passed as v is the only
        // thing that tells the two clicks apart.
        view = Utils.findRequiredView(source, R.id.tv_feed_back, "field 'tvFeedBack' and method 'onViewClicked'");
        target.tvFeedBack = Utils.castView(view, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
        viewTvFeedBack = view;
        // As with submit, the listener captures the final target parameter rather than the field,
        // so it keeps calling the activity until it is removed in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then cleared, so a second call finds null and throws
        // instead of clearing twice.
        PhotoCertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that reads these fields gets null, so it must not
        // touch them once unbind has run.
        target.titleBar = null;
        target.cv = null;
        target.ocrName = null;
        target.ocrIdCard = null;
        target.llIdCard = null;
        target.ocrJsIdCard = null;
        target.ocrJsName = null;
        target.ocrSex = null;
        target.ocrCountry = null;
        target.ocrAddress = null;
        target.ocrBirthday = null;
        target.ocrGetCardDay = null;
        target.ocrCarType = null;
        target.ocrValidityStart = null;
        target.ocrValidityEnd = null;
        target.llJiashiCard = null;
        target.ocrXsCarPlate = null;
        target.ocrXsCarType = null;
        target.ocrXsOwner = null;
        target.ocrXsAddress = null;
        target.ocrXsUseType = null;
        target.ocrXsCarBrand = null;
        target.ocrXsCarCode = null;
        target.ocrXsEngineNum = null;
        target.ocrXsRegisterDate = null;
        target.ocrXsSendCarDate = null;
        target.llXingshiCard = null;
        target.tvSubmit = null;
        target.llOcr = null;
        target.tvFeedBack = null;

        // Listeners are detached through the saved views because target.tvSubmit and
        // target.tvFeedBack are already null here. Each saved reference is then dropped too.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewTvFeedBack.setOnClickListener(null);
        viewTvFeedBack = null;
    }
}
