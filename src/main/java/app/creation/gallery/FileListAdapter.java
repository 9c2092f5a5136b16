/*
 * Binds file paths to list rows that show each file's name and last-modified time, sizing the row,
 * thumbnail and check mark as fractions of the screen. Selection is held in the shared
 * selectedItems collection of ActivityCreationPhotoVideoTab together with this adapter's
 * selectionMode flag. A long press turns the mode on and adds the path; a click either toggles the
 * path or, outside selection mode, opens the file.
 */
package app.creation.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * RecyclerView adapter over file path strings. getItemCount() reports the size of the list.
 */
public final class FileListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held per instance, unlike the grid adapter's static flag; only a long press on a row sets
     * it.
     */
    public boolean selectionMode = false;
    public final String category;
    public ArrayList files = new ArrayList();


    /**
     * The caller's list is stored as is and replaces the empty default, so later changes to it
     * show up here. Passing null makes getItemCount() fail.
     */
    public FileListAdapter(Context context, ArrayList files,  String category) {
        this.context = context;
        this.files = files;
        this.category = category;

    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new GalleryViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_creation_list2, parent, false));    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
        String str = (String) this.files.get(position);
        File file = new File(str);
        holder.fileNameText.setText(file.getName());
        // lastModified() is 0 for a missing file, so such a row shows the epoch time. The pattern
        // uses the default locale.
        holder.dateText.setText(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(file.lastModified()));

        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        // Sizes follow a 1080x1920 layout with integer division. On a 1080x2340 screen the row is
        // 1080 wide and 2340*170/1920 = 207 pixels tall.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(width, height * 170 / 1920);
        containerParams.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.containerView.setLayoutParams(containerParams);

        // Example on a 1080-wide, 1920-tall screen: the thumbnail is 107x94 and the check mark
        // 60x60.
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(width * 107 / 1080, height * 94 / 1920);
        logoParams.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.thumbnailView.setLayoutParams(logoParams);

        RelativeLayout.LayoutParams doneParams = new RelativeLayout.LayoutParams(width * 60 / 1080, height * 60 / 1920);
        doneParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        doneParams.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.selectionImage.setLayoutParams(doneParams);

        if (!category.equals("Audios") && !category.equals("Voices")) {
            category.equals("Documents");
        }

           holder.selectionImage.setVisibility(View.VISIBLE);
        // In selection mode unselected rows clear the check bitmap and selected rows show the
        // check, whatever a reused row showed before.
        if (selectionMode) {
            holder.selectionImage.setVisibility(View.VISIBLE);
            if (!ActivityCreationPhotoVideoTab.selectedItems.contains(str)) {
                holder.selectionImage.setImageBitmap(null);
            } else {
                holder.selectionImage.setImageResource(R.drawable.check);
            }
        } else {
            holder.selectionImage.setVisibility(View.GONE);
        }

        // Listeners are recreated on every bind, so they carry the path and holder that this
        // reused row now shows.
        holder.containerView.setOnLongClickListener(new ItemSelectLongClickListener(this, holder, str));

        holder.containerView.setOnClickListener(new ItemClickListener(this, str, holder, 1));
    }
}
