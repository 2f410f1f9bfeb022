package com.brarefen.basecore;

/** Stand-in for the statistics core's page names. */
public class EventStatConstant {
    public static final String PAGE_TAB3 = "page_tab3";
}
