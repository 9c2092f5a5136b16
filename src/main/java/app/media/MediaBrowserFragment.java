/*
 * Fills the shared static list filePaths with absolute paths of the files in folderPath and shows
 * them either in a GridView through GalleryGridAdapter or in a RecyclerView through
 * FileListAdapter. Callers set the static category, mediaType and folderPath before the view is
 * created. onCreateView stores the context, runs loadMediaFiles, which also decides showGrid, and
 * then builds only the adapter that showGrid selects. onResume later refreshes that same adapter,
 * and every reload also empties the selection list held by ActivityCreationPhotoVideoTab.
 */
package app.media;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.gallery.FileListAdapter;
import app.creation.gallery.GalleryGridAdapter;
import filter.MediaFileFilter;
import sorting.FileComparator;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class MediaBrowserFragment extends Fragment {
    public GridView gridView;
    public static FileListAdapter listAdapter;
    public static GalleryGridAdapter gridAdapter;
    /**
     * Defaults to true and is rewritten by loadMediaFiles for each file that reaches the category
     * checks; when none does, as in an empty folder, it keeps the value from the previous load.
     */
    public static boolean showGrid = true;
    /**
     * Holds absolute path strings; being final it is never replaced, only cleared and refilled,
     * and this same instance is passed to whichever adapter is built.
     */
    public static final ArrayList filePaths;
    public static MediaFileFilter mediaFileFilter;
    public static Context context;
    /**
     * Set from outside before loading: a null folderPath leaves the list empty, while mediaType,
     * and category when mediaType is not Status_Type, are compared with equals and must be
     * non-null once a file is examined.
     */
    public static String category, mediaType, folderPath;
    public RecyclerView recyclerView;

    static {
        filePaths = new ArrayList();
    }
    @Override
    public final void onResume() {
        // Only the adapter matching showGrid is refreshed, so that adapter must already exist from
        // onCreateView.
        if (showGrid)
            gridAdapter.notifyDataSetChanged();
        else
            listAdapter.notifyDataSetChanged();
        mCalled = true;
    }

    public static void loadMediaFiles() {

        if (filePaths != null)
            filePaths.clear();

        if (ActivityCreationPhotoVideoTab.selectedItems != null)
            ActivityCreationPhotoVideoTab.selectedItems.clear();

        File directory = null;
        File[] files;

        if (folderPath != null)
            directory = new File(folderPath);

        if (directory != null) {

            mediaFileFilter = new MediaFileFilter();
            // listFiles returns null when the path is not a readable directory; the toast then
            // reports it and the loop's files != null guard adds nothing.
            files = directory.listFiles();
            if (files == null)
                Toast.makeText(context, "Please Create Image and Video", Toast.LENGTH_LONG).show();
            else
                Arrays.sort(files, new FileComparator(6));
            for (int i = 0; files != null && i < files.length; i++) {
                // Subdirectories and hidden names such as ".nomedia" are skipped; substring(0, 1)
                // takes the name's first character.
                if (!files[i].isDirectory() && !files[i].getName().substring(0, 1).equals(".")) {
                    if (mediaType.equals("Status_Type")) {
                        if (mediaFileFilter.accept(files[i])) {
                            showGrid = true;
                            filePaths.add(files[i].getAbsolutePath());
                        }
                    } else {
                        // Any of these six categories keeps every file and shows the grid; any
                        // other category switches to the list and drops names ending in "opus", a
                        // plain suffix test that matches "a.opus" as well as "xopus".
                        if (category.equals("Recent Story") || category.equals("Images") || category.equals("Videos") || category.equals("Gifs") || category.equals("Profile Photos") || category.equals("Wallpaper")) {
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
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_creation, container, false);
        // Stored before loadMediaFiles runs, so its toast has this fragment's context.
        context = getContext();

        gridView = (GridView) view.findViewById(R.id.zoom_x_gridview);
        recyclerView = (RecyclerView) view.findViewById(R.id.zoom_x_rv);


        // Allow file:// URIs to be handed to other apps
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Loading must come first because it sets showGrid, which picks the widget and adapter
        // below.
        loadMediaFiles();
        if (showGrid) {
            gridView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            gridAdapter = new GalleryGridAdapter(getContext(), filePaths, category, mediaType);
            gridView.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        } else {
            gridView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            recyclerView.setLayoutManager(new GridLayoutManager());
            listAdapter = new FileListAdapter(getContext(), filePaths, category);
            recyclerView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
        return view;
    }
}
