/*
 * Wires the views of a UIActivity layout into the activity's fields and click handlers, and later
 * undoes that wiring. The constructor looks up each view by id under the given root and casts it
 * to the field's type. For five of those views it also attaches a click listener that calls back
 * into the activity. unbind() removes those listeners and nulls every field. The stored target is
 * the only state, so unbind works once after construction and throws on any later call.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetro.unlimited.fastproxy.unblock.proxymaster.R;

public class UIActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind(); it is set to null on unbind, which is
   * how a repeated unbind is detected.
   */
  private UIActivity target;


  /**
   * The anonymous listeners below capture the final target parameter, not this.target, so they
   * keep calling the activity until unbind() detaches them from their views.
   */
  public UIActivity_ViewBinding(final UIActivity target, View view) {
    this.target = target;

    View view1;
    // ButterKnife's findRequiredView fails with an exception naming this description string when
    // the id is absent from the view tree, so a layout lacking login_btn stops binding here rather
    // than leaving a null field.
    view1 = Utils.findRequiredView(view, R.id.login_btn, "field 'loginBtnTextView' and method 'onLoginBtnClick'");
    target.loginBtnTextView = Utils.castView(view1, R.id.login_btn, "field 'loginBtnTextView'", TextView.class);
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap reaches onLoginBtnClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginBtnClick(v);
      }
    });
    // These views only get fields and no listener; findRequiredViewAsType does the lookup and cast
    // in one call and fails the same way when the id is missing or the view has another type.
    target.Countries = Utils.findRequiredViewAsType(view, R.id.Countries, "field 'Countries'", LinearLayout.class);
    target.ConnSuccess = Utils.findRequiredViewAsType(view, R.id.ConnSuccess, "field 'ConnSuccess'", TextView.class);
    target.mainFeed = Utils.findRequiredViewAsType(view, R.id.mainFeed, "field 'mainFeed'", TextView.class);
    target.regionsRecyclerView = Utils.findRequiredViewAsType(view, R.id.RecyclerServers, "field 'regionsRecyclerView'", RecyclerView.class);
    target.loginStateTextView = Utils.findRequiredViewAsType(view, R.id.login_state, "field 'loginStateTextView'", TextView.class);
    target.loginProgressBar = Utils.findRequiredViewAsType(view, R.id.login_progress, "field 'loginProgressBar'", ProgressBar.class);
    target.VPN = Utils.findRequiredViewAsType(view, R.id.VPN, "field 'VPN'", ImageView.class);
    target.Navigation = Utils.findRequiredViewAsType(view, R.id.Navigation, "field 'Navigation'", ImageView.class);
    target.FAQbtn = Utils.findRequiredViewAsType(view, R.id.FAQbtn, "field 'FAQbtn'", LinearLayout.class);
    target.VPNLayout = Utils.findRequiredViewAsType(view, R.id.VPNLayout, "field 'VPNLayout'", RelativeLayout.class);
    target.MORELayout = Utils.findRequiredViewAsType(view, R.id.MORELayout, "field 'MORELayout'", LinearLayout.class);
    target.FeedBackMain = Utils.findRequiredViewAsType(view, R.id.FeedBackMain, "field 'FeedBackMain'", TextView.class);
    target.LLFAQ = Utils.findRequiredViewAsType(view, R.id.LLFAQ, "field 'LLFAQ'", LinearLayout.class);
    target.ToggleNotification = Utils.findRequiredViewAsType(view, R.id.ToggleNotification, "field 'ToggleNotification'", ToggleButton.class);
    target.LLFeed = Utils.findRequiredViewAsType(view, R.id.LLFeed, "field 'LLFeed'", LinearLayout.class);
    target.LLPrivacy = Utils.findRequiredViewAsType(view, R.id.LLPrivacy, "field 'LLPrivacy'", LinearLayout.class);
    target.LLShare = Utils.findRequiredViewAsType(view, R.id.LLShare, "field 'LLShare'", LinearLayout.class);
    target.ToggleStart = Utils.findRequiredViewAsType(view, R.id.ToggleStart, "field 'ToggleStart'", ToggleButton.class);
    target.line1 = Utils.findRequiredViewAsType(view, R.id.line1, "field 'line1'", RelativeLayout.class);
    target.line2 = Utils.findRequiredViewAsType(view, R.id.line2, "field 'line2'", RelativeLayout.class);
    target.clock = Utils.findRequiredViewAsType(view, R.id.clock, "field 'clock'", Chronometer.class);
    // connect_btn and connection_state below both route to onConnectBtnClick, so the handler
    // receives either view as v.
    view1 = Utils.findRequiredView(view, R.id.connect_btn, "field 'connectBtnTextView' and method 'onConnectBtnClick'");
    target.connectBtnTextView = Utils.castView(view1, R.id.connect_btn, "field 'connectBtnTextView'", TextView.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectBtnClick(v);
      }
    });
    // openServerList and optimal_server_btn both route to onServerChooserClick.
    view1 = Utils.findRequiredView(view, R.id.openServerList, "field 'openServerList' and method 'onServerChooserClick'");
    target.openServerList = Utils.castView(view1, R.id.openServerList, "field 'openServerList'", LinearLayout.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServerChooserClick(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.connection_state, "field 'connectionStateTextView' and method 'onConnectBtnClick'");
    target.connectionStateTextView = Utils.castView(view1, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectBtnClick(v);
      }
    });
    target.hoursegif = Utils.findRequiredViewAsType(view, R.id.hoursegif, "field 'hoursegif'", ImageView.class);
    target.hourseGifLayout = Utils.findRequiredViewAsType(view, R.id.hourseGifLayout, "field 'hourseGifLayout'", RelativeLayout.class);
    view1 = Utils.findRequiredView(view, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
    target.currentServerBtn = Utils.castView(view1, R.id.optimal_server_btn, "field 'currentServerBtn'", TextView.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServerChooserClick(v);
      }
    });
    target.selectedServerImageView = Utils.findRequiredViewAsType(view, R.id.selected_server, "field 'selectedServerImageView'", ImageView.class);
    target.popupDis = Utils.findRequiredViewAsType(view, R.id.popupDis, "field 'popupDis'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UIActivity target = this.target;
    // A second unbind() throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are touched; the local copy keeps the activity
    // reachable for the rest of this method.
    this.target = null;

    // Listeners are detached while the fields still point at the views, since after the nulling
    // below these views could no longer be reached; only the five views that got a listener in the
    // constructor are listed.
    target.loginBtnTextView.setOnClickListener(null);
    target.connectBtnTextView.setOnClickListener(null);
    target.openServerList.setOnClickListener(null);
    target.connectionStateTextView.setOnClickListener(null);
    target.currentServerBtn.setOnClickListener(null);
    // Nulling every bound field drops the activity's references to the view tree; any later access
    // to these fields would throw NullPointerException.
    target.loginBtnTextView = null;
    target.Countries = null;
    target.ConnSuccess = null;
    target.mainFeed = null;
    target.regionsRecyclerView = null;
    target.loginStateTextView = null;
    target.loginProgressBar = null;
    target.VPN = null;
    target.Navigation = null;
    target.FAQbtn = null;
    target.VPNLayout = null;
    target.MORELayout = null;
    target.FeedBackMain = null;
    target.LLFAQ = null;
    target.ToggleNotification = null;
    target.LLFeed = null;
    target.LLPrivacy = null;
    target.LLShare = null;
    target.ToggleStart = null;
    target.line1 = null;
    target.line2 = null;
    target.clock = null;
    target.connectBtnTextView = null;
    target.openServerList = null;
    target.connectionStateTextView = null;
    target.hoursegif = null;
    target.hourseGifLayout = null;
    target.currentServerBtn = null;
    target.selectedServerImageView = null;
    target.popupDis = null;
  }
}
