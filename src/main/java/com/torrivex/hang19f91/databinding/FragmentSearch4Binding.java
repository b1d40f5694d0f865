/*
 * Keeps final, typed references to the views of one layout: a text field, a nested scroll view, a
 * list view, and many images, rows, separators and labels. Code can then reach each widget
 * directly instead of looking it up. The class is abstract, so a subclass constructor must call
 * the single constructor here. That call passes the binding component, the root view, a local
 * field count and then 143 views in a fixed positional order. The first three arguments go to
 * ViewDataBinding. Of the views, 130 are copied into fields and 13 are accepted but dropped. Every
 * field is final, so after construction each reference stays tied to the view passed in at that
 * moment.
 */
package com.torrivex.hang19f91.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.torrivex.hang19f91.view.LoadMoreListView;

/**
 * Declares no methods; everything it adds to ViewDataBinding is the field set and the constructor
 * that fills it. Any behaviour must therefore come from ViewDataBinding or from a subclass.
 */
public abstract class FragmentSearch4Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout1;

    /**
     * imageView1 through imageView8 are the fourth through eleventh view arguments, counting from
     * linearLayout1. They sit right after the two leading unused views, so their field order and
     * argument order match one for one.
     */
    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.widget.ImageView imageView2;

    @NonNull
    public final android.widget.ImageView imageView3;

    @NonNull
    public final android.widget.ImageView imageView4;

    @NonNull
    public final android.widget.ImageView imageView5;

    @NonNull
    public final android.widget.ImageView imageView6;

    @NonNull
    public final android.widget.ImageView imageView7;

    @NonNull
    public final android.widget.ImageView imageView8;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;

    /**
     * This is the one editable field in the binding. It is typed as AppCompatEditText, so callers
     * get that subtype without a cast. It is the thirteenth view argument and shares a parameter
     * line with relativeLayout1.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;

    /**
     * Field numbering runs on from imageView10 to imageView11, but the arguments do not. Counting
     * from linearLayout1, imageView9 is argument 14 and imageView10 is 15. Arguments 16 through 23
     * are the eight unused image views, and imageView11 is argument 24.
     */
    @NonNull
    public final android.widget.ImageView imageView9;

    @NonNull
    public final android.widget.ImageView imageView10;

    @NonNull
    public final android.widget.ImageView imageView11;

    /**
     * linearLayout2 through linearLayout10 are arguments 25 through 33 in unbroken order. Any of
     * these LinearLayout arguments swapped with another still compiles, so a wrong order shows up
     * only as the wrong view on screen.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout2;

    @NonNull
    public final android.widget.LinearLayout linearLayout3;

    @NonNull
    public final android.widget.LinearLayout linearLayout4;

    @NonNull
    public final android.widget.LinearLayout linearLayout5;

    @NonNull
    public final android.widget.LinearLayout linearLayout6;

    @NonNull
    public final android.widget.LinearLayout linearLayout7;

    @NonNull
    public final android.widget.LinearLayout linearLayout8;

    @NonNull
    public final android.widget.LinearLayout linearLayout9;

    @NonNull
    public final android.widget.LinearLayout linearLayout10;

    /**
     * linearLayout11 is argument 35. Argument 34 just before it is an unused LinearLayout, so
     * shifting the run by one would bind the dropped view here without any compile error.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout11;

    /**
     * relativeLayout2, argument 36, breaks the run of linear layouts. linearLayout12 through
     * linearLayout19 then follow as arguments 37 through 44.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;

    @NonNull
    public final android.widget.LinearLayout linearLayout12;

    @NonNull
    public final android.widget.LinearLayout linearLayout13;

    @NonNull
    public final android.widget.LinearLayout linearLayout14;

    @NonNull
    public final android.widget.LinearLayout linearLayout15;

    @NonNull
    public final android.widget.LinearLayout linearLayout16;

    @NonNull
    public final android.widget.LinearLayout linearLayout17;

    @NonNull
    public final android.widget.LinearLayout linearLayout18;

    @NonNull
    public final android.widget.LinearLayout linearLayout19;

    /**
     * linearLayout20 is argument 46. The unused LinearLayout at argument 45 sits right before it,
     * so passing one view too many or too few in this stretch misbinds the rest silently.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout20;

    @NonNull
    public final android.widget.LinearLayout linearLayout21;

    /**
     * linearLayout22 is argument 49. It follows an unused TextView at argument 48, so a
     * LinearLayout passed one slot early would be rejected by the compiler rather than bound to
     * the wrong field.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout22;

    /**
     * relativeLayout3 through relativeLayout10 alternate with separatorView1 through
     * separatorView8 in both field order and argument order. For example, relativeLayout3 is
     * argument 50 and separatorView1 is 51, while relativeLayout10 is 64 and separatorView8 is 65.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeLayout3;

    /**
     * The separators are typed as plain View, so only View methods are available on them without a
     * cast. Because View is the broadest type here, any widget passed in a separator slot
     * compiles.
     */
    @NonNull
    public final android.view.View separatorView1;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout4;

    @NonNull
    public final android.view.View separatorView2;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout5;

    @NonNull
    public final android.view.View separatorView3;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout6;

    @NonNull
    public final android.view.View separatorView4;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout7;

    @NonNull
    public final android.view.View separatorView5;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout8;

    @NonNull
    public final android.view.View separatorView6;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout9;

    @NonNull
    public final android.view.View separatorView7;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout10;

    @NonNull
    public final android.view.View separatorView8;

    /**
     * imageView12 is argument 66, the last image view and the first view after the alternating
     * layout and separator pairs.
     */
    @NonNull
    public final android.widget.ImageView imageView12;

    @NonNull
    public final android.widget.LinearLayout linearLayout23;

    /**
     * scrollView is argument 68, right after linearLayout23, and is the only NestedScrollView in
     * the binding.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * listView is argument 69. It is the only field typed with a class from this project's view
     * package, and it is followed by relativeLayout11 at argument 70.
     */
    @NonNull
    public final com.torrivex.hang19f91.view.LoadMoreListView listView;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout11;

    /**
     * textView1 through textView73 are the last 73 arguments, 71 through 143, with no unused views
     * among them. In this run field position and argument position always differ by a constant 70.
     */
    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView textView3;

    @NonNull
    public final android.widget.TextView textView4;

    @NonNull
    public final android.widget.TextView textView5;

    @NonNull
    public final android.widget.TextView textView6;

    @NonNull
    public final android.widget.TextView textView7;

    @NonNull
    public final android.widget.TextView textView8;

    @NonNull
    public final android.widget.TextView textView9;

    @NonNull
    public final android.widget.TextView textView10;

    @NonNull
    public final android.widget.TextView textView11;

    @NonNull
    public final android.widget.TextView textView12;

    @NonNull
    public final android.widget.TextView textView13;

    @NonNull
    public final android.widget.TextView textView14;

    @NonNull
    public final android.widget.TextView textView15;

    @NonNull
    public final android.widget.TextView textView16;

    @NonNull
    public final android.widget.TextView textView17;

    @NonNull
    public final android.widget.TextView textView18;

    @NonNull
    public final android.widget.TextView textView19;

    @NonNull
    public final android.widget.TextView textView20;

    @NonNull
    public final android.widget.TextView textView21;

    @NonNull
    public final android.widget.TextView textView22;

    @NonNull
    public final android.widget.TextView textView23;

    @NonNull
    public final android.widget.TextView textView24;

    @NonNull
    public final android.widget.TextView textView25;

    @NonNull
    public final android.widget.TextView textView26;

    @NonNull
    public final android.widget.TextView textView27;

    @NonNull
    public final android.widget.TextView textView28;

    @NonNull
    public final android.widget.TextView textView29;

    @NonNull
    public final android.widget.TextView textView30;

    @NonNull
    public final android.widget.TextView textView31;

    @NonNull
    public final android.widget.TextView textView32;

    @NonNull
    public final android.widget.TextView textView33;

    @NonNull
    public final android.widget.TextView textView34;

    @NonNull
    public final android.widget.TextView textView35;

    @NonNull
    public final android.widget.TextView textView36;

    @NonNull
    public final android.widget.TextView textView37;

    @NonNull
    public final android.widget.TextView textView38;

    @NonNull
    public final android.widget.TextView textView39;

    @NonNull
    public final android.widget.TextView textView40;

    @NonNull
    public final android.widget.TextView textView41;

    @NonNull
    public final android.widget.TextView textView42;

    @NonNull
    public final android.widget.TextView textView43;

    @NonNull
    public final android.widget.TextView textView44;

    @NonNull
    public final android.widget.TextView textView45;

    @NonNull
    public final android.widget.TextView textView46;

    @NonNull
    public final android.widget.TextView textView47;

    @NonNull
    public final android.widget.TextView textView48;

    @NonNull
    public final android.widget.TextView textView49;

    @NonNull
    public final android.widget.TextView textView50;

    @NonNull
    public final android.widget.TextView textView51;

    @NonNull
    public final android.widget.TextView textView52;

    @NonNull
    public final android.widget.TextView textView53;

    @NonNull
    public final android.widget.TextView textView54;

    @NonNull
    public final android.widget.TextView textView55;

    @NonNull
    public final android.widget.TextView textView56;

    @NonNull
    public final android.widget.TextView textView57;

    @NonNull
    public final android.widget.TextView textView58;

    @NonNull
    public final android.widget.TextView textView59;

    @NonNull
    public final android.widget.TextView textView60;

    @NonNull
    public final android.widget.TextView textView61;

    @NonNull
    public final android.widget.TextView textView62;

    @NonNull
    public final android.widget.TextView textView63;

    @NonNull
    public final android.widget.TextView textView64;

    @NonNull
    public final android.widget.TextView textView65;

    @NonNull
    public final android.widget.TextView textView66;

    @NonNull
    public final android.widget.TextView textView67;

    @NonNull
    public final android.widget.TextView textView68;

    @NonNull
    public final android.widget.TextView textView69;

    @NonNull
    public final android.widget.TextView textView70;

    @NonNull
    public final android.widget.TextView textView71;

    @NonNull
    public final android.widget.TextView textView72;

    /**
     * textView73 is both the last field and the last argument. A TextView inserted anywhere above
     * it shifts every later label by one slot, and the compiler cannot catch that because the
     * types match.
     */
    @NonNull
    public final android.widget.TextView textView73;

    // The unused* views are passed in but have no field in this binding.
    public FragmentSearch4Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout linearLayout1,
                                  ImageView unusedImageView1,
                                  TextView unusedTextView1,
                                  ImageView imageView1,
                                  ImageView imageView2,
                                  ImageView imageView3,
                                  ImageView imageView4,
                                  ImageView imageView5,
                                  ImageView imageView6,
                                  ImageView imageView7,
                                  ImageView imageView8,
                                  RelativeLayout relativeLayout1, AppCompatEditText editText,
                                  ImageView imageView9,
                                  ImageView imageView10,
                                  ImageView unusedImageView2,
                                  ImageView unusedImageView3,
                                  ImageView unusedImageView4,
                                  ImageView unusedImageView5,
                                  ImageView unusedImageView6,
                                  ImageView unusedImageView7,
                                  ImageView unusedImageView8,
                                  ImageView unusedImageView9,
                                  ImageView imageView11,
                                  LinearLayout linearLayout2,
                                  LinearLayout linearLayout3,
                                  LinearLayout linearLayout4,
                                  LinearLayout linearLayout5,
                                  LinearLayout linearLayout6,
                                  LinearLayout linearLayout7,
                                  LinearLayout linearLayout8,
                                  LinearLayout linearLayout9,
                                  LinearLayout linearLayout10,
                                  LinearLayout unusedLinearLayout1,
                                  LinearLayout linearLayout11,
                                  RelativeLayout relativeLayout2,
                                  LinearLayout linearLayout12,
                                  LinearLayout linearLayout13,
                                  LinearLayout linearLayout14,
                                  LinearLayout linearLayout15,
                                  LinearLayout linearLayout16,
                                  LinearLayout linearLayout17,
                                  LinearLayout linearLayout18,
                                  LinearLayout linearLayout19,
                                  LinearLayout unusedLinearLayout2,
                                  LinearLayout linearLayout20,
                                  LinearLayout linearLayout21,
                                  TextView unusedTextView2,
                                  LinearLayout linearLayout22,
                                  RelativeLayout relativeLayout3,
                                  View separatorView1,
                                  RelativeLayout relativeLayout4,
                                  View separatorView2,
                                  RelativeLayout relativeLayout5,
                                  View separatorView3,
                                  RelativeLayout relativeLayout6,
                                  View separatorView4,
                                  RelativeLayout relativeLayout7,
                                  View separatorView5,
                                  RelativeLayout relativeLayout8,
                                  View separatorView6,
                                  RelativeLayout relativeLayout9,
                                  View separatorView7,
                                  RelativeLayout relativeLayout10,
                                  View separatorView8,
                                  ImageView imageView12,
                                  LinearLayout linearLayout23,
                                  NestedScrollView scrollView,
                                  LoadMoreListView listView,
                                  RelativeLayout relativeLayout11,
                                  TextView textView1,
                                  TextView textView2,
                                  TextView textView3,
                                  TextView textView4,
                                  TextView textView5,
                                  TextView textView6,
                                  TextView textView7,
                                  TextView textView8,
                                  TextView textView9,
                                  TextView textView10,
                                  TextView textView11,
                                  TextView textView12,
                                  TextView textView13,
                                  TextView textView14,
                                  TextView textView15,
                                  TextView textView16,
                                  TextView textView17,
                                  TextView textView18,
                                  TextView textView19,
                                  TextView textView20,
                                  TextView textView21,
                                  TextView textView22,
                                  TextView textView23,
                                  TextView textView24,
                                  TextView textView25,
                                  TextView textView26,
                                  TextView textView27,
                                  TextView textView28,
                                  TextView textView29,
                                  TextView textView30,
                                  TextView textView31,
                                  TextView textView32,
                                  TextView textView33,
                                  TextView textView34,
                                  TextView textView35,
                                  TextView textView36,
                                  TextView textView37,
                                  TextView textView38,
                                  TextView textView39,
                                  TextView textView40,
                                  TextView textView41,
                                  TextView textView42,
                                  TextView textView43,
                                  TextView textView44,
                                  TextView textView45,
                                  TextView textView46,
                                  TextView textView47,
                                  TextView textView48,
                                  TextView textView49,
                                  TextView textView50,
                                  TextView textView51,
                                  TextView textView52,
                                  TextView textView53,
                                  TextView textView54,
                                  TextView textView55,
                                  TextView textView56,
                                  TextView textView57,
                                  TextView textView58,
                                  TextView textView59,
                                  TextView textView60,
                                  TextView textView61,
                                  TextView textView62,
                                  TextView textView63,
                                  TextView textView64,
                                  TextView textView65,
                                  TextView textView66,
                                  TextView textView67,
                                  TextView textView68,
                                  TextView textView69,
                                  TextView textView70,
                                  TextView textView71,
                                  TextView textView72,
                                  TextView textView73
    ) {
        // Java requires the super call to come first. The binding component, root view and local
        // field count go to ViewDataBinding unchanged and are not stored in any field here.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one reference and creates nothing. Because the fields are final,
        // each one must be assigned exactly once in this constructor or the class will not
        // compile. Adding a field therefore means adding both a parameter and an assignment here.
        this.linearLayout1 = linearLayout1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.relativeLayout1 = relativeLayout1;
        // The assignments skip unusedImageView1 and unusedTextView1 between linearLayout1 and
        // imageView1. This is why the assignment order follows the fields and not the parameter
        // list.
        this.editText = editText;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        // imageView11 is assigned right after imageView10, even though eight unused image view
        // parameters come between them in the signature.
        this.imageView11 = imageView11;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        // The skipped unusedLinearLayout1 parameter falls just before this assignment.
        this.linearLayout11 = linearLayout11;
        this.relativeLayout2 = relativeLayout2;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        // The skipped unusedLinearLayout2 parameter falls just before this assignment.
        this.linearLayout20 = linearLayout20;
        this.linearLayout21 = linearLayout21;
        // The skipped unusedTextView2 parameter sits between linearLayout21 and linearLayout22.
        // That is the last of the 13 dropped arguments.
        this.linearLayout22 = linearLayout22;
        // From here to the end, parameter order and assignment order match exactly, with no more
        // skipped arguments.
        this.relativeLayout3 = relativeLayout3;
        this.separatorView1 = separatorView1;
        this.relativeLayout4 = relativeLayout4;
        this.separatorView2 = separatorView2;
        this.relativeLayout5 = relativeLayout5;
        this.separatorView3 = separatorView3;
        this.relativeLayout6 = relativeLayout6;
        this.separatorView4 = separatorView4;
        this.relativeLayout7 = relativeLayout7;
        this.separatorView5 = separatorView5;
        this.relativeLayout8 = relativeLayout8;
        this.separatorView6 = separatorView6;
        this.relativeLayout9 = relativeLayout9;
        this.separatorView7 = separatorView7;
        this.relativeLayout10 = relativeLayout10;
        this.separatorView8 = separatorView8;
        this.imageView12 = imageView12;
        this.linearLayout23 = linearLayout23;
        // scrollView and listView are stored next to each other, just as they appear in the
        // argument list.
        this.scrollView = scrollView;
        this.listView = listView;
        this.relativeLayout11 = relativeLayout11;
        // The 73 label assignments follow in numeric order. Keeping this order the same as the
        // fields makes a missing or doubled assignment easy to spot.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.textView67 = textView67;
        this.textView68 = textView68;
        this.textView69 = textView69;
        this.textView70 = textView70;
        this.textView71 = textView71;
        this.textView72 = textView72;
        // After this final assignment all 130 fields are set, and no later code in the class can
        // change them.
        this.textView73 = textView73;
    }
}
