/*
 * Lists media files from a folder named by the intent. It shows them either as two tabs over a
 * pager of fragments or, for the titles Voices, Wallpaper, Databases and Profile Photos under type
 * Send_Recive, as one grid or list filled here. onCreate scales the header views to the screen,
 * loads a banner ad when a network is available, and picks the layout from the type and Name
 * extras. loadFiles fills mediaPaths from the path extra. handleBackPress first leaves any
 * selection mode and finishes only when nothing was selected.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import app.camera.events.BackPressCallback;
import app.creation.gallery.FileListAdapter;
import app.creation.gallery.GalleryGridAdapter;
import app.creation.gallery.TabPagerAdapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import common.AppConstants;

import filter.MediaFileFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.camera.events.DismissDialogTask;
import app.camera.events.TabClickListener;
import app.camera.events.TabPageChangeListener;

import app.media.MediaBrowserFragment;
import app.media.MediaGridFragment;

import sorting.FileComparator;

import tabs.TabEntry;
import tabs.TabPageListener;
import tabs.TabSelectedListener;

public class ActivityCreationPhotoVideoTab extends BaseActivity {
    /**
     * Set only when a network is available in onCreate, so it can be null.
     */
    public static ProgressDialog progressDialog;
    /**
     * Static and shared with other classes; handleBackPress clears it each time it leaves a
     * selection mode.
     */
    public static final ArrayList selectedItems = new ArrayList<>();
    public AdView bannerAdView;
    public FrameLayout bannerContainer;
    public GalleryGridAdapter photoAdapter;
    public FileListAdapter videoAdapter;
    public ImageView zoomXImgBack;
    public GridView gridView;
    public ImageView photoTabButton;
    public MediaFileFilter mediaFilter;
    /**
     * Set by loadFiles for Send_Recive: true for the Images, Videos, Gifs, Profile Photos and
     * Wallpaper titles, and false for the others. It keeps its value when no entry reaches that
     * code, such as for an empty folder or for Status_Type.
     */
    public boolean useGrid;
    public LinearLayout tabContainer;
    public RecyclerView recyclerView;
    public TabLayout tabLayout;
    public ImageView videoTabButton;
    public ViewPager zoomXViewPager;
    /**
     * Absolute paths of the files to show. loadFiles clears and refills it, and it is the list
     * passed to the adapters built in onCreate.
     */
    public final ArrayList mediaPaths = new ArrayList<>();
    /**
     * These three are filled from the Name, path and type extras in onCreate.
     */
    public String title = "";
    public String path = "";
    public String type = "";

    /**
     * Collects files below a folder whose lower-cased name ends with one of mediaFilter's
     * extensions, adding their absolute paths to mediaPaths in listing order. A non-matching child
     * is searched in turn, and a plain file passed in adds nothing. If the extensions held "mp3",
     * a child "Song.MP3" would be added and a child folder "Sub" searched. mediaFilter must be set
     * first, which loadFiles does.
     */
    public final void addFilesRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null for an unreadable folder; then nothing is added.
            for (int i = 0; files != null && i < files.length; i++) {
                MediaFileFilter mediaFileFilter = this.mediaFilter;
                File file2 = files[i];
                String[] extensions = mediaFileFilter.extensions;
                int length = extensions.length;
                int i2 = 0;
                boolean matches = false;
                while (i2 < length) {
                    if (file2.getName().toLowerCase().endsWith(extensions[i2])) {
                        matches = true;
                        break;
                    }
                    i2++;
                }
                // A folder whose name ends with an extension is added as a path itself and is not
                // searched.
                if (matches) {
                    this.mediaPaths.add(files[i].getAbsolutePath());
                } else {
                    addFilesRecursively(files[i]);
                }
            }
        }
    }

    /**
     * The order is: ad setup, finding views and setting listeners, sizing from the screen, then
     * the layout chosen by the intent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_creation_photo_video_tab);
        try {
            // Without a network the banner area is collapsed to zero height, and bannerAdView
            // stays null; the pause, resume and destroy handlers check for that null. The
            // DismissDialogTask(1) listener is attached after loadAd is called.
            if (CameraApplication.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                this.bannerContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                this.bannerAdView = new AdView(this);
                this.bannerAdView.setAdUnitId(getString(R.string.regular_banner));
                this.bannerAdView.setAdSize(AdSize.BANNER);
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                this.bannerAdView.loadAd(adRequest);
                this.bannerContainer.addView(this.bannerAdView);
                this.bannerAdView.setAdListener(new DismissDialogTask(1));
            } else {
                findViewById(R.id.zoom_x_rel_banner).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, true, 1));
        // A second, local dialog stays up while the views are set up and is dismissed at both
        // normal returns of onCreate.
        Dialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        this.tabLayout = (TabLayout) findViewById(R.id.zoom_x_tab_ayout_dummy);
        this.zoomXViewPager = (ViewPager) findViewById(R.id.zoom_x_view_pager);
        TextView textView = (TextView) findViewById(R.id.zoom_x_toolbar_title);
        this.gridView = (GridView) findViewById(R.id.zoom_x_grid_grid_creation);
        this.zoomXImgBack = (ImageView) findViewById(R.id.zoom_x_img_back);
        this.recyclerView = (RecyclerView) findViewById(R.id.zoom_x_rv_creation);
        this.photoTabButton = (ImageView) findViewById(R.id.zoom_x_img_photo);
        this.videoTabButton = (ImageView) findViewById(R.id.zoom_x_img_video);
        this.tabContainer = (LinearLayout) findViewById(R.id.zoom_x_lin_tab);
        // Each clickable view gets a TabClickListener with its own number: 0 for back, 1 for photo
        // and 2 for video.
        this.zoomXImgBack.setOnClickListener(new TabClickListener(this, 0));
        this.photoTabButton.setOnClickListener(new TabClickListener(this, 1));
        this.videoTabButton.setOnClickListener(new TabClickListener(this, 2));
        Intent intent = getIntent();
        this.type = intent.getStringExtra("type");
        this.title = intent.getStringExtra("Name");
        this.path = intent.getStringExtra("path");
        // Sizes scale a 1080 by 1920 design to the real screen. On a 720 by 1280 screen the
        // toolbar is 1280*150/1920 = 100 high, and the back button is 720*90/1080 = 60 by
        // 1280*90/1920 = 60.
        int heightPixel = getResources().getDisplayMetrics().heightPixels;
        int widthPixel = getResources().getDisplayMetrics().widthPixels;
        findViewById(R.id.zoom_x_toolbar).setLayoutParams(new RelativeLayout.LayoutParams(widthPixel, heightPixel * 150 / 1920));
        int width = widthPixel * 90 / 1080;
        int hight = heightPixel * 90 / 1920;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, hight);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        int left = widthPixel * 40 / 1080;
        layoutParams.setMargins(left, 0, 0, 0);
        this.zoomXImgBack.setLayoutParams(layoutParams);
        // Integer division truncates: on a 720-wide screen the tab row is 720*742/1080 = 494 wide,
        // down from 494.67.
        width = widthPixel * 742 / 1080;
        hight = heightPixel * 142 / 1920;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, hight);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.addRule(RelativeLayout.BELOW, R.id.zoom_x_toolbar);
        layoutParams2.setMargins(0, heightPixel * 80 / 1920, 0, 0);
        this.tabContainer.setLayoutParams(layoutParams2);
        width = widthPixel * 364 / 1080;
        hight = heightPixel * 118 / 1920;
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(width, hight);
        // Both tab buttons share one size; only the photo button gets a left margin.
        layoutParams3.gravity = Gravity.CENTER;
        layoutParams3.setMargins(widthPixel * 10 / 1080, 0, 0, 0);
        this.photoTabButton.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(width, hight);
        layoutParams4.gravity = Gravity.CENTER;
        this.videoTabButton.setLayoutParams(layoutParams4);
        // The grid starts hidden and is shown again only for the four single-list titles under
        // Send_Recive.
        this.gridView.setVisibility(View.GONE);
        String currentType = this.type;
        String constant = AppConstants.value;
        // Send_Recive with one of the four titles loads files here and hides the tabs and pager.
        // Send_Recive with any other title, and Status_Type, each add two custom-layout tabs and
        // select the first. Any other type adds no tabs.
        if (currentType.equals("Send_Recive")) {
            if (this.title.equals("Voices") || this.title.equals("Wallpaper") || this.title.equals("Databases") || this.title.equals("Profile Photos")) {
                this.tabLayout.setVisibility(View.GONE);
                this.zoomXViewPager.setVisibility(View.GONE);
                this.gridView.setVisibility(View.VISIBLE);
                loadFiles();
                // Wallpaper and Profile Photos set useGrid to true in loadFiles and take the grid.
                // Voices and Databases set it to false and take the list, as does an empty folder,
                // since useGrid then keeps its default.
                if (this.useGrid) {
                    this.recyclerView.setVisibility(View.GONE);
                    this.gridView.setVisibility(View.VISIBLE);
                    this.photoAdapter = new GalleryGridAdapter(this, this.mediaPaths, this.title, this.type);
                    this.gridView.setAdapter(this.photoAdapter);
                } else {
                    this.gridView.setVisibility(View.GONE);
                    this.recyclerView.setVisibility(View.VISIBLE);
                    this.recyclerView.setHasFixedSize(true);
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    this.recyclerView.setLayoutManager(new GridLayoutManager());
                    this.videoAdapter = new FileListAdapter(this, this.mediaPaths, this.title);
                    this.recyclerView.setAdapter(this.videoAdapter);
                }
            } else {
                TabLayout tabLayout = this.tabLayout;
                TabEntry newTab = tabLayout.newTab();
                newTab.setCustomView(R.layout.creation_tab);
                tabLayout.addTab(newTab);
                this.tabLayout.getTabAt(0).select();
                tabLayout = this.tabLayout;
                newTab = tabLayout.newTab();
                newTab.setCustomView(R.layout.creation_tab2);
                tabLayout.addTab(newTab);
            }
        } else if (this.type.equals("Status_Type")) {
            TabLayout tabLayout = this.tabLayout;
            TabEntry newTab = tabLayout.newTab();
            newTab.setCustomView(R.layout.creation_tab4);
            tabLayout.addTab(newTab);
            this.tabLayout.getTabAt(0).select();
            tabLayout = this.tabLayout;
            newTab = tabLayout.newTab();
            newTab.setCustomView(R.layout.creation_tab3);
            tabLayout.addTab(newTab);
        }
        this.tabLayout.setTabGravity(0);
        // The four single-list titles stop here, so no pager adapter or tab listeners are set up
        // for them.
        if (this.title.equals("Voices") || this.title.equals("Wallpaper") || this.title.equals("Databases") || this.title.equals("Profile Photos")) {
            loadingDialog.dismiss();
            return;
        }
        // The adapter gets the number of tabs just added, which is two, or zero for a type other
        // than the two handled, plus the title, path and type for its pages.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(mFragments.mHost.mFragmentManager, this.tabLayout.getTabCount());
        tabPagerAdapter.mediaType = this.title;
        tabPagerAdapter.subtitle = this.path;
        tabPagerAdapter.statusType = this.type;
        this.zoomXViewPager.setAdapter(tabPagerAdapter);
        loadingDialog.dismiss();
        this.zoomXViewPager.addOnPageChangeListener(new TabPageListener(this.tabLayout));
        this.zoomXViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // The tab-selected listener is added straight to the layout's list, and only if an equal
        // one is not already there.
        TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 1);
        ArrayList listeners = this.tabLayout.selectedListeners;
        if (!listeners.contains(tabSelectedListener)) {
            listeners.add(tabSelectedListener);
        }
    }

    /**
     * For tabbed titles, if either fragment shows a grid, it checks the grid mode; otherwise it
     * checks both fragments' list adapters. For the four single-list titles it checks this
     * activity's own adapter, picked by useGrid. When a selection is active, it clears
     * selectedItems, reloads the files, resets the mode, refreshes the views and returns without
     * finishing; otherwise it finishes.
     */
    public final void handleBackPress() {
        String currentTitle = this.title;
        String constant = AppConstants.value;
        boolean isVoices = currentTitle.equals("Voices");
        ArrayList list = selectedItems;
        FileListAdapter fileListAdapter;
        if (!isVoices && !this.title.equals("Wallpaper") && !this.title.equals("Databases") && !this.title.equals("Profile Photos")) {
            // The mode tested is the static GalleryGridAdapter.selectMode, so both fragments'
            // grids share one value; 1 is the only value that keeps the screen open.
            if (MediaGridFragment.showGrid || MediaBrowserFragment.showGrid) {
                MediaGridFragment.gridAdapter.getClass();
                if (!(GalleryGridAdapter.selectMode == 1)) {
                    MediaBrowserFragment.gridAdapter.getClass();
                    if (!(GalleryGridAdapter.selectMode == 1)) {
                        finish();
                        return;
                    }
                }
                list.clear();
                MediaBrowserFragment.loadMediaFiles();
                MediaBrowserFragment.gridAdapter.getClass();
                GalleryGridAdapter.selectMode = 0;
                MediaBrowserFragment.gridAdapter.notifyDataSetChanged();
                MediaGridFragment.loadMediaFiles();
                MediaGridFragment.gridAdapter.getClass();
                GalleryGridAdapter.selectMode = 0;
                MediaGridFragment.gridAdapter.notifyDataSetChanged();
                return;
            } else if (MediaGridFragment.listAdapter.selectionMode || MediaBrowserFragment.listAdapter.selectionMode) {
                list.clear();
                MediaBrowserFragment.loadMediaFiles();
                FileListAdapter fileListAdapter2 = MediaBrowserFragment.listAdapter;
                fileListAdapter2.selectionMode = false;
                fileListAdapter2.notifyDataSetChanged();
                MediaGridFragment.loadMediaFiles();
                fileListAdapter = MediaGridFragment.listAdapter;
                fileListAdapter.selectionMode = false;
                fileListAdapter.notifyDataSetChanged();
                return;
            }
        } else if (this.useGrid) {
            this.photoAdapter.getClass();
            if (GalleryGridAdapter.selectMode == 1) {
                list.clear();
                loadFiles();
                this.photoAdapter.getClass();
                GalleryGridAdapter.selectMode = 0;
                this.photoAdapter.notifyDataSetChanged();
                return;
            }
        } else if (this.videoAdapter.selectionMode) {
            list.clear();
            loadFiles();
            fileListAdapter = this.videoAdapter;
            fileListAdapter.selectionMode = false;
            fileListAdapter.notifyDataSetChanged();
            return;
        }
        finish();
    }

    /**
     * The ad view is destroyed before the base class call, and any exception it throws is ignored.
     */
    @Override
    public final void onDestroy() {
        try {
            if (this.bannerAdView != null) {
                this.bannerAdView.destroy();
            }
        } catch (Exception e) {
        }
        // Closed with its screen, so the static field holds neither its window nor this activity.
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
        super.onDestroy();
    }

    /**
     * Pauses the ad before the base class pauses, ignoring errors.
     */
    @Override
    public final void onPause() {
        try {
            if (this.bannerAdView != null) {
                this.bannerAdView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    /**
     * Resumes the ad only after the base class has resumed, the reverse of onPause's order.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (this.bannerAdView != null) {
                this.bannerAdView.resume();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds mediaPaths from the path folder for Status_Type and Send_Recive, sorted with
     * FileComparator(2, this). Status_Type keeps only the entries mediaFilter accepts. Send_Recive
     * with the Images, Videos, Gifs, Profile Photos or Wallpaper title keeps every top-level
     * entry. Any other title searches each entry with addFilesRecursively, so a top-level plain
     * file adds nothing, while matching files inside sub folders are added.
     */
    public final void loadFiles() {
        this.mediaPaths.clear();
        String str = this.type;
        String str2 = AppConstants.value;
        File file = str.equals("Status_Type") ? new File(this.path) : this.type.equals("Send_Recive") ? new File(this.path) : null;
        // A new filter is made on each load, and it must exist before addFilesRecursively reads
        // its extensions.
        this.mediaFilter = new MediaFileFilter();
        File[] listFiles = file.listFiles();
        // listFiles returns null for a missing or unreadable folder; then the list stays empty.
        if (listFiles != null)
            Arrays.sort(listFiles, new FileComparator(2, this));
        for (int i = 0; listFiles != null && i < listFiles.length; i++) {
            // Names starting with a dot, such as .nomedia, are skipped for both types.
            if (!listFiles[i].getName().substring(0, 1).equals(".")) {
                String str3 = this.type;
                String str4 = AppConstants.value;
                File file2;
                if (str3.equals("Status_Type")) {
                    if (!this.mediaFilter.accepts(listFiles[i])) {
                        continue;
                    }
                    file2 = listFiles[i];
                } else {
                    // useGrid is rewritten for each entry, but since it depends only on the title,
                    // every entry sets the same value.
                    if (!this.title.equals("Images") && !this.title.equals("Videos") && !this.title.equals("Gifs") && !this.title.equals("Profile Photos") && !this.title.equals("Wallpaper")) {
                        this.useGrid = false;
                        addFilesRecursively(listFiles[i]);
                        continue;
                    }
                    this.useGrid = true;
                    file2 = listFiles[i];
                }
                this.mediaPaths.add(file2.getAbsolutePath());
            }
        }
    }
}
