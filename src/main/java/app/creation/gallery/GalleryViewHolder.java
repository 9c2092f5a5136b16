/*
 * Looks up a list row's views once per holder, so FileListAdapter can rebind recycled rows without
 * searching the layout again.
 */
package app.creation.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

/**
 * Holds the views of one FileListAdapter row (layout adapter_creation_list2).
 */
public class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final TextView fileNameText;
    public final TextView dateText;
    public final View containerView;
    public final ImageView thumbnailView;
    public final ImageView selectionImage;

    public GalleryViewHolder(View itemView) {
        // super must run first; it stores itemView for RecyclerView.
        super(itemView);
        fileNameText = itemView.findViewById(R.id.zoom_x_list_name);
        dateText = itemView.findViewById(R.id.zoom_x_list_date);
        containerView = itemView.findViewById(R.id.zoom_x_list_item);
        thumbnailView = itemView.findViewById(R.id.zoom_x_list_thumb);
        selectionImage = itemView.findViewById(R.id.zoom_x_list_check);
    }
}
