/*
 * Connects a BottomBarView to its child views. For each of six groups (one, two, three, four, five
 * and car) it looks up an image, a text and a linear layout by id, stores each in the target's
 * matching field, and sends that view's clicks to target.onViewClicked through a debouncing
 * listener. The 18 clickable views are also kept in this binder's own fields, so unbind can detach
 * their listeners after it has nulled the target's fields. The constructor must run first, and
 * unbind may run only once.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class BottomBarView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the bindings as cleared, and
     * unbind checks for it.
     */
    private BottomBarView target;

    /**
     * Each click field holds the view that got a listener. unbind uses these to remove the
     * listeners, because by then the target's own fields are already null.
     */
    private View clickImgBottomOne;
    private View clickTvBottomOne;
    private View clickLlBottomOne;
    private View clickImgBottomTwo;
    private View clickTvBottomTwo;
    private View clickLlBottomTwo;
    private View clickImgBottomThree;
    private View clickTvBottomThree;
    private View clickLlBottomThree;
    private View clickImgBottomFour;
    private View clickTvBottomFour;
    private View clickLlBottomFour;
    private View clickImgBottomFive;
    private View clickTvBottomFive;
    private View clickLlBottomFive;
    private View clickImgBottomCar;
    private View clickTvBottomCar;
    private View clickLlBottomCar;

    /**
     * Uses the target as its own search root, so every id must be found in the target's view tree.
     */
    public BottomBarView_ViewBinding(BottomBarView target) {
        this(target, target);
    }

    /**
     * source is the root searched for the ids. Every lookup is required: a missing id or a view of
     * the wrong class throws at once, and fields bound before that point stay assigned.
     */
    public BottomBarView_ViewBinding(final BottomBarView target, View source) {
        this.target = target;

        // One local is reused for all 18 blocks. Each block finds the view, casts it into the
        // target field, remembers it for unbind, and attaches a click listener.
        View view;
        // findRequiredView throws when the id is absent. The description string serves only to
        // name the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_bottom_one, "field 'imgBottomOne' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before the assignment, so a layout
        // with another class under this id fails here.
        target.imgBottomOne = Utils.castView(view, R.id.img_bottom_one, "field 'imgBottomOne'", ImageView.class);
        clickImgBottomOne = view;
        // All 18 listeners call the same target.onViewClicked, so the target must tell the sources
        // apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text view of group one is bound and made clickable in the same way as its image.
        view = Utils.findRequiredView(source, R.id.tv_bottom_one, "field 'tvBottomOne' and method 'onViewClicked'");
        target.tvBottomOne = Utils.castView(view, R.id.tv_bottom_one, "field 'tvBottomOne'", TextView.class);
        clickTvBottomOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout of group one is cast to LinearLayout, so the layout must declare that class
        // under this id.
        view = Utils.findRequiredView(source, R.id.ll_bottom_one, "field 'llBottomOne' and method 'onViewClicked'");
        target.llBottomOne = Utils.castView(view, R.id.ll_bottom_one, "field 'llBottomOne'", LinearLayout.class);
        clickLlBottomOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Groups two to five repeat the same three-view pattern with their own ids.
        view = Utils.findRequiredView(source, R.id.img_bottom_two, "field 'imgBottomTwo' and method 'onViewClicked'");
        target.imgBottomTwo = Utils.castView(view, R.id.img_bottom_two, "field 'imgBottomTwo'", ImageView.class);
        clickImgBottomTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_two, "field 'tvBottomTwo' and method 'onViewClicked'");
        target.tvBottomTwo = Utils.castView(view, R.id.tv_bottom_two, "field 'tvBottomTwo'", TextView.class);
        clickTvBottomTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_two, "field 'llBottomTwo' and method 'onViewClicked'");
        target.llBottomTwo = Utils.castView(view, R.id.ll_bottom_two, "field 'llBottomTwo'", LinearLayout.class);
        clickLlBottomTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bottom_three, "field 'imgBottomThree' and method 'onViewClicked'");
        target.imgBottomThree = Utils.castView(view, R.id.img_bottom_three, "field 'imgBottomThree'", ImageView.class);
        clickImgBottomThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_three, "field 'tvBottomThree' and method 'onViewClicked'");
        target.tvBottomThree = Utils.castView(view, R.id.tv_bottom_three, "field 'tvBottomThree'", TextView.class);
        clickTvBottomThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_three, "field 'llBottomThree' and method 'onViewClicked'");
        target.llBottomThree = Utils.castView(view, R.id.ll_bottom_three, "field 'llBottomThree'", LinearLayout.class);
        clickLlBottomThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bottom_four, "field 'imgBottomFour' and method 'onViewClicked'");
        target.imgBottomFour = Utils.castView(view, R.id.img_bottom_four, "field 'imgBottomFour'", ImageView.class);
        clickImgBottomFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_four, "field 'tvBottomFour' and method 'onViewClicked'");
        target.tvBottomFour = Utils.castView(view, R.id.tv_bottom_four, "field 'tvBottomFour'", TextView.class);
        clickTvBottomFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_four, "field 'llBottomFour' and method 'onViewClicked'");
        target.llBottomFour = Utils.castView(view, R.id.ll_bottom_four, "field 'llBottomFour'", LinearLayout.class);
        clickLlBottomFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bottom_five, "field 'imgBottomFive' and method 'onViewClicked'");
        target.imgBottomFive = Utils.castView(view, R.id.img_bottom_five, "field 'imgBottomFive'", ImageView.class);
        clickImgBottomFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_five, "field 'tvBottomFive' and method 'onViewClicked'");
        target.tvBottomFive = Utils.castView(view, R.id.tv_bottom_five, "field 'tvBottomFive'", TextView.class);
        clickTvBottomFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_five, "field 'llBottomFive' and method 'onViewClicked'");
        target.llBottomFive = Utils.castView(view, R.id.ll_bottom_five, "field 'llBottomFive'", LinearLayout.class);
        clickLlBottomFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The car group follows the same image, text and layout pattern as the numbered groups.
        view = Utils.findRequiredView(source, R.id.img_bottom_car, "field 'imgBottomCar' and method 'onViewClicked'");
        target.imgBottomCar = Utils.castView(view, R.id.img_bottom_car, "field 'imgBottomCar'", ImageView.class);
        clickImgBottomCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_car, "field 'tvBottomCar' and method 'onViewClicked'");
        target.tvBottomCar = Utils.castView(view, R.id.tv_bottom_car, "field 'tvBottomCar'", TextView.class);
        clickTvBottomCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_car, "field 'llBottomCar' and method 'onViewClicked'");
        target.llBottomCar = Utils.castView(view, R.id.ll_bottom_car, "field 'llBottomCar'", LinearLayout.class);
        clickLlBottomCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. It first nulls all 18 target fields, then removes each listener
     * and drops the view that held it.
     */
    @Override
    public void unbind() {
        BottomBarView target = this.target;
        // A second call throws, because the first call nulled target before it cleared anything
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the target's view fields are null, so target code that reads them after
        // unbind gets null.
        target.imgBottomOne = null;
        target.tvBottomOne = null;
        target.llBottomOne = null;
        target.imgBottomTwo = null;
        target.tvBottomTwo = null;
        target.llBottomTwo = null;
        target.imgBottomThree = null;
        target.tvBottomThree = null;
        target.llBottomThree = null;
        target.imgBottomFour = null;
        target.tvBottomFour = null;
        target.llBottomFour = null;
        target.imgBottomFive = null;
        target.tvBottomFive = null;
        target.llBottomFive = null;
        target.imgBottomCar = null;
        target.tvBottomCar = null;
        target.llBottomCar = null;

        // Listeners are removed through the saved views because the target fields above are
        // already null. Without this step, the views would keep calling target.onViewClicked after
        // unbind.
        clickImgBottomOne.setOnClickListener(null);
        clickImgBottomOne = null;
        clickTvBottomOne.setOnClickListener(null);
        clickTvBottomOne = null;
        clickLlBottomOne.setOnClickListener(null);
        clickLlBottomOne = null;
        clickImgBottomTwo.setOnClickListener(null);
        clickImgBottomTwo = null;
        clickTvBottomTwo.setOnClickListener(null);
        clickTvBottomTwo = null;
        clickLlBottomTwo.setOnClickListener(null);
        clickLlBottomTwo = null;
        clickImgBottomThree.setOnClickListener(null);
        clickImgBottomThree = null;
        clickTvBottomThree.setOnClickListener(null);
        clickTvBottomThree = null;
        clickLlBottomThree.setOnClickListener(null);
        clickLlBottomThree = null;
        clickImgBottomFour.setOnClickListener(null);
        clickImgBottomFour = null;
        clickTvBottomFour.setOnClickListener(null);
        clickTvBottomFour = null;
        clickLlBottomFour.setOnClickListener(null);
        clickLlBottomFour = null;
        clickImgBottomFive.setOnClickListener(null);
        clickImgBottomFive = null;
        clickTvBottomFive.setOnClickListener(null);
        clickTvBottomFive = null;
        clickLlBottomFive.setOnClickListener(null);
        clickLlBottomFive = null;
        clickImgBottomCar.setOnClickListener(null);
        clickImgBottomCar = null;
        clickTvBottomCar.setOnClickListener(null);
        clickTvBottomCar = null;
        clickLlBottomCar.setOnClickListener(null);
        clickLlBottomCar = null;
    }
}
