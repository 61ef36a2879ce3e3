/*
 * Holds the arc menu's views as public final fields shared by ArcMenuBinding and
 * ArcMenuAltBinding, so callers can reach the buttons through the base type whichever subclass
 * created them. Subclasses pass the views in from their mapped array. This class only stores them
 * and forwards the component, root and local field count to ViewDataBinding.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ogaclejapan.arclayout.ArcLayout;

public abstract class ArcMenuBaseBinding extends ViewDataBinding {
    public final ArcLayout arcLayout;
    public final FrameLayout fabArcMenuHolder;
    public final ImageView fabArcMenuImage;
    public final FloatingActionButton fabMenuButton;
    public final ImageButton idBtnEvents;
    public final ImageButton idBtnCompanyLife;
    public final ImageButton idBtnMsg;
    public final ImageButton idBtnRecognition;
    public final ImageButton idBtnSurvey;
    public final ImageButton idBtnTimeline;

    /**
     * Subclasses pass their casts by position. Swapping two ImageButton parameters here would swap
     * buttons silently, since they share one type. localFieldCount is the number of observable
     * slots ViewDataBinding tracks; both subclasses pass 0.
     */
    protected ArcMenuBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ArcLayout arcLayout
        , FrameLayout fabArcMenuHolder
        , ImageView fabArcMenuImage
        , FloatingActionButton fabMenuButton
        , ImageButton idBtnEvents
        , ImageButton idBtnCompanyLife
        , ImageButton idBtnMsg
        , ImageButton idBtnRecognition
        , ImageButton idBtnSurvey
        , ImageButton idBtnTimeline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.arcLayout = arcLayout;
        this.fabArcMenuHolder = fabArcMenuHolder;
        this.fabArcMenuImage = fabArcMenuImage;
        this.fabMenuButton = fabMenuButton;
        this.idBtnEvents = idBtnEvents;
        this.idBtnCompanyLife = idBtnCompanyLife;
        this.idBtnMsg = idBtnMsg;
        this.idBtnRecognition = idBtnRecognition;
        this.idBtnSurvey = idBtnSurvey;
        this.idBtnTimeline = idBtnTimeline;
    }

}
