package app.creation.gallery;

import android.view.View;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final GalleryGridAdapter adapter;
    public final String path;

    public ItemLongClickListener(GalleryGridAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public final boolean onLongClick(View v) {
        // selectMode is static, so a long press puts every grid adapter into selection mode.
        // The path is only added, never toggled off. Returning true consumes the long press, so
        // no click follows it to toggle the path off again.
        GalleryGridAdapter.selectMode = 1;
        if (!ActivityCreationPhotoVideoTab.selectedItems.contains(path)) {
            ActivityCreationPhotoVideoTab.selectedItems.add(path);
        }
        adapter.notifyDataSetChanged();
        return true;
    }
}
