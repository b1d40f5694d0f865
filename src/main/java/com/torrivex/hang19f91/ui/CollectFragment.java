/*
 * Shows favorites list 0 from ListCacheConfig in a RecyclerView, with an empty-state layout and an
 * edit mode for multi-select deletion. initViews builds the adapter and wires the buttons; each
 * onResume reloads the list from the cache, leaves edit mode, and shows the ad on the first resume
 * only. updateListState picks between the list and the empty layout and drops edit mode when
 * nothing is left, so each path that changes the items ends by calling it. Tapping a favorite or
 * the add button first needs GPS on, location permission and a known current address.
 */
package com.torrivex.hang19f91.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.map.util.ToastUtils;
import app.map.util.PermissionUtils;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.databinding.FragmentCollectBinding;
import com.torrivex.hang19f91.dialog.PublicDialog;
import com.torrivex.hang19f91.entity.IDialogCallBack;
import com.torrivex.hang19f91.entity.ListCacheConfig;
import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.entity.RefreshPositionEvent;
import com.torrivex.hang19f91.ui.adapter.CollectAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 收藏
 */
public class CollectFragment extends BaseFragment<FragmentCollectBinding> {


    /**
     * Created in initViews; its getItems list is edited in place on delete.
     */
    public CollectAdapter adapter;
    /**
     * Limits the ad to the first onResume of this fragment instance.
     */
    public boolean firstResumeDone;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collect;
    }

    @Override
    public boolean useAdControl() {
        // Ensures adControl exists, which onResume relies on when showing the ad.
        return true;
    }

    public void showDeleteDialog() {
        // Confirmation dialog type 1; deletion happens only in its ok callback.
        PublicDialog publicDialog = PublicDialog.newInstance(1);
        publicDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void ok(String content) {
                List<PoiBean> selectedPoiBeans = null;
                if (adapter != null) {
                    selectedPoiBeans = adapter.getSelectedItems();
                }

                if (selectedPoiBeans != null && selectedPoiBeans.size() > 0) {

                    setEditModeUi(false);

                    // Each selected favorite is removed from cached list 0 and from the adapter's
                    // own list. With 3 favorites and 2 selected, 1 remains and the list stays
                    // visible; deleting all 3 leaves an empty list, so updateListState switches to
                    // the empty layout.
                    for (int i = 0; i < selectedPoiBeans.size(); i++) {
                        ListCacheConfig.deleteFavorite(selectedPoiBeans.get(i), 0);
                        adapter.getItems().remove(selectedPoiBeans.get(i));
                    }

                    adapter.editMode = false;
                    adapter.notifyDataSetChanged();

                    updateListState(adapter.getItems());

                } else {
                    // Confirming with nothing selected keeps edit mode and only shows a toast.
                    ToastUtils.show(requireActivity(), "请选择要删除的地点数据");
                }
            }
        });
        publicDialog.show(getChildFragmentManager(), "PublicDialog1");
    }

    public final void resetAdapterMode() {
        setEditModeUi(false);
        if (adapter != null) {
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
        }
    }

    public final void updateListState(List<PoiBean> items) {
        if (items != null && items.size() > 0) {
            viewBinding.noDataLayout.setVisibility(View.GONE);
            viewBinding.dataLineLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.noDataLayout.setVisibility(View.VISIBLE);
            viewBinding.dataLineLayout.setVisibility(View.GONE);
            // An empty list cannot stay in edit mode, so the edit bar is hidden as well.
            resetAdapterMode();
        }
    }

    public final void setEditModeUi(boolean editMode) {
        viewBinding.boundaryLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        viewBinding.imageAddCard.setVisibility(editMode ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the edit button's space in the layout while editing.
        viewBinding.clickEditText.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloaded on each resume so changes made elsewhere show up; resetAdapterMode then
            // leaves edit mode even when the list is not empty.
            List<PoiBean> poiBeans = ListCacheConfig.getFavoriteList(0);
            if (adapter != null) {
                adapter.setData(poiBeans);
            }
            updateListState(poiBeans);
            resetAdapterMode();
            if (!firstResumeDone) {
                firstResumeDone = true;
                adControl.showAd(viewBinding.adContainer, requireActivity());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        viewBinding.allSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.selectAll();
            }
        });

        viewBinding.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
        viewBinding.cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resetAdapterMode();

                // Refreshes the list or empty layout from the adapter's current items after
                // leaving edit mode.
                updateListState(adapter.getItems());
            }
        });

        viewBinding.imageAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                        @Override
                        public void onConsent() {
                            // An empty current address means there is no position yet: a refresh
                            // is requested through RefreshPositionEvent and the user is told to
                            // retry instead of opening search.
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                SearchActivityMain2.startAc(requireActivity(), "");
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                            }
                        }

                        @Override
                        public void onReject() {

                        }
                    });
                }

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);

        // Loaded here for the first display; onResume reloads the same list afterwards.
        List<PoiBean> data = ListCacheConfig.getFavoriteList(0);


        adapter = new CollectAdapter(requireActivity(), data, new CollectAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PoiBean item) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                        @Override
                        public void onConsent() {
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                // Route from the current location to the tapped favorite; the
                                // final 0 is the route mode, driving.
                                PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getCurrentPoi(), item, 0);
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                            }
                        }

                        @Override
                        public void onReject() {

                        }
                    });
                }

            }
        });

        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.clickEditText.setOnClickListener(view -> {

            // Edit mode is switched on in both the layout and the adapter.
            setEditModeUi(true);
            adapter.editMode = true;
            adapter.enterEditMode();

            // With no items, this call undoes the edit mode just entered.
            updateListState(adapter.getItems());
        });
        updateListState(data);
    }
}
