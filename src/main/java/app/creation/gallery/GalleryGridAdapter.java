/*
 * Fills grid cells from file path strings. Each cell is inflated unless a recycled view is
 * offered, sized from the screen, and given a Glide-loaded thumbnail plus a frame overlay that
 * depends on whether the media type is videos or images. While the static selectMode is 1, cells
 * are marked from the shared selectedItems collection. Clicks go to ItemClickListener kind 0 and
 * long presses to ItemLongClickListener, which switches selection mode on.
 */
package app.creation.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid adapter over file path strings. selectMode is static and shared by all instances; 1
 * means selection mode.
 */
public final class GalleryGridAdapter extends ArrayAdapter {

    public static int selectMode;
    public final String mediaType;
    public final String statusType;
    public final Context context;
    public ArrayList files = new ArrayList();

    public GalleryGridAdapter(Context context, ArrayList files, String mediaType,  String statusType) {
        // Passing the same list to ArrayAdapter means its count and this adapter's lookups read
        // one list.
        super(context, R.layout.adapter_creation_list, files);
        this.context =  context;
        this.files = files;

        this.statusType = statusType;
        this.mediaType = mediaType;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflating with a null root drops the layout params of the row's root element.
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_creation_list, null);
        }
        final ImageView borderImageView = (ImageView) view.findViewById(R.id.zoom_x_border_img);
        final ImageView thumbnailImageView = (ImageView) view.findViewById(R.id.zoom_x_grid_image);
        final ImageView playButtonImageView = (ImageView) view.findViewById(R.id.zoom_x_video_placeholder);
        final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.zoom_x_rel_gallery);
        final RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.zoom_x_container_photo);

        int height = context.getResources().getDisplayMetrics().heightPixels;
        int width = context.getResources().getDisplayMetrics().widthPixels;

        // Both sides scale with the width only, keeping the 498:696 shape: a 1080-wide screen
        // gives 498x696 and a 720-wide one 332x464. The top margin scales with height and is 25
        // pixels at 1920.
        ViewGroup.MarginLayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(498 * width / 1080, 696 * width / 1080);
        marginLayoutParams.setMargins(0, 25 * height / 1920, 0, 0);

        relativeLayout2.setLayoutParams(marginLayoutParams);

        // Center crop fills the whole cell and trims whatever overflows.
        thumbnailImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        String str = (String) files.get(i);

        File file = new File(str);

        // Any other media type loads no thumbnail and leaves whatever overlay a recycled view
        // already showed. A null media type throws a NullPointerException.
        switch (this.mediaType) {

            case "Videos":
                playButtonImageView.setImageResource(R.drawable.play_frame);
                // Videos load from the path string as a Drawable; images load from a file Uri.
                RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
                new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(str).into(thumbnailImageView);
                break;

            case "Images":
                playButtonImageView.setImageResource(R.drawable.frame);
                Glide.get(context).requestManagerRetriever.get(context).load(Uri.fromFile(file)).into(thumbnailImageView);

                break;
        }

        // In selection mode the border shows for every item: selected items get the check, and
        // unselected items get resource 0 to clear it.
        if (selectMode == 1) {
            if (!ActivityCreationPhotoVideoTab.selectedItems.contains(str)) {
                borderImageView.setImageResource(0);
            } else {
                borderImageView.setImageResource(R.drawable.check);
            }
            borderImageView.setVisibility(View.VISIBLE);
        } else {
            borderImageView.setVisibility(View.GONE);
        }

        // Kind 0 hands over the border image, so a deselecting click can clear its check at once.
        thumbnailImageView.setOnClickListener(new ItemClickListener(this, str, borderImageView, 0));

        thumbnailImageView.setOnLongClickListener(new ItemLongClickListener(this, str));

        return view;
    }

}
