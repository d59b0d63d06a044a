/*
 * Callback for a tap on a list row, carrying its position and a star flag.
 */
package bradabex.holyquran.urduquran.Listner;

import android.view.View;

public interface ItemClickListner {

    void onClick(View view, int itemPosition, boolean isStarClicked);

}
