package com.torrivex.hang19f91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.torrivex.hang19f91.entity.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    @Test
    public void nextAndPreviousStopAtTheEndsOfTheList() {
        MyApplication app = MyApplication.getInstance();
        List<MusicBean> list = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            String path = "/sdcard/Music/" + name + ".mp3";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)), new ShadowMediaPlayer.MediaInfo(60_000, 0));
            list.add(new MusicBean(name, path));
        }
        app.musicList = list;

        assertTrue(app.playMusic(list.get(0)));
        assertFalse(app.playPrevious());
        assertTrue(app.playNext());
        assertTrue(app.playNext());
        assertEquals("c", app.currentMusic.getName());
        assertFalse(app.playNext());
        assertEquals("c", app.currentMusic.getName());
        assertTrue(app.mediaPlayer.isPlaying());
        assertTrue(app.playPrevious());
        assertEquals("b", app.currentMusic.getName());

        app.stopPlay();
        app.releasePlayer();
        assertNull(app.mediaPlayer);
        assertNull(app.currentMusic);
    }
}
