/*
 * Receives chooser results: the view given to the popup, and a position that Hwl_Popup sets to 1
 * for camera or 2 for gallery.
 */
package dialog;

import android.view.View;

public interface OnPopupItemClickLis {
    void onPopupItemClick(View view, int position);
}
