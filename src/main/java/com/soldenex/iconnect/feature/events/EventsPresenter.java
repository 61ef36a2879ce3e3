/*
 * Presenter for the events screen whose only state is a fixed image URL string.
 */
package com.soldenex.iconnect.feature.events;

import com.soldenex.iconnect.feature.base.BaseViewModel;

public class EventsPresenter extends BaseViewModel<EventsView> {

    private String imageUrl = "https://portal.example/events_final.png";

    public String getImageUrl(){ return imageUrl; }
}
