/*
 * Hosts the satellite map's main screen: a five-page ViewPager2 that changes pages only through a
 * tab bar, plus a mini player bar that mirrors and controls the media player held by
 * MyApplication. init first checks a privacy consent flag in SharePreferenceUtils, then wires the
 * player buttons, builds the pages and checks whether use is still allowed through PayUtil. A
 * main-looper Handler polls the player with message 1 once a second to refresh progress and title
 * and to move on when a track ends. Every path that starts or resumes playback re-arms that poll,
 * while pausing, closing the bar, onPause and onDestroy remove it.
 */
package com.torrivex.hang19f91.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog.PrivacyDialog;
import app.lib.core.dialog.CommonDialog;
import app.map.core.dialog.VipPurchaseDialog;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.databinding.ActivityMainBinding;
import com.torrivex.hang19f91.dialog.DialogExit;
import com.torrivex.hang19f91.dialog.PublicDialog;
import com.torrivex.hang19f91.entity.IDialogCallBack;
import com.torrivex.hang19f91.ext.PayUtil;
import com.torrivex.hang19f91.fragment.SatelliteStatusFragment;
import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 卫星地图的主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Built on the main looper, so handleMessage can touch the views directly; each tick reads the
     * shared player fresh from MyApplication.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // While playing, refresh the bar and queue the next tick a second later. The second
            // branch runs only after playback has stopped with under two whole seconds left, and
            // moves to the next track. Seconds come from integer division: duration 185400 ms and
            // position 184000 ms give 185 - 184 = 1, which is below 2. If neither branch matches,
            // no tick is queued and polling stays off until a button or onResume restarts it.
            if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().mediaPlayer.isPlaying()) {
                // A position of 0 skips the progress update, so the bar keeps its last value until
                // playback has actually advanced.
                if (MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0) {
                    viewBinding.musicProgress.updateProgress(MyApplication.getInstance().mediaPlayer.getCurrentPosition(), MyApplication.getInstance().mediaPlayer.getDuration());
                }
                viewBinding.tvMusicName.setText(MyApplication.getInstance().currentMusic.getName());
                // Removing before sending keeps this loop from stacking a second pending tick;
                // every sender in this class follows the same pair.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000L);
            } else if ((MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null) && (MyApplication.getInstance().mediaPlayer.getDuration() != 0 && (MyApplication.getInstance().mediaPlayer.getDuration() / 1000) - MyApplication.getInstance().mediaPlayer.getCurrentPosition() / 1000 < 2)) {
                // 当前曲目即将结束时自动切换到下一首
                MyApplication.getInstance().playNext();
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    };

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Kept as fields so the page-change callback can ask satelliteStatusFragment and homeFragment
     * to recheck their VIP state.
     */
    public MineFragment mineFragment;
    public HomeFragment homeFragment;
    public SatelliteStatusFragment satelliteStatusFragment;
    /**
     * Handed to the adapter by reference; the order of adds sets each page's index.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void init() {
        // 首次启动先征得用户同意，同意后再初始化页面；拒绝则退出
        if (!(Boolean) SharePreferenceUtils.get("PRIVACY_AGREED", false)) {
            new PrivacyDialog(this).setListener(new PrivacyDialog.ConsentListener() {
                @Override
                public void onConsent() {
                    SharePreferenceUtils.put("PRIVACY_AGREED", true);
                    // Calling init again re-reads the flag, which is now true, so the full setup
                    // below runs once consent is given.
                    init();
                }

                @Override
                public void onReject() {
                    finish();
                }
            }).show();
            // Returning here leaves the tabs, pager and player bar unwired until the user
            // consents.
            return;
        }
        viewBinding.ivMusicClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user confirms, the bar is hidden, polling stops, and the shared player
                // is stopped and released.
                PublicDialog publicDialog = PublicDialog.newInstance(16);
                publicDialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String value) {
                        viewBinding.llMusicBar.setVisibility(View.GONE);
                        handler.removeMessages(1);
                        MyApplication.getInstance().stopPlay();
                        MyApplication.getInstance().releasePlayer();
                    }
                });
                publicDialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });
        viewBinding.llMusicInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LocalMusicActivity.class));
            }
        });
        viewBinding.ivMusicPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases. A playing track is paused and polling stops. A paused track with a
                // nonzero position and duration resumes. Otherwise the first entry of musicList
                // starts. With no player track and an empty or null list, the tap does nothing.
                if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null && MyApplication.getInstance().mediaPlayer.isPlaying()) {
                    handler.removeMessages(1);
                    MyApplication.getInstance().mediaPlayer.pause();
                    viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_start);
                } else if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null && MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0 && MyApplication.getInstance().mediaPlayer.getDuration() != 0) {
                    MyApplication.getInstance().mediaPlayer.start();
                    viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000L);
                } else if (MyApplication.getInstance().musicList != null && MyApplication.getInstance().musicList.size() > 0) {
                    MyApplication.getInstance().playMusic(MyApplication.getInstance().musicList.get(0));
                    viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000L);
                }
            }
        });
        viewBinding.ivMusicPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a true result switches the icon to pause and restarts polling; false leaves
                // the bar as it was.
                if (MyApplication.getInstance().playPrevious()) {
                    viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000L);
                }
            }
        });
        viewBinding.ivMusicNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getInstance().playNext()) {
                    viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000L);
                }
            }
        });
        // Listeners are attached before the pager is built. The start page is set again after
        // viewPagerSet, using the same version rule, and the trial check runs last.
        tabClick();
        viewPagerSet();
        viewBinding.viewPager.setCurrentItem(Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? 1 : 0);
        judgeIsPay();
    }

    /**
     * true hides all five tabs and false shows all of them, including tab 1, which viewPagerSet
     * hides below API 24.
     */
    public void isHide(boolean isOpen) {
        viewBinding.llTab1.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        viewBinding.llTab2.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        viewBinding.llTab3.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        viewBinding.llTab4.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        viewBinding.llTab5.setVisibility(isOpen ? View.GONE : View.VISIBLE);
    }

    /**
     * Each tab maps to a fixed page index from 0 to 4.
     */
    private void tabClick() {
        viewBinding.llTab1.setOnClickListener(this::selectFirstTab);
        viewBinding.llTab2.setOnClickListener(this::selectSecondTab);
        viewBinding.llTab3.setOnClickListener(this::selectThirdTab);
        viewBinding.llTab4.setOnClickListener(this::selectFourthTab);
        viewBinding.llTab5.setOnClickListener(this::selectFifthTab);
    }

    private void selectFirstTab(View view) {
        selectTab(0);
    }

    private void selectSecondTab(View view) {
        selectTab(1);
    }

    private void selectThirdTab(View view) {
        selectTab(2);
    }

    private void selectFourthTab(View view) {
        selectTab(3);
    }

    private void selectFifthTab(View view) {
        selectTab(4);
    }

    private void viewPagerSet() {
        // Instances are created once here; the adapter returns these same objects, so the public
        // fields point at the pages actually shown.
        mapFragment = MapFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        homeFragment = HomeFragment.newInstance();
        int deviceVersion = Build.VERSION.SDK_INT;
        // Below API 24 the first tab is hidden and the pager opens on page 1, matching the
        // selectTab call further down.
        if (deviceVersion < Build.VERSION_CODES.N) {
            viewBinding.llTab1.setVisibility(View.GONE);
        }
        satelliteStatusFragment = new SatelliteStatusFragment();
        // The add order fixes the page index of each tab: 0 satellite status, 1 home, 2 map, 3
        // list, 4 mine. selectTab and the tab listeners rely on these positions.
        mFragments.add(satelliteStatusFragment);
        mFragments.add(homeFragment);
        mFragments.add(mapFragment);
        mFragments.add(DataListFragment.newInstance(3));
        mFragments.add(mineFragment);
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(this);
        pagerAdapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 6 covers all five pages from any position, so switching tabs does not tear
        // down any page.
        viewBinding.viewPager.setOffscreenPageLimit(6);
        // Swiping is off, so pages change only through the tab bar via selectTab.
        viewBinding.viewPager.setUserInputEnabled(false);
        viewBinding.viewPager.setCurrentItem(deviceVersion < Build.VERSION_CODES.N ? 1 : 0);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (satelliteStatusFragment != null)
                    satelliteStatusFragment.updateVipJudge();
                if (homeFragment != null)
                    homeFragment.updateVipJudge();
            }
        });
        if (deviceVersion >= Build.VERSION_CODES.N)
            selectTab(0);
        else
            selectTab(1);
        // The first-use time is written once; later launches find a nonzero value and keep it.
        if (((Long) SharePreferenceUtils.get("USE_TIME", 0L)).longValue() == 0L) {
            SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis());
        }
    }

    /**
     * @param type 导航栏选项
     */
    private void selectTab(int type) {
        // Only the underline and the selected icon matching type are shown, and the rest fall back
        // to the normal icons. The pager then jumps to that page without a scroll animation.
        viewBinding.vTabLine1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewBinding.vTabLine2.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        viewBinding.vTabLine3.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        viewBinding.vTabLine4.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        viewBinding.vTabLine5.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        viewBinding.ivTab1.setImageResource(type == 0 ? R.mipmap.maintab_icons_1_s : R.mipmap.maintab_icons_1_n);
        viewBinding.ivTab2.setImageResource(type == 1 ? R.mipmap.maintab_icons_2_s : R.mipmap.maintab_icons_2_n);
        viewBinding.ivTab3.setImageResource(type == 2 ? R.mipmap.maintab_icons_3_s : R.mipmap.maintab_icons_3_n);
        viewBinding.ivTab4.setImageResource(type == 3 ? R.mipmap.maintab_icons_4_s : R.mipmap.maintab_icons_4_n);
        viewBinding.ivTab5.setImageResource(type == 4 ? R.mipmap.maintab_icons_5_s : R.mipmap.maintab_icons_5_n);
        viewBinding.viewPager.setCurrentItem(type, false);
    }

    /**
     * 结束程序
     */
    private void finishActivity(String key) {
        // The key passed by the exit dialog is not used; any callback from it closes the activity.
        finish();
    }

    /**
     * @title 监听返回键
     * @description 显示退出软件的Dialog
     */
    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it only shows the exit dialog, whose callback
        // calls finishActivity.
        DialogExit dialogExit = DialogExit.newInstance();
        dialogExit.setCallBack(this::finishActivity);
        dialogExit.show(getSupportFragmentManager(), "MainDIAlog");
    }

    public MapFragment mapFragment;

    /**
     * Serves pages from the list given by setFragments. getItemCount reports 0 until that list is
     * set, so setFragments must be called before the adapter is attached, as viewPagerSet does.
     */
    public static class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance, not a new one, so position must be within the list set
            // above.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while the screen is not in the foreground; onResume restarts it if a track
        // is loaded.
        handler.removeMessages(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
        // Destroying the main screen also stops and releases the shared player, so playback does
        // not outlive it.
        MyApplication.getInstance().stopPlay();
        MyApplication.getInstance().releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar is shown only when both a player and a current track exist. The play icon
        // reflects isPlaying, and polling restarts, since onPause removed it.
        if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000L);
            viewBinding.llMusicBar.setVisibility(View.VISIBLE);
            viewBinding.ivMusicPlay.setImageResource(MyApplication.getInstance().mediaPlayer.isPlaying() ? R.mipmap.main_music_pause : R.mipmap.main_music_start);
            viewBinding.tvMusicName.setText(MyApplication.getInstance().currentMusic.getName());
            if (MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0)
                viewBinding.musicProgress.updateProgress(MyApplication.getInstance().mediaPlayer.getCurrentPosition(), MyApplication.getInstance().mediaPlayer.getDuration());
        } else {
            viewBinding.llMusicBar.setVisibility(View.GONE);
        }
    }

    private void judgeIsPay() {
        // When ensureUse returns false, a notice says the trial time has passed. Its confirm
        // button opens VipPurchaseDialog, and the cancel button runs no code here.
        if (!PayUtil.Companion.ensureUse()) {
            CommonDialog.Builder buidle = new CommonDialog.Builder(this, "温馨提示", "已超过体验时间，如需使用请购买会员，享受无限功能体验。", "购买会员");
            buidle.setCancelText("取消");
            buidle.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void oneClick() {
                    VipPurchaseDialog vipPurchaseDialog = new VipPurchaseDialog(MainActivity.this);
                    vipPurchaseDialog.show();
                }

                @Override
                public void twoClick() {
                }
            });
            buidle.show(false);
        }
    }
}
