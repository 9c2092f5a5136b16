package e;

import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController.AlertParams: title, message, positive button. */
public class f_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
}
