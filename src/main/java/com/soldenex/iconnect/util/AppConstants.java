/*
 * Gathers fixed values shared across the app: string keys for passing extras, a size limit, lists
 * of choices such as size, color, font and mood, and three competency lists tied together by
 * index. The class holds only static fields and computes nothing.
 */
package com.soldenex.iconnect.util;

import com.indosat.digioffice.iconnect.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class AppConstants {
    /**
     * These are public static but not final, so any code can reassign them at run time. The sender
     * and receiver of an extra must read the same key value.
     */
    public static String editorModelExtraKey = "EDITOR_MODEL_EXTRA_DATA";
    public static int maxDimension = 400;
    public static String groupCreateUpdateKey = "Group_CREATE_UPDATE_DATA";
    public static String[] visibilityOptions = new String[]{"Public", "Private", "Restricted"};

    static final String[] colorHexValues = new String[]{"#9cd7d3", "#7cc35b", "#e365a5"};
    /**
     * final fixes only the reference. Adding to or removing from these lists changes them for
     * every reader.
     */
    public static final ArrayList<String> sizeOptions = new ArrayList<>(Arrays.asList("Small", "Medium", "Large"));
    public static final ArrayList<String> colorOptions = new ArrayList<>(Arrays.asList("#000000" ,"#F22613","#DB0A5B", "#9A12B3" ,"#0070C0", "#26A65B"  ,"#F7CA18","#F89406"));
    public static final ArrayList<String> fontOptions = new ArrayList<>(Arrays.asList("Default","Ooredoo", "Futura","Comic Sans MS",  "Courier New", "Times New Roman", "Sans serif","Tahoma","Verdana"));
    public static final ArrayList<String> moodOptions = new ArrayList<>(Arrays.asList("Happy", "Sad", "Thinking", "Blessed", "Enjoying", "Chilling","Angry","Frustrated"));
    public static final ArrayList<String> statusOptions = new ArrayList<>(Arrays.asList("Working","Reading", "Sleeping", "Eating", "Drinking", "Attending","Travelling","Listening","Celebrating"));

    /**
     * competencyNames, competencyIcons and competencyLargeIcons each hold 12 entries that match by
     * position. For example, index 7 is Trust with ic_trust and ic_trust_large. Reordering one
     * list without the others pairs names with the wrong icons.
     */
    static final ArrayList<String> competencyNames = new ArrayList<>(Arrays.asList("Learning agility", "People management", "Translating strategy into action","Decisiveness", "Accelerate business & customer", "Cultivate network & partnership","Making a difference","Trust", "Care" ,  "Fast" ,"Passion to be the Best","Youthful Spirit"));
    static final ArrayList<Integer> competencyIcons = new ArrayList<>(Arrays.asList(
            R.drawable.ic_learning, R.drawable.ic_people,
            R.drawable.ic_translating, R.drawable.ic_decisiveness,
            R.drawable.ic_accelerate_business_customer,
            R.drawable.ic_cultivate_network_partnership, R.drawable.ic_making_a_difference,
            R.drawable.ic_trust, R.drawable.ic_care,
            R.drawable.ic_fast,
            R.drawable.ic_passion, R.drawable.ic_youth));
    static final ArrayList<Integer> competencyLargeIcons = new ArrayList<>(Arrays.asList(
            R.drawable.ic_learning_large, R.drawable.ic_people_large,
            R.drawable.ic_translating_large, R.drawable.ic_decisiveness_large,
            R.drawable.ic_accelerate_business_customer_large,
            R.drawable.ic_cultivate_network_partnership_large, R.drawable.ic_making_a_difference_large,
            R.drawable.ic_trust_large, R.drawable.ic_care_large,
            R.drawable.ic_fast_large,
            R.drawable.ic_passion_large, R.drawable.ic_youth_large));
}
