/*
 * Binds the detail activity's toolbar and list fields to views by ID and clears them on unbind.
 * The one-argument constructor searches the window's decor view, and findRequiredViewAsType throws
 * if a view is missing or of the wrong type.
 */
package bradabex.holyquran.urduquran;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class DetailsActivityQuran_ViewBinding implements Unbinder {
    private DetailsActivityQuran target;

    public DetailsActivityQuran_ViewBinding(DetailsActivityQuran target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailsActivityQuran_ViewBinding(DetailsActivityQuran target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reclyer_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailsActivityQuran target = this.target;
        // unbind works once; the target is cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mRecyclerView = null;
    }
}
