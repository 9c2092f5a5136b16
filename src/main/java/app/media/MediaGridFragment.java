/*
 * Lists the files of a folder chosen by mediaType into the shared static filePaths and shows them
 * in a grid through GalleryGridAdapter or in a list through FileListAdapter. Status_Type reads
 * folderPath itself and keeps only files that mediaFileFilter.isMediaFile accepts; Send_Recive
 * reads its Sent subfolder and lets category choose between the grid and a list without opus
 * files. onCreateView stores the context, runs loadMediaFiles, which sets showGrid, and builds
 * only the matching adapter.
 */
package app.media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.gallery.FileListAdapter;
import app.creation.gallery.GalleryGridAdapter;
import filter.MediaFileFilter;
import sorting.FileComparator;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MediaGridFragment extends Fragment {
    public GridView gridView;
    public final static ArrayList filePaths;
    public static FileListAdapter listAdapter;
    public static GalleryGridAdapter gridAdapter;
    public static Context context;
    public static MediaFileFilter mediaFileFilter;
    public static boolean showGrid;
    public static String category, mediaType, folderPath;
    public RecyclerView recyclerView;
    static {
        filePaths = new ArrayList();
        // showGrid starts true; loadMediaFiles overwrites it only when a file reaches the category
        // checks.
        showGrid = true;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public static void loadMediaFiles() {
        filePaths.clear();
        File dir = null;
        File[] files;
        // dir is assigned only for these two mediaType values, so mediaType must be one of them
        // before listFiles is called on dir; for example folderPath "/x" with Send_Recive reads
        // "/x/Sent/".
        if (mediaType.equals("Status_Type")) {
            dir = new File(folderPath);
        } else if (mediaType.equals("Send_Recive")) {
            dir = new File(folderPath + "/Sent/");
        }
        mediaFileFilter = new MediaFileFilter();
        files = dir.listFiles();
        // A null listing, from a missing or unreadable folder, shows the toast, and the loop guard
        // then adds nothing.
        if (files == null)
            Toast.makeText(context, "Please Create Image and Video", Toast.LENGTH_LONG).show();
        else
            Arrays.sort(files, new FileComparator(7));
        for (int i = 0; files != null && i < files.length; i++) {

            // Only hidden names are skipped here; directories are not, so in the category branch a
            // subfolder's path is added like a file.
            if (!files[i].getName().substring(0, 1).equals(".")) {
                if (mediaType.equals("Status_Type")) {
                    if (mediaFileFilter.isMediaFile(files[i])) {
                        showGrid = true;
                        filePaths.add(files[i].getAbsolutePath());
                    }
                } else {
                    // These five categories keep every entry in the grid; any other category uses
                    // the list and drops paths ending in "opus".
                    if (category.equals("Images") || category.equals("Videos") || category.equals("Gifs") || category.equals("Profile Photos") || category.equals("Wallpaper")) {
                        showGrid = true;
                        filePaths.add(files[i].getAbsolutePath());
                    } else {
                        showGrid = false;
                        if (!files[i].getAbsolutePath().endsWith("opus"))
                            filePaths.add(files[i].getAbsolutePath());
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_creation1, container, false);
        context = getContext();


        gridView = (GridView) view.findViewById(R.id.zoom_x_grid_view);

        recyclerView = (RecyclerView) view.findViewById(R.id.zoom_x_list_rv);


        // Runs before the widget choice because it sets showGrid.
        loadMediaFiles();

        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        int width = getContext().getResources().getDisplayMetrics().widthPixels;

        if (showGrid) {
            gridView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            gridAdapter = new GalleryGridAdapter(getContext(), filePaths, category, mediaType);
            gridView.setAdapter(gridAdapter);
        } else {
            gridView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            listAdapter = new FileListAdapter(getContext(), filePaths, category);

            recyclerView.setAdapter(listAdapter);
        }
        return view;
    }

}
