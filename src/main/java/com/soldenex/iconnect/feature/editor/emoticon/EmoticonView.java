/*
 * View contract through which EmoticonPresenter hands the list of code points to the fragment.
 */
package com.soldenex.iconnect.feature.editor.emoticon;

import com.soldenex.iconnect.feature.base.BaseView;

import java.util.ArrayList;

public interface EmoticonView extends BaseView {
    void showEmoticons(ArrayList<Integer> emoticons);
}
