package com.torrivex.hang19f91;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import base.library.app.data.AppInfoUtils;

import com.torrivex.hang19f91.entity.MusicBean;
import com.torrivex.hang19f91.entity.PoiBean;

import java.util.List;

/**
 * The application: the current position, and the music player that the main screen's bar follows.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate. getContext, and the static helpers that use it, return null before then.
     */
    private static MyApplication instance;

    private PoiBean currentPoi = new PoiBean();

    public MediaPlayer mediaPlayer;
    public MusicBean currentMusic;
    public List<MusicBean> musicList;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built here so the config exists before any activity reads it.
        AppInfoUtils.appConfig = new AppInfoUtils.AppConfig(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public PoiBean getCurrentPoi() {
        return currentPoi;
    }

    /** Plays the track from its start; false when it cannot be played. */
    public boolean playMusic(MusicBean music) {
        // Any failure, such as a bad path or an unplayable file, returns false and leaves
        // currentMusic unchanged. The old track has already been reset by then.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // Resetting first lets the one player take a new source whatever state it was left in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(music.getPath()));
            // Prepares synchronously, on the calling thread.
            mediaPlayer.prepare();
            mediaPlayer.start();
            currentMusic = music;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Plays the track after the current one; false at the end of the list. */
    public boolean playNext() {
        // If currentMusic is not in the list, indexOf gives -1. Next then plays index 0, and
        // previous asks for -2 and returns false.
        return playAt(musicList.indexOf(currentMusic) + 1);
    }

    /** Plays the track before the current one; false at the start of the list. */
    public boolean playPrevious() {
        return playAt(musicList.indexOf(currentMusic) - 1);
    }

    private boolean playAt(int index) {
        // An out-of-range index returns false without touching the player.
        return index >= 0 && index < musicList.size() && playMusic(musicList.get(index));
    }

    public void stopPlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // A stopped player needs preparing again, which playMusic's reset covers.
            mediaPlayer.stop();
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            // Cleared so that the next playMusic creates a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentMusic = null;
    }
}
