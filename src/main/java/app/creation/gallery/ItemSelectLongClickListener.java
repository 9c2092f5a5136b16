package app.creation.gallery;

import android.view.View;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;

public final class ItemSelectLongClickListener implements View.OnLongClickListener {
    public final FileListAdapter adapter;
    public final GalleryViewHolder holder;
    public final String path;

    public ItemSelectLongClickListener(FileListAdapter adapter, GalleryViewHolder holder, String path) {
        this.adapter = adapter;
        this.holder = holder;
        this.path = path;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Unlike the grid's static flag, selection mode here belongs to this adapter instance
        // only. The path is added only if absent, so repeated long presses don't duplicate it.
        // The long press is consumed, so no click follows it to deselect the path.
        adapter.selectionMode = true;
        holder.selectionImage.setVisibility(View.VISIBLE);
        if (!ActivityCreationPhotoVideoTab.selectedItems.contains(path)) {
            ActivityCreationPhotoVideoTab.selectedItems.add(path);
        }
        adapter.notifyDataSetChanged();
        return true;
    }
}
