/*
 * Gives typed access to every view of one search-screen layout, so each view is found once rather
 * than looked up by id again. The static table assigns each view id a slot from 1 to 143. The
 * first constructor has the data-binding library's mapBindings walk the root and fill a 144-slot
 * array. The second constructor casts each slot to its view type and passes it to the superclass.
 * The layout declares no variables and no observed fields, so mDirtyFlags only records whether a
 * rebind pass is pending, and executeBindings just clears it.
 */
package com.torrivex.hang19f91.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no data of its own beyond the root view and the dirty flag; every other view reference
 * lives in the superclass fields filled through the constructor call.
 */
public class FragmentSearch4BindingImpl extends FragmentSearch4Binding  {

    /**
     * Shared by all instances; stays null, so mapBindings is given no include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by the index into the bindings array; filled once when the class
     * loads and only read after that.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id of the layout to its slot in the bindings array
    static {
        // With no include table, mapBindings places views only through sViewsWithIds and the root
        // slot.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root LinearLayout. Every value must be
        // unique and below 144, the array size passed in the first constructor.
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.toolbab, 1);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgClickFinish, 2);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.mTitle, 3);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linNearBarRight, 4);
        // Slot 5 is later cast to NestedScrollView; the view behind an id must match the cast at
        // its index, or construction throws ClassCastException.
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.rootview, 5);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvName, 6);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.nearbtn, 7);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgChecks, 8);
        // The first repeated group starts here and covers slots 9–25: a clickable RelativeLayout
        // title (9), an ImageView (10), an arrow ImageView (11), a plain View line (12), then
        // LinearLayout rows at 13, 18 and 23, each followed by its TextViews.
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickMsTitle, 9);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgMs, 10);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.arrowMs, 11);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickMsTitleLine, 12);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linMs1, 13);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvMs, 14);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvZc, 15);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvHg, 16);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvKc, 17);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linMs2, 18);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvSk, 19);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvNc, 20);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvZzc, 21);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvJb, 22);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linMs3, 23);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvKft, 24);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvXc, 25);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickJdTitle, 26);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgJd, 27);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.arrowJd, 28);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickJdTitleLine, 29);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linJd1, 30);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvJd, 31);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvGy, 32);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvMsgj, 33);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvFjq, 34);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linJd2, 35);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvDjc, 36);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvDwy, 37);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvZwy, 38);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvBwg, 39);
        // linZs1 (40) is a LinearLayout that comes before its group's title at 41, unlike the
        // other groups where the title comes first.
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linZs1, 40);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickZsTitle, 41);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgZs, 42);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.arrowZs, 43);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickZsTitleLine, 44);
        // Rows at 45 and 50 hold four and three TextViews, ending the group at slot 53.
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linZs111, 45);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvJd2, 46);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvBg, 47);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvKjjd, 48);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvXjjd, 49);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linZs222, 50);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvTjjd, 51);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvQnls, 52);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvGyjd, 53);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickShTitle, 54);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgSh, 55);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.arrowSh, 56);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickShTitleLine, 57);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linSh1, 58);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvYy, 59);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvCs, 60);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvYd, 61);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvCs2, 62);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linSh2, 63);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvCsc, 64);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvKd, 65);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvWjd, 66);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvZxg, 67);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linSh3, 68);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvSd, 69);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvTyg, 70);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickGwTitle, 71);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgGw, 72);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.arrowGw, 73);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickGwTitleLine, 74);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linGw1, 75);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvGw, 76);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvSc, 77);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvGwzx, 78);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvDxcs, 79);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linGw2, 80);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvBxj, 81);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvWdgc, 82);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvWem, 83);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tv24, 84);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickYhTitle, 85);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgYh, 86);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.arrowYh, 87);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickYhTitleLine, 88);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linYh1, 89);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvYh, 90);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvATM, 91);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvZgyh, 92);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvJsyh, 93);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linYh2, 94);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvGsyh, 95);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvZsyh, 96);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvNyyh, 97);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvJtyh, 98);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linYh3, 99);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvZgyz, 100);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvPayh, 101);
        // Group of slots 102–118 with the same shape: title, image, arrow, line, then rows at 106,
        // 111 and 116.
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickCxTitle, 102);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgCx, 103);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.arrowCx, 104);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickCxTitleLine, 105);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linCx1, 106);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvJyz, 107);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvDtz, 108);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvTcc, 109);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvGjz, 110);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linCx2, 111);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvQcz, 112);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvJqz, 113);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvFwq, 114);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvCdz, 115);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linCx3, 116);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvGtz, 117);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvHcz, 118);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickYlTitle, 119);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.imgYl, 120);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.arrowYl, 121);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.relClickYlTitleLine, 122);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linYl1, 123);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvXxyl, 124);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvWb, 125);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvXy, 126);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvZl, 127);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linYl2, 128);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvDyy, 129);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvAm, 130);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvKTV, 131);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvYly, 132);
        // Slots 133–137 are a LinearLayout, an ImageView, an AppCompatEditText, another ImageView
        // and a TextView, as the constructor casts show.
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.root2, 133);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.returnFinish, 134);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.etAddress, 135);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.ivClear, 136);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.tvSearchs, 137);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.cardResult, 138);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.algint4, 139);
        // Slot 140 is cast to the app's LoadMoreListView, and slot 141 is a RelativeLayout.
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.searListView, 140);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.linNotDatas, 141);
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.algiimg23, 142);
        // 143 is the highest slot, which is why the array is sized 143 + 1 = 144. A new view needs
        // slot 144 here and a larger size in the first constructor.
        sViewsWithIds.put(com.qyjiuzuoshou.weixingdituo.R.id.addLine, 143);
    }
    /**
     * The root from slot 0, kept here because the superclass constructor takes no root-layout
     * argument.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Inflating code calls this with the root of the layout. mapBindings fills the array before
     * the delegating constructor casts it.
     */
    public FragmentSearch4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 144 must stay equal to the highest slot in sViewsWithIds plus one, or the top slot is
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 144, sIncludes, sViewsWithIds));
    }
    /**
     * Expects an array already filled by mapBindings with views at the slots listed in
     * sViewsWithIds.
     */
    public FragmentSearch4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none, onFieldChange is never relied
        // on. The arguments follow the superclass parameter order, not slot order. For example,
        // the first is bindings[143] (addLine) and the second is bindings[142], so moving a slot
        // means editing both the map and the index here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[143]
            , (android.widget.ImageView) bindings[142]
            , (android.widget.TextView) bindings[139]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[138]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[135]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.view.View) bindings[105]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.view.View) bindings[74]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.view.View) bindings[57]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.view.View) bindings[88]
            , (android.widget.RelativeLayout) bindings[119]
            , (android.view.View) bindings[122]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.LinearLayout) bindings[133]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.torrivex.hang19f91.view.LoadMoreListView) bindings[140]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the layout's root, filled by mapBindings from the root passed in.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. The next call attaches this binding to root so the library
        // can find the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before a rebind is scheduled. It leaves the
        // instance with one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags, which hasPendingBindings and executeBindings touch
        // under the same monitor.
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses, since there are no variables.
                // Assigning it rather than OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later pass that ends in executeBindings instead
        // of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending. After construction the flag is 1 until
        // executeBindings runs, and the initial all-ones value is also nonzero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every id. Nothing is stored, so no value ever
     * reaches executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always false, so a change reported for any field never schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to write to views, so a pass only clears the flags. Trace: after
     * construction the flag is 1; this sets it to 0, and hasPendingBindings then returns false.
     */
    @Override
    public void executeBindings() {
        // Same monitor as invalidateAll, so a concurrent invalidation either happens before this
        // reset or sets 1 again after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
