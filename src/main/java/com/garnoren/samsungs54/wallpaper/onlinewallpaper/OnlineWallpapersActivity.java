/*
 * Shows a fixed set of remote wallpaper images as a scrolling grid. onCreate inflates the layout,
 * shows a banner ad, and hides the action bar. It then fills a list of image addresses written
 * into the code and hands that list to OnlineAdapter in a three-column RecyclerView. Nothing is
 * fetched here to build the list: it holds the same 32 entries each time, in source order, and any
 * loading of the images themselves is left to the adapter.
 */
package com.garnoren.samsungs54.wallpaper.onlinewallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnoren.samsungs54.Ads.BannerLoader;
import com.garnoren.samsungs54.R;
import com.garnoren.samsungs54.WallpaperHelpers.onlinewallpaper.OnlineAdapter;

import java.util.ArrayList;

public class OnlineWallpapersActivity extends AppCompatActivity {

    /**
     * Created empty with the activity and filled only in onCreate; its order is the grid order, so
     * index 0 is the top-left cell.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    /**
     * Assigned in onCreate, so it can only be used after setContentView has run.
     */
    RecyclerView rcvMain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_wallpaper);
        BannerLoader.displayAdmob(this);

        // Hides the action bar so the grid can use the top of the screen.
        getSupportActionBar().hide();

        // The adds run once per onCreate on a fresh instance, so entries do not pile up across
        // launches; a recreated activity rebuilds the same 32 items.
        imgArrylist.add("https://i.pinimg.com/originals/77/b0/93/77b093aff0f0147835cbedec1533002b.png");
        imgArrylist.add("https://phonewallpaperhd.com/wp-content/uploads/2020/03/Cool-Phone-8-Wallpaper.jpg");
        imgArrylist.add("https://www.teahub.io/photos/full/198-1989080_iphone-6-cute-wallpaper-hd.jpg");
        imgArrylist.add("https://wallpaperaccess.com/full/2214755.jpg");
        imgArrylist.add("https://wallpapercave.com/wp/wp2875581.jpg");
        imgArrylist.add("https://i.pinimg.com/736x/c1/9d/79/c19d7964360a0144b39a0e4b67ca2cfb.jpg");
        imgArrylist.add("https://i.pinimg.com/originals/c4/2c/d3/c42cd325eb9e88ff4acd0b6914b9a3f0.jpg");
        imgArrylist.add("https://wallpapercave.com/wp/wp9230088.jpg");
        imgArrylist.add("https://wallpapercave.com/wp/wp4573325.jpg");
        imgArrylist.add("https://wallpaperaccess.com/full/57166.jpg");
        imgArrylist.add("https://wallpaperaccess.com/full/57171.jpg");
        imgArrylist.add("https://i.pinimg.com/originals/76/35/04/763504bd750c39bd9f3a053c70ebcf1b.jpg");
        imgArrylist.add("https://i.pinimg.com/originals/77/19/2b/77192b58297dc96fbae1c8868bda6339.jpg");
        imgArrylist.add("https://www.desktopbackground.org/download/1080x1920/2011/04/03/182053_new-mobile-wallpapers-hd-wallpaper-backgrounds-of-your-choice_2048x2048_h.jpg");
        imgArrylist.add("https://themobilewallpaper.com/uploads/blog_images/Mobile-Wallpaper-Mobile-Wallpapers-specially-designed-for-your-mobile-device-HD-mobile-Wallpaper-8059918.jpg");
        imgArrylist.add("https://www.wallpapertip.com/wmimgs/116-1167345_beautiful-mobile-wallpapers-wallpaper-cave-beautiful-mobile-wall.jpg");
        imgArrylist.add("https://bestwallpapers.net/wp-content/uploads/2020/01/Best-Mobile-Wallpapers-HD-Wallpapers.jpg");
        imgArrylist.add("https://i.pinimg.com/originals/08/63/e0/0863e0e14e55779a50436e6f46b1184b.jpg");
        imgArrylist.add("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRTByykikgMzIhgjGlKzX65cDHLG3nPI59ycQ&usqp=CAU");
        imgArrylist.add("https://i0.wp.com/traxzee.com/wp-content/uploads/2020/09/Traxzee.Com-Love-Wallpapers-218-1080X1920.jpg?fit=768%2C1365&ssl=1&is-pending-load=1");
        imgArrylist.add("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSrtz8pd6ETpK3szbxbI5dd70UKFilYfRBjLA&usqp=CAU");
        imgArrylist.add("https://9mmwallpapers.com/wp-content/uploads/Black-Mobile-Wallpaper.jpg");
        imgArrylist.add("https://pbs.twimg.com/media/CyeqDTYXAAEqzc6.jpg");
        imgArrylist.add("https://i.imgur.com/HdaQisM.jpeg");
        imgArrylist.add("https://images.pexels.com/photos/1535162/pexels-photo-1535162.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500");
        imgArrylist.add("https://phonewallpaperhd.com/wp-content/uploads/2019/02/Liquid-Art-Wallpaper-For-Phone-HD.jpg");
        imgArrylist.add("https://wallpaperbat.com/img/103114-best-full-hd-mobile-wallpaper-download-while9un-idaho.jpg");
        imgArrylist.add("https://www.enjpg.com/img/2020/4k-for-mobile-1.jpg");
        imgArrylist.add("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcR6hb3Yrb5HzxatZJe02XQwJ6DE3Es_WOVwIQ&usqp=CAU");
        imgArrylist.add("https://i0.wp.com/www.entertainmentmesh.com/wp-content/uploads/2015/08/best-mobile-wallpapers.jpg?ssl=1");
        imgArrylist.add("https://i.pinimg.com/736x/06/57/5a/06575a18b08943f2e230ba3c9b6b3a50.jpg");
        imgArrylist.add("https://cdn.vox-cdn.com/thumbor/CTEu-LzRxSsC8J0c03Ak94qOkbA=/0x0:2160x3840/1200x0/filters:focal(0x0:2160x3840):no_upscale()/cdn.vox-cdn.com/uploads/chorus_asset/file/19917284/VRG_Wallpaper_iPhone_SE_alt.0.png");





        // findViewById must follow setContentView, because before it there is no view tree and the
        // lookup finds nothing.
        rcvMain = findViewById(R.id.rcvMain);
        // A span count of 3 lays the items out row by row, so the 32 entries make 10 full rows and
        // one last row of 2, and entry 4 starts the second row.
        rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given the same list reference after all adds are done, so it sees all 32
        // entries when the grid first draws.
        rcvMain.setAdapter(new OnlineAdapter(this, imgArrylist));
    }
}
