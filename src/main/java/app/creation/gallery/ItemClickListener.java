/*
 * Handles clicks for both gallery adapters, picking the adapter by kind: 0 means
 * GalleryGridAdapter and any other value FileListAdapter. In selection mode a click toggles the
 * path in the shared selectedItems collection, clears the check mark on removal, and asks the
 * adapter to rebind its views. Outside selection mode, the grid opens ActivitySharePreview with
 * the path and media type when its statusType is Status_Type. Otherwise both adapters open the
 * file with ACTION_VIEW and a MIME type taken from its extension, and show a toast when no app can
 * handle it.
 */
package app.creation.gallery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivitySharePreview;

import java.io.File;
import java.lang.reflect.Method;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the type that owner is cast to, and with it the type of holder.
     */
    public final int kind;
    public final Object owner;
    public final String path;
    public final Object holder; // ImageView for kind 0, GalleryViewHolder otherwise

    public ItemClickListener(Object owner, String path, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {

                GalleryGridAdapter gridAdapter = (GalleryGridAdapter) owner;

                if (GalleryGridAdapter.selectMode == 1) {
                    if (!ActivityCreationPhotoVideoTab.selectedItems.contains(path)) {
                        ActivityCreationPhotoVideoTab.selectedItems.add(path);
                    } else {
                        ActivityCreationPhotoVideoTab.selectedItems.remove(path);
                        ImageView imgSelect = (ImageView) holder;
                        // Resource 0 clears the check straight away; the rebind that follows also
                        // sets 0 for unselected paths.
                        imgSelect.setImageResource(0);
                    }
                    gridAdapter.notifyDataSetChanged();
                } else if (gridAdapter.statusType.equals("Status_Type")) {
                    Intent intent = new Intent(gridAdapter.context, ActivitySharePreview.class);
                    intent.putExtra("path", path);
                    intent.putExtra("type", gridAdapter.mediaType);
                    // The preview receives the raw path and the adapter's media type under the
                    // extras path and type.
                    gridAdapter.context.startActivity(intent);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    File file = new File(path);
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri data = Uri.fromFile(file);

                    // The extension comes from the last dot in the whole path. Example:
                    // /sdcard/x.dir/clip.MP4 gives MP4, lowered to mp4. /sdcard/x.dir/clip has no
                    // dot in its name, so the text after the last dot is dir/clip, and the slash
                    // cut leaves dir. A path with no dot at all keeps ext null.
                    String url = file.toString();
                    // strip off any query string
                    if (url.indexOf("?") > -1) {
                        // Everything from the first question mark on is dropped, so a path that
                        // contains one loses the rest for the lookup.
                        url = url.substring(0, url.indexOf("?"));
                    }
                    // need to get the file type based on the extension
                    String ext = null;
                    if (url.lastIndexOf(".") == -1) {
                        ext = null;
                    } else {
                        ext = url.substring(url.lastIndexOf(".") + 1);
                        if (ext.indexOf("%") > -1) {
                            // strip off an % bookmarks that may exist
                            ext = ext.substring(0, ext.indexOf("%"));
                        }
                        if (ext.indexOf("/") > -1) {
                            // strip off any paramaters after the file extension
                            ext = ext.substring(0, ext.indexOf("/"));
                        }
                        ext = ext.toLowerCase();
                    }

                    String type = mime.getMimeTypeFromExtension(ext);

                    intent.setDataAndType(data, type);
                    // NEW_TASK lets the start work from a context that is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        gridAdapter.context.startActivity(intent);
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(gridAdapter.context, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            default: {
                FileListAdapter listAdapter = (FileListAdapter) owner;
                // The list side mirrors the grid. Outside selection mode the file opens using the
                // same extension rules; inside it the path is toggled.
                if (!listAdapter.selectionMode) {
                    Context context = listAdapter.context;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    File file = new File(path);
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri data = Uri.fromFile(file);

                    String url = file.toString();
                    // strip off any query string
                    if (url.indexOf("?") > -1) {
                        url = url.substring(0, url.indexOf("?"));
                    }
                    // need to get the file type based on the extension
                    String ext = null;
                    if (url.lastIndexOf(".") == -1) {
                        ext = null;
                    } else {
                        ext = url.substring(url.lastIndexOf(".") + 1);
                        if (ext.indexOf("%") > -1) {
                            // strip off an % bookmarks that may exist
                            ext = ext.substring(0, ext.indexOf("%"));
                        }
                        if (ext.indexOf("/") > -1) {
                            // strip off any paramaters after the file extension
                            ext = ext.substring(0, ext.indexOf("/"));
                        }
                        ext = ext.toLowerCase();
                    }

                    String type = mime.getMimeTypeFromExtension(ext);

                    intent.setDataAndType(data, type);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (!ActivityCreationPhotoVideoTab.selectedItems.contains(path)) {
                        ActivityCreationPhotoVideoTab.selectedItems.add(path);
                    } else {
                        ActivityCreationPhotoVideoTab.selectedItems.remove(path);
                        // On removal the holder's check bitmap is cleared at once, before the
                        // notify rebinds every row.
                        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
                        viewHolder.selectionImage.setImageBitmap(null);
                    }
                    listAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
