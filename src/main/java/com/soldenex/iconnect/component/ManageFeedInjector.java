package com.soldenex.iconnect.component;

import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;

/**
 * Fills an existing ManageFeedDialog's members. FeatureInjectorImpl does not implement this
 * interface.
 */
public interface ManageFeedInjector {
  /** Injects objects into their dependency trees */
  void inject(ManageFeedDialog manageFeedDetailDialog);
}
