/*
 * Binds the three views of one region_list_item row (title text, flag image, signal image) into a
 * ViewHolder and clears them again on unbind(), which may be called only once.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetro.unlimited.fastproxy.unblock.proxymaster.R;

public class AllRegionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllRegionListAdapter.ViewHolder target;

  public AllRegionListAdapter$ViewHolder_ViewBinding(AllRegionListAdapter.ViewHolder target, View source) {
    this.target = target;
    target.regionTitle = Utils.findRequiredViewAsType(source, R.id.region_title, "field 'regionTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.flag, "field 'image'", ImageView.class);
    target.signal = Utils.findRequiredViewAsType(source, R.id.signal, "field 'signal'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllRegionListAdapter.ViewHolder target = this.target;
    // Same one-shot guard as the activity binding: after the first unbind target is null and a
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionTitle = null;
    target.image = null;
    target.signal = null;
  }
}
