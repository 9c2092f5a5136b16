/*
 * Pager adapter with one inflated page per path. The page loads a thumbnail through Glide, shows a
 * play mark for non-photos, and opens the share preview on tap. Pages are added to and removed
 * from the container here, and the page view itself is the key the pager compares against.
 */
package gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivitySharePreview;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import java.io.File;
import java.util.List;

import pager.PageAdapter;

/**
 * One pager page per saved file: the photo, or a video's frame with a play mark. A tap opens
 * ActivitySharePreview with the file's path and type ("Images" for .jpg, else "Videos").
 */
public class PreviewPagerAdapter extends PageAdapter {
    public final Context context;
    public final List<String> paths;

    public PreviewPagerAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String path = paths.get(position);
        // Only a .jpg suffix, in any case, counts as a photo; any other file gets the play mark
        // and the type "Videos".
        final boolean photo = path.toLowerCase().endsWith(".jpg");
        View page = LayoutInflater.from(context).inflate(R.layout.preview_page, container, false);
        ImageView image = page.findViewById(R.id.zoom_x_page_image);
        page.findViewById(R.id.zoom_x_page_play).setVisibility(photo ? View.GONE : View.VISIBLE);
        Glide.get(context).requestManagerRetriever.get(context).load(Uri.fromFile(new File(path))).into(image);
        // The lambda captures this page's path and photo flag, so each page opens its own file.
        page.setOnClickListener(v -> {
            Intent intent = new Intent(context, ActivitySharePreview.class);
            intent.putExtra("path", path);
            intent.putExtra("type", photo ? "Images" : "Videos");
            context.startActivity(intent);
        });
        // instantiateItem must add the page itself; the returned view is the key that
        // isViewFromObject and destroyItem receive.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
