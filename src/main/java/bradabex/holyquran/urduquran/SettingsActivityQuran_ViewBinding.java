/*
 * Connects the settings activity's view fields to the views in its layout. The constructor looks
 * up each view by id and stores it in the matching field. unbind clears those fields and may be
 * called only once.
 */
package bradabex.holyquran.urduquran;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class SettingsActivityQuran_ViewBinding implements Unbinder {
  private SettingsActivityQuran target;

  public SettingsActivityQuran_ViewBinding(SettingsActivityQuran target) {
    // With no source view given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivityQuran_ViewBinding(SettingsActivityQuran target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.transSpinner = Utils.findRequiredViewAsType(source, R.id.transaltion_spinner, "field 'transSpinner'", Spinner.class);
    target.sizeSeekBar = Utils.findRequiredViewAsType(source, R.id.size_seekbar, "field 'sizeSeekBar'", SeekBar.class);
    target.sizeTextView = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'sizeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivityQuran target = this.target;
    // A second unbind throws, because the target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mAdView = null;
    target.adsLayout = null;
    target.transSpinner = null;
    target.sizeSeekBar = null;
    target.sizeTextView = null;
  }
}
