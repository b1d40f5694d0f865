/*
 * Declares the typed view fields of a radar screen layout and stores the four views passed in by
 * the generated subclass, whose constructor pulls them out of the mapBindings array; the
 * superclass receives the binding component, the root and the count of observed fields.
 */
package com.torrivex.hang19f91.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.RadarView;

public abstract class FragmentRadarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final RelativeLayout conVisibleLayout;

    @NonNull
    public final TextView dragressText;

    @NonNull
    public final RadarView compassRadarView;


    public FragmentRadarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adLayoutParam
            , RelativeLayout conVisibleLayoutParam, TextView dragressTextParam
            , RadarView compassRadarViewParam
    ) {
        // localFieldCount sizes the superclass's tracking of observed fields.
        super(bindingComponent, root, localFieldCount);
        adLayout = adLayoutParam;
        conVisibleLayout = conVisibleLayoutParam;
        dragressText = dragressTextParam;
        compassRadarView = compassRadarViewParam;
    }
}
