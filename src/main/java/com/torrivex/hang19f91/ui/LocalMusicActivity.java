/*
 * Lists the device's music tracks and hands a tapped one to the application object for playback.
 * init wires up the list and asks for the audio-read permission. Only when that permission is
 * granted does loadMusic fill musicList and the adapter's title list together, so a row's position
 * indexes the same track in both. On a tap the whole list is shared with MyApplication before the
 * chosen track is played, and the screen closes only when playback starts.
 */
package com.torrivex.hang19f91.ui;

import android.Manifest;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;

import app.map.util.ToastUtils;

import com.qyjiuzuoshou.weixingdituo.R;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.databinding.ActivityLocalMusicBinding;
import com.torrivex.hang19f91.entity.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地音乐：列出设备里的音频，点击后由 MyApplication 播放并回到主页面
 */
public class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding> {
    /**
     * Filled by loadMusic in step with the adapter's titles, and handed by reference to
     * MyApplication on each tap.
     */
    private final List<MusicBean> musicList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_music;
    }

    @Override
    public void init() {
        setCustomTitle("本地音乐");
        viewBinding.listView.setEmptyView(viewBinding.tvEmpty);
        viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // Sharing the full list, not just the tapped track, gives the application the rest of
            // the tracks as well.
            MyApplication.getInstance().musicList = musicList;
            if (MyApplication.getInstance().playMusic(musicList.get(position))) {
                finish();
            } else {
                ToastUtils.show(this, "无法播放该音乐");
            }
        });
        // From API 33 (TIRAMISU) audio access needs READ_MEDIA_AUDIO; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        // If the permission is denied nothing loads, and the empty view set above stays visible.
        new RxPermissions(this).requestEach(permission).subscribe(p -> {
            if (p.granted) loadMusic();
        });
    }

    /**
     * 读取媒体库中的音乐，按标题排序
     */
    private void loadMusic() {
        List<String> names = new ArrayList<>();
        // The provider keeps only rows flagged as music and sorts them by title.
        // Try-with-resources closes the cursor, and a null cursor skips the loop and leaves the
        // list empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE},
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is _ID and column 1 is TITLE, in the projection's order. The stored
                // path is a content URI built from the ID, not a file path.
                String path = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)).toString();
                musicList.add(new MusicBean(cursor.getString(1), path));
                names.add(cursor.getString(1));
            }
        }
        viewBinding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
