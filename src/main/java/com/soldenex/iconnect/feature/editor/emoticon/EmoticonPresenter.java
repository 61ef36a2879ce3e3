/*
 * Presenter that holds the fixed list of selectable code points and pushes it to its view. The
 * fragment calls pushEmoticons once its adapter exists, and calls getEmoticons again to map a
 * tapped position back to a code point.
 */
package com.soldenex.iconnect.feature.editor.emoticon;

import com.soldenex.iconnect.feature.base.BaseViewModel;

import java.util.ArrayList;

public class EmoticonPresenter extends BaseViewModel<EmoticonView> {
    
    EmoticonPresenter(){
    
    }
    
    /**
     * Builds a new twelve-entry list on each call; the order is the index the fragment relies on
     * when it maps a tapped row back to a code point.
     */
    ArrayList<Integer> getEmoticons(){
        ArrayList<Integer> emoticons = new ArrayList<>();
        emoticons.add(0x1f601);
        emoticons.add(0x1f602);
        emoticons.add(0x1f603);
        emoticons.add(0x1f604);
        emoticons.add(0x1f605);
        emoticons.add(0x1f606);
        emoticons.add(0x1f607);
        emoticons.add(0x1f608);
        emoticons.add(0x1f609);
        emoticons.add(0x1f620);
        emoticons.add(0x1f621);
        emoticons.add(0x1f61D);
        return emoticons;
    }
    
    void pushEmoticons(){
        // view is the field inherited from BaseViewModel, so it has to be attached before this is
        // called.
        view.showEmoticons(getEmoticons());
    }
}
