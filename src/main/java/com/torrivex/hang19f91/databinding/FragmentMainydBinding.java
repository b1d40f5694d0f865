/*
 * Gives typed access to the home fragment's views: home and company entries, the history list, an
 * ad container, the three route buttons, twelve nearby-category buttons, the search bar and the
 * route-plan entry. Unlike the other bindings, the id-to-slot map is built from the IDS array, so
 * each id's position decides its slot. mapBindings fills an array one longer than IDS, and the
 * private constructor reads each slot into its field in the same order.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * Binding of res/layout/fragment_mainyd.xml (root tag "layout/fragment_mainyd_0"), written in place of the
 * data-binding compiler's; the layout binds no variables.
 */
public class FragmentMainydBinding extends PlainViewDataBinding {
    /**
     * Order matters: the id at position i is read from slot i + 1 in the private constructor.
     */
    private static final int[] IDS = {R.id.editHome, R.id.homeText, R.id.companyText, R.id.editCompany,
            R.id.historyList, R.id.emptyHistory, R.id.adContainer, R.id.driveRoute, R.id.busRoute, R.id.walkRoute,
            R.id.food, R.id.shopping, R.id.hotel, R.id.publicPark, R.id.parking, R.id.gasStation, R.id.fastHotel,
            R.id.walkStreet, R.id.cafe, R.id.westernFood, R.id.park, R.id.bank, R.id.searchBar, R.id.homeLayout,
            R.id.companyLayout, R.id.routePlan};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example editHome at position 0 gets slot 1 and routePlan at position 25 gets slot
        // 26.
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }

    @NonNull public final View editHome;
    @NonNull public final TextView homeText;
    @NonNull public final TextView companyText;
    @NonNull public final View editCompany;
    @NonNull public final ListView historyList;
    @NonNull public final View emptyHistory;
    @NonNull public final ViewGroup adContainer;
    @NonNull public final View driveRoute, busRoute, walkRoute;
    @NonNull public final View food, shopping, hotel, publicPark, parking, gasStation, fastHotel, walkStreet, cafe,
            westernFood, park, bank;
    @NonNull public final View searchBar, homeLayout, companyLayout, routePlan;

    public FragmentMainydBinding(DataBindingComponent bindingComponent, View root) {
        // IDS.length + 1 gives 27 slots, the extra one being the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private FragmentMainydBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        ((View) b[0]).setTag(null);
        // Assignments follow IDS order; adding or moving an id means shifting every index below
        // it.
        editHome = (View) b[1];
        homeText = (TextView) b[2];
        companyText = (TextView) b[3];
        editCompany = (View) b[4];
        historyList = (ListView) b[5];
        emptyHistory = (View) b[6];
        adContainer = (ViewGroup) b[7];
        driveRoute = (View) b[8];
        busRoute = (View) b[9];
        walkRoute = (View) b[10];
        food = (View) b[11];
        shopping = (View) b[12];
        hotel = (View) b[13];
        publicPark = (View) b[14];
        parking = (View) b[15];
        gasStation = (View) b[16];
        fastHotel = (View) b[17];
        walkStreet = (View) b[18];
        cafe = (View) b[19];
        westernFood = (View) b[20];
        park = (View) b[21];
        bank = (View) b[22];
        searchBar = (View) b[23];
        homeLayout = (View) b[24];
        companyLayout = (View) b[25];
        // The last slot, 26, matches the last entry of IDS.
        routePlan = (View) b[26];
        setRootTag(root);
    }
}
