package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for AndroidX's AccessibilityActionCompat: the two scroll actions, with their framework ids. */
public enum AccessibilityAction {
    SCROLL_FORWARD(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD),
    SCROLL_BACKWARD(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);

    private final int id;

    AccessibilityAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
