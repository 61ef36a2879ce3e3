/*
 * View contract for the editor, adding nothing to BaseView.
 */
package com.soldenex.iconnect.feature.editor;

import com.soldenex.iconnect.feature.base.BaseView;

public interface EditorContract extends BaseView { }
