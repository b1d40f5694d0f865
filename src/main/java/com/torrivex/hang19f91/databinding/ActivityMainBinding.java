/*
 * Binds the main screen's layout: the page pager, the music bar with its controls and progress
 * view, and five tabs, each made of a container, an icon and an underline. The order of the IDS
 * array fixes every view's slot, and the private constructor reads the slots back in that same
 * order, so the two lists have to change together. As in the other bindings, slot 0 is the root,
 * whose tag is cleared before setRootTag.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.view.MusicProgressView;

/**
 * Binding of res/layout/activity_main.xml (root tag "layout/activity_main_0"), written in place of the
 * data-binding compiler's; the layout binds no variables.
 */
public class ActivityMainBinding extends PlainViewDataBinding {
    /**
     * The position in this array plus one is the view's slot: viewPager at index 0 goes to slot 1,
     * llTab1 at index 9 to slot 10, and vTabLine5 at index 23 to slot 24.
     */
    private static final int[] IDS = {R.id.viewPager, R.id.llMusicBar, R.id.llMusicInfo, R.id.tvMusicName,
            R.id.musicProgress, R.id.ivMusicPrevious, R.id.ivMusicPlay, R.id.ivMusicNext, R.id.ivMusicClose,
            R.id.llTab1, R.id.llTab2, R.id.llTab3, R.id.llTab4, R.id.llTab5,
            R.id.ivTab1, R.id.ivTab2, R.id.ivTab3, R.id.ivTab4, R.id.ivTab5,
            R.id.vTabLine1, R.id.vTabLine2, R.id.vTabLine3, R.id.vTabLine4, R.id.vTabLine5};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fills sViewsWithIds from IDS so that slot numbers follow the array order without being
        // written out by hand.
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }

    @NonNull public final ViewPager2 viewPager;
    @NonNull public final LinearLayout llMusicBar;
    @NonNull public final LinearLayout llMusicInfo;
    @NonNull public final TextView tvMusicName;
    @NonNull public final MusicProgressView musicProgress;
    @NonNull public final View ivMusicPrevious;
    @NonNull public final ImageView ivMusicPlay;
    @NonNull public final View ivMusicNext;
    @NonNull public final View ivMusicClose;
    @NonNull public final LinearLayout llTab1, llTab2, llTab3, llTab4, llTab5;
    @NonNull public final ImageView ivTab1, ivTab2, ivTab3, ivTab4, ivTab5;
    @NonNull public final View vTabLine1, vTabLine2, vTabLine3, vTabLine4, vTabLine5;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // IDS.length + 1, here 25, leaves room for the root in slot 0 ahead of the 24 id-bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 9 are the pager and the music bar, in the same order as the first nine
        // entries of IDS.
        this.viewPager = (ViewPager2) bindings[1];
        this.llMusicBar = (LinearLayout) bindings[2];
        this.llMusicInfo = (LinearLayout) bindings[3];
        this.tvMusicName = (TextView) bindings[4];
        this.musicProgress = (MusicProgressView) bindings[5];
        // Previous, next and close are typed as plain View, so the layout may use any view class
        // for them.
        this.ivMusicPrevious = (View) bindings[6];
        this.ivMusicPlay = (ImageView) bindings[7];
        this.ivMusicNext = (View) bindings[8];
        this.ivMusicClose = (View) bindings[9];
        // Slots 10 to 14 are the five tab containers, IDS indices 9 to 13.
        this.llTab1 = (LinearLayout) bindings[10];
        this.llTab2 = (LinearLayout) bindings[11];
        this.llTab3 = (LinearLayout) bindings[12];
        this.llTab4 = (LinearLayout) bindings[13];
        this.llTab5 = (LinearLayout) bindings[14];
        // Slots 15 to 19 are the tab icons, IDS indices 14 to 18.
        this.ivTab1 = (ImageView) bindings[15];
        this.ivTab2 = (ImageView) bindings[16];
        this.ivTab3 = (ImageView) bindings[17];
        this.ivTab4 = (ImageView) bindings[18];
        this.ivTab5 = (ImageView) bindings[19];
        // Slots 20 to 24 are the tab underlines, the last five entries of IDS.
        this.vTabLine1 = (View) bindings[20];
        this.vTabLine2 = (View) bindings[21];
        this.vTabLine3 = (View) bindings[22];
        this.vTabLine4 = (View) bindings[23];
        this.vTabLine5 = (View) bindings[24];
        // Called once every field has been assigned.
        setRootTag(root);
    }
}
